/*
 * Holds product records one level deeper than CollectProductList: data is a single object whose
 * list field holds the items. Readers go through data.list rather than data itself, and if either
 * data or list is null, no items are reachable.
 */
package com.evvodex.spincircles.model.my;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class CollectProduct_List extends BaseModel {
    public data data;

    public class data {
        public List<list> list;
        /**
         * Because list is a non-static inner class of data, creating one in code needs an
         * enclosing instance, as in d.new list() for some data d.
         */
        public class list {
            public String productID;
            public String isOrder;
            public String isFree;
            public String postType;
            public String postPrice;
            public String isTax;
            public String shopID;
            public String productType;
            public String classType;
            public String title;
            public String picUrl;
            public String price;
            public String companyName;
            public String guiGe;
            public String store;
            public String chengFeng;
            public String menFu;
            public String menFuType;
            public String jingMi;
            public String keZhong;
            public String keZhongUnit;
            public String createDate;
            public String id;
            public String collectID;
            /**
             * status takes the place of the isSc field found in CollectProductList.
             */
            public String status;
            public String color;
            public String goodType;
            public String piType;
            public String mPingMing;
            public String mHuoHao;
            public String mChengFen;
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
            public String proContent;
        }
    }
}
