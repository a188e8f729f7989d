/*
 * Backs the sample-order screens: one call fetches a page of orders for a user and shop, filtered
 * by status, and another changes one order's status. Both send their parameters as a JSON body,
 * deliver the parsed reply to the ApplyOrderListView callback of the same name, and on failure
 * only show the error as a short toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.my.ApplyOrderList;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.presentview.ApplyOrderListView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for the sample-order tabs (ApplyOrderListView). status "" is every order.
 */
public class ApplyOrderListPresent extends XPresent<ApplyOrderListView> {

    //拿样订单列表
    public void doApplyOrderList(String userID, String shopID, String pageIndex, String status) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("shopID", shopID);
        map.put("pageIndex", pageIndex);
        // The page size is fixed at 20, so the view pages only by changing pageIndex.
        map.put("pageSize", "20");
        map.put("status", status);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        // Gson writes all five fields as strings, e.g.
        // {"userID":"7","shopID":"3","pageIndex":"0","pageSize":"20","status":""} in the HashMap's
        // key order.
        Api.getZldjService().getApplyOrderList(requestBody)
                .compose(XApi.<ApplyOrderList>getApiTransformer())
                .compose(XApi.<ApplyOrderList>getScheduler())
                .subscribe(new ApiSubscriber<ApplyOrderList>() {
                    @Override
                    public void onNext(ApplyOrderList data) {
                        getV().ApplyOrderList(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //更新订单状态：1 寄样，2 作废
    public void doUpdateOrderStatus(String userID, String orderID, String status) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("orderID", orderID);
        // Here status names the new state to set for orderID, unlike the list call where it
        // filters which orders come back.
        map.put("status", status);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        Api.getZldjService().getUpdateOrderStatus(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // The view gets the server's reply and refreshes the list itself; the
                        // order's row is not changed here.
                        getV().UpdateOrderStatus(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
