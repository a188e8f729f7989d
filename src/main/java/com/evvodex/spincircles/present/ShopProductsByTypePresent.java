/*
 * Presenter for a ByTypeView that lists a shop's products and acts on them: listing by type,
 * updating status, deleting, pinning to top and fetching a district code. Unlike the JSON-body
 * presenters, each call puts string pairs into a map that is handed directly to the service
 * method. Each chain applies the API transformer and scheduler and forwards the typed reply to one
 * view callback. Every failure is shown as a short toast with the error message.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.my.CollectProduct_List;
import com.evvodex.spincircles.model.shop.productCode;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.presentview.ByTypeView;

import java.util.HashMap;
import java.util.Map;

public class ShopProductsByTypePresent extends XPresent<ByTypeView> {
    /**
     * The map keys differ from the parameter names: id goes under userID, pageIndex under id,
     * pageSize under pageIndex, and pageSize itself is always "20". For example, ("7","3","2","1")
     * sends userID=7, id=3, pageIndex=2, pageSize=20, type=1.
     */
    public void doShopProductsByType(String id, String pageIndex, String pageSize, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("userID", id);
        map.put("id", pageIndex);
        map.put("pageIndex", pageSize);
        map.put("pageSize", "20");
        map.put("type", type);
        Api.getZldjService().getShopProductsByType(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<CollectProduct_List>() {
                    @Override
                    public void onNext(CollectProduct_List data) {
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    /**
     * userId is sent under id and type under status, and the raw BaseModel reply goes to
     * ProductStatus.
     */
    public void doUpdateProductStatus(String userId, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("id", userId);
        map.put("status", type);
        Api.getZldjService().getUpdateProductStatus(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().ProductStatus(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    /**
     * Sends a single id entry, and DelProduct receives the reply with no null check.
     */
    public void doDelProduct(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", userId);
        Api.getZldjService().getDelProduct(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().DelProduct(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    /**
     * Uses the same single-id map as doDelProduct and reports the reply through TopProductStatus.
     */
    public void doTopProductStatus(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", userId);
        Api.getZldjService().getTopProductStatus(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().TopProductStatus(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    /**
     * userId travels under id and todayPrice under userID, and the productCode reply goes to
     * District.
     */
    public void doDistrict(String userId, String todayPrice) {
        Map<String, String> map = new HashMap<>();
        map.put("id", userId);
        map.put("userID", todayPrice);
        Api.getZldjService().getDistrict(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<productCode>() {
                    @Override
                    public void onNext(productCode data) {
                        getV().District(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

}
