/*
 * Fetches one page of a purchase-request search for the purchase search tab and passes the
 * returned list to that fragment, showing a toast on failure.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.my.BuyList;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.search.message.purchaseFragment;

import java.util.HashMap;

public class SearchApplyBuyPresent extends XPresent<purchaseFragment> {
    public void doSearchApplyBuy(String content,int index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        // The page number is turned into a string, e.g. index 2 becomes "2"; the page size is
        // fixed at 20, so the caller moves through pages only by changing index.
        map.put("pageIndex",""+index);
        map.put("pageSize", "20");
        Api.getZldjService().getSearchApplyBuy(map)
                .compose(XApi.<BuyList>getApiTransformer())
                .compose(XApi.<BuyList>getScheduler())
                .compose(getV().<BuyList>bindToLifecycle())
                .subscribe(new ApiSubscriber<BuyList>() {
                    @Override
                    public void onNext(BuyList buyList) {
                        // Each page is delivered on its own; appending or replacing rows is the
                        // fragment's job.
                        getV().BuyList(buyList);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
