package cn.droidlover.xdroidmvp.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Replacement for XDroidMvp's ILFactory (not served by any registry): gives the image loader,
 * which loads with Glide.
 */
public class ILFactory {
    private static ILoader loader;

    public static synchronized ILoader getLoader() {
        if (loader == null) {
            loader = new GlideLoader();
        }
        return loader;
    }

    static class GlideLoader implements ILoader {
        @Override
        public void loadCorner(String url, ImageView target, int radius, Options options) {
            int px = Math.max(1, Math.round(radius * target.getResources().getDisplayMetrics().density));
            Glide.with(target)
                    .load(url)
                    .placeholder(options.loadingResId)
                    .error(options.loadErrorResId)
                    .transform(new CenterCrop(), new RoundedCorners(px))
                    .into(target);
        }
    }
}
