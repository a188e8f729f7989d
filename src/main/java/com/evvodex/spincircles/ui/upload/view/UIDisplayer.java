/*
 * Holds the upload screen's image and text views and updates them through the activity's
 * runOnUiThread, so the display methods may be called from background callbacks. It also decodes a
 * local picture at reduced size before it is shown.
 */
package com.evvodex.spincircles.ui.upload.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;

/**
 * 上传页面的显示：图片、文字信息（都在主线程更新）
 */
public class UIDisplayer {
    private static final int MAX_SIDE = 1024;

    private final ImageView imageView;
    private final TextView infoView;
    private final Activity activity;

    public UIDisplayer(ImageView imageView, ProgressBar bar, TextView infoView, Activity activity) {
        this.imageView = imageView;
        this.infoView = infoView;
        this.activity = activity;
    }

    /**
     * 按 2 的幂缩小本地图片，使长边不超过 1024
     */
    public Bitmap autoResizeFromLocalFile(String picturePath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picturePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("无法读取图片: " + picturePath);
        }
        int sampleSize = 1;
        // Doubles the sample size until the long side divided by it is at most 1024. For example,
        // 4000x3000 tries 4000, then 2000, then 1000, and stops at 4, giving about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);
        // The full decode can still return null, so it throws the same error as the bounds check.
        if (bitmap == null) {
            throw new IOException("无法读取图片: " + picturePath);
        }
        return bitmap;
    }

    public void displayImage(final Bitmap bitmap) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    public void displayInfo(final String info) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                infoView.setText(info);
            }
        });
    }
}
