/*
 * Holds a user record under data as public String fields, among them token, userID and the shop
 * fields. Fields such as isSale and isShopOwner are Strings, so callers compare text rather than
 * booleans.
 */
package com.evvodex.spincircles.model.login;

import com.evvodex.spincircles.model.BaseModel;

public class User extends BaseModel {
    public data data;

    public class data {
        public String gender;
        public String headerImg;
        public String wxHeaderImg;
        public String isSale;
        public String isShopOwner;
        public String nickname;
        public String shopID;
        public String shopName;
        public String token;
        public String userID;
        public String userName;
        public String shopStatus;
        public String pushPurchaseStatus;
        public String pushHotStatus;

    }
}
