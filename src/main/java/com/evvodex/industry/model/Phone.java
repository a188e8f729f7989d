/*
 * A single public string field; no format or length check is applied.
 */
package com.evvodex.industry.model;

public class Phone {
    public String phone;        //手机号码
}
