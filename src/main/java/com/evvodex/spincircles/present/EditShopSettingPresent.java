/*
 * Presenter for ShopSettingActivity. doCompanyShopInfor loads the shop's information and
 * doEditShopSetting saves edits, and both take a caller-built JSON string. The info request
 * follows CompanyShopPresent.doCompanyShopInfor, including its null guard and Const.DataError
 * toast. Nothing here requires the info to be loaded before an edit is sent, because the two calls
 * are independent.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.shop.CompanyShopInfor;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.ShopSettingActivity;
import com.evvodex.spincircles.util.Const;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditShopSettingPresent extends XPresent<ShopSettingActivity> {


    //编辑店铺信息
    public void doEditShopSetting(String data) {
        // The JSON string is sent unchanged, so the caller is responsible for every field the edit
        // needs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Api.getZldjService().getEditShopSetting(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    //请求成功
                    @Override
                    public void onNext(BaseModel model) {
                        // The BaseModel goes to Success without a null check, unlike the info
                        // request below.
                        getV().Success(model);
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //获取店铺信息
    public void doCompanyShopInfor(String data) {
        // Takes the same kind of JSON string and uses the same getCompanyShopInfor endpoint as
        // CompanyShopPresent, so both screens depend on one request format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Api.getZldjService().getCompanyShopInfor(requestBody)
                .compose(XApi.<CompanyShopInfor>getApiTransformer())
                .compose(XApi.<CompanyShopInfor>getScheduler())
                .compose(getV().<CompanyShopInfor>bindToLifecycle())
                .subscribe(new ApiSubscriber<CompanyShopInfor>() {
                    //请求成功
                    @Override
                    public void onNext(CompanyShopInfor model) {
                        // SuccessInfor runs only when both the model and model.data exist.
                        // Otherwise the user sees Const.DataError, and the view gets no callback
                        // at all.
                        if (model != null && model.data != null) {
                            getV().SuccessInfor(model);
                        } else {
                            ToastUtils.showShort(Const.DataError);
                        }
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
