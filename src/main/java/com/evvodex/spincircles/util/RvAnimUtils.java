/*
 * Turns on BaseQuickAdapter's item load animation of the given type for one adapter.
 */
package com.evvodex.spincircles.util;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 列表条目的加载动画
 */
public class RvAnimUtils {

    /**
     * @param type BaseQuickAdapter 的动画类型，如 BaseQuickAdapter.SCALEIN
     */
    public static void setAnim(BaseQuickAdapter adapter, int type) {
        adapter.openLoadAnimation(type);
    }
}
