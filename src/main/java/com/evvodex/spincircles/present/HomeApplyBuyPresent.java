/*
 * Feeds the purchase-request screen: it loads the filter options, fetches pages of purchase
 * requests narrowed by those filters, and sends follow requests for people or shops. Unlike the
 * JSON-body presenters, the list and follow calls hand a plain map straight to the service method,
 * so that method decides how the fields are encoded. Each reply goes to a matching fragment
 * callback, and errors end in a toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.ApplyBuyDataDictionary;
import com.evvodex.spincircles.model.index.ApplyList;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.fragment.homefragment.threeFragemnt;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for threeFragemnt: the purchase hall with its type and product-name filters.
 */
public class HomeApplyBuyPresent extends XPresent<threeFragemnt> {

    //求购信息列表
    public void doApplyBuy(String buyType, String pageIndex, String productName, String content, String userID) {
        Map<String, String> map = new HashMap<>();
        map.put("buyType", buyType);
        map.put("pageIndex", pageIndex);
        // Every filter key is put in the map whatever its value. The page size is fixed at 20, and
        // the caller moves between pages only through pageIndex.
        map.put("pageSize", "20");
        map.put("productName", productName);
        map.put("content", content);
        map.put("userID", userID);
        Api.getZldjService().getApplyBuy(map)
                .compose(XApi.<ApplyList>getApiTransformer())
                .compose(XApi.<ApplyList>getScheduler())
                .compose(getV().<ApplyList>bindToLifecycle())
                .subscribe(new ApiSubscriber<ApplyList>() {
                    @Override
                    public void onNext(ApplyList data) {
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //求购筛选条件
    public void doApplyBuyDataDictionary() {
        Api.getZldjService().getApplyBuyDataDictionary()
                .compose(XApi.<ApplyBuyDataDictionary>getApiTransformer())
                .compose(XApi.<ApplyBuyDataDictionary>getScheduler())
                .compose(getV().<ApplyBuyDataDictionary>bindToLifecycle())
                .subscribe(new ApiSubscriber<ApplyBuyDataDictionary>() {
                    @Override
                    public void onNext(ApplyBuyDataDictionary data) {
                        // The dictionary result goes to its own callback, separate from Success,
                        // so the fragment can fill its filter choices independently of the list.
                        getV().ApplyBuyDataDictionary(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //关注（1 个人，2 店铺）
    public void doFollow(String userID, String id, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("id", id);
        map.put("type", type);
        // type is sent as a string. doFollow here and in IndexAllPresent send the same fields to
        // the same getFollow method.
        Api.getZldjService().getFollow(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // showFollow gets the bare reply, and the fragment works out from it how
                        // to update the follow state.
                        getV().showFollow(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
