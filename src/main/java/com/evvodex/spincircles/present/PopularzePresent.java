/*
 * Runs a paged search and hands the parsed PopularizeList to the attached popularizeFragment. The
 * query map goes to the shared service, passes through the framework's API and scheduler
 * transformers, and is bound to the fragment's lifecycle. Failures only show a short toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.index.PopularizeList;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.search.message.popularizeFragment;

import java.util.HashMap;

//推广
public class PopularzePresent extends XPresent<popularizeFragment> {
    /**
     * The page number is turned into its decimal text, so pageIndex 2 is sent as "2". The page
     * size is fixed at "20" for every call.
     */
    public void doSearchPopularize(String searchConstrnt,int pageIndex) {
        HashMap<String, String> map = new HashMap();
        map.put("searchContent", searchConstrnt);
        map.put("pageIndex",pageIndex+"");
        map.put("pageSize",20+"");
        Api.getZldjService().getSearchPopularize(map)
                .compose(XApi.<PopularizeList>getApiTransformer())
                .compose(XApi.<PopularizeList>getScheduler())
                .compose(getV().<PopularizeList>bindToLifecycle())
                .subscribe(new ApiSubscriber<PopularizeList>() {
                    @Override
                    public void onNext(PopularizeList data) {
                        getV().PopularizeList(data);


                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

}
