/*
 * Backs the fabric video fragment with two independent requests: a paged product search and the
 * fabric product dictionary. Both pass through the same XDroidMvp transformer, scheduler and
 * lifecycle binding, and each hands its model straight to a view method, with failures shown only
 * as a toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.index.FabricProductDictionary;
import com.evvodex.spincircles.model.my.CollectProduct_List;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.fragment.videofragment.FabricFragment;

import java.util.HashMap;

public class SearchProductByPagePresent extends XPresent<FabricFragment> {

    //获取SearchProductByPage
    public void doSearchProductByPage(HashMap<String,String> map) {
        // The caller supplies the whole parameter map, so filters, page index and page size are
        // all its responsibility; nothing is added or checked here.
        Api.getZldjService().getSearchProductByPage(map)
                .compose(XApi.<CollectProduct_List>getApiTransformer())
                .compose(XApi.<CollectProduct_List>getScheduler())
                .compose(getV().<CollectProduct_List>bindToLifecycle())
                .subscribe(new ApiSubscriber<CollectProduct_List>() {
                    @Override
                    public void onNext(CollectProduct_List collectProduct_list) {
                        // The product list arrives through the view's BuyList method, the same
                        // method name the purchase search uses for a different model.
                        getV().BuyList(collectProduct_list);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //获取面料产品字典
    public void doFabricProductDictionary() {
        // Takes no parameters, so every call fetches the same dictionary; nothing is cached, and
        // repeated calls repeat the request.
        Api.getZldjService().getFabricProductDictionary()
                .compose(XApi.<FabricProductDictionary>getApiTransformer())
                .compose(XApi.<FabricProductDictionary>getScheduler())
                .compose(this.getV().<FabricProductDictionary>bindToLifecycle())
                .subscribe(new ApiSubscriber<FabricProductDictionary>() {
                    @Override
                    public void onNext(FabricProductDictionary fabricProductDictionary) {
                        getV().FabricProductDictionary(fabricProductDictionary);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
