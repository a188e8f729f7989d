/*
 * Delivers a request's outcome: a typed result, or an error event and message.
 */
package com.evvodex.industry.core;

public interface ActionCallbackListener<T> {

    /**
     * 响应成功
     */
    void onSuccess(T obj);

    /**
     * 响应失败
     */
    void onFailure(String errorEvent, String message);

}
