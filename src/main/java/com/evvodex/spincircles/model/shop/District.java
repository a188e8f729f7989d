/*
 * Holds a list nested three deep, data to city to district, each level carrying code and name.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class District extends BaseModel {
    public List<data> data;

    public class data {
        public String code, name;
        public List<city> city;

        public class city {
            /**
             * pCode sits beside code and name; the nesting itself gives the hierarchy.
             */
            public String code, name,
                    pCode;
            public List<district> district;

            public class district {
                public String code, name,
                        pCode;
            }
        }
    }
}
