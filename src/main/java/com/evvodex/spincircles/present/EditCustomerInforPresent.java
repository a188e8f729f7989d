/*
 * Presenter for CustomerSettingActivity with two independent calls. doEditCustomerInfor posts a
 * caller-built JSON string to getEditCustomerInfor, and doShopSales fetches sales info by id and
 * userID using a key-value map. Results go to Success and ShopSales on the view, and every failure
 * is shown as a toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.shop.ShopSales;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.CustomerSettingActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditCustomerInforPresent extends XPresent<CustomerSettingActivity> {


    /**
     * The data string must already be the full JSON payload. It is wrapped in a UTF-8 JSON body
     * without inspection.
     */
    public void doEditCustomerInfor(String data) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Api.getZldjService().getEditCustomerInfor(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    //请求成功
                    @Override
                    public void onNext(BaseModel model) {
                        // Passed on with no null or data check, so the view interprets the result
                        // itself.
                        getV().Success(model);
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }


    //获取店铺销售信息
    public void doShopSales(String id, String userID) {
        // Sent as a key-value map rather than a JSON body, unlike doEditCustomerInfor.
        Map<String, String> map1 = new HashMap<>();
        map1.put("id", id);
        map1.put("userID", userID);
        Api.getZldjService().getShopSales(map1)
                .compose(XApi.<ShopSales>getApiTransformer())
                .compose(XApi.<ShopSales>getScheduler())
                .compose(getV().<ShopSales>bindToLifecycle())
                .subscribe(new ApiSubscriber<ShopSales>() {
                    //请求成功
                    @Override
                    public void onNext(ShopSales model) {
                        // The ShopSales model reaches the view unchecked, so a null or empty
                        // response must be handled there.
                        getV().ShopSales(model);
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
