/*
 * Holds a response whose data object wraps a list of sale entries.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class SaleList extends BaseModel {

    /**
     * Reading an entry goes through data and then shopSaleList, so both can be null and need
     * checks.
     */
    public data data;

    public class data {
        /**
         * The list is nested inside the object, not placed directly on data.
         */
        public List<shopSaleList> shopSaleList;

        public class shopSaleList {
            public String phone,
                    headerImg,
                    isfollow,
                    followTime,
                    shopLogo,
                    userHeader,
                    userID,
                    userName,
                    followID,
                    shopID,
                    shopName;

        }
    }
}
