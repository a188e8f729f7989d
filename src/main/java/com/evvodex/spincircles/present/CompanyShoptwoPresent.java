/*
 * Presenter for NextApplyActivity with two requests that each take a caller-built JSON string: one
 * sent through getApplyCompanyShop and one through getInforManager. It never shows toasts. Empty
 * responses and network failures both go to the view's errCode, so all error display for this
 * screen lives in the view.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.evvodex.spincircles.model.shop.CompanyShop;
import com.evvodex.spincircles.model.shop.MapBaseModel;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.NextApplyActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CompanyShoptwoPresent extends XPresent<NextApplyActivity> {

    //获取自营店铺信息申请
    public void doCompanyShop(String data) {
        // The data string is sent unchanged as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Api.getZldjService().getApplyCompanyShop(requestBody)
                .compose(XApi.<CompanyShop>getApiTransformer())
                .compose(XApi.<CompanyShop>getScheduler())
                .compose(getV().<CompanyShop>bindToLifecycle())
                .subscribe(new ApiSubscriber<CompanyShop>() {
                    //请求成功
                    @Override
                    public void onNext(CompanyShop model) {
                        if (model != null && model.data != null) {
                            getV().Success(model);
                        } else {
                            // An empty result goes through the same errCode path as a network
                            // failure, with a fixed Chinese message, so the view cannot tell the
                            // two apart by which callback fires.
                            getV().errCode("数据为空");
                        }
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        getV().errCode(error.getMessage());
                    }
                });
    }


    //店铺入驻审核操作
    public void doInforManager(String data) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Api.getZldjService().getInforManager(requestBody)
                .compose(XApi.<MapBaseModel>getApiTransformer())
                .compose(XApi.<MapBaseModel>getScheduler())
                .compose(getV().<MapBaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<MapBaseModel>() {
                    //请求成功
                    @Override
                    public void onNext(MapBaseModel model) {
                        // MapBaseModel reaches Success1 without a null check, so an empty response
                        // is the view's to handle.
                        getV().Success1(model);
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        getV().errCode(error.getMessage());
                    }
                });
    }
}
