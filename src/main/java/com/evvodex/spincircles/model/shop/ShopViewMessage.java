/*
 * Holds one object of visit, customer, follow, chat and order counts, each split into today and
 * total.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

public class ShopViewMessage extends BaseModel {

    public data data;

    public class data {
        /**
         * All counts are Strings, so a caller must parse each before doing arithmetic.
         */
        public String todayVisitNum,
                totalCustomerNum,
                totalVisitNum,
                totalFollowNum,
                totalChatNum,
                todayVisitShopNum,
                commentNum,
                todayCustomerNum,
                totalVisitShopNum,
                hasNewSaleApply,
                orderNum,
                todayChatNum,
                todayFollowNum;
    }
}
