/*
 * Feeds the fabric product form: doProductDetail loads an existing product for editing, and
 * doDataDictionary loads the option list for whichever dictionary type the form asks for. Both
 * send their parameters as a map. Each reply passes through the response transformer, the
 * main-thread scheduler and the activity's lifecycle binding before it calls ProductDetail or
 * DataDictionary. A failure only shows a toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.index.ProductDetail;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.cloth.OutFabricActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for OutFabricActivity: the product being edited and the dictionaries of the 面料 form.
 */
public class OutFabrcPresent extends XPresent<OutFabricActivity> {

    //商品详情（编辑时）
    public void doProductDetail(String userID, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        // Both IDs go as map entries; id selects the product being edited.
        map.put("id", id);
        Api.getZldjService().getProductDetail(map)
                .compose(XApi.<ProductDetail>getApiTransformer())
                .compose(XApi.<ProductDetail>getScheduler())
                .compose(getV().<ProductDetail>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProductDetail>() {
                    @Override
                    public void onNext(ProductDetail data) {
                        getV().ProductDetail(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //数据字典
    public void doDataDictionary(String type) {
        Map<String, String> map = new HashMap<>();
        // type picks the dictionary, and each call returns one type. A form that needs several
        // option lists therefore calls this once per type and gets one DataDictionary callback for
        // each call that succeeds.
        map.put("type", type);
        Api.getZldjService().getDataDictionary(map)
                .compose(XApi.<DataDictionary>getApiTransformer())
                .compose(XApi.<DataDictionary>getScheduler())
                .compose(getV().<DataDictionary>bindToLifecycle())
                .subscribe(new ApiSubscriber<DataDictionary>() {
                    @Override
                    public void onNext(DataDictionary data) {
                        getV().DataDictionary(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
