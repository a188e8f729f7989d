package com.scwang.smartrefresh.layout.listener;

/**
 * Replacement for SmartRefreshLayout's OnRefreshLoadmoreListener (not served by any registry):
 * both listeners in one.
 */
public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
