/*
 * Holds a response listing messages, each with its own list of replies carrying sender, content
 * and date. All scalar fields are Strings.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class CustomerChatContnet extends BaseModel {
    public List<data> data;

    public class data {
        public String id,
                pvID,
                hasNewReply,
                nickname,
                headerImg,
                userID,
                isRead,
                msgContent,
                createDate;
        /**
         * Null until assigned, so iterating it needs a check first.
         */
        public List<replies> replies;

        public class replies {
            public String id,
                    mcID,
                    sendID,
                    shopID,
                    msgContent,
                    nickname,
                    headerImg,
                    createDate;
        }
    }
}
