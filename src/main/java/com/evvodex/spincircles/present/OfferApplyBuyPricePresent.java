/*
 * Sends a quote for a buyer's request. The caller's ready JSON string is posted as a UTF-8 JSON
 * body, and the status reply goes to the activity's Success callback on the main thread while the
 * activity is alive; errors only show a toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.OfferActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for OfferActivity: sends a quote, or an edited one; the caller builds the JSON body.
 */
public class OfferApplyBuyPricePresent extends XPresent<OfferActivity> {

    //采购商资料报价
    public void doOfferApplyBuyPrice(String json) {
        // Nothing here checks or builds the JSON, so the caller alone decides which fields a new
        // or edited quote carries.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Api.getZldjService().getOfferApplyBuyPrice(requestBody)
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
