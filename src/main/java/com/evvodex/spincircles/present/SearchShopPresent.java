/*
 * Searches shops by name one page at a time for the business search tab and passes the result to
 * that fragment, showing a toast on failure.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.search.Shop;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.search.message.businessFragment;

import java.util.HashMap;

public class SearchShopPresent extends XPresent<businessFragment> {
    public void dotSearchShop(String content,int index) {
        HashMap<String, String> map = new HashMap<>();
        // The search text is sent under the key "name", unlike the other search presenters, which
        // use "content".
        map.put("name", content);
        map.put("pageIndex",""+index);
        // Pages are fixed at 20 entries, and the index is sent as text, so index 1 becomes "1".
        map.put("pageSize", "20");
        Api.getZldjService().getSearchShop(map)
                .compose(XApi.<Shop>getApiTransformer())
                .compose(XApi.<Shop>getScheduler())
                .compose(getV().<Shop>bindToLifecycle())
                .subscribe(new ApiSubscriber<Shop>() {
                    @Override
                    public void onNext(Shop result) {
                        // The view receives the raw Shop model with no emptiness check.
                        getV().Shop(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
