/*
 * Holds one result object with a single isShow String.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

public class NofitySet extends BaseModel {


    public data data;

    public class data {
        public String isShow;
    }
}
