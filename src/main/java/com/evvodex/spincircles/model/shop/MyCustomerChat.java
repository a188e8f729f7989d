/*
 * Holds one product with its comments and their replies, nested as non-static inner classes.
 * Unlike a listing response, data here is a single object, not a list.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class MyCustomerChat extends BaseModel {
    public data data;

    public class data {
        public String productID,
                productType,
                publishUserID,
                title,
                proContent,
                pDate,
                pinMing,
                guiGe,
                classType,
                price,
                videoPath,
                isMallFollow,
                isFree,
                chengFeng,
                mGongYi,
                isTax,
                shopName,
                userName,
                postType,
                postPrice,
                upNum,
                commentNum,
                status,
                videoID,
                hitNum,
                shopID,
                picUrl,
                delFlag;
        /**
         * Null until assigned, so check before iterating.
         */
        public List<commentList> commentList;

        public class commentList {
            public String pvID,
                    userID,
                    userName,
                    commentID,
                    isRead,
                    msgContent,
                    time,
                    hasNewReply;
            /**
             * Null until assigned; check before iterating replies.
             */
            public List<replyList> replyList;

            /**
             * Reached only through its enclosing commentList, the deepest level.
             */
            public class replyList {
                public String replyID,
                        sendID,
                        userName,
                        msgContent,
                        time;
            }
        }

    }
}
