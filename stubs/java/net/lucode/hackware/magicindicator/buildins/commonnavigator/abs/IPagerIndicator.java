package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * Replacement for MagicIndicator's IPagerIndicator (not served by any registry): the mark under
 * the titles, placed between the title at position and the next one by positionOffset.
 */
public interface IPagerIndicator {
    void onPageScrolled(List<View> titleViews, int position, float positionOffset);
}
