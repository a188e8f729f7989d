/*
 * Saves the user's profile edit and hands the server's reply to MyInfoActivity. doUserInfor puts
 * the user ID, avatar value, nickname and gender into one map and posts it as a JSON body, so all
 * four fields travel in every request. A HeaderData result goes to DateUser, and a failure goes to
 * a short toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.my.HeaderData;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.MyInfoActivity;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for MyInfoActivity: saves avatar, nickname and gender ("1" 男, "0" 女) together.
 */
public class UserInforPresent extends XPresent<MyInfoActivity> {

    //编辑提交用户信息修改头像
    public void doUserInfor(String userID, String headerImg, String nickname, String gender) {
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userID", userID);
        map.put("headerImg", headerImg);
        map.put("nickname", nickname);
        map.put("gender", gender);
        // The map is serialised once into a flat JSON object whose keys are the server's field
        // names.
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Api.getZldjService().getUserInfor(requestBody)
                .compose(XApi.<HeaderData>getApiTransformer())
                .compose(XApi.<HeaderData>getScheduler())
                .compose(getV().<HeaderData>bindToLifecycle())
                .subscribe(new ApiSubscriber<HeaderData>() {
                    @Override
                    public void onNext(HeaderData information) {
                        // The full HeaderData reply is passed on, and the activity reads the saved
                        // values from it.
                        getV().DateUser(information);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
