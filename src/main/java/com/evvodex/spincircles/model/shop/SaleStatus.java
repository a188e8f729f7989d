/*
 * Holds one status object covering a shop and a sale application.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

public class SaleStatus extends BaseModel {


    public data data;

    public class data {
        /**
         * All statuses are Strings.
         */
        public String shopID,
                status,
                shopName,
                shopStatus,
                applySaleStatus,
                applyShopID,
                applyShopName;

    }
}
