/*
 * Backs ExtensionActivity: it posts a promotion as JSON and loads the promotion dictionary. Both
 * requests pass through the framework's API and scheduler transformers and the activity's
 * lifecycle before reaching a view callback. Failures only show a short toast.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.PromoteDictionary;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.cloth.ExtensionActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//推广发布

public class PushPopularizePresent extends XPresent<ExtensionActivity> {
    //推广发布
    public void doPushPopularize(String json) {
        // The caller supplies the full JSON text, which is posted unchanged with a UTF-8 JSON
        // content type.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, json);

        Api.getZldjService().getPushPopularize(body)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // Unlike the other publish presenters, this one hands only the message
                        // text of the reply to Success, not the whole BaseModel.
                        getV().Success(data.getMessage());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //数据字典请求（推广）
    public void doPromoteDictionary() {
        // This dictionary call takes no map or type. Its PromoteDictionary reply goes to a
        // DataDictionary callback on the view rather than the DataDictionary model used elsewhere.
        Api.getZldjService().getPromoteDictionary()
                .compose(XApi.<PromoteDictionary>getApiTransformer())
                .compose(XApi.<PromoteDictionary>getScheduler())
                .compose(getV().<PromoteDictionary>bindToLifecycle())
                .subscribe(new ApiSubscriber<PromoteDictionary>() {
                    @Override
                    public void onNext(PromoteDictionary data) {
                        getV().DataDictionary(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

}
