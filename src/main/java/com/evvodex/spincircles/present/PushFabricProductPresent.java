/*
 * Backs OutFabricThreeActivity: it posts a finished fabric listing as JSON and loads dictionary
 * data for it. Both requests go through the shared service, the framework's API and scheduler
 * transformers and the activity's lifecycle before the result reaches Success or DataDictionary.
 * Failures only show a short toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.cloth.OutFabricThreeActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//布料发布

public class PushFabricProductPresent extends XPresent<OutFabricThreeActivity> {
    //布料发布
    public void doPushFabricProduct(String json) {
        // The JSON text is built by the caller and posted as is with a UTF-8 JSON content type, so
        // its field names must already match what the endpoint expects.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, json);

        Api.getZldjService().getPushFabricProduct(body)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // Success gets the whole BaseModel reply rather than just its message.
                        getV().Success(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //数据字典请求（商品）
    public void doDataDictionary(String type) {
        // The type is passed through unchanged, so one method serves whichever dictionary the
        // screen asks for, and each reply lands in the same DataDictionary callback.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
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
}
