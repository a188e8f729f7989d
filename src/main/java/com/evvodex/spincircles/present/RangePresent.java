/*
 * Loads the business scope of one shop for RangeActivity. The shop ID is sent as a query map
 * through the shared service, the framework's API and scheduler transformers and the activity's
 * lifecycle. The BusinessScope reply goes to the view's BusinessScope callback, and failures only
 * show a short toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.my.BusinessScope;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.RangeActivity;

import java.util.HashMap;
import java.util.Map;

public class RangePresent extends XPresent<RangeActivity> {
    //查询经营范围
    public void doSearchBusinessScope( String shopID) {
        // The map holds just shopID; no user ID or paging values are sent.
        Map<String, String> map = new HashMap<>();
        map.put("shopID", shopID);
        Api.getZldjService().getSearchBusinessScope(map)
                .compose(XApi.<BusinessScope>getApiTransformer())
                .compose(XApi.<BusinessScope>getScheduler())
                .compose(getV().<BusinessScope>bindToLifecycle())
                .subscribe(new ApiSubscriber<BusinessScope>() {
                    @Override
                    public void onNext(BusinessScope data) {
                        getV().BusinessScope(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }


}
