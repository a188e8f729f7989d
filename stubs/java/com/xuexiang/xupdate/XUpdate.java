package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.service.IUpdateHttpService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

/**
 * Replacement for XUpdate (not served by any registry): keeps the failure listener and the
 * registered IUpdateHttpService; newBuild(...).build().download(url, listener) downloads a
 * file through that service, reporting on the main thread. The app checks for updates through its
 * own API and never asks XUpdate to, so the update-check settings (Wi-Fi only, GET, auto mode,
 * params) are accepted and not used.
 */
public class XUpdate {
    private static final XUpdate sInstance = new XUpdate();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnUpdateFailureListener mFailureListener;
    private IUpdateHttpService mHttpService;

    public static XUpdate get() {
        return sInstance;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        return this;
    }

    public XUpdate isGet(boolean get) {
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        return this;
    }

    public XUpdate param(String key, Object value) {
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        mFailureListener = listener;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        mHttpService = httpService;
        return this;
    }

    /** Nothing more to set up: the settings apply as they are given. */
    public void init(Application application) {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private String mApkCacheDir;

        Builder(Context context) {
            mContext = context;
        }

        public Builder apkCacheDir(String dir) {
            mApkCacheDir = dir;
            return this;
        }

        public Downloader build() {
            String dir = mApkCacheDir != null ? mApkCacheDir : mContext.getCacheDir().getAbsolutePath();
            return new Downloader(dir);
        }
    }

    /** Downloads into one folder, naming the file after the URL's last part. */
    public static class Downloader {
        private final String mDir;

        Downloader(String dir) {
            mDir = dir;
        }

        public void download(String url, final OnFileDownloadListener listener) {
            final XUpdate x = sInstance;
            String name = url.substring(url.lastIndexOf('/') + 1);
            int query = name.indexOf('?');
            if (query >= 0) {
                name = name.substring(0, query);
            }
            if (name.isEmpty()) {
                name = "update.apk";
            }
            if (x.mHttpService == null) {
                listener.onError(x.fail("no IUpdateHttpService registered", null));
                return;
            }
            new File(mDir).mkdirs();
            x.mHttpService.download(url, mDir, name, new OnFileDownloadListener() {
                @Override
                public void onStart() {
                    x.mMainHandler.post(listener::onStart);
                }

                @Override
                public void onProgress(final float progress, final long total) {
                    x.mMainHandler.post(() -> listener.onProgress(progress, total));
                }

                @Override
                public boolean onCompleted(final File file) {
                    x.mMainHandler.post(() -> listener.onCompleted(file));
                    return false;
                }

                @Override
                public void onError(final Throwable throwable) {
                    x.mMainHandler.post(() -> listener.onError(x.fail("download failed", throwable)));
                }
            });
        }
    }

    private UpdateError fail(String message, Throwable cause) {
        UpdateError error = new UpdateError(message, cause);
        if (mFailureListener != null) {
            mFailureListener.onFailure(error);
        }
        return error;
    }
}
