/*
 * Holds a list of records under data, each a flat set of public Strings plus two String arrays,
 * label and picList. Quantities, prices and dates are all Strings that callers must parse
 * themselves.
 */
package com.evvodex.spincircles.model.my;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class ApplyBuy extends BaseModel {
    public List<data> data;
    public class data {
        public String id;
        public String publishUserID;
        public String shopID;
        public String productName;
        public String buyContent;
        public String buyQty;
        public String buyDate;
        public String sStatus;
        public String isGood;
        public String buyType;
        public String createDate;
        public String showTime;
        public String price;
        public String hitNum;
        public String isTax;
        public String applyPriceCount;
        public String applyPriceTime;
        public String applyBuyPriceID;
        /**
         * label is an array here, while the applyBuy nested in larizeList keeps label as a single
         * String.
         */
        public String[] label;
        public String[] picList;
        public String remark;
    }
}
