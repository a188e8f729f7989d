/*
 * Serves JoinShopActivity with two JSON-body requests: a search over the company shops the user
 * may join, whose JoinCompanyShop reply goes to Success, and a single call that either applies to
 * join a shop or withdraws the application, chosen by type, whose BaseModel reply goes to
 * SuccessDate. Both are bound to the activity's lifecycle and report failures only as a short
 * toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.shop.JoinCompanyShop;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.JoinShopActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for JoinShopActivity: the shops a salesperson may join, and applying or cancelling.
 */
public class ApplyJoinCompanyShopListPresent extends XPresent<JoinShopActivity> {

    //可加入的企业店铺列表
    public void doApplyJoinCompanyShopList(String userID, String searchContent) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        // searchContent is sent unchanged, so any filtering by it is done by the server.
        map.put("searchContent", searchContent);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getApplyJoinCompanyShopList(requestBody)
                .compose(XApi.<JoinCompanyShop>getApiTransformer())
                .compose(XApi.<JoinCompanyShop>getScheduler())
                .compose(getV().<JoinCompanyShop>bindToLifecycle())
                .subscribe(new ApiSubscriber<JoinCompanyShop>() {
                    @Override
                    public void onNext(JoinCompanyShop data) {
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //销售申请（加入自营店铺里）、撤销申请
    public void doOrCancelJoinCompanySale(String userID, String shopID, String type) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("shopID", shopID);
        // The same endpoint both applies and cancels; type alone tells the server which, and its
        // value is chosen by the caller.
        map.put("type", type);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getOrCancelJoinCompanySale(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // The activity receives the server's BaseModel and decides how to refresh;
                        // nothing here updates the shop list.
                        getV().SuccessDate(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // If applying or cancelling fails, SuccessDate is not called, so the
                        // shop's shown state does not change.
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
