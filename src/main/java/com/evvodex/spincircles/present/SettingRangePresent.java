/*
 * Loads and saves a shop's business scope settings: it fetches data dictionaries, reads the
 * current scope for a shop and user, and posts an edited scope back. Two dictionary loaders hit
 * the same endpoint; the one without arguments always asks for "productName" and answers through
 * DataDictionary, while the typed one answers through DataDictionary1, so the activity can run
 * both and tell the replies apart. Reads are tied to the activity's lifecycle, but the edit is
 * not, so it is not cancelled when the screen closes.
 */
package com.evvodex.spincircles.present;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.shop.Scope;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.my.SettingRangeActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingRangePresent extends XPresent<SettingRangeActivity>{
    public void doDataDictionary() {
        Map<String, String> map = new HashMap<>();
        // The dictionary type is fixed here; calling doDataDictionary("productName") requests the
        // same data but lands in DataDictionary1.
        map.put("type", "productName");
        Api.getZldjService().getDataDictionary(map)
                .compose(XApi.<DataDictionary>getApiTransformer())
                .compose(XApi.<DataDictionary>getScheduler())
                .compose(getV().<DataDictionary>bindToLifecycle())
                .subscribe(new ApiSubscriber<DataDictionary>() {
                    @Override
                    public void onNext(DataDictionary dataDictionary) {
                        getV().DataDictionary(dataDictionary);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    public void doEditBusinessScope(String shopID,String userID,String getFollowApplyBuyType,String followPinMing) {
        Gson gson = new Gson();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("shopID", shopID);
        hashMap.put("userID", userID);
        // The parameter named getFollowApplyBuyType is sent under the key followApplyBuyType.
        hashMap.put("followApplyBuyType", getFollowApplyBuyType);
        hashMap.put("followPinMing", followPinMing);
        // Gson turns the four-entry map into one JSON object; all values are strings from the
        // caller, sent without checks.
        String json = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // There is no lifecycle binding here, so the save is not cancelled if the activity is
        // destroyed while it runs.
        Api.getZldjService().getFollowApplyBuyType(requestBody)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel result) {
                        getV().EditBusinessScope(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        Log.e("AAAAAAAAA", error.getMessage());
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }


    public void doSearchBusinessScope(String shopID,String userID) {
        Map<String, String> map = new HashMap<>();
        map.put("shopID", shopID);
        map.put("userID", userID);
        // shopID and userID go as a plain string map, not a JSON body, matching how the dictionary
        // requests send their type.
        Api.getZldjService().getScope(map)
                .compose(XApi.<Scope>getApiTransformer())
                .compose(XApi.<Scope>getScheduler())
                .compose(getV().<Scope>bindToLifecycle())
                .subscribe(new ApiSubscriber<Scope>() {
                    @Override
                    public void onNext(Scope result) {
                        getV().BusinessScope(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    public void doDataDictionary(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        Api.getZldjService().getDataDictionary(map)
                .compose(XApi.<DataDictionary>getApiTransformer())
                .compose(XApi.<DataDictionary>getScheduler())
                .compose(getV().<DataDictionary>bindToLifecycle())
                .subscribe(new ApiSubscriber<DataDictionary>() {
                    @Override
                    public void onNext(DataDictionary dataDictionary) {
                        // This overload reports through DataDictionary1 rather than
                        // DataDictionary, which lets the activity tell this reply from the fixed
                        // productName request.
                        getV().DataDictionary1(dataDictionary);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

}
