/*
 * Wraps a response whose data can be of any shape.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

public class MapBaseModel extends BaseModel {

    /**
     * Typed as Object, so readers must inspect or cast it.
     */
    public Object data;
}
