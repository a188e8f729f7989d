/*
 * Holds one result giving shopStatus.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

public class ShopAuthStatus extends BaseModel {


    public data data;

    public class data {
        public String shopStatus;

    }
}
