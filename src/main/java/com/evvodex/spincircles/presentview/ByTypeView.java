/*
 * Declares the callbacks a screen tied to ShopProductsByTypePresent implements: Success takes a
 * CollectProduct_List, District takes a productCode, and DelProduct, ProductStatus and
 * TopProductStatus each take a BaseModel.
 */
package com.evvodex.spincircles.presentview;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.my.CollectProduct_List;
import com.evvodex.spincircles.model.shop.productCode;
import com.evvodex.spincircles.present.ShopProductsByTypePresent;

public interface ByTypeView extends IView<ShopProductsByTypePresent> {
    public void Success(CollectProduct_List collectProductList);
    public void DelProduct(BaseModel model);
    public void District(productCode productCode);
    public void ProductStatus(BaseModel baseModel);
    public void TopProductStatus(BaseModel baseModel);
}
