/*
 * Drives a collected-products tab: it fetches one page of the user's collected items of a given
 * type, and sends collect and cancel-collect requests for single items. Every method builds a
 * string map, serializes it with Gson into a JSON request body, posts it through the shared
 * service and passes the parsed reply to the fragment. Replies to collect and cancel both go to
 * the fragment's setCollect, so the fragment has to remember which action it started. Any failure
 * ends in a toast, with no callback to the fragment.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.my.CollectProductList;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.collectfragment.CollectTwoFragment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for CollectTwoFragment: my collected products of one type, collecting and cancelling.
 */
public class CollectProductPresent extends XPresent<CollectTwoFragment> {

    //我的收藏商品（面料、坯布）
    public void doCollectProductList(String userID, String type, String pageIndex) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("type", type);
        map.put("pageIndex", pageIndex);
        // Page size is fixed at 20 here. Callers step through results only by changing pageIndex,
        // which is passed on as the string it arrives as.
        map.put("pageSize", "20");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        // The transformer, scheduler and lifecycle steps are applied in that order before
        // subscribing. Binding to the fragment's lifecycle stops onNext and onFail from being
        // delivered after the fragment is torn down, which keeps getV() from being called on a
        // dead view.
        Api.getZldjService().getCollectProductList(requestBody)
                .compose(XApi.<CollectProductList>getApiTransformer())
                .compose(XApi.<CollectProductList>getScheduler())
                .compose(getV().<CollectProductList>bindToLifecycle())
                .subscribe(new ApiSubscriber<CollectProductList>() {
                    @Override
                    public void onNext(CollectProductList data) {
                        // The list goes to the fragment unchanged; deciding whether a page is
                        // appended or replaces the list is left to the fragment.
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //收藏（type 0 视频，1 产品）
    public void doCollectVedio(String userID, String id, String type) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("id", id);
        map.put("type", type);
        // Collect and cancel send identical bodies and differ only in the service method they
        // call.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getDoCollectVedio(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // setCollect is shared with the cancel path below, so this callback alone
                        // does not say whether the item is now collected.
                        getV().setCollect(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //取消收藏
    public void doCancelCollectVedio(String userID, String id, String type) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("id", id);
        map.put("type", type);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getCancelCollectVedio(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().setCollect(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
