/*
 * Runs the start page: doLogin signs the user in again with a saved token and the push device
 * token, and doAds fetches the start-page ad. The login posts a UTF-8 JSON body and reports to
 * loginSuccess or showError. The ad request sends a map and reports to setAds. Both replies pass
 * through the response transformer, the main-thread scheduler and the activity's lifecycle
 * binding.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.index.Ads;
import com.evvodex.spincircles.model.login.User;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.StartPageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for StartPageActivity: token login at start-up, then the start-page ad.
 */
public class PagePresent extends XPresent<StartPageActivity> {

    //token登录
    public void doLogin(String token, String deviceToken) {
        Gson gson = new Gson();
        Map<String, Object> paramsMapjson = new HashMap<>();
        paramsMapjson.put("token", token);
        // This is the same fixed os value that the phone login in LoginPresent sends.
        paramsMapjson.put("os", "0");
        paramsMapjson.put("deviceToken", deviceToken);
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                gson.toJson(paramsMapjson));
        Api.getZldjService().getTokenLogin(bodywxapi)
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
                        getV().showError(error.getMessage());
                    }
                });
    }

    //启动页广告
    public void doAds() {
        Map<String, String> map = new HashMap<>();
        // The ad type is fixed here; callers cannot ask for another one.
        map.put("type", "2");
        Api.getZldjService().getAds(map)
                .compose(XApi.<Ads>getApiTransformer())
                .compose(XApi.<Ads>getScheduler())
                .compose(getV().<Ads>bindToLifecycle())
                .subscribe(new ApiSubscriber<Ads>() {
                    @Override
                    public void onNext(Ads data) {
                        getV().setAds(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Because this path also ends in setAds, the view is called back whether
                        // the request succeeds or fails, unless the lifecycle binding disposes it
                        // first.
                        ToastUtils.showShort(error.getMessage());
                        // Without an ad the start page goes on to home, as it does for an empty list.
                        Ads none = new Ads();
                        // data gets an empty list, so setAds sees a list of size 0, the same shape
                        // as a successful reply with no ads.
                        none.data = new ArrayList<>();
                        getV().setAds(none);
                    }
                });
    }
}
