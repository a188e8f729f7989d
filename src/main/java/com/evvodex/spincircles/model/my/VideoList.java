/*
 * Holds a flat list of video records directly under data, with every field a public String.
 */
package com.evvodex.spincircles.model.my;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class VideoList extends BaseModel {
    public List<data> data;

    /**
     * Has the same fields as VideoLists.data.list, except that this type has isSc where VideoLists
     * has status.
     */
    public class data {
        public String id;
        public String videoID;
        public String title;
        public String nickname;
        public String proContent;
        public String productType;
        public String classType;
        public String shopLogo;
        public String videoPath;
        /**
         * price, upNum, hitNum and commentNum are Strings, so sorting them as text puts "10"
         * before "9".
         */
        public String price;
        public String upNum;
        public String hitNum;
        public String commentNum;
        public String pDate;
        public String postType;
        public String postPrice;
        public String isTax;
        public String isSale;
        public String isSc;
        public String productID;
        public String shopID;
        public String picUrl;
        public String companyName;
        public String guiGe;
        public String chengFeng;
        public String showTime;
        public String pinMing;
        /**
         * MChuLi and MGongYi start with a capital, unlike mChuLi and mGongYi in the product
         * classes.
         */
        public String MChuLi;
        public String MGongYi;
        public String statusMC;
        public String publishUserID;
        public String isFree;
        public String isOrder;
        public String isThumbsUp;
    }
}
