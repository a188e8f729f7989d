/*
 * Holds a list of items under data, each with flat String fields and two nested objects, product
 * and applyBuy. Nothing here says which one is filled, so readers null-check both. Each item
 * carries both popularizeID and id, and it uses pDate where Popularize uses PDate.
 */
package com.evvodex.spincircles.model.my;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class larizeList extends BaseModel {
    public List<data> data;

    public class data {
        public String popularizeID;
        public String linkID;
        public String id;
        public String sType;
        public String commentNum;
        public String shopID;
        public String publishUserID;
        public String hitNum;
        public String tgContent;
        public String sLabel;
        public String tSrc;
        public String upNum;
        public String sStatus;
        public String pDate;
        public String isThumbsUp;
        /**
         * This picList on the item is separate from the picList inside applyBuy, and either array
         * can be null on its own.
         */
        public String[] picList;
        public product product;
        public applyBuy applyBuy;

        /**
         * product shares most field names with CollectProductList.data but lacks fields such as
         * companyName, collectID and mChengFen, and it adds commentNum, hitNum and upNum.
         */
        public class product {
            public String productID;
            public String productType;
            public String classType;
            public String title;
            public String picUrl;
            public String price;
            public String postType;
            public String postPrice;
            public String guiGe;
            public String store;
            public String chengFeng;
            public String menFu;
            public String menFuType;
            public String jingMi;
            public String keZhong;
            public String keZhongUnit;
            public String createDate;
            public String proContent;
            public String color;
            public String goodType;
            public String piType;
            public String mPingMing;
            public String mHuoHao;
            public String mZuZhi;
            public String mMiDu;
            public String mOtherGuiGe;
            public String mGongYi;
            public String mSGongYi;
            public String mChuLi;
            public String yongTu;
            public String pinZhi;
            public String mShaZhi;
            public String mTuAn;
            public String mBianZhiFangShi;
            public String shopID;
            public String publishUserID;
            public String isOrder;
            public String isTax;
            public String commentNum;
            public String hitNum;
            public String isFree;
            public String upNum;

        }

        /**
         * applyBuy keys on applyBuyID where ApplyBuy.data uses id, and it keeps label as one
         * String rather than an array.
         */
        public class applyBuy {
            public String applyBuyID;
            public String shopID;
            public String publishUserID;
            public String productName;
            public String buyType;
            public String buyContent;
            public String buyQty;
            public String buyDate;
            public String sStatus;
            public String createDate;
            public String hitNum;
            /**
             * label is a single String, so code written for the String[] label of ApplyBuy or
             * BuyList will not compile against it.
             */
            public String label;
            public String[] picList;

        }
    }
}
