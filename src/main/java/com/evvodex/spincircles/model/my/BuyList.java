/*
 * Holds a list of buy records under data, each made of flat Strings plus three String arrays.
 */
package com.evvodex.spincircles.model.my;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class BuyList extends BaseModel {
    public List<data> data;

    public class data {
        public String id;
        public String productName;
        public String shopID;
        /**
         * pics and picList are separate arrays declared in C style, and either can be null
         * independently of the other.
         */
        public String pics[];
        public String picList[];
        public String buyContent;
        public String buyDate;
        public String sStatus;
        public String price;
        public String hitNum;
        public String publishUserID;
        public String showTime;
        public String createDate;
        public String buyType;
        public String buyQty;
        public String applyPriceCount;
        public String[] label;
    }

}
