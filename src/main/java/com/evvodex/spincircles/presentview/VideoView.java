/*
 * Declares the callbacks a screen tied to MyShopVideoListPresent implements: VideoList takes a
 * VideoLists model, and DeleteVideo and UpVideo each take a BaseModel.
 */
package com.evvodex.spincircles.presentview;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.my.VideoLists;
import com.evvodex.spincircles.present.MyShopVideoListPresent;

public interface VideoView extends IView<MyShopVideoListPresent> {
    public void VideoList(VideoLists lists);
    public void DeleteVideo(BaseModel baseModel);
    public void UpVideo(BaseModel baseModel);
}
