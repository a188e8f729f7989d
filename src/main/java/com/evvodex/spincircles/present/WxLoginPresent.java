/*
 * Logs in with a WeChat openid by posting the openid, a fixed os value and the device token as a
 * JSON body. A User result goes to loginSuccess. Any failure goes to the fragment's showError with
 * the error's text, and no toast is shown here.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.evvodex.spincircles.model.login.User;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.login.fragment.WxFragment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for WxFragment: log in with the WeChat openid. An unregistered openid comes back as
 * an error whose message the fragment reads.
 */
public class WxLoginPresent extends XPresent<WxFragment> {

    //微信登录
    public void doLogin(String openID, String deviceToken) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("openid", openID);
        // The os field is the constant "0" on every call, whatever the device.
        map.put("os", "0");
        map.put("deviceToken", deviceToken);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getLoginByWeChat(requestBody)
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
                        // The message string is the only thing passed on, so the fragment must
                        // read the failure's meaning from the text.
                        getV().showError(error.getMessage());
                    }
                });
    }
}
