/*
 * Backs ReleaseVideoActivity: it posts a video as JSON, loads dictionary data, lists the user's
 * own products and fetches one video's details. The publish call takes a ready JSON string, while
 * the three lookups send a string map. All four go through the framework's API and scheduler
 * transformers and the activity's lifecycle before reaching a matching view callback. Failures
 * only show a short toast, so the view gets no callback when a request fails.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.index.OwnProducts;
import com.evvodex.spincircles.model.index.Vedio;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.cloth.ReleaseVideoActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PushVideoPresent  extends XPresent<ReleaseVideoActivity> {

    //视频-发布
    public void doPushVideo(String json) {
        // The JSON is posted exactly as given with a UTF-8 JSON content type, so the caller must
        // build every field the endpoint needs.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, json);

        Api.getZldjService().getPushVideo(body)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // Success gets the whole BaseModel reply.
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //数据字典请求（视频）
    public void doDataDictionary(String type) {
        // The type is passed through unchanged, so one method serves any dictionary type the
        // screen asks for.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        Api.getZldjService().getDataDictionary(map)
                .compose(XApi.<DataDictionary>getApiTransformer())
                .compose(XApi.<DataDictionary>getScheduler())
                .compose(getV().<DataDictionary>bindToLifecycle())
                .subscribe(new ApiSubscriber<DataDictionary>() {
                    @Override
                    public void onNext(DataDictionary data) {
                        // Every dictionary type lands in this one DataDictionary callback, so the
                        // screen can only tell replies for different types apart by their content.
                        getV().DataDictionary(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //我的商品（视频）
    public void doOwnProducts(String userID, String shopID,String content, String productType) {
        // All four filters are sent as given. Unlike the product list presenter, no page index or
        // page size keys are sent.
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("shopID", shopID);
        map.put("content", content);
        map.put("productType", productType);
        Api.getZldjService().getOwnProducts(map)
                .compose(XApi.<OwnProducts>getApiTransformer())
                .compose(XApi.<OwnProducts>getScheduler())
                .compose(getV().<OwnProducts>bindToLifecycle())
                .subscribe(new ApiSubscriber<OwnProducts>() {
                    @Override
                    public void onNext(OwnProducts data) {
                        getV().OwnProducts(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //通过视频的唯一标识获取视频的详细信息
    public void doVedioById(String userId,String id) {
        Map<String, String> map = new HashMap<>();
        map.put("userID", userId);
        map.put("id", id);
        // isAdmin is always the fixed text "1" here, whatever the caller passes; only userID and
        // id vary.
        map.put("isAdmin", "1");
        Api.getZldjService().getVedioById(map)
                .compose(XApi.<Vedio>getApiTransformer())
                .compose(XApi.<Vedio>getScheduler())
                .compose(getV().<Vedio>bindToLifecycle())
                .subscribe(new ApiSubscriber<Vedio>() {
                    @Override
                    public void onNext(Vedio data) {
                        getV().Vedio(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
