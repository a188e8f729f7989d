/*
 * Holds one result giving shop name, ID, phones and status.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

public class ShopUCode extends BaseModel {


    public data data;

    public class data {
        public String shopName,
                shopID,
                servicePhone,
                shopPhone,
                status;

    }
}
