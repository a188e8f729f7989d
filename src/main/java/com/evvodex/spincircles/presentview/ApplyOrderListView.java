/*
 * Declares the callbacks a screen tied to ApplyOrderListPresent implements: ApplyOrderList takes
 * an ApplyOrderList, and UpdateOrderStatus takes a BaseModel.
 */
package com.evvodex.spincircles.presentview;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.my.ApplyOrderList;
import com.evvodex.spincircles.present.ApplyOrderListPresent;

public interface ApplyOrderListView extends IView<ApplyOrderListPresent> {
    public void ApplyOrderList(ApplyOrderList applyOrderList);
    public void UpdateOrderStatus(BaseModel baseModel);
}
