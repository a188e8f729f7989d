/*
 * Backs the buy-request screen: it posts a buy request as raw JSON, loads a request's detail and
 * fetches dictionary data. Each request goes through the shared service, the framework's API and
 * scheduler transformers and the BuyActivity's lifecycle binding before a view callback gets the
 * result. The two dictionary methods hit the same endpoint and differ only in the callback,
 * DataDictionary or DataDictionary1, which lets the view load two lists and tell their replies
 * apart. Failures only show a short toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.ApplyBuyDetail;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.cloth.BuyActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//发布求购
public class PushApplyPresent extends XPresent<BuyActivity> {

    //发布求购
    public void doPushApplyBuy(String json) {
        // The caller's string is sent unchanged as the request body with a JSON UTF-8 content
        // type; nothing here checks that it is valid JSON.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, json);

        Api.getZldjService().getPushApplyBuy(body)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // Success receives the whole BaseModel, leaving the view to read its
                        // message or status.
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //数据字典请求
    public void doDataDictionary(String type) {
        // The type is passed through as given, so one method serves whichever dictionary the
        // screen asks for.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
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


    //求购详情
    public void doApplyBuyDetail(String userId, String id) {
        // The key is userID, with a capital ID, even though the parameter is named userId.
        Map<String, String> map = new HashMap<>();
        map.put("userID", userId);
        map.put("id", id);
        Api.getZldjService().getApplyBuyDetail(map)
                .compose(XApi.<ApplyBuyDetail>getApiTransformer())
                .compose(XApi.<ApplyBuyDetail>getScheduler())
                .compose(getV().<ApplyBuyDetail>bindToLifecycle())
                .subscribe(new ApiSubscriber<ApplyBuyDetail>() {
                    @Override
                    public void onNext(ApplyBuyDetail data) {
                        getV().ApplyBuyDetail(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }



   //数据字典
    public void doDataDictionary1(String type) {
        // This sends the same request as doDataDictionary. Because replies arrive asynchronously,
        // routing this one to DataDictionary1 keeps the two replies apart whatever order they come
        // back in.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        Api.getZldjService().getDataDictionary(map)
                .compose(XApi.<DataDictionary>getApiTransformer())
                .compose(XApi.<DataDictionary>getScheduler())
                .compose(getV().<DataDictionary>bindToLifecycle())
                .subscribe(new ApiSubscriber<DataDictionary>() {
                    @Override
                    public void onNext(DataDictionary data) {
                        getV().DataDictionary1(data);

                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
