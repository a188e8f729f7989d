/*
 * Holds a response listing shops, each item carrying names, location, labels, counts and status.
 * All fields are Strings.
 */
package com.evvodex.spincircles.model.search;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class Shop extends BaseModel {
    public List<data> data;

    /**
     * The class is an inner, non-static class, so building one by hand needs an enclosing Shop
     * instance.
     */
    public class data {
        public String id,
                name,
                shopID,
                area,
                district,
                tLable,
                tSubLabel,
                tSubLabelShow,
                sStatus,
                uCode,
                count,
                staffNumber,
                equipmentQty,
                isMallFollow,
                picLog,
                companyName;

    }
}
