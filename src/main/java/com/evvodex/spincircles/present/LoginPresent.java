/*
 * Backs the phone login screen. sendSMS asks the server to send a code to a number, and doLogin
 * posts the number, that code and the push device token to log in. Both send a UTF-8 JSON body and
 * pass the reply through the response transformer, the main-thread scheduler and the fragment's
 * lifecycle binding. Success goes to loginSMS or loginSuccess, and any failure goes to showError
 * with the error message, so the fragment decides how an error is shown.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.login.User;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.login.fragment.PhoneFragment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for PhoneFragment: log in with phone number and SMS code.
 */
public class LoginPresent extends XPresent<PhoneFragment> {

    //手机号验证码登录
    public void doLogin(String phone, String code, String deviceToken) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        // os is the fixed string "0" for this login; PagePresent's token login sends the same
        // value.
        map.put("os", "0");
        map.put("deviceToken", deviceToken);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getLogin(requestBody)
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

    //发送验证码
    public void sendSMS(String phone) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // Only the phone number is sent here; the code the user then types in reaches the server
        // through doLogin's code argument.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().sendSMS(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().loginSMS(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error.getMessage());
                    }
                });
    }
}
