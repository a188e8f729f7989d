/*
 * Mirrors the fabric presenter for the grey fabric video fragment: a paged product search through
 * the same endpoint and a request for the grey product dictionary. Each response goes directly to
 * a view callback, errors become a toast, and both requests are bound to the fragment's lifecycle.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.index.GreyProductDictionary;
import com.evvodex.spincircles.model.my.CollectProduct_List;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.fragment.videofragment.GreyFragmnet;

import java.util.HashMap;

public class SearchProductByPagePresent_pb extends XPresent<GreyFragmnet> {

    //获取SearchProductByPage
    public void doSearchProductByPage(HashMap<String,String> map) {
        // The endpoint is the same one the fabric presenter calls, so any difference in results
        // comes only from the map the caller passes in.
        Api.getZldjService().getSearchProductByPage(map)
                .compose(XApi.<CollectProduct_List>getApiTransformer())
                .compose(XApi.<CollectProduct_List>getScheduler())
                .compose(getV().<CollectProduct_List>bindToLifecycle())
                .subscribe(new ApiSubscriber<CollectProduct_List>() {
                    @Override
                    public void onNext(CollectProduct_List collectProduct_list) {
                        // No null or content check is made before the view receives the page.
                        getV().BuyList(collectProduct_list);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //获取坯布产品字典
    public void doGreyProductDictionary() {
        // The grey dictionary has its own endpoint and takes no parameters; the fragment receives
        // it through GreyProductDictionary.
        Api.getZldjService().getGreyProductDictionary()
                .compose(XApi.<GreyProductDictionary>getApiTransformer())
                .compose(XApi.<GreyProductDictionary>getScheduler())
                .compose(getV().<GreyProductDictionary>bindToLifecycle())
                .subscribe(new ApiSubscriber<GreyProductDictionary>() {
                    @Override
                    public void onNext(GreyProductDictionary greyProductDictionary) {
                        getV().GreyProductDictionary(greyProductDictionary);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

}
