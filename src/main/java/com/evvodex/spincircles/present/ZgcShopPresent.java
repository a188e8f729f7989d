/*
 * Drives the factory-finder screen (ZgcActivity): a paged shop search, the shop-label options, the
 * region tree, the user's own shop-certification status, and follow. The search, label, region and
 * follow calls use plain maps or no parameters. The status check alone posts a JSON body. Each
 * call binds to the activity's lifecycle and delivers its result to its own callback (showDate,
 * DataDictionary, District, Success, showFollow). A failure gives a short toast. The status check
 * is the one call that also tests its reply before passing it on.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.search.Shop;
import com.evvodex.spincircles.model.shop.District;
import com.evvodex.spincircles.model.shop.ShopAuthStatus;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.zgc.ZgcActivity;
import com.evvodex.spincircles.util.Const;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for ZgcActivity: finds factories by text, shop label and region; follows them; and
 * checks my own shop's state.
 */
public class ZgcShopPresent extends XPresent<ZgcActivity> {

    //店铺搜索，空字符串表示不筛选
    public void dotSearchShop(String userID, String content, int index, String lable, String province, String city,
                              String district) {
        // Every search key is always put into the map, with each value copied unchanged from the
        // arguments.
        HashMap<String, String> map = new HashMap<>();
        map.put("userID", userID);
        // The search text goes to the server under the key name.
        map.put("name", content);
        // The int page index becomes a string by concatenation; for example, index 2 is sent as
        // "2".
        map.put("pageIndex", "" + index);
        map.put("pageSize", "20");
        // lable is sent under that exact spelling, the key the endpoint reads.
        map.put("lable", lable);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        Api.getZldjService().getSearchShop(map)
                .compose(XApi.<Shop>getApiTransformer())
                .compose(XApi.<Shop>getScheduler())
                .compose(getV().<Shop>bindToLifecycle())
                .subscribe(new ApiSubscriber<Shop>() {
                    @Override
                    public void onNext(Shop result) {
                        getV().showDate(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //店铺类别字典数据
    public void doDataDictionary() {
        Map<String, String> map = new HashMap<>();
        // The dictionary endpoint is generic, and type "shopLable" asks it for the shop-label
        // list.
        map.put("type", "shopLable");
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

    //地区数据
    public void doDistrict() {
        // The region tree takes no parameters and is delivered whole to the activity.
        Api.getZldjService().getDistrict()
                .compose(XApi.<District>getApiTransformer())
                .compose(XApi.<District>getScheduler())
                .compose(getV().<District>bindToLifecycle())
                .subscribe(new ApiSubscriber<District>() {
                    @Override
                    public void onNext(District model) {
                        getV().District(model);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //我的店铺认证状态
    public void doShopAuthStatus(String userID) {
        Gson gson = new Gson();
        Map<String, Object> paramsMapjson = new HashMap<>();
        paramsMapjson.put("userID", userID);
        // Only the user ID is posted, as a one-key JSON object.
        RequestBody bodywxapi = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                gson.toJson(paramsMapjson));
        Api.getZldjService().getCheckShopAuthStatus(bodywxapi)
                .compose(XApi.<ShopAuthStatus>getApiTransformer())
                .compose(XApi.<ShopAuthStatus>getScheduler())
                .compose(getV().<ShopAuthStatus>bindToLifecycle())
                .subscribe(new ApiSubscriber<ShopAuthStatus>() {
                    @Override
                    public void onNext(ShopAuthStatus data) {
                        // Success is called only when the reply and its data field are both
                        // non-null. Otherwise the Const.DataError text is toasted and the activity
                        // is not called at all.
                        if (data != null && data.data != null) {
                            getV().Success(data);
                        } else {
                            ToastUtils.showShort(Const.DataError);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //关注（1 个人，2 店铺）
    public void doFollow(String userID, String id, String type) {
        // Follow sends its three values as a plain map, with type passed through as given.
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("id", id);
        map.put("type", type);
        Api.getZldjService().getFollow(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().showFollow(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
