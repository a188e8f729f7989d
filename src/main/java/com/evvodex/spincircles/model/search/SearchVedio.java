/*
 * Holds a search response for products: a total plus a list of items whose every field, including
 * price, counts and flags, is kept as a String. A caller wanting numbers or booleans has to parse
 * them.
 */
package com.evvodex.spincircles.model.search;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class SearchVedio extends BaseModel {
    /**
     * Stored as text apart from the list, not derived from it, so data.size() and this value are
     * read separately.
     */
    public String Total;
    public List<data> data;

    public class data {
        public String id,
                productID,
                productType,
                publishUserID,
                title,
                pDate,
                proContent,
                picUrl,
                videoPath,
                price,
                showTime,
                isOrder,
                isFree,
                postType,
                postPrice,
                hitNum,
                commentNum,
                chengFeng,
                mChuLi,
                mGongYi,
                isTax,
                pinMing,
                guiGe,
                status,
                upNum,
                shopID,
                companyName,
                classType,
                nickname;
    }
}
