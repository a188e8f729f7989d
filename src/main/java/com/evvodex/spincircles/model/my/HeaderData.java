/*
 * Carries a data object whose only field is the headerImg String.
 */
package com.evvodex.spincircles.model.my;

import com.evvodex.spincircles.model.BaseModel;

public class HeaderData extends BaseModel {
    public data data;
    public class data {
        public String headerImg;
    }
}
