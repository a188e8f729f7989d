/*
 * Declares the single callback a screen tied to ApplyPresent implements, which receives a BuyList.
 */
package com.evvodex.spincircles.presentview;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.evvodex.spincircles.model.my.BuyList;
import com.evvodex.spincircles.present.ApplyPresent;

public interface ApplyView extends IView<ApplyPresent> {
    public void Success(BuyList buyList);

}
