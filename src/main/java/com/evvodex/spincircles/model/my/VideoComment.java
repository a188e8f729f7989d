/*
 * Holds a list of video records under data. Each record has a nested commentList whose entries
 * hold a nested replyList, the same comment and reply shape used in Popularize.
 */
package com.evvodex.spincircles.model.my;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class VideoComment extends BaseModel {
    public List<data> data;

    public class data {
        public String videoID;
        public String isOrder;
        public String isFree;
        public String price;
        public String postType;
        public String postPrice;
        public String isTax;
        public String shopID;
        public String publishUserID;
        public String productType;
        public String classType;
        public String title;
        public String shopName;
        public String nickname;
        public String picUrl;
        public String isMallFollow;
        public String isUserFollow;
        public String pinMing;
        /**
         * mGongYi starts with a lower-case m here but is spelled MGongYi in VideoList and
         * VideoLists.
         */
        public String mGongYi;
        public String chengFeng;
        public String guiGe;
        public String hitNum;
        public String commentNum;
        public String upNum;
        public String pDate;
        public String proContent;
        public String productID;
        public String videoPath;
        public String delFlag;
        public String status;
        /**
         * commentList can be null or empty regardless of the commentNum String, since nothing here
         * ties the two together.
         */
        public List<commentList> commentList;


        /**
         * Its fields match Popularize.data.commentList, but it is a separate type, so lists of one
         * cannot be assigned to the other without copying.
         */
        public class commentList {
            public String isRead;
            public String hasNewReply;
            public String commentID;
            public String pvID;
            public String userID;
            public String msgContent;
            public String time;
            public String showTime;
            public List<replyList> replyList;

            public class replyList {
                public String replyID;
                public String sendID;
                public String msgContent;
                public String time;
            }
        }
    }

}
