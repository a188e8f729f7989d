/*
 * Sends a shop's capacity figures to the server and hands the server's reply to the owning
 * activity. The one method puts its six string arguments in a map, turns it into a JSON body with
 * Gson and posts it through the shared service. On success the reply goes to the activity's
 * CompanyProductionCapacity callback; on failure the user only sees a toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.showShopSetting.CapacityShopActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for CapacityShopActivity: saves the shop's production capacity.
 */
public class CapacityShopPresent extends XPresent<CapacityShopActivity> {

    //店铺公司产能
    public void doCompanyProductionCapacity(String shopID, String area, String staffNumber, String equipmentQty,
                                            String assemblyLine, String isOrder) {
        Gson gson = new Gson();
        // All six values stay strings as given, with no number parsing or range check here, so any
        // check on the area, staff or equipment counts has to happen in the activity before the
        // call.
        Map<String, Object> paramsMapjson = new HashMap<>();
        paramsMapjson.put("shopID", shopID);
        paramsMapjson.put("area", area);
        paramsMapjson.put("staffNumber", staffNumber);
        paramsMapjson.put("equipmentQty", equipmentQty);
        paramsMapjson.put("assemblyLine", assemblyLine);
        paramsMapjson.put("isOrder", isOrder);
        // Gson's default settings leave out map entries whose value is null, so a null argument
        // drops its key from the body instead of sending null.
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                gson.toJson(paramsMapjson));
        Api.getZldjService().getCompanyProductionCapacity(bodywxapi)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().CompanyProductionCapacity(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failed request reaches the user only as this toast;
                        // CompanyProductionCapacity is not called, so the activity gets no signal
                        // to undo any waiting state.
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
