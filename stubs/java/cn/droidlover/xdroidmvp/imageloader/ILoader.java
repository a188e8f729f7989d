package cn.droidlover.xdroidmvp.imageloader;

import android.widget.ImageView;

/**
 * Replacement for XDroidMvp's ILoader (not served by any registry): loads an image url into an
 * ImageView.
 */
public interface ILoader {

    /** Loads url into target with rounded corners of radius dp. */
    void loadCorner(String url, ImageView target, int radius, Options options);

    class Options {
        public final int loadingResId;
        public final int loadErrorResId;

        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }
    }
}
