/*
 * Presenter for ChatActivity. doCustomerChatList pages through chat entries for a user and shop,
 * and doPostComment posts a message. Both build a JSON body with Gson, send it through
 * Api.getZldjService(), and either pass the parsed result to the view or toast the error message.
 * The presenter holds no state, so the paging position exists only as the pageIndex the caller
 * passes in.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.shop.CustomerChat;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.ChatActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CustomerChatPresent extends XPresent<ChatActivity> {

    //聊天信息列表
    public void doCustomerChatList(String userID, String shopID, String pageIndex) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("shopID", shopID);
        map.put("pageIndex", pageIndex);
        // Page size is fixed at 20. pageIndex is passed through unchanged from the caller's
        // string, so the caller owns the page counter and its starting value.
        map.put("pageSize", "20");
        // Key order in the JSON follows the HashMap and is not fixed, which is harmless for a JSON
        // object.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getCustomerChatList(requestBody)
                .compose(XApi.<CustomerChat>getApiTransformer())
                .compose(XApi.<CustomerChat>getScheduler())
                .compose(getV().<CustomerChat>bindToLifecycle())
                .subscribe(new ApiSubscriber<CustomerChat>() {
                    //请求成功
                    @Override
                    public void onNext(CustomerChat model) {
                        // Each page goes to Success as it arrives, and merging pages into one list
                        // is left to the view.
                        getV().Success(model);
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    /**
     * Sends the same keys to the same getPostComment endpoint as
     * CustomerChatContnetPresent.doPostComment, but reports to ChatActivity.Comment. A change to
     * the request format has to be made in both places.
     */
    public void doPostComment(String id, String userID, String msgContent, String msgType, String receiverID, String shopID, String replyID) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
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
                        // The view receives only the BaseModel, with no null check.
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
