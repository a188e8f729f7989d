/*
 * Runs the home activity's background requests: an app version lookup, the unread message count,
 * and the user's shop and company sale status. Version and status requests go as Gson JSON bodies,
 * while the unread count goes as a plain map handed to the service. Replies go to separate
 * activity callbacks. Version and status failures show a toast, whereas an unread-count failure
 * calls MessageDates and shows no toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.Version;
import com.evvodex.spincircles.model.index.MessageDate;
import com.evvodex.spincircles.model.shop.SaleStatus;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.HomeActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for HomeActivity: version check, unread message count and the shop state that decides
 * which shop screen opens.
 */
public class HomePresent extends XPresent<HomeActivity> {

    //版本检测
    public void doVersion(String version) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // The os value is fixed in the body; only version changes from call to call.
        map.put("os", "0");
        map.put("version", version);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getVersion(requestBody)
                .compose(XApi.<Version>getApiTransformer())
                .compose(XApi.<Version>getScheduler())
                .compose(getV().<Version>bindToLifecycle())
                .subscribe(new ApiSubscriber<Version>() {
                    @Override
                    public void onNext(Version result) {
                        // This method makes no comparison itself; what to do with the result is
                        // left to the activity's getVersion.
                        getV().getVersion(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //未读消息条数
    public void doUnReadNums(String userID) {
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        // The userID map goes straight to the service method, with no JSON body built here.
        Api.getZldjService().getUnReadNums(map)
                .compose(XApi.<MessageDate>getApiTransformer())
                .compose(XApi.<MessageDate>getScheduler())
                .compose(getV().<MessageDate>bindToLifecycle())
                .subscribe(new ApiSubscriber<MessageDate>() {
                    @Override
                    public void onNext(MessageDate data) {
                        getV().MessageDate(data);
                    }

                    // This is the only failure path in the class that calls back into the view. It
                    // shows no toast, so a network error here is silent to the user.
                    @Override
                    protected void onFail(NetError error) {
                        // No count known: the badge goes back to zero.
                        getV().MessageDates();
                    }
                });
    }

    //我的店铺模块判断
    public void doShopAndJoinComanySaleStatus(String userID) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("userID", userID);
        // The body carries only userID. The SaleStatus reply is handed to the activity whole, and
        // this method does not look into its fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getShopAndJoinComanySaleStatus(requestBody)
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
