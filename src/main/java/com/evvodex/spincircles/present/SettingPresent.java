/*
 * Carries the settings screen's account requests: logging out, checking for an app update,
 * checking and creating a WeChat binding, and changing whether the user's contact details are
 * public. Methods that send a body build a small map, serialize it with Gson and post it as UTF-8
 * JSON, and each result goes unchanged to a matching view method. Only the contact-visibility
 * request is tied to the activity's lifecycle, so the other four are not cancelled if the screen
 * closes. Failures show a toast, and logout also writes the error to the Android log.
 */
package com.evvodex.spincircles.present;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.Version;
import com.evvodex.spincircles.model.login.BindWeChat;
import com.evvodex.spincircles.model.my.HeaderData;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.SettingActivity;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingPresent extends XPresent<SettingActivity>{
    public void doLogout(String userID) {
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userID", userID);
        // A new Gson is created on each call; the map holds only userID, so the body is a one-key
        // object such as {"userID":"42"}.
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // Unlike doUserInfor, this chain has no lifecycle binding, so the callback can fire after
        // the activity has finished.
        Api.getZldjService().getPostLogout(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel result) {
                        getV().Logout(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The error message is logged before the toast, which only this method and
                        // the business scope edit do.
                        Log.e("AAAAAAAAA",error.getMessage());
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    public void doVersion(String version) {
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        // os is always the constant "0"; only the version string comes from the caller.
        map.put("os", "0");
        map.put("version", version);
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Api.getZldjService().getVersion(requestBody)
                .compose(XApi.<Version>getApiTransformer())
                .compose(XApi.<Version>getScheduler())
                .subscribe(new ApiSubscriber<Version>() {
                    @Override
                    public void onNext(Version result) {
                        // Deciding whether an update exists is left to the activity, which
                        // receives the whole Version model.
                        getV().getVersion(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    public void doCheckBindWeChat() {
        // The call takes no arguments, so nothing identifying the user is passed from here.
        Api.getZldjService().getCheckBindWeChat()
                .compose(XApi.<BindWeChat>getApiTransformer())
                .compose(XApi.<BindWeChat>getScheduler())
                .subscribe(new ApiSubscriber<BindWeChat>() {
                    @Override
                    public void onNext(BindWeChat result) {
                        getV().BindWeChat(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    public void doBindWeChat(String openID, String userID, String unionID) {
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("openID", openID);
        map.put("userID", userID);
        // All three IDs go into one JSON body, and none is validated here.
        map.put("unionID", unionID);
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Api.getZldjService().getBindWeChat(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        // The bind result reaches the view through WeChat, separate from the
                        // BindWeChat check callback, so the activity can tell the two replies
                        // apart.
                        getV().WeChat(baseModel);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    public void doUserInfor(String userID,String isContactPublic) {
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userID", userID);
        // isContactPublic is a string passed through unchanged, so the caller decides how it is
        // encoded.
        map.put("isContactPublic", isContactPublic);
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // This is the only request in the class bound to the activity's lifecycle, so its callback
        // stops if the screen is destroyed.
        Api.getZldjService().getUserInfor(requestBody)
                .compose(XApi.<HeaderData>getApiTransformer())
                .compose(XApi.<HeaderData>getScheduler())
                .compose(getV().<HeaderData>bindToLifecycle())
                .subscribe(new ApiSubscriber<HeaderData>() {
                    @Override
                    public void onNext(HeaderData information) {
                        // The updated user data comes back as HeaderData and is handed to
                        // DateUser.
                        getV().DateUser(information);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

}
