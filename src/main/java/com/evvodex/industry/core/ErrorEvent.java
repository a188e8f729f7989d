package com.evvodex.industry.core;

/**
 * 错误码封装
 */
public class ErrorEvent {

    //参数缺失
    public static final String PARAM_NULL = "PARAM_NULL";

    //参数格式不正确
    public static final String PARAM_ILLEGAL = "PARAM_ILLEGAL";

}
