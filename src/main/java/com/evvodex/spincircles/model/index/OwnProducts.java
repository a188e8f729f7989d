/*
 * Holds a list directly under data of short product records, each with id, title, mPingMing, guiGe
 * and productType strings.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class OwnProducts extends BaseModel {
    public List<data> data;
    public class data{
        public String id;
        public String title;
        public String mPingMing;
        public String guiGe;
        public String productType;

    }
}
