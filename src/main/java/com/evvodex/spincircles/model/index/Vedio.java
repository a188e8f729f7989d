/*
 * Holds one video detail reply as data.detail, a flat record that joins the video, its product
 * specs and the shop and follow state. Every field is a String. Several come in pairs kept apart:
 * videoPath and videoPathString, picUrl and picUrlString, and mPingMing and pinMing.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

public class Vedio extends BaseModel {
    public data data;
    public class data{
        /**
         * Null when the reply carries no detail object.
         */
        public detail detail;
        public class detail{
            public String id;
            public String productID;
            public String publishUserID;
            public String title;
            /**
             * prodcutTitle keeps that spelling and is separate from title.
             */
            public String prodcutTitle;
            public String proContent;
            public String picUrl;
            /**
             * Independent of videoPathString further down; neither is filled from the other.
             */
            public String videoPath;
            public String guiGe;
            public String productType;
            public String mMiDu;
            public String mPingMing;
            public String mChuLi;
            public String mHuoHao;
            public String mOtherGuiGe;
            public String mTuAn;
            public String mZuZhi;
            public String piType;
            public String store;
            /**
             * price, postPrice and orderPrice are three separate text prices, and none is computed
             * here.
             */
            public String price;
            public String mShaZhi;
            public String yongTu;
            /**
             * Appears here without an mChengFen partner, unlike ProductDetail, which has both.
             */
            public String chengFeng;
            public String mGongYi;
            public String color;
            public String mSGongYi;
            public String pinMing;
            public String isTax;
            public String isOrder;
            public String postPrice;
            public String postType;
            public String mBianZhiFangShi;
            public String goodType;
            public String shopID;
            public String classType;
            public String picUrlString;
            public String companyName;
            public String menFu;
            public String orderPrice;
            public String pinZhi;
            public String isFree;
            public String isSale;
            /**
             *克重
             */
            public String keZhong;
            /**
             *克重单位
             */
            public String keZhongUnit;
            /**
             *门幅类型
             */
            public String menFuType;
            /**
             * 已经关注
             */
            public String isUserFollow;
            /**
             * 收藏
             */
            public String isCollect;
            /**
             * Text, separate from any other time field.
             */
            public String pDate;
            /**
             * 视频路径
             */
            public String videoPathString;
            /**
             * 是否关注商城
             */
            public String isMallFollow;
            /**
             * A plain string, as in ProductDetail.
             */
            public String jingMi;

        }
    }
}
