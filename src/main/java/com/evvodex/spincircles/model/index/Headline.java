/*
 * Holds a page of news items as data.list. Every field is a String, including visitNumber and the
 * three time fields createTime, pubushDate and showTime, so sorting or counting needs parsing
 * first.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

/**
 * 新闻信息
 */
public class Headline extends BaseModel {
    public data data;

    public class data {
        public List<list> list;

        public class list {
            public String id;
            public String title;
            public String label;
            public String typeLabel;
            public String pic;
            public String newsContent;
            public String visitNumber;
            public String createTime;
            public String pubushDate;
            public String showTime;
        }
    }
}
