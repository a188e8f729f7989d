/*
 * Holds one company shop's profile as a single data object of String fields.
 */
package com.evvodex.spincircles.model.shop;

import com.evvodex.spincircles.model.BaseModel;

public class CompanyShopInfor extends BaseModel {

    public data data;

    public class data {
        /**
         * The pairs picLog and picLogString, and picBusLicenss and picBusLicenssString, are
         * separate fields; nothing here links them, so setting one leaves the other unchanged.
         */
        public String name,
                tel,
                uCode,
                picLog,
                picLogString,
                province,
                city,
                address,
                district,
                tContent,
                tLable,
                regName,
                picBusLicenss,
                picBusLicenssString,
                inviteCode,
                inviteName,
                jianCheng,
                mainIsSaler;

    }
}
