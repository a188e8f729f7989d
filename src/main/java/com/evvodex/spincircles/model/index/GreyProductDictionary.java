/*
 * Holds three lookup lists, productName, quality and isGood, under one data object, each entry
 * pairing a PName with a PValue string. isGood here is a list of such pairs, not a flag.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class GreyProductDictionary extends BaseModel {
    public data data;
    public class data{
        public List<productName> productName;
        public class productName{
            public String PName;
            public String PValue;
        }
        public List<quality> quality;
        public class quality{
            public String PName;
            public String PValue;
        }
        public List<isGood> isGood;
        public class isGood{
            public String PName;
            public String PValue;
        }

    }
}
