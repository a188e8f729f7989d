/*
 * Holds a flat dictionary reply: a list of PName and PValue string pairs directly under data.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class DataDictionary extends BaseModel {
    public List<data> data;
    public class data{
        public String PName;
        public String PValue;
    }
}
