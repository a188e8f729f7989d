/*
 * Supplies the home feed tab: it loads the recommended list page by page, fetches banner ads,
 * sends likes and sends follows. The feed, ads and follow calls hand a plain map to the service,
 * while the like call builds a Gson JSON body. Each success goes to its own fragment callback.
 * Each failure shows the error message as a toast without telling the fragment.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.Ads;
import com.evvodex.spincircles.model.index.IndexAll;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.fragment.homefragment.oneFragemnt;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for oneFragemnt: the mixed home feed, its banner, likes and follows.
 */
public class IndexAllPresent extends XPresent<oneFragemnt> {

    //首页推荐列表
    public void doIndexAll(String userID, String pageIndex) {
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("pageIndex", pageIndex);
        // userID goes along with the page request; pageIndex picks the batch and the page size
        // stays fixed at 20.
        map.put("pageSize", "20");
        Api.getZldjService().getIndexAll(map)
                .compose(XApi.<IndexAll>getApiTransformer())
                .compose(XApi.<IndexAll>getScheduler())
                .compose(getV().<IndexAll>bindToLifecycle())
                .subscribe(new ApiSubscriber<IndexAll>() {
                    @Override
                    public void onNext(IndexAll data) {
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //广告
    public void doAds() {
        Map<String, String> map = new HashMap<>();
        // The ad type is fixed in the request, so every call asks for the same kind of ad and the
        // fragment cannot choose another.
        map.put("type", "1");
        Api.getZldjService().getAds(map)
                .compose(XApi.<Ads>getApiTransformer())
                .compose(XApi.<Ads>getScheduler())
                .compose(getV().<Ads>bindToLifecycle())
                .subscribe(new ApiSubscriber<Ads>() {
                    @Override
                    public void onNext(Ads data) {
                        // setAds gets the Ads object as decoded, and handling an empty banner is
                        // left to the fragment.
                        getV().setAds(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //点赞（0 视频，3 推广）
    public void doCollectVedio(String userID, String id, String type) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("id", id);
        map.put("type", type);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        // This method shares the doCollectVedio name with the collect presenters, but it calls
        // getCollectVedio, a different service method from their getDoCollectVedio. It still sends
        // a JSON body built from the same three keys.
        Api.getZldjService().getCollectVedio(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // The like reply reuses the setCollect callback name, so in this fragment
                        // setCollect reports likes rather than collections.
                        getV().setCollect(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //关注（1 个人，2 店铺）
    public void doFollow(String userID, String id, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("id", id);
        map.put("type", type);
        // Follow passes the map directly, the same way as HomeApplyBuyPresent.doFollow, and both
        // reply through showFollow.
        Api.getZldjService().getFollow(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().showFollow(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
