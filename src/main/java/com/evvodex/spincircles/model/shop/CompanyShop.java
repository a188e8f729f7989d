/*
 * Holds a single result object giving a shop ID and its status.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

public class CompanyShop extends BaseModel {

    public data data;

    public class data {
        public String shopID,
                shopStatus;

    }
}
