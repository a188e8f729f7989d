/*
 * Presenter for the ApplyActivity view. Each public method sends one request through
 * Api.getZldjService(), runs the result through XApi's transformer and scheduler and the view's
 * bindToLifecycle, then passes the parsed model to a matching callback on the view. The methods
 * hold no shared state, so they can be called in any order, and their results arrive
 * asynchronously. Failures are shown as a short toast, except in the invite-code lookup, which
 * passes the NetError to the view. Two responses are checked for a null model or null data before
 * the view sees them.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.my.ByInviteCode;
import com.evvodex.spincircles.model.shop.CompanyShop;
import com.evvodex.spincircles.model.shop.CompanyShopInfor;
import com.evvodex.spincircles.model.shop.District;
import com.evvodex.spincircles.model.shop.ShopUCode;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.ApplyActivity;
import com.evvodex.spincircles.util.Const;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Bound to ApplyActivity through XPresent, so getV() returns that view and every callback below is
 * a method on it.
 */
public class CompanyShopPresent extends XPresent<ApplyActivity> {


    //获取自营店铺申请信息
    public void doCompanyShop(String data) {
        // The caller passes a ready JSON string, which is sent unchanged with no parsing or
        // validation here. The charset in the media type makes OkHttp encode it as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        // Every method here composes in the same order: XApi's shared transformer, then its
        // scheduler, then bindToLifecycle, which ties the request to the view's lifecycle.
        Api.getZldjService().getApplyCompanyShop(requestBody)
                .compose(XApi.<CompanyShop>getApiTransformer())
                .compose(XApi.<CompanyShop>getScheduler())
                .compose(getV().<CompanyShop>bindToLifecycle())
                .subscribe(new ApiSubscriber<CompanyShop>() {
                    //请求成功
                    @Override
                    public void onNext(CompanyShop model) {
                        // Success is called only when there is both a model and a data payload, so
                        // the view can read model.data without a null check. Anything else is
                        // reported with the shared Const.DataError message.
                        if (model != null && model.data != null) {
                            getV().Success(model);
                        } else {
                            ToastUtils.showShort(Const.DataError);
                        }
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }


    //数据字典
    public void doDataDictionary(String type) {
        // Passed as a key-value map rather than a JSON body, unlike the methods that take a data
        // string. The type argument goes through unchanged.
        Map<String, String> parame = new HashMap<>();
        parame.put("type", type);
        Api.getZldjService().getDataDictionary(parame)
                .compose(XApi.<DataDictionary>getApiTransformer())
                .compose(XApi.<DataDictionary>getScheduler())
                .compose(getV().<DataDictionary>bindToLifecycle())
                .subscribe(new ApiSubscriber<DataDictionary>() {
                    //请求成功
                    @Override
                    public void onNext(DataDictionary model) {
                        // Unlike doCompanyShop, there is no null check here: the view receives
                        // whatever model arrives and must handle empty content itself.
                        getV().DataDictionary(model);
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }


    //获取自营店铺信息操作
    public void doCompanyShopInfor(String data) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Api.getZldjService().getCompanyShopInfor(requestBody)
                .compose(XApi.<CompanyShopInfor>getApiTransformer())
                .compose(XApi.<CompanyShopInfor>getScheduler())
                .compose(getV().<CompanyShopInfor>bindToLifecycle())
                .subscribe(new ApiSubscriber<CompanyShopInfor>() {
                    //请求成功
                    @Override
                    public void onNext(CompanyShopInfor model) {
                        // Uses the same guard as doCompanyShop, so SuccessInfor is called only
                        // when model.data is present.
                        if (model != null && model.data != null) {
                            getV().SuccessInfor(model);
                        } else {
                            ToastUtils.showShort(Const.DataError);
                        }
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }


    //店铺编码校验
    public void doCheckShopUCode(String data) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Api.getZldjService().getCheckShopUCode(requestBody)
                .compose(XApi.<ShopUCode>getApiTransformer())
                .compose(XApi.<ShopUCode>getScheduler())
                .compose(getV().<ShopUCode>bindToLifecycle())
                .subscribe(new ApiSubscriber<ShopUCode>() {
                    //请求成功
                    @Override
                    public void onNext(ShopUCode model) {
                        // The check result goes straight to CheckShopUCode, and the view decides
                        // whether the code passed.
                        getV().CheckShopUCode(model);
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }


    //销售申请（加入自营店铺里）
    public void doOrCancelJoinCompanySale(String userID, String shopID, String type) {
        // Gson serialises the three arguments into one JSON object. For example, userID "7",
        // shopID "3" and type "1" become {"userID":"7","shopID":"3","type":"1"}, with the key
        // order not fixed by HashMap. Under Gson's defaults, a null argument is left out of the
        // JSON.
        Gson gson = new Gson();
        Map<String, String> parame = new HashMap<>();
        parame.put("userID", userID);
        parame.put("shopID", shopID);
        parame.put("type", type);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(parame));
        Api.getZldjService().getOrCancelJoinCompanySale(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    //请求成功
                    @Override
                    public void onNext(BaseModel model) {
                        // The view gets the bare BaseModel whatever type was sent, so it must know
                        // which request it made.
                        getV().SuccessDate(model);
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }


    //销售邀请码
    public void doSalesByInviteCode(String code) {
        // The code is wrapped as a one-key JSON object {"code": ...}, so the caller passes only
        // the code itself.
        Gson gson = new Gson();
        Map<String, String> parame = new HashMap<>();
        parame.put("code", code);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(parame));
        Api.getZldjService().getSalesByInviteCode(requestBody)
                .compose(XApi.<ByInviteCode>getApiTransformer())
                .compose(XApi.<ByInviteCode>getScheduler())
                .compose(getV().<ByInviteCode>bindToLifecycle())
                .subscribe(new ApiSubscriber<ByInviteCode>() {
                    //请求成功
                    @Override
                    public void onNext(ByInviteCode model) {
                        getV().SalesByInviteCode(model);
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        // This is the only failure in this class not shown as a toast: the
                        // NetError goes to SalesByInviteCode1, and the view decides how to present
                        // it.
                        getV().SalesByInviteCode1(error);
                    }
                });
    }


    //地区数据
    public void doDistrict() {
        // Takes no arguments and sends no body. The District model is passed to the view without
        // any null check.
        Api.getZldjService().getDistrict()
                .compose(XApi.<District>getApiTransformer())
                .compose(XApi.<District>getScheduler())
                .compose(getV().<District>bindToLifecycle())
                .subscribe(new ApiSubscriber<District>() {
                    //请求成功
                    @Override
                    public void onNext(District model) {
                        getV().District(model);
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
