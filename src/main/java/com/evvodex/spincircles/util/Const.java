/*
 * String constants: SharedPref keys for the signed-in user's stored fields, plus user-facing
 * messages for an empty phone number, an empty verification code and a data error.
 */
package com.evvodex.spincircles.util;

/**
 * SharedPref 的键和提示语
 */
public class Const {
    /**
     * ActivityUtils.setLogin treats an empty value under this key as logged out, and
     * ActivityUtils.getLogin blanks it along with the other user keys it lists.
     */
    public static final String USER_ID = "USER_ID";
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_NIKNAME = "USER_NIKNAME";
    public static final String USER_AGE = "USER_AGE";
    public static final String USER_HEAD = "USER_HEAD";
    public static final String USER_SHOPID = "USER_SHOPID";
    public static final String USER_SHOPNAME = "USER_SHOPNAME";
    public static final String USER_SHOPStatus = "USER_SHOPStatus";
    public static final String USER_isSale = "USER_isSale";
    public static final String USER_pushHotStatus = "USER_pushHotStatus";
    public static final String USER_pushPurchaseStatus = "USER_pushPurchaseStatus";
    public static final String USER_TOKEN = "USER_TOKEN";
    public static final String USER_time = "USER_time";

    public static final String AccountNotNull = "手机号不能为空";
    public static final String PWNotNull = "验证码不能为空";
    public static final String DataError = "数据错误";
}
