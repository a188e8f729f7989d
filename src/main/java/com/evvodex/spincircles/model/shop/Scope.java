/*
 * Holds one result with pinMing and type Strings.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

public class Scope extends BaseModel {


    public data data;

    public class data {
        public String pinMing,
                type;

    }
}
