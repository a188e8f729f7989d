/*
 * Holds one object with a label plus two nested objects, one for product and shop, one for
 * contact.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

public class productCode extends BaseModel {


    public data data;

    public class data {
        public String showLabel;
        /**
         * Null until assigned, so check before reading its fields.
         */
        public productAndShop productAndShop;
        /**
         * Also null until assigned.
         */
        public contact contact;

        public class productAndShop {
            public String companyName,
                    picLog,
                    title,
                    isOrder,
                    productType,
                    path,
                    goodType,
                    picUrl;

        }

        public class contact {
            public String headerImg,
                    userName,
                    nickname,
                    position;

        }
    }
}
