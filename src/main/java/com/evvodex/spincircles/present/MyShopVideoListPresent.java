/*
 * Backs the shop's video tabs: doVideoList pages through the shop's videos filtered by status, and
 * doUpVideo, doDownVideo and doDeleteVideo each change one video by its id. Every request sends
 * its parameters as a map. Each reply passes only through the response transformer and the
 * main-thread scheduler, with no lifecycle binding composed in, and then calls the matching
 * VideoView method. Failures only show a toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.my.VideoLists;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.presentview.VideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the shop's video tabs (VideoView): list by status, list, delist and delete.
 */
public class MyShopVideoListPresent extends XPresent<VideoView> {

    //我的视频列表（status 空为全部）
    public void doVideoList(String userID, String shopID, String pageIndex, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("shopID", shopID);
        map.put("pageIndex", pageIndex);
        // The page size is fixed at 20, so the caller only moves pageIndex, passed as text such as
        // "1" or "2".
        map.put("pageSize", "20");
        map.put("status", status);
        // getVideoList takes the query map directly, unlike the presenters here that post JSON
        // bodies.
        Api.getZldjService().getVideoList(map)
                .compose(XApi.<VideoLists>getApiTransformer())
                .compose(XApi.<VideoLists>getScheduler())
                .subscribe(new ApiSubscriber<VideoLists>() {
                    @Override
                    public void onNext(VideoLists data) {
                        getV().VideoList(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //删除视频
    public void doDeleteVideo(String id) {
        Map<String, String> map = new HashMap<>();
        // Delete, list and delist each send just the video id, so the server picks the video by
        // that value alone.
        map.put("id", id);
        Api.getZldjService().getDeleteVideo(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // DeleteVideo receives only the status model; removing the row from the
                        // list is left to the view.
                        getV().DeleteVideo(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //上架视频
    public void doUpVideo(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Api.getZldjService().getUpVideo(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().UpVideo(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //下架视频
    public void doDownVideo(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Api.getZldjService().getDownVideo(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // Delisting reports through UpVideo, the same callback doUpVideo uses, so
                        // one handler in VideoView deals with both results.
                        getV().UpVideo(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
