/*
 * Holds a response listing products, each with a nested list of comments, and each comment with
 * its own list of replies. The three levels are non-static inner classes, so each inner instance
 * belongs to an instance of its enclosing class. Every scalar value, including counts and flags,
 * is a String.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class CustomerChat extends BaseModel {
    public List<data> data;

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
         * Starts null until assigned, so code walking the comments must check it before iterating.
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
             * Also null until assigned; a comment with no replies may leave it so.
             */
            public List<replyList> replyList;

            /**
             * Innermost level of the nesting; it is reached only through an enclosing commentList.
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
