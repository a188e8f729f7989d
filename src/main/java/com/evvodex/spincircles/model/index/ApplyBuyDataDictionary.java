/*
 * Holds two lookup tables, applyBuyType and productName, each a list of PName and PValue string
 * pairs. The two element classes match in shape but are distinct types.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class ApplyBuyDataDictionary extends BaseModel {
    public data data;
    public class data{
        public List<applyBuyType> applyBuyType;
        public class applyBuyType{
            public String PName;
            public String PValue;
        }
        public List<productName> productName;
        public class productName{
            public String PName;
            public String PValue;
        }

    }
}
