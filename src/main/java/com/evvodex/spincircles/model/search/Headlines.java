/*
 * Holds a response whose data is a list of news items, each keeping every field as a String on top
 * of what BaseModel carries.
 */
package com.evvodex.spincircles.model.search;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class Headlines extends BaseModel {

    public List<data> data;

    public class data {
        public String id,
                pubushDate,
                title,
                label,
                typeLabel,
                pic,
                visitNumber,
                showTime,
                newsContent,
                createTime;

    }
}
