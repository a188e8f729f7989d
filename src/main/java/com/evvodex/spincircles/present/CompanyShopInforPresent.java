/*
 * Loads the company shop profile for the enterprise screen from a JSON string the caller has
 * already built. It passes the reply on only when the reply actually carries data.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.shop.CompanyShopInfor;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.EnterpriseActivity;
import com.evvodex.spincircles.util.Const;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for EnterpriseActivity: loads the company shop information from the caller's JSON.
 */
public class CompanyShopInforPresent extends XPresent<EnterpriseActivity> {

    //获取自营店铺信息
    public void doCompanyShopInfor(String json) {
        // The string is sent as the body unchanged, with no parsing or validation. The caller owns
        // its fields and has to produce valid JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Api.getZldjService().getCompanyShopInfor(requestBody)
                .compose(XApi.<CompanyShopInfor>getApiTransformer())
                .compose(XApi.<CompanyShopInfor>getScheduler())
                .compose(getV().<CompanyShopInfor>bindToLifecycle())
                .subscribe(new ApiSubscriber<CompanyShopInfor>() {
                    @Override
                    public void onNext(CompanyShopInfor info) {
                        // A reply with no body or a null data field counts as bad data: a fixed
                        // Const.DataError toast is shown and Success is skipped. As a result,
                        // Success always gets an info whose data is non-null.
                        if (info == null || info.data == null) {
                            ToastUtils.showShort(Const.DataError);
                        } else {
                            getV().Success(info);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
