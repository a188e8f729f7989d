/*
 * Holds a response listing a shop's customers, each with user, sale and contact fields.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class CustomerList extends BaseModel {
    public List<data> data;

    public class data {
        /**
         * Flags such as isMain and isNewCustomer are Strings, so they are compared or parsed as
         * text.
         */
        public String shopID,
                id,
                userID,
                isMain,
                joinTime,
                companyName,
                headerImg,
                customerName,
                userHeader,
                userName,
                isNewCustomer,
                saleID,
                saleName,
                purpose,
                linkTel,
                remark,
                companyRemark,
                shopName,
                shopLogo;
    }
}
