/*
 * Drives the shop label screen with two independent requests: one fetches the label choices from
 * the data dictionary, and the other saves a chosen label and sub-label for a shop. Each request
 * builds its parameters and calls the service returned by Api.getZldjService(). The reply then
 * passes through the library's response transformer, the IO-to-main-thread scheduler and the
 * view's lifecycle binding before it reaches a view callback. A failure in either request only
 * shows a short toast, and the view is not called back.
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
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.showShopSetting.LabelShopActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for LabelShopActivity: the shop label choices and saving the label with its
 * sub-labels.
 */
public class LabelShopPresent extends XPresent<LabelShopActivity> {

    //店铺标签字典数据
    public void doDataDictionary() {
        Map<String, String> map = new HashMap<>();
        // The dictionary type is fixed here, so this method can only load shop label entries; the
        // product form presenters pass their type in instead.
        map.put("type", "shopLable");
        Api.getZldjService().getDataDictionary(map)
                .compose(XApi.<DataDictionary>getApiTransformer())
                .compose(XApi.<DataDictionary>getScheduler())
                .compose(getV().<DataDictionary>bindToLifecycle())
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

    //店铺公司标签
    public void doCompanyTLabel(String shopID, String tLable, String tSubLabel) {
        Gson gson = new Gson();
        Map<String, Object> paramsMapjson = new HashMap<>();
        paramsMapjson.put("shopID", shopID);
        paramsMapjson.put("tLable", tLable);
        paramsMapjson.put("tSubLabel", tSubLabel);
        // The three values go as one JSON object; a null argument is dropped by Gson's default
        // settings rather than sent as a JSON null.
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                gson.toJson(paramsMapjson));
        Api.getZldjService().getCompanyTLabel(bodywxapi)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().CompanyTLabel(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
