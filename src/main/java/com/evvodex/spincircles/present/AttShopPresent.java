/*
 * Serves FollowShopActivity: a JSON-body request for the shops the user follows, whose AttShopList
 * reply goes to Success, plus follow and unfollow calls that hand their map to the service
 * directly. Unlike the salesperson presenter, follow and unfollow here do not call back into the
 * activity; they only toast the server's message, so any change to the list or button has to come
 * from the activity itself. Every call is tied to the activity's lifecycle, and failures appear
 * only as a toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.shop.AttShopList;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.FollowShopActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for FollowShopActivity: the shops I follow, follow and unfollow (type "2").
 */
public class AttShopPresent extends XPresent<FollowShopActivity> {

    //我关注的店铺
    public void doAttentionShopList(String userID) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        // The request holds just userID, with no page fields, so the list is fetched in a single
        // request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getAttentionShopList(requestBody)
                .compose(XApi.<AttShopList>getApiTransformer())
                .compose(XApi.<AttShopList>getScheduler())
                .compose(getV().<AttShopList>bindToLifecycle())
                .subscribe(new ApiSubscriber<AttShopList>() {
                    @Override
                    public void onNext(AttShopList data) {
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //关注
    public void doFollow(String userID, String id, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("id", id);
        // The same three keys go to follow and unfollow, so cancelling needs the userID, id and
        // type the follow was made with.
        map.put("type", type);
        Api.getZldjService().getFollow(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // Success and failure both end in a toast; on success its text is the
                        // message from the server's reply.
                        ToastUtils.showShort(data.getMessage());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //取消关注
    public void doCancelFollow(String userID, String id, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("id", id);
        map.put("type", type);
        Api.getZldjService().getCancelFollow(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // As with following, the activity is not told the unfollow finished, so
                        // its shown list stays as it was until it reloads.
                        ToastUtils.showShort(data.getMessage());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
