/*
 * Holds video records one level deeper than VideoList: data is one object whose list field holds
 * the items. Readers must check both data and data.list for null before iterating.
 */
package com.evvodex.spincircles.model.my;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class VideoLists extends BaseModel {
    public data data;

    /**
     * data is a non-static inner class of VideoLists, so code outside an instance creates it
     * through one, as in v.new data().
     */
    public class data {
        public List<list> list;
        /**
         * list is a non-static inner class, so code creating one needs an enclosing data instance,
         * as in d.new list().
         */
        public class list {
            public String id;
            public String videoID;
            public String productType;
            public String classType;
            public String videoPath;
            public String shopLogo;
            public String price;
            public String upNum;
            public String hitNum;
            public String commentNum;
            public String pDate;
            public String postType;
            public String postPrice;
            public String isTax;
            public String productID;
            public String picUrl;
            public String companyName;
            public String guiGe;
            public String chengFeng;
            public String showTime;
            public String pinMing;
            public String MChuLi;
            public String MGongYi;
            public String statusMC;
            public String publishUserID;
            /**
             * status appears here where VideoList has isSc.
             */
            public String status;
            public String nickname;
            public String shopID;
            public String title;
            public String proContent;
            public String isSale;
            public String isFree;
            public String isOrder;
            public String isThumbsUp;

        }
    }
}
