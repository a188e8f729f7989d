package com.youth.banner.listener;

/**
 * Replacement for Banner's OnBannerListener (not served by any registry): told which slide was
 * tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
