package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Replacement for SmartRefreshLayout's OnRefreshListener (not served by any registry): called when
 * the user pulls to refresh, or on autoRefresh.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
