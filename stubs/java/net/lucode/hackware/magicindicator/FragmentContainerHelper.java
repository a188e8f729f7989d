package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;

/**
 * Replacement for MagicIndicator's FragmentContainerHelper (not served by any registry): drives
 * the indicator when pages are switched by hand (fragments shown in a container, no ViewPager).
 */
public class FragmentContainerHelper {
    private MagicIndicator magicIndicator;
    private int selected;
    private ValueAnimator animator;

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
        magicIndicator.onPageSelected(selected);
        magicIndicator.onPageScrolled(selected, 0);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    /** Selects the page; with smooth, the indicator slides there instead of jumping. */
    public void handlePageSelected(final int selectedIndex, boolean smooth) {
        int from = selected;
        selected = selectedIndex;
        if (animator != null) {
            animator.cancel();
        }
        if (magicIndicator == null) {
            return;
        }
        magicIndicator.onPageSelected(selectedIndex);
        if (!smooth || from == selectedIndex) {
            magicIndicator.onPageScrolled(selectedIndex, 0);
            return;
        }
        animator = ValueAnimator.ofFloat(from, selectedIndex);
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                int position = (int) Math.floor(value);
                magicIndicator.onPageScrolled(position, value - position);
            }
        });
        animator.start();
    }
}
