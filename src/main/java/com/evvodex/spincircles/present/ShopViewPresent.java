/*
 * Backs the my-shop screen with five independent requests: the shop-page banner, the combined shop
 * and join-request status, the shop view-message tip, applying to join or cancelling a join, and
 * cancelling the shop certification. Four of them post their arguments as a JSON body. The banner
 * request sends a plain map instead. Each result goes to its own MyShopActivity callback, and each
 * failure goes to a short toast. Calls share no state, and no order between them is enforced here;
 * MyShopActivity chooses which to run and when.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.Ads;
import com.evvodex.spincircles.model.shop.SaleStatus;
import com.evvodex.spincircles.model.shop.ShopViewMessage;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.MyShopActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for MyShopActivity: the state of my shop application or join request, its counters
 * and banner, and cancelling or repeating the application.
 */
public class ShopViewPresent extends XPresent<MyShopActivity> {

    //广告（店铺页）
    public void doAds() {
        Map<String, String> map = new HashMap<>();
        // The ads endpoint takes a plain map rather than a JSON body, and type picks the ad set;
        // this method always asks for "3".
        map.put("type", "3");
        Api.getZldjService().getAds(map)
                .compose(XApi.<Ads>getApiTransformer())
                .compose(XApi.<Ads>getScheduler())
                .compose(getV().<Ads>bindToLifecycle())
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

    //我的店铺模块判断
    public void doShopAndJoinComanySaleStatus(String userID, String shopID) {
        // A new Gson is built per call, and the string map is serialised into the flat JSON object
        // the endpoint reads.
        Gson gson = new Gson();
        Map<String, Object> paramsMapjson = new HashMap<>();
        paramsMapjson.put("userID", userID);
        paramsMapjson.put("shopID", shopID);
        // The media type names UTF-8, so OkHttp encodes the JSON string with that charset.
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                gson.toJson(paramsMapjson));
        Api.getZldjService().getShopAndJoinComanySaleStatus(bodywxapi)
                .compose(XApi.<SaleStatus>getApiTransformer())
                .compose(XApi.<SaleStatus>getScheduler())
                .compose(getV().<SaleStatus>bindToLifecycle())
                .subscribe(new ApiSubscriber<SaleStatus>() {
                    @Override
                    public void onNext(SaleStatus data) {
                        // The whole SaleStatus reply is handed over unchecked; MyShopActivity
                        // decides what the shop and join states mean.
                        getV().SaleStatus(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //店铺浏览消息
    public void doShopViewMessageTipInfor(String userID, String shopID, String isMain) {
        Gson gson = new Gson();
        Map<String, Object> paramsMapjson = new HashMap<>();
        paramsMapjson.put("userID", userID);
        // isMain is passed through as the caller's string, untouched, next to the user and shop
        // IDs.
        paramsMapjson.put("isMain", isMain);
        paramsMapjson.put("shopID", shopID);
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                gson.toJson(paramsMapjson));
        Api.getZldjService().getShopViewMessageTipInfor(bodywxapi)
                .compose(XApi.<ShopViewMessage>getApiTransformer())
                .compose(XApi.<ShopViewMessage>getScheduler())
                .compose(getV().<ShopViewMessage>bindToLifecycle())
                .subscribe(new ApiSubscriber<ShopViewMessage>() {
                    @Override
                    public void onNext(ShopViewMessage data) {
                        // The reply goes to the view's Success overload that takes a
                        // ShopViewMessage, not to SaleStatus.
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //加入店铺申请（0）、撤销申请（1）
    public void doOrCancelJoinCompanySale(String userID, String shopID, String type) {
        Gson gson = new Gson();
        Map<String, Object> paramsMapjson = new HashMap<>();
        paramsMapjson.put("userID", userID);
        paramsMapjson.put("shopID", shopID);
        // type is sent exactly as given, and both the apply and the cancel outcome arrive at the
        // same SuccessDate callback, so the view must remember which one it asked for.
        paramsMapjson.put("type", type);
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                gson.toJson(paramsMapjson));
        Api.getZldjService().getOrCancelJoinCompanySale(bodywxapi)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().SuccessDate(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //取消认证店铺
    public void doCancelApplyCompanyShop(String shopID) {
        Gson gson = new Gson();
        Map<String, Object> paramsMapjson = new HashMap<>();
        // Only the shop ID is sent here; no user ID goes with this request.
        paramsMapjson.put("shopID", shopID);
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                gson.toJson(paramsMapjson));
        Api.getZldjService().getCancelApplyCompanyShop(bodywxapi)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // The plain BaseModel reply is forwarded as is, so the activity reads the
                        // outcome from it.
                        getV().CancelApplyCompanyShop(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
