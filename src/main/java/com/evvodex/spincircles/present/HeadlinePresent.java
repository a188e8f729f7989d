/*
 * Presenter for the sixFragemnt view. doHeadline loads paged headline items for a type, and
 * doDataDictionary loads the list of headline types. Both send key-value maps through
 * Api.getZldjService(), pass their results to showDate and DataDictionary on the view, and show
 * every failure as a toast. The two calls are independent and hold no state between them.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.index.Headline;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.ui.home.fragment.homefragment.sixFragemnt;

import java.util.HashMap;
import java.util.Map;

public class HeadlinePresent extends XPresent<sixFragemnt> {


    //请求新闻快讯
    public void doHeadline(String type, String pageIndex) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        // The page size is fixed at 20, while type and pageIndex pass through as given, so the
        // caller tracks which page comes next.
        map.put("pageSize", "20");
        map.put("pageIndex", pageIndex);
        Api.getZldjService().getHeadline(map)
                .compose(XApi.<Headline>getApiTransformer())
                .compose(XApi.<Headline>getScheduler())
                .compose(getV().<Headline>bindToLifecycle())
                .subscribe(new ApiSubscriber<Headline>() {
                    //请求成功
                    @Override
                    public void onNext(Headline model) {
                        // Each page is handed over as it arrives, with no null check, and
                        // combining pages is up to the view.
                        getV().showDate(model);
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }

    //新闻快讯类型
    public void doDataDictionary() {
        Map<String, String> parame = new HashMap<>();
        // The dictionary type is hard-coded to newsType, unlike
        // CompanyShopPresent.doDataDictionary, which takes it as an argument.
        parame.put("type", "newsType");
        Api.getZldjService().getDataDictionary(parame)
                .compose(XApi.<DataDictionary>getApiTransformer())
                .compose(XApi.<DataDictionary>getScheduler())
                .compose(getV().<DataDictionary>bindToLifecycle())
                .subscribe(new ApiSubscriber<DataDictionary>() {
                    //请求成功
                    @Override
                    public void onNext(DataDictionary model) {
                        // The dictionary model reaches the view unchecked, so empty content must
                        // be handled there.
                        getV().DataDictionary(model);
                    }

                    //请求错误
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
