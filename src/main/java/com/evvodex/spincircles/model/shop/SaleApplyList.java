/*
 * Holds a response listing applicants with their apply status and IDs.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class SaleApplyList extends BaseModel {


    public List<data> data;

    public class data {
        /**
         * The value applyStatus is a String, compared as text.
         */
        public String headerImg,
                nickname,
                applyStatus,
                shopSaleApplyID,
                shopSaleID,
                userID;

    }
}
