package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;

import io.reactivex.FlowableTransformer;

/**
 * Replacement for XDroidMvp's IView (not served by any registry): a screen with a layout, a
 * presenter of type P, and a transformer that ends a stream when the screen goes away.
 */
public interface IView<P> {
    int getLayoutId();

    void initData(Bundle savedInstanceState);

    P newP();

    <T> FlowableTransformer<T, T> bindToLifecycle();
}
