/*
 * Holds five lookup lists under one data object, each a list of PName and PValue pairs. The five
 * element classes share a shape but are distinct types, so an entry from one list cannot be added
 * to another without copying its two strings.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class FabricProductDictionary extends BaseModel {
    public data data;
    public class data{
        public List<productName> productName;
        public class productName{
            public String PName;
            public String PValue;
        }
        public List<zhugongyi> zhugongyi;
        public class zhugongyi{
            public String PName;
            public String PValue;
        }
        public List<chuli> chuli;
        public class chuli{
            public String PName;
            public String PValue;
        }
        public List<bianZhi> bianZhi;
        public class bianZhi{
            public String PName;
            public String PValue;
        }
        /**
         * classification also appears in VedioDataDictionary, but as its own nested type, so the
         * two are not interchangeable.
         */
        public List<classification> classification;
        public class classification{
            public String PName;
            public String PValue;
        }
    }
}
