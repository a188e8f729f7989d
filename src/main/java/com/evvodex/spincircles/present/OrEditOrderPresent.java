/*
 * Saves an edited order and places it again. The caller's ready JSON string goes to getOrEditOrder
 * as a UTF-8 JSON body, and the status reply reaches the activity's Success callback on the main
 * thread while the activity is alive; a failure only shows a toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.TakeContactsActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for TakeContactsActivity: saves an order's recipient; the caller builds the JSON body.
 */
public class OrEditOrderPresent extends XPresent<TakeContactsActivity> {

    //商家订单修改重新下单
    public void doOrEditOrder(String json) {
        // The body is sent exactly as given, so the caller must put together the field names and
        // values; this class adds nothing to it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Api.getZldjService().getOrEditOrder(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
