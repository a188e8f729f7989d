/*
 * Handles FollowStaffActivity's list of followed salespeople and the follow buttons on it. The
 * list request goes as a JSON body and its SaleList reply is passed to Success, while follow and
 * unfollow hand their map to the service directly and both report back through the same showFollow
 * callback, so the callback alone does not say which action finished. All three are
 * lifecycle-bound and show failures as a short toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.shop.SaleList;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.FollowStaffActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for FollowStaffActivity: the salespeople I follow, follow and unfollow (type "1").
 */
public class AttSalePresent extends XPresent<FollowStaffActivity> {

    //我关注的业务员
    public void doAttentionSaleList(String userID) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        // Only userID is sent, with no page fields, so the followed list is fetched in a single
        // request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getAttentionSaleList(requestBody)
                .compose(XApi.<SaleList>getApiTransformer())
                .compose(XApi.<SaleList>getScheduler())
                .compose(getV().<SaleList>bindToLifecycle())
                .subscribe(new ApiSubscriber<SaleList>() {
                    @Override
                    public void onNext(SaleList data) {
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
        // Follow and unfollow carry identical keys, so undoing a follow takes the same userID, id
        // and type that made it.
        map.put("type", type);
        Api.getZldjService().getFollow(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // showFollow receives the server's reply model; the list is not fetched
                        // again here.
                        getV().showFollow(data);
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
                        // Both outcomes land in showFollow, so the activity keeps its own record
                        // of which button was pressed.
                        getV().showFollow(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
