package com.umeng.message;

/**
 * Stand-in for Umeng push's IUmengRegisterCallback (not served by any registry; not rebuilt): the
 * answer to a push registration.
 */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
