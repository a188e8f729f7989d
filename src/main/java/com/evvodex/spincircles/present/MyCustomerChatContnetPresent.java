/*
 * Serves the screen that shows one comment thread on a video: doComment loads the messages for a
 * video and user, doCustomerChatDetailInfor loads the thread's details, and doPostComment sends a
 * reply. The first passes its parameters to getComment as a map, and the other two send UTF-8 JSON
 * bodies. Every reply passes through the response transformer, the main-thread scheduler and the
 * activity's lifecycle binding, then reaches Success, CustomerChat or Comment in turn. Any failure
 * only shows a toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.shop.CustomerChatContnet;
import com.evvodex.spincircles.model.shop.MyCustomerChat;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.MyCommentContnetActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for MyCommentContnetActivity: a comment thread on my video, its details and replies
 * (the same requests as CustomerChatContnetPresent).
 */
public class MyCustomerChatContnetPresent extends XPresent<MyCommentContnetActivity> {


    //留言评论
    public void doComment(String videoID,String userID) {
        Map<String,String> map =new HashMap<>();
        // The video ID goes under the key "id" here but under "videoID" in
        // doCustomerChatDetailInfor, so the two requests cannot share one map.
        map.put("id",videoID);
        map.put("userID",userID);
        // isSelf is sent on every call, with an empty value.
        map.put("isSelf","");
        Api.getZldjService().getComment(map)
                .compose(XApi.<CustomerChatContnet>getApiTransformer())
                .compose(XApi.<CustomerChatContnet>getScheduler())
                .compose(getV().<CustomerChatContnet>bindToLifecycle())
                .subscribe(new ApiSubscriber<CustomerChatContnet>() {
                    //请求成功
                    @Override
                    public void onNext(CustomerChatContnet model) {
                        getV().Success(model);
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }


    //获取留言详情信息
    public void doCustomerChatDetailInfor(String userID, String videoID) {
        // The arguments come in the order userID, videoID, which is the reverse of doComment, so
        // swapped calls still compile but send the IDs under the wrong keys.
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("videoID", videoID);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getCustomerChatDetailInfor(requestBody)
                .compose(XApi.<MyCustomerChat>getApiTransformer())
                .compose(XApi.<MyCustomerChat>getScheduler())
                .compose(getV().<MyCustomerChat>bindToLifecycle())
                .subscribe(new ApiSubscriber<MyCustomerChat>() {
                    //请求成功
                    @Override
                    public void onNext(MyCustomerChat model) {
                        getV().CustomerChat(model);
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }


    //回复留言
    public void doPostComment(String id, String userID, String msgContent, String msgType, String receiverID, String shopID, String replyID) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        // All seven fields are sent as strings. A null argument is left out of the JSON by Gson's
        // default settings, so the server sees that key as missing rather than null.
        map.put("id", id);
        map.put("userID", userID);
        map.put("msgContent", msgContent);
        map.put("msgType", msgType);
        map.put("receiverID", receiverID);
        map.put("shopID", shopID);
        map.put("replyID", replyID);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getPostComment(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    //请求成功
                    @Override
                    public void onNext(BaseModel model) {
                        // Comment gets only the status model; the thread is not reloaded here.
                        getV().Comment(model);
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
