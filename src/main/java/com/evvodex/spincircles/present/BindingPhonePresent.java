/*
 * Covers the phone steps of sign-up and account change for BindActivity. sendSMS asks the server
 * to text a code to a number and hands the reply to loginSMS; the code the user types is then sent
 * either with the WeChat profile by registByWeChat, which returns a User, or by doBindingPhone,
 * which moves the signed-in user to a new number. All three send JSON bodies and are bound to the
 * activity's lifecycle.
 */
package com.evvodex.spincircles.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.login.User;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.login.BindActivity;
import com.evvodex.spincircles.util.Const;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for BindActivity: registering through WeChat with a phone number, and changing the
 * bound phone of the signed-in user.
 */
public class BindingPhonePresent extends XPresent<BindActivity> {

    //发送验证码
    public void sendSMS(String phone) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        // Only the phone is sent and nothing here checks its format, so validation is up to the
        // caller or the server.
        map.put("phone", phone);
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
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //微信注册（绑定手机号）
    public void registByWeChat(String openID, String headerImg, String nickname, String gender, String phone,
                               String code, String deviceToken, String unionID) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        // The key is spelled "openid", unlike the parameter and the "unionID" key below; renaming
        // it changes what the server receives.
        map.put("openid", openID);
        map.put("headerImg", headerImg);
        map.put("nickname", nickname);
        map.put("gender", gender);
        map.put("phone", phone);
        map.put("code", code);
        // os is fixed at "0" for every call from here rather than taken from a parameter.
        map.put("os", "0");
        map.put("deviceToken", deviceToken);
        map.put("unionID", unionID);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().registByWeChat(requestBody)
                .compose(XApi.<User>getApiTransformer())
                .compose(XApi.<User>getScheduler())
                .compose(getV().<User>bindToLifecycle())
                .subscribe(new ApiSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        getV().Success1(user);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Unlike the other calls, a failed registration is not toasted here; the
                        // NetError goes to Success2 so the activity chooses how to show or handle
                        // it.
                        getV().Success2(error);
                    }
                });
    }

    //更换绑定手机
    public void doBindingPhone(Context context, String phone, String code) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        // userID is read from shared preferences under Const.USER_ID, falling back to an empty
        // string when none is stored, so this call only names a user after sign-in has saved that
        // value.
        map.put("userID", SharedPref.getInstance(context).getString(Const.USER_ID, ""));
        map.put("phone", phone);
        map.put("code", code);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getBindingPhone(requestBody)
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
