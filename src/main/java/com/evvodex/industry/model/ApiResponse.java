package com.evvodex.industry.model;

/**
 * Envelope of every monitoring-server answer: {code, msg, data}. Code "0" is success; "1" is the
 * client's own network-error answer and "99" an expired session.
 */
public class ApiResponse<T> {
    private String code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return "0".equals(code);
    }

    public T getResult() {
        return data;
    }

    public String getResultCode() {
        return code;
    }

    public String getErrorMessage() {
        return msg;
    }
}
