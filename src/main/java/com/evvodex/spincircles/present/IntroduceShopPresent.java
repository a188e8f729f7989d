/*
 * Posts the shop id and its introduction text as a JSON body and passes the server's reply to the
 * activity's CompanyTContent callback. Errors show a toast only.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.showShopSetting.IntroduceActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for IntroduceActivity: saves the shop's introduction text.
 */
public class IntroduceShopPresent extends XPresent<IntroduceActivity> {

    //店铺公司介绍
    public void doCompanyTContent(String shopID, String tContent) {
        Gson gson = new Gson();
        Map<String, Object> paramsMapjson = new HashMap<>();
        paramsMapjson.put("shopID", shopID);
        // Gson escapes quotes and line breaks in the text as JSON requires, so the activity can
        // pass the text raw. The body is sent as UTF-8.
        paramsMapjson.put("tContent", tContent);
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                gson.toJson(paramsMapjson));
        Api.getZldjService().getCompanyTContent(bodywxapi)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // CompanyTContent is called only on success. On failure the activity hears
                        // nothing beyond the toast.
                        getV().CompanyTContent(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
