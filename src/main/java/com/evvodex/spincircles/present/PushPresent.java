/*
 * Backs PushActivity with three JSON POST requests: saving push notification settings, logging in
 * again with a stored token, and checking the user's company and sale status. Each method puts
 * string values in a map, serializes it with Gson into a UTF-8 JSON body, and sends it through the
 * framework's API and scheduler transformers bound to the activity's lifecycle. Login failures go
 * to the view's showError; the other two only show a short toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.login.User;
import com.evvodex.spincircles.model.shop.SaleStatus;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.PushActivity;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PushPresent extends XPresent<PushActivity> {
    //    推送信息
    public void doNotificationMessage( String userId,String pushPurchaseStatus,String pushHotStatus) {
        Gson gson = new Gson();
        // Gson turns the map into a JSON object: for example, userID "12", pushPurchaseStatus "a"
        // and pushHotStatus "b" become
        // {"userID":"12","pushPurchaseStatus":"a","pushHotStatus":"b"}. Key order follows the
        // HashMap, not the order of the put calls.
        HashMap<String, String> map = new HashMap();
        map.put("userID", userId);
        map.put("pushPurchaseStatus", pushPurchaseStatus);
        map.put("pushHotStatus", pushHotStatus);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, gson.toJson(map));
        Api.getZldjService().getNotificationMessage(body)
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

    //用户自动登录
    public void doLogin( String token,String deviceToken) {
        Gson gson = new Gson();
        HashMap<String, String> map = new HashMap();
        map.put("token",token);
        // os is always sent as the fixed text "0"; only the token and device token come from the
        // caller.
        map.put("os", "0");
        map.put("deviceToken",deviceToken);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, gson.toJson(map));
        Api.getZldjService().getTokenLogin(body)
                .compose(XApi.<User>getApiTransformer())
                .compose(XApi.<User>getScheduler())
                .compose(getV().<User>bindToLifecycle())
                .subscribe(new ApiSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        getV().loginSuccess(user);

                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Unlike the other calls here, a login failure is passed to the view's
                        // showError so the screen can react, instead of only showing a toast.
                        getV().showError(error.getMessage()) ;
                    }
                });
    }

    //用户是否为企业用户，且是否开启采购营销服务
    public void doShopAndJoinComanySaleStatus(String userId,String s1) {
        Gson gson = new Gson();
        HashMap<String, String> map = new HashMap();
        // The body carries just the userID, for example {"userID":"12"}, and the SaleStatus reply
        // goes to the view's SaleStatus callback.
        map.put("userID", userId);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, gson.toJson(map));
        Api.getZldjService().getShopAndJoinComanySaleStatus(body)
                .compose(XApi.<SaleStatus>getApiTransformer())
                .compose(XApi.<SaleStatus>getScheduler())
                .compose(getV().<SaleStatus>bindToLifecycle())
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
