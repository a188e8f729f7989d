/*
 * Holds a list of product records directly under data, each a flat set of public String fields
 * with no nesting or logic. Every field starts out null and keeps that value unless something
 * assigns it.
 */
package com.evvodex.spincircles.model.my;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class CollectProductList extends BaseModel {
    public List<data> data;

    /**
     * Has the same fields as CollectProduct_List.data.list, except that this type adds
     * publishUserID, nickname and isSc and has no status field. The two are distinct types, so
     * values cannot be assigned from one to the other.
     */
    public class data {
        public String productID;
        public String isOrder;
        public String isFree;
        public String postType;
        public String postPrice;
        public String isTax;
        public String shopID;
        public String publishUserID;
        public String productType;
        public String classType;
        public String title;
        public String nickname;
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
        public String proContent;
        public String id;
        public String collectID;
        public String isSc;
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
    }
}
