package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Replacement for SmartRefreshLayout's OnLoadmoreListener (not served by any registry): called when
 * the user pulls up at the end of the content, or scrolls to its end with auto load-more on.
 */
public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
