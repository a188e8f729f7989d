/*
 * Holds a response listing followed items and their shops, with follow time, counts and titles per
 * entry.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class AttShopList extends BaseModel {
    public List<data> data;

    public class data {
        /**
         * The flag isfollow and the count followCount are Strings, so callers must parse or
         * compare them as text.
         */
        public String showTime,
                picUrl,
                followID,
                followTime,
                shopID,
                shopName,
                productID,
                productType,
                title,
                pDate,
                isfollow,
                shopLogo,
                followCount,
                id,
                jianCheng;

    }
}
