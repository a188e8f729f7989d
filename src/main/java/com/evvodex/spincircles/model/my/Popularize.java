/*
 * Holds a list of items under data, where each item has its own comments and each comment has its
 * own replies. The three levels are nested non-static inner classes.
 */
package com.evvodex.spincircles.model.my;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class Popularize extends BaseModel {
    public List<data> data;

    public class data {
        public String popularizeID;
        public String linkID;
        public String sType;
        public String commentNum;
        public String showTime;
        public String shopID;
        public String publishUserID;
        public String hitNum;
        public String tgContent;
        public String sLabel;
        public String tSrc;
        public String upNum;
        public String sStatus;
        /**
         * PDate starts with a capital here, while larizeList spells the same name pDate.
         */
        public String PDate;
        public String[] picList;
        public List<commentList> commentList;
        public String nickname;
        public String headerImg;
        public String isThumbsUp;
        public String isUserFollow;


        /**
         * Building a reply in code needs the whole chain of enclosing instances: p.new data(),
         * then d.new commentList(), then c.new replyList().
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
