/*
 * Serves the my-video-comments tab (CommentOneFragment) with two requests: one page of comments on
 * the user's videos, and a follow. The comment list posts userID and page index as a JSON body.
 * The follow sends a plain map. Results go to Success and showFollow, and a failure of either goes
 * to a short toast. No state is held, so paging lives in the fragment.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.my.VideoComment;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.commentfragment.CommentOneFragment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for CommentOneFragment: comments on my videos, with follow.
 */
public class VideoCommentListPresent extends XPresent<CommentOneFragment> {

    //我的视频评论
    public void doVideoCommentList(String userID, String pageIndex) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("pageIndex", pageIndex);
        // At most 20 comments are asked for per page, and the fragment chooses the page index.
        map.put("pageSize", "20");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getVideoCommentList(requestBody)
                .compose(XApi.<VideoComment>getApiTransformer())
                .compose(XApi.<VideoComment>getScheduler())
                .compose(getV().<VideoComment>bindToLifecycle())
                .subscribe(new ApiSubscriber<VideoComment>() {
                    @Override
                    public void onNext(VideoComment data) {
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //关注（1 个人，2 店铺）
    public void doFollow(String userID, String id, String type) {
        // Follow takes a plain map, not JSON, with type passed straight through.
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
                        // The follow reply goes back unchanged, and the fragment reads the outcome
                        // from it.
                        getV().showFollow(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
