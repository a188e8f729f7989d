/*
 * Runs a paged headline search. The keyword and page number go to getSearchHeadline as a map, and
 * the decoded Headlines reach the fragment's Headlines callback on the main thread while the
 * fragment is alive; a failure only shows a toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.search.Headlines;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.search.message.NewsFragment;

import java.util.HashMap;

/**
 * Presenter for NewsFragment: searches headlines by keyword, one page per call.
 */
public class NewsHedPresent extends XPresent<NewsFragment> {

    //头条搜索
    public void dotSearchHeadline(String content, int index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        // Concatenating with "" turns the int into its decimal text, so index 3 becomes "3"; the
        // page size beside it is fixed at 20.
        map.put("pageIndex", "" + index);
        map.put("pageSize", "20");
        Api.getZldjService().getSearchHeadline(map)
                .compose(XApi.<Headlines>getApiTransformer())
                .compose(XApi.<Headlines>getScheduler())
                .compose(getV().<Headlines>bindToLifecycle())
                .subscribe(new ApiSubscriber<Headlines>() {
                    @Override
                    public void onNext(Headlines headlines) {
                        getV().Headlines(headlines);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
