/*
 * Runs two requests for the salesman shop screen: loading a shop's salesperson list by shop ID,
 * and submitting a business consultation to chosen salespeople. Each result goes unchanged to a
 * matching view method, while errors only raise a toast. Both subscriptions are bound to the
 * screen's lifecycle, and the two calls share no state, so they can be issued in any order.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.shop.ShopSaleList;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.showShopSetting.SalesmanShopActivity;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SalesmanShopPresent extends XPresent<SalesmanShopActivity>{
    public void doShopSaleList(String shopID) {
        // The shop ID goes into a plain string map handed to the service method, not into a JSON
        // body.
        HashMap<String, String> map = new HashMap<>();
        map.put("shopID", shopID);
        Api.getZldjService().getShopSaleList(map)
                .compose(XApi.<ShopSaleList>getApiTransformer())
                .compose(XApi.<ShopSaleList>getScheduler())
                .compose(getV().<ShopSaleList>bindToLifecycle())
                .subscribe(new ApiSubscriber<ShopSaleList>() {
                    @Override
                    public void onNext(ShopSaleList shopSaleList) {
                        getV().ShopSaleList(shopSaleList);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    public void doCompanyConsulting(String shopID,String businessConsulting,String saleIDList) {
        Gson gson = new Gson();
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("shopID", shopID);
        hashMap.put("businessConsulting", businessConsulting);
        // saleIDList is a single string, so any list of IDs must already be joined by the caller;
        // Gson writes it as a JSON string, not an array.
        hashMap.put("saleIDList", saleIDList);
        String json = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Api.getZldjService().getCompanyConsulting(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi. <BaseModel>getScheduler())
                .compose(getV(). <BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel result) {
                        // The result reaches the view without any check of its contents, so the
                        // screen must inspect the returned model itself.
                        getV().CompanyConsulting(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
