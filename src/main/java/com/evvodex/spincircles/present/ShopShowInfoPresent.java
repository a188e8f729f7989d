/*
 * Presenter for ShopShowActivity with two calls. The first loads a company shop's display info
 * from a JSON string the caller builds. The second updates the shop logo from a Gson-built body
 * that holds shopID and logo. Both chains pass through the API transformer, scheduler and
 * lifecycle binding, forward the reply to one activity callback without a null check, and toast
 * the error message on failure.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.shop.ShopShowDate;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.ShopShowActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopShowInfoPresent extends XPresent<ShopShowActivity> {
    /**
     * The string becomes the JSON body unchanged, so the caller must have serialized it already.
     */
    public void doCompanyShopShowInfot(String data) {
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                data);
        Api.getZldjService().getCompanyShopShowInfo(bodywxapi)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ShopShowDate>() {
                    @Override
                    public void onNext(ShopShowDate data) {
                        getV().ShopShowDate(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    /**
     * The body is {"shopID":...,"logo":...} in some key order. Under Gson's default settings a
     * null logo or shopID is left out of the JSON instead of being sent as null.
     */
    public void doCompanyLogo(String shopID, String logo) {
        Gson gson = new Gson();
        Map<String, Object> paramsMapjson = new HashMap<>();
        paramsMapjson.put("shopID", shopID);
        paramsMapjson.put("logo", logo);
        String strEntitywxapi = gson.toJson(paramsMapjson);
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                strEntitywxapi);
        Api.getZldjService().getCompanyLogo(bodywxapi)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().CompanyLogo(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
