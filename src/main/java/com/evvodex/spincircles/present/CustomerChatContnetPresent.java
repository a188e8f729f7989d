/*
 * Presenter for ChatContnetActivity that loads and posts message content. doComment fetches
 * messages with a key-value map, doCustomerChatDetailInfor fetches detail by user and video as a
 * JSON body, and doPostComment sends a new message. Each result goes to its own view callback, and
 * every failure becomes a toast. The calls share no state, and nothing here reloads data after a
 * post, so the view must issue a new request if it wants fresh content.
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
import com.evvodex.spincircles.ui.my.ChatContnetActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CustomerChatContnetPresent extends XPresent<ChatContnetActivity> {


    //留言评论
    public void doComment(String videoID,String userID) {
        // The videoID argument is sent under the key id, whereas doCustomerChatDetailInfor uses
        // the key videoID. The server sees only the map keys, not the parameter names.
        Map<String,String> map =new HashMap<>();
        map.put("id",videoID);
        map.put("userID",userID);
        map.put("isSelf","");
        Api.getZldjService().getComment(map)
                .compose(XApi.<CustomerChatContnet>getApiTransformer())
                .compose(XApi.<CustomerChatContnet>getScheduler())
                .compose(getV().<CustomerChatContnet>bindToLifecycle())
                .subscribe(new ApiSubscriber<CustomerChatContnet>() {
                    //请求成功
                    @Override
                    public void onNext(CustomerChatContnet model) {
                        // Passed to Success unchecked, so a null or empty model reaches the view
                        // as is.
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
        // The argument order here is (userID, videoID), the reverse of doComment(videoID, userID),
        // so callers must match positions carefully.
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("videoID", videoID);
        // Unlike doComment, which sends a key-value map, this request goes out as a JSON body.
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


    /**
     * Builds a seven-key JSON object with the same keys, sent to the same endpoint, as
     * CustomerChatPresent.doPostComment. Each argument becomes a string value, and under Gson's
     * defaults any null argument is left out of the JSON rather than sent as null.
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
                        // Only the server's BaseModel is passed on. The posted message is not
                        // added to any local list here.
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
