/*
 * Asks the server for one page of the user's own quotes and passes the parsed ApplyBuy reply to
 * MyOfferActivity.Success, showing a short toast with the error message if the request fails.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.my.ApplyBuy;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.MyOfferActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for MyOfferActivity: the user's own quotes, one page per call.
 */
public class ApplyBuyPresent extends XPresent<MyOfferActivity> {

    //我的报价
    public void doApplyBuyPriceList(String userID, String pageIndex) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", "20");
        // The map is sent as a JSON body, so every value is a string, for example
        // {"userID":"7","pageIndex":"0","pageSize":"20"} in whatever key order the HashMap yields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getApplyBuyPriceList(requestBody)
                .compose(XApi.<ApplyBuy>getApiTransformer())
                .compose(XApi.<ApplyBuy>getScheduler())
                .compose(getV().<ApplyBuy>bindToLifecycle())
                .subscribe(new ApiSubscriber<ApplyBuy>() {
                    @Override
                    public void onNext(ApplyBuy data) {
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
