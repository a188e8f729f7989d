/*
 * Holds a page of promotion feed items as data.list. Each element may carry a promote, applyBuy or
 * product object alongside shop and profile fields. The nested objects are separate from the
 * top-level fields, and any left unfilled stay null.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

/**
 * 推广列表
 */
public class PopularizeList extends BaseModel {
    public data data;
    public class data{
        public List<list> list;
        /**
         * Non-static inner class. Its nested promote, applyBuy and product classes are likewise
         * inner and need an enclosing instance to construct.
         */
        public class list{
            //看是不是现货视频判断的
            public String tSrc;
            public String productType;
            /**
             * Null when the item carries no promotion.
             */
            public promote promote;
            public class promote{
                public String id;
                public String publishUserID;
                public String shopID;
                public String pDate;
                public String sType;
                public String tgContent;
                public String sLabel;
                public String showTime;
                public String[] pic;
                public String hitNum;
                public String upNum;
                public String commentNum;
                public String linkID;
                /**
                 * promote.isThumbsUp and the top-level isThumbsUp are separate fields; setting one
                 * does not update the other.
                 */
                public String isThumbsUp;
                /**
                 * Independent of the top-level tSrc above.
                 */
                public String tSrc;
            }
            /**
             * Unlike IndexAll's applyBuy, this one also has applyBuyID, pics and picUrl, so the
             * two types are not interchangeable.
             */
            public applyBuy applyBuy;
            public class applyBuy{
                public String applyBuyID;
                public String productName;
                public String buyType;
                public String buyDate;
                public String buyQty;
                public String buyContent;
                /**
                 * label and pics are arrays, while picUrl is a single String.
                 */
                public String[] label;
                public String[] pics;
                public String picUrl;

            }
            /**
             * Carries mOtherGuiGe, which IndexAll's product class lacks.
             */
            public product product;
            public class product{
                public String productID;
                public String mPingMing;
                public String store;
                public String mOtherGuiGe;
                public String mChengFen;
                public String mGongYi;
                public String piType;
                public String mChuLi;
                public String color;
                public String guiGe;
                public String classType;
                public String isTax;
                public String pinZhi;
                public String isOrder;
                public String title;
                public String yongTu;
                public String price;
                public String picUrl;
                public String goodType;
                public String productType;

            }
            public String headerImg;
            public String isUserFollow;
            public String isSale;
            public String isMallFollow;
            public String picLog;
            public String companyName;
            public String nickname;
            /**
             * A plain string; no allowed values are declared here.
             */
            public String promoteType;
            /**
             * isCollect and isThumbsUp are text flags, compared as strings.
             */
            public String isCollect;
            public String isThumbsUp;
        }
    }
}
