/*
 * Drives PurchaseOneFragment's list of the user's purchase requests and its row actions.
 * doApplyBuyList fetches one page filtered by status and hands it to Success; doInvalidApplyBuy
 * ends or resumes quoting on one request and then makes the fragment reload from the first page;
 * doDelApplyBuy deletes one request and hands the reply to DelApplyBuy for the fragment to react.
 * Every call sends a JSON body, is bound to the fragment's lifecycle, and shows failures only as a
 * toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.my.BuyList;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.purchasefragment.PurchaseOneFragment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for PurchaseOneFragment: my purchase requests, ending or resuming quoting, deleting.
 */
public class ApplyPresent extends XPresent<PurchaseOneFragment> {

    //我的求购列表
    public void doApplyBuyList(String userID, String status, String pageIndex) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("status", status);
        map.put("pageIndex", pageIndex);
        // Each page asks for 20 rows, and pageIndex chooses which page.
        map.put("pageSize", "20");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getApplyBuyList(requestBody)
                .compose(XApi.<BuyList>getApiTransformer())
                .compose(XApi.<BuyList>getScheduler())
                .compose(getV().<BuyList>bindToLifecycle())
                .subscribe(new ApiSubscriber<BuyList>() {
                    @Override
                    public void onNext(BuyList data) {
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //结束报价（0）、继续报价（1）
    public void doInvalidApplyBuy(String id, String status) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("status", status);
        // The body carries only the request id and the new status, e.g. {"id":"15","status":"0"}
        // to end quoting on request 15.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getInvalidApplyBuy(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // The list is asked for again from the first page, so the row shows its
                        // new status and menu.
                        ToastUtils.showShort(data.getMessage());
                        // The reset comes before getList so that the reload starts from page 0
                        // rather than from the page last loaded.
                        getV().pageIndex = 0;
                        getV().getList();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // If ending or resuming fails, the list is not reloaded, so rows keep
                        // their old status and menu.
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //删除求购
    public void doDelApplyBuy(String id) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getDelApplyBuy(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // Unlike doInvalidApplyBuy, no reload happens here; DelApplyBuy gets the
                        // reply and is left to drop the row or refresh.
                        getV().DelApplyBuy(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
