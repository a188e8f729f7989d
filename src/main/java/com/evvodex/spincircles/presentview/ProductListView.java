package com.evvodex.spincircles.presentview;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.Ads;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.index.ProductList;
import com.evvodex.spincircles.present.ProductListPresent;

/**
 * The factory lists served by ProductListPresent (FactoryFragemnt and the home page's fourFragemnt).
 * Only FactoryFragemnt shows ads and handles a failed page.
 */
public interface ProductListView extends IView<ProductListPresent> {
    public void showDate(ProductList productList);
    public void showFollow(BaseModel baseModel);
    public void DataDictionary(DataDictionary dataDictionary);
    public default void errDate() {
    }
    public default void setAds(Ads ads) {
    }
}
