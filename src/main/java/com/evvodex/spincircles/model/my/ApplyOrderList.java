/*
 * Holds a list of orders under data. Each order carries flat String fields plus two nested
 * objects, product and video, so one order can hold either or both, and nothing here requires
 * either to be set.
 */
package com.evvodex.spincircles.model.my;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class ApplyOrderList extends BaseModel {
    public List<data> data;

    public class data {
        public String orderID;
        public String orderDate;
        public String publishUserID;
        public String userID;
        public product product;
        public video video;
        public String shopID;
        public String recAddress;
        public String recTel;
        public String recUser;
        public String userName;
        public String headerImg;
        public String sStatus;
        public String saleName;
        public String code;
        public String saleID;
        public String remark;


        public class product {
            public String productID;
            public String productType;
            public String title;
            public String picUrl;
            public String classType;
        }

        /**
         * video mirrors product but keys on videoID instead of productID, and it adds shopID and
         * publishUserID.
         */
        public class video {
            public String videoID;
            public String productType;
            public String title;
            public String picUrl;
            public String classType;
            public String shopID;
            public String publishUserID;
        }


    }
}
