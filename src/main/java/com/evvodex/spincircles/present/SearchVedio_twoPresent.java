/*
 * Runs the same paged product search as the fabric tab's presenter, but for the grey search tab:
 * the text, product type, page index and a page size of 20 go to one endpoint, and the list
 * reaches the fragment's ProductList method.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.my.CollectProductList;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.search.message.greyFragmnet;

import java.util.HashMap;

public class SearchVedio_twoPresent extends XPresent<greyFragmnet> {
    public void doSearchProduct(String content,String type,int index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        // The caller's type value is the only field that can set this request apart from the
        // fabric tab's, since both build identical maps for the same endpoint.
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
