/*
 * Holds two lookup lists, promotionLabel and buyingLabel, each made of PName and PValue string
 * pairs held in its own inner class.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class PromoteDictionary extends BaseModel {
    public data data;
    public class data{
        public List<promotionLabel> promotionLabel;
        public class promotionLabel{
            public String PName;
            public String PValue;
        }
        public List<buyingLabel> buyingLabel;
        public class buyingLabel{
            public String PName;
            public String PValue;
        }

    }
}
