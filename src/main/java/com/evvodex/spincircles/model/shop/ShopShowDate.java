/*
 * Holds one shop display object of String fields plus two String arrays.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

public class ShopShowDate extends BaseModel {


    public data data;

    public class data {
        public String picLog,
                tLable,
                tSubLabel,
                tContent,
                assemblyLine,
                equipmentQty,
                staffNumber,
                businessConsulting,
                area,
                isOrder,
                saleName;
        /**
         * These arrays sit beside the scalar fields; tSubLabel and tSubLabelArray are not linked
         * here.
         */
        public String[] tSubLabelArray,
                saleIDArray;

    }
}
