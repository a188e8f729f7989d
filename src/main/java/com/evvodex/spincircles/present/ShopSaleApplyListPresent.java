/*
 * Presenter for SalesmanActivity that handles the shop's salesperson list and its edits: fetching
 * sale applications, joining or deleting a company sale entry, loading a data dictionary by type,
 * and setting a salesperson's position. Three of the five methods take a JSON string that is
 * already serialized and wrap it unchanged as the request body. One method sends a plain map and
 * one builds its JSON with Gson. Each chain applies the API transformer, the scheduler and the
 * activity's lifecycle binding, then calls one activity callback. Every failure only toasts the
 * error message.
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
import com.evvodex.spincircles.model.shop.SaleApplyList;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.SalesmanActivity;
import com.evvodex.spincircles.util.Const;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopSaleApplyListPresent extends XPresent<SalesmanActivity> {
    /**
     * data is neither parsed nor checked here. It is sent as the body with a JSON media type
     * exactly as given, so the caller must have serialized it. Success runs only when the reply
     * and its inner data are both non-null; otherwise Const.DataError is toasted.
     */
    public void doShopSaleApplyList(String data) {
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                data);
        Api.getZldjService().getShopSaleApplyList(bodywxapi)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SaleApplyList>() {
                    @Override
                    public void onNext(SaleApplyList data) {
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
     * Sends the caller's JSON unchanged and hands the BaseModel reply to SuccessJoinCompany.
     */
    public void doJoinCompanySale(String data) {
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                data);
        Api.getZldjService().getJoinCompanySale(bodywxapi)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().SuccessJoinCompany(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    /**
     * Uses the same JSON pass-through as doJoinCompanySale, and its reply also goes to
     * SuccessJoinCompany, so that callback receives results from both requests.
     */
    public void doDeleteCompantSale(String data) {
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                data);
        Api.getZldjService().getDeleteCompantSale(bodywxapi)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().SuccessJoinCompany(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    /**
     * The single string becomes the type entry of a map instead of a JSON body.
     */
    public void doDataDictionary(String data) {
        Map<String, String> map = new HashMap<>();
        map.put("type", data);
        Api.getZldjService().getDataDictionary(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<DataDictionary>() {
                    @Override
                    public void onNext(DataDictionary data) {
                        getV().DataDictionary(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    /**
     * orderNo is sent as shopSaleID and classifyId as position, so ("5","2") gives
     * {"shopSaleID":"5","position":"2"} in some key order.
     */
    public void doSalePosition(final String orderNo, final String classifyId) {
        Gson gson = new Gson();
        Map<String, Object> paramsMapjson = new HashMap<>();
        paramsMapjson.put("shopSaleID", orderNo);
        paramsMapjson.put("position", classifyId);
        String strEntitywxapi = gson.toJson(paramsMapjson);
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                strEntitywxapi);
        Api.getZldjService().getSalePosition(bodywxapi)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().SalePosition(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
