/*
 * Performs a paged video search for the video search tab, sending the text, the page index and a
 * fixed page size, and hands the result to the fragment's Success method; errors only show a
 * toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.search.SearchVedio;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.search.message.videoFragment;

import java.util.HashMap;

public class SearchVedioPresent extends XPresent<videoFragment> {


    /**
     * 视频搜索
     */
    public void doSearchVedio(String content, int index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        // The index is sent as text, e.g. 3 becomes "3", with the page size fixed at "20".
        map.put("pageIndex", "" + index);
        map.put("pageSize", "20");
        // Binding to the fragment's lifecycle stops delivery once the fragment is destroyed, so
        // Success is not called on a view that has gone away.
        Api.getZldjService().getSearchVedio(map)
                .compose(XApi.<SearchVedio>getApiTransformer())
                .compose(XApi.<SearchVedio>getScheduler())
                .compose(getV().<SearchVedio>bindToLifecycle())
                .subscribe(new ApiSubscriber<SearchVedio>() {
                    @Override
                    public void onNext(SearchVedio searchVedio) {
                        getV().Success(searchVedio);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
