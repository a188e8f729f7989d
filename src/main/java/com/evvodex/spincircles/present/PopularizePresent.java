/*
 * Fetches one page of the user's promotion list and passes it to MyExtensionActivity.
 * doPopularizeList posts the user ID and page index as a JSON body, then runs the call through the
 * framework's API transformer and scheduler and binds it to the activity's lifecycle. A result
 * reaches the activity's Success method, and a failure ends in a toast only.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.my.larizeList;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.MyExtensionActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for MyExtensionActivity: my own promotions, one page per call.
 */
public class PopularizePresent extends XPresent<MyExtensionActivity> {

    //我的推广信息
    public void doPopularizeList(String userID, String pageIndex) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("pageIndex", pageIndex);
        // The page size is fixed at 20 rows, so callers choose only which page to load, and they
        // pass it as a string.
        map.put("pageSize", "20");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getPopularizeList(requestBody)
                .compose(XApi.<larizeList>getApiTransformer())
                .compose(XApi.<larizeList>getScheduler())
                .compose(getV().<larizeList>bindToLifecycle())
                .subscribe(new ApiSubscriber<larizeList>() {
                    @Override
                    public void onNext(larizeList data) {
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failure only shows the error text as a short toast and never calls
                        // back into the activity, so the screen gets no signal to reset its list
                        // or loading state.
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
