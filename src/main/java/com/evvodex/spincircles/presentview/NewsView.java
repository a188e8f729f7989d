/*
 * Declares the callbacks a screen tied to AllMessagePresent implements: News takes a News model,
 * while Read and ReadAll each take a BaseModel.
 */
package com.evvodex.spincircles.presentview;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.News;
import com.evvodex.spincircles.present.AllMessagePresent;

public interface NewsView extends IView<AllMessagePresent> {
    public void News(News news);
    public void Read(BaseModel baseModel);
    public void ReadAll(BaseModel baseModel);
}
