/*
 * Lazily creates one FzqService on the production base address and returns that same instance to
 * all later callers.
 */
package com.evvodex.spincircles.net;

import cn.droidlover.xdroidmvp.net.XApi;

import com.evvodex.spincircles.TApplication;

public class Api {

    //正式环境地址
    public static String API_BASE_URL = "https://service.example/";

    //试用地址
    private static final String API_BASE_URL_CHESHI = "";

    public static String API_BASE_URL_TEST = API_BASE_URL_CHESHI;

    private static FzqService fzqService;
    /**
     * API_BASE_URL is read only when the service is first created, so later edits to it do not
     * reach the cached instance.
     */
    public static FzqService getZldjService() {
        if (fzqService == null) {
            synchronized (Api.class) {
                if (fzqService == null) {
                    fzqService = XApi.getInstance().getRetrofit(API_BASE_URL, TApplication._instance, true)
                            .create(FzqService.class);
                }
            }
        }
        return fzqService;
    }

}
