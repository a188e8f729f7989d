/*
 * Holds a response listing company shops with their apply status and profile fields.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class JoinCompanyShop extends BaseModel {

    public List<data> data;

    public class data {
        /**
         * Every field, including followCount and regTime, is a String, so callers parse them.
         */
        public String applyStatus,
                uCode,
                picLog,
                name,
                tLable,
                regTime,
                address,
                tel,
                jianCheng,
                followCount,
                busScope,
                id,
                tContent,
                picBusLicenss,
                regName;

    }
}
