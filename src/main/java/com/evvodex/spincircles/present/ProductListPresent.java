/*
 * Presenter for a product list screen: it fetches a paged product list, follows or unfollows an
 * item, loads a category dictionary and loads ads, each as one request through the shared service.
 * Every call builds a string map, applies the framework's API and scheduler transformers, binds to
 * the view's lifecycle and passes the result to a matching ProductListView callback. No state is
 * kept between calls, so the view decides order and paging. Failures show a short toast; only the
 * list request also tells the view through errDate.
 */
package com.evvodex.spincircles.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.Ads;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.index.ProductList;
import com.evvodex.spincircles.net.Api;
import com.evvodex.spincircles.presentview.ProductListView;

import java.util.HashMap;
import java.util.Map;

//商品列表
public class ProductListPresent extends XPresent<ProductListView> {

  //商品列表、厂家列表、
    public void doProductList( String userID,String  name,String lable,String pageIndex) {
        // All four values are sent as given, including pageIndex, which arrives already as text.
        // pageSize is fixed at "20", the same page size the search presenter uses.
        Map<String, String> map = new HashMap<>();
        map.put("lable", lable);
        map.put("name", name);
        map.put("userID", userID);
        map.put("pageSize",20+"");
        map.put("pageIndex", pageIndex);
        Api.getZldjService().getProductList(map)
                .compose(XApi.<ProductList>getApiTransformer())
                .compose(XApi.<ProductList>getScheduler())
                .compose(getV().<ProductList>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProductList>() {
                    @Override
                    public void onNext(ProductList data) {
                        getV().showDate(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // errDate lets the list screen learn of the failure, not just the user;
                        // the other methods in this presenter only show a toast.
                        getV().errDate();
                        ToastUtils.showShort(error.getMessage());
                    }
                });

    }

    //关注、收藏
    public void doFollow(String userID,String id,String type) {
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("id", id);
        map.put("type", type);
        // Follow and cancel differ only in the endpoint they call; both send the same userID, id
        // and type keys.
        Api.getZldjService().getFollow(map)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {

                       // Both follow and cancel report to the same showFollow callback, so the
                       // view cannot tell from the callback alone which action succeeded.
                       getV(). showFollow(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
//取消关注、取消收藏
    public void doCancelFollow(String userID,String id,String type) {
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("id", id);
        map.put("type", type);
        Api.getZldjService().getCancelFollow(map)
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


    //商品类别字典数据
    public void doDataDictionary() {
        Map<String, String> map = new HashMap<>();
        // The dictionary type is fixed here as "shopLable", unlike the doDataDictionary methods in
        // the other presenters, which take it as a parameter.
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

    //广告
    public void doAds() {
        HashMap<String, String> map = new HashMap();
        // The ad type is the fixed text "7"; the caller cannot choose another.
        map.put("type", "7");
        Api.getZldjService().getAds(map)
                .compose(XApi.<Ads>getApiTransformer())
                .compose(XApi.<Ads>getScheduler())
                .compose(getV().<Ads>bindToLifecycle())
                .subscribe(new ApiSubscriber<Ads>() {
                    @Override
                    public void onNext(Ads data) {

                        getV().setAds(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }




}
