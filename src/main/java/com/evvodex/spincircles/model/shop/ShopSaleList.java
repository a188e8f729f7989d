/*
 * Holds a response listing entries of nickname, userID and stu Strings.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class ShopSaleList extends BaseModel {


    public List<data> data;

    public class data {
        public String nickname,
                userID,
                stu;

    }
}
