/*
 * Fades a view in or out with its ViewPropertyAnimator, and a fade-out ends with the view GONE.
 */
package com.evvodex.spincircles.util;

import android.view.View;

public class AnimationUtils {

    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }

    /**
     * 渐显或渐隐 view，渐隐结束时为 GONE
     */
    public static void showAndHiddenAnimation(final View view, AnimationState state, long duration) {
        // Cancelling first stops a running fade-out, and a cancelled animation's end action does
        // not run, so it cannot hide a view that was just shown.
        view.animate().cancel();
        if (state == AnimationState.STATE_SHOW) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(duration);
        } else {
            view.animate().alpha(0f).setDuration(duration).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                    // Alpha is reset so that a later plain setVisibility(VISIBLE) shows the view
                    // fully.
                    view.setAlpha(1f);
                }
            });
        }
    }
}
