/*
 * Holds unread counts for six message kinds, msgTypeA to msgTypeF, in one inner data object. Each
 * count is a String, so a caller adds them only after parsing: for example "3" and "2" give 5 once
 * converted with Integer.parseInt.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

public class AllNotifiesNumUnRead extends BaseModel {
    public data data;
    public class data{
        /**
         * 新闻未读数量
         */
        public String msgTypeA;
        /**
         * 推广未读数量
         */
        public String msgTypeB;
        /**
         * 申购未读数量
         */
        public String msgTypeC;
        /**
         * 现货未读数量
         */
        public String msgTypeD;
        /**
         * 提示数量
         */
        public String msgTypeE;
        /**
         * 视频未读数量
         */
        public String msgTypeF;
    }
}
