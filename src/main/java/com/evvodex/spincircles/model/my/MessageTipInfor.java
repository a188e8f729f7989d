/*
 * Holds one data object of counters and hasNew fields, all kept as Strings, so any arithmetic on
 * them needs parsing first.
 */
package com.evvodex.spincircles.model.my;

import com.evvodex.spincircles.model.BaseModel;

public class MessageTipInfor extends BaseModel {
    public data data;

    public class data {
        public String saleNum;
        public String shopNum;
        public String applyBuyNum;
        public String applyBuyPriceNum;
        public String commentNum;
        public String productNum;
        public String hasNewPrice;
        public String hasNewComment;
    }
}
