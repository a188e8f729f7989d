/*
 * Sends the three requests behind the message screens and hands each parsed reply to the NewsView:
 * one page of messages of one kind, marking a single message read, and marking every message of a
 * kind read for a user. Each method builds a fresh parameter map, passes it to the Zldj service,
 * runs it through the XApi response transformer and scheduler, and sends success to a view
 * callback and failure to a short toast. No state is kept between calls, so the view tracks its
 * own page index.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.News;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.presentview.NewsView;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the message lists (NewsView): type "A" to "F" picks the kind of message.
 */
public class AllMessagePresent extends XPresent<NewsView> {

    //消息列表
    public void doNews(String userID, String pageIndex, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("pageIndex", pageIndex);
        // Every kind is asked for 20 rows per page, so the caller only varies pageIndex to move
        // through the list.
        map.put("pageSize", "20");
        map.put("type", type);
        // The map goes to the service call as-is rather than as a JSON body, so how it is encoded
        // is left to the service interface.
        Api.getZldjService().getNews(map)
                .compose(XApi.<News>getApiTransformer())
                .compose(XApi.<News>getScheduler())
                .subscribe(new ApiSubscriber<News>() {
                    @Override
                    public void onNext(News data) {
                        getV().News(data);
                    }

                    // A failed request only shows the error's message; the view gets no callback,
                    // so it keeps whatever it already showed.
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //已读
    public void getRead(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Api.getZldjService().getRead(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().Read(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Marking one message read can fail without the view being told, so its
                        // read state stays as the view last set it.
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //全部已读
    public void doReadAll(String userID, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("type", type);
        Api.getZldjService().getReadAll(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().ReadAll(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
