/*
 * Unlike the other models here, data is a single String, not a nested object.
 */
package com.evvodex.spincircles.model.my;

import com.evvodex.spincircles.model.BaseModel;

public class BusinessScope extends BaseModel {
    public String data;
}
