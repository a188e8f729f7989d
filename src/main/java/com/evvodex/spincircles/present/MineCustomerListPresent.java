/*
 * Loads the shop's customer list. The caller passes a ready JSON string, which is posted as a
 * UTF-8 JSON body, and the decoded CustomerList goes to the activity's Success callback on the
 * main thread while the activity is alive; an error only shows a toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.shop.CustomerList;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.CustomerActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for CustomerActivity: one page of the shop's customers; the caller builds the JSON body.
 */
public class MineCustomerListPresent extends XPresent<CustomerActivity> {

    //我的客户列表
    public void doMineCustomerList(String json) {
        // The string is sent as is, with no parsing here, so paging fields and any malformed JSON
        // come straight from the caller.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Api.getZldjService().getMineCustomerList(requestBody)
                .compose(XApi.<CustomerList>getApiTransformer())
                .compose(XApi.<CustomerList>getScheduler())
                .compose(getV().<CustomerList>bindToLifecycle())
                .subscribe(new ApiSubscriber<CustomerList>() {
                    @Override
                    public void onNext(CustomerList data) {
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
