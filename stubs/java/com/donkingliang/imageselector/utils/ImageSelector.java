package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

/**
 * Replacement for ImageSelector (not served by any registry): the builder opens
 * ImageSelectorActivity, which lets the phone's own gallery pick the images and answers the
 * caller's onActivityResult with their file paths under SELECT_RESULT.
 */
public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";
    public static final String IS_CAMERA_IMAGE = "is_camera_image";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static class ImageSelectorBuilder {
        private boolean single;
        private int maxSelectCount;
        private boolean crop;
        private float cropRatio = 1f;

        /** The gallery app decides whether it offers the camera. */
        public ImageSelectorBuilder useCamera(boolean useCamera) {
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** The gallery app shows its own preview. */
        public ImageSelectorBuilder canPreview(boolean canPreview) {
            return this;
        }

        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public ImageSelectorBuilder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        /** Width over height of the cropped image. */
        public ImageSelectorBuilder setCropRatio(float cropRatio) {
            this.cropRatio = cropRatio;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(ImageSelectorActivity.EXTRA_MAX, single ? 1 : maxSelectCount);
            intent.putExtra(ImageSelectorActivity.EXTRA_CROP, crop);
            intent.putExtra(ImageSelectorActivity.EXTRA_CROP_RATIO, cropRatio);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
