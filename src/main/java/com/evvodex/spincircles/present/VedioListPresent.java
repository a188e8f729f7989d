/*
 * Serves the promotional-video page (twoFragemnt) with four requests: one page of videos under the
 * chosen filters, the filter options for the drawer, a like, and a follow. The list, filter-option
 * and follow calls send plain maps. The like call alone posts a JSON body. Each call binds to the
 * fragment's lifecycle, delivers its result to its own callback (Success, VedioDataDictionary,
 * setCollect, showFollow), and turns any failure into a short toast. The presenter keeps no state,
 * so paging and filter values live in the fragment and are passed in on every call.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.VedioDataDictionary;
import com.evvodex.spincircles.model.index.VedioList;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.fragment.homefragment.twoFragemnt;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for twoFragemnt: promotional videos with their filter drawer, likes and follows.
 */
public class VedioListPresent extends XPresent<twoFragemnt> {

    //宣传视频列表，空字符串表示不筛选
    public void doVedioList(String userID, String pageIndex, String type, String classification, String classType,
                            String gongYi, String chuLi, String content) {
        // The list is requested with a plain string map, not a JSON body, and every filter key is
        // always present in it.
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("pageIndex", pageIndex);
        // Each page holds at most 20 videos, and the caller picks the page with pageIndex.
        map.put("pageSize", "20");
        // The six filter values are copied unchanged from the arguments; choosing values that mean
        // no filter is the caller's job.
        map.put("type", type);
        map.put("classification", classification);
        map.put("classType", classType);
        map.put("gongYi", gongYi);
        map.put("chuLi", chuLi);
        map.put("content", content);
        Api.getZldjService().getVedioList(map)
                .compose(XApi.<VedioList>getApiTransformer())
                .compose(XApi.<VedioList>getScheduler())
                .compose(getV().<VedioList>bindToLifecycle())
                .subscribe(new ApiSubscriber<VedioList>() {
                    @Override
                    public void onNext(VedioList data) {
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //宣传视频筛选项
    public void doVedioDataDictionary() {
        // The filter options need no parameters and come back whole, to fill the drawer.
        Api.getZldjService().getVedioDataDictionary()
                .compose(XApi.<VedioDataDictionary>getApiTransformer())
                .compose(XApi.<VedioDataDictionary>getScheduler())
                .compose(getV().<VedioDataDictionary>bindToLifecycle())
                .subscribe(new ApiSubscriber<VedioDataDictionary>() {
                    @Override
                    public void onNext(VedioDataDictionary data) {
                        getV().VedioDataDictionary(data);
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
        // Unlike the list and follow calls, a like is posted as a JSON body built from the same
        // three-key map.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getCollectVedio(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // The BaseModel reply goes straight to setCollect, and the fragment reads
                        // the outcome from it.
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
        // Follow uses a plain map carrying userID, id and type, the same shape as in the other
        // presenters.
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("id", id);
        map.put("type", type);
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
