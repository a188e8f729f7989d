/*
 * Fetches, for one user, the unread count of each message kind and passes the parsed reply to
 * MessageFragemnt.AllNotifiesNumUnRead; a failure shows its message as a short toast instead.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.index.AllNotifiesNumUnRead;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.fragment.MessageFragemnt;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for MessageFragemnt: the unread count of each message kind ("A" to "F").
 */
public class AllNotifiesNumUnReadPresent extends XPresent<MessageFragemnt> {

    //各类消息未读条数
    public void doAllNotifiesNumUnRead(String userID) {
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        Api.getZldjService().getAllNotifiesNumUnRead(map)
                .compose(XApi.<AllNotifiesNumUnRead>getApiTransformer())
                .compose(XApi.<AllNotifiesNumUnRead>getScheduler())
                .compose(getV().<AllNotifiesNumUnRead>bindToLifecycle())
                .subscribe(new ApiSubscriber<AllNotifiesNumUnRead>() {
                    @Override
                    public void onNext(AllNotifiesNumUnRead data) {
                        getV().AllNotifiesNumUnRead(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // On failure AllNotifiesNumUnRead is not called, so the counts on screen
                        // stay as they were.
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
