/*
 * Presenter for ShopActivity that loads the data the shop screen shows: message tip info, ads,
 * company shop info and the edit-info authentication status. Two methods build JSON bodies with
 * Gson, one sends a string the caller has already serialized as the body, and doAds sends a fixed
 * map. Every chain applies the API transformer, scheduler and the activity's lifecycle binding,
 * and every failure toasts the error message. The company shop info and edit-status calls forward
 * a reply only when its inner data is non-null and otherwise toast Const.DataError; the other two
 * forward whatever arrives.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.index.Ads;
import com.evvodex.spincircles.model.shop.CompanyShopInfor;
import com.evvodex.spincircles.model.shop.EditInforAuthStatus;
import com.evvodex.spincircles.model.shop.ShopViewMessage;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.ShopActivity;
import com.evvodex.spincircles.util.Const;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopViewMessageTipInforPresent extends XPresent<ShopActivity> {
    /**
     * flag is sent as isMain next to userID and shopID, so ("u1","s1","1") gives
     * {"userID":"u1","isMain":"1","shopID":"s1"} in some key order. The reply goes to Success
     * without a null check.
     */
    public void doShopViewMessageTipInfor(final String userId, final String userIdShop, final String flag) {

        Gson gson = new Gson();
        Map<String, Object> paramsMapjson = new HashMap<>();
        paramsMapjson.put("userID", userId);
        paramsMapjson.put("isMain", flag);
        paramsMapjson.put("shopID", userIdShop);
        String strEntitywxapi = gson.toJson(paramsMapjson);
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                strEntitywxapi);
        Api.getZldjService().getShopViewMessageTipInfor(bodywxapi)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ShopViewMessage>() {
                    @Override
                    public void onNext(ShopViewMessage data) {
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    public void doAds() {
        Map<String, String> map = new HashMap<>();
        // The type value is a constant, so this method takes no argument and sends the same
        // request on every call.
        map.put("type", "3");
        Api.getZldjService().getAds(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<Ads>() {
                    @Override
                    public void onNext(Ads data) {
                        getV().setAds(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    /**
     * shopId is not placed under a key. The whole string becomes the JSON body, so it has to be a
     * serialized object already.
     */
    public void doCompanyShopInfor(String shopId) {
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                shopId);
        Api.getZldjService().getCompanyShopInfor(bodywxapi)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<CompanyShopInfor>() {
                    @Override
                    public void onNext(CompanyShopInfor data) {
                        if (data != null && data.data != null) {
                            getV().Success(data);
                        } else {
                            ToastUtils.showShort(Const.DataError);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    /**
     * userID and shopID go into a Gson-built body. A reply with null inner data ends in the
     * Const.DataError toast and never reaches EditInforAuthStatus.
     */
    public void doEditInforAuthStatus(final String UserId, final String ShopId) {
        Gson gson = new Gson();
        Map<String, Object> paramsMapjson = new HashMap<>();
        paramsMapjson.put("userID", UserId);
        paramsMapjson.put("shopID", ShopId);
        String strEntitywxapi = gson.toJson(paramsMapjson);
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                strEntitywxapi);
        Api.getZldjService().getEditInforAuthStatus(bodywxapi)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<EditInforAuthStatus>() {
                    @Override
                    public void onNext(EditInforAuthStatus data) {
                        if (data != null && data.data != null) {
                            getV().EditInforAuthStatus(data);
                        } else {
                            ToastUtils.showShort(Const.DataError);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }


}
