/*
 * Holds a response listing members with nickname, user ID, shop ID and join time.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class ShopSales extends BaseModel {

    public List<data> data;

    public class data {
        public String nickname,
                userID,
                shopID,
                joinTime;

    }
}
