/*
 * Runs a paged product search for the fabric search tab, passing the text, a product type, the
 * page index and a fixed page size of 20, and delivers the list to the fragment's ProductList
 * method; failures only show a toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.my.CollectProductList;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.search.message.fabricFragment;

import java.util.HashMap;

public class SearchVedio_onePresent extends XPresent<fabricFragment> {
    public void doSearchProduct(String content,String type,int index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        // The type string is passed through unchanged; it is the only input that can set this
        // search apart from the grey search tab, which calls the same endpoint.
        map.put("type",type);
        map.put("pageIndex",""+index);
        map.put("pageSize", "20");
        Api.getZldjService().getSearchProduct(map)
                .compose(XApi.<CollectProductList>getApiTransformer())
                .compose(XApi.<CollectProductList>getScheduler())
                .compose(getV().<CollectProductList>bindToLifecycle())
                .subscribe(new ApiSubscriber<CollectProductList>() {
                    @Override
                    public void onNext(CollectProductList result) {
                        getV().ProductList(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
