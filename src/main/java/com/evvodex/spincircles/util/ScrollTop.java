/*
 * Callback contract: each implementer scrolls its own content back to the top.
 */
package com.evvodex.spincircles.util;

/**
 * 双击底部标签时回到顶部
 */
public interface ScrollTop {
    void scrollTop();
}
