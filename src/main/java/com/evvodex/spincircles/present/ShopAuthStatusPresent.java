/*
 * Presenter for the MyFragemnt view that issues four network calls: shop authentication status,
 * message tip info, token login and shop/company sale status. Each method builds a small map and
 * serializes it with Gson into a JSON request body. It then calls the matching service on
 * Api.getZldjService() and passes the observable through the API transformer, the scheduler and
 * the view's lifecycle binding before subscribing. Results go back to one view callback per call.
 * Three failure paths show a short toast with the error message, while login failure goes to the
 * view's showError. No state is kept between calls, so they can be made in any order.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.login.User;
import com.evvodex.spincircles.model.my.MessageTipInfor;
import com.evvodex.spincircles.model.shop.SaleStatus;
import com.evvodex.spincircles.model.shop.ShopAuthStatus;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.fragment.MyFragemnt;
import com.evvodex.spincircles.util.Const;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopAuthStatusPresent extends XPresent<MyFragemnt> {

    /**
     * Sends the argument under the key shopID, so "42" becomes the body {"shopID":"42"}. The
     * view's Success runs only when both the reply and its inner data are non-null. Otherwise the
     * shared Const.DataError text is toasted and the view is not called.
     */
    public void doShopAuthStatus(final String HeadUrl) {

        Gson gson = new Gson();
        Map<String, Object> paramsMapjson = new HashMap<>();
        paramsMapjson.put("shopID", HeadUrl);
        String strEntitywxapi = gson.toJson(paramsMapjson);
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                strEntitywxapi);
        // The transformers are applied in this order: the framework's API transformer, then the
        // scheduler, then the lifecycle binding that ends the subscription together with the view.
        Api.getZldjService().getCheckShopAuthStatus(bodywxapi)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ShopAuthStatus>() {
                    @Override
                    public void onNext(ShopAuthStatus data) {
                        if (data != null && data.data != null) {
                            getV().Success(data);
                        } else {
                            ToastUtils.showShort(Const.DataError);
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }


    public void doViewMessageTipInfor(String userId) {
        // A null or empty id returns before any request is built, so SuccessDate is never called
        // in that case.
        if (userId == null || userId.length() <= 0) {
            return;
        }
        Gson gson = new Gson();
        Map<String, Object> paramsMapjson = new HashMap<>();
        paramsMapjson.put("userID", userId);
        String strEntitywxapi = gson.toJson(paramsMapjson);
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                strEntitywxapi);
        Api.getZldjService().getViewMessageTipInfor(bodywxapi)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MessageTipInfor>() {
                    @Override
                    public void onNext(MessageTipInfor data) {
                        // The reply is forwarded without the null check that doShopAuthStatus
                        // makes, so the view must cope with empty content.
                        getV().SuccessDate(data);

                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    /**
     * The body holds the token, the fixed os value "0" and the device token, e.g.
     * {"token":"t1","os":"0","deviceToken":"d9"} in some key order. Gson's default settings drop
     * keys whose value is null.
     */
    public void doLogin(final String token, final String DeviceId) {

        Gson gson = new Gson();
        Map<String, Object> paramsMapjson = new HashMap<>();
        paramsMapjson.put("token", token);
        paramsMapjson.put("os", "0");
        paramsMapjson.put("deviceToken", DeviceId);
        String strEntitywxapi = gson.toJson(paramsMapjson);
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                strEntitywxapi);
        Api.getZldjService().getTokenLogin(bodywxapi)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<User>() {
                    @Override
                    public void onNext(User bilibiliVideosInfo) {
                        getV().loginSuccess(bilibiliVideosInfo);

                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failure is handed to the view's showError instead of a toast, so the
                        // view decides how a failed login is presented.
                        getV().showError(error.getMessage());
                    }
                });
    }

    /**
     * Sends {"userID":...} and passes the SaleStatus reply straight to the view with no null
     * check.
     */
    public void doShopAndJoinComanySaleStatus(String userId, String type) {
        Gson gson = new Gson();
        Map<String, Object> paramsMapjson = new HashMap<>();
        paramsMapjson.put("userID", userId);
        String strEntitywxapi = gson.toJson(paramsMapjson);
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                strEntitywxapi);
        Api.getZldjService().getShopAndJoinComanySaleStatus(bodywxapi)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SaleStatus>() {
                    @Override
                    public void onNext(SaleStatus data) {
                        getV().SaleStatus(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
