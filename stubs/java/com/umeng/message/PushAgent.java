package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for Umeng's PushAgent (not served by any registry; not rebuilt): registration makes
 * this install's device token once (kept in the app's preferences) and answers through the
 * callback on the main thread; no pushes arrive.
 */
public class PushAgent {
    private static final String KEY = "device_token";
    private static PushAgent sInstance;
    private final SharedPreferences mPrefs;

    private PushAgent(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent(context);
        }
        return sInstance;
    }

    public void register(final IUmengRegisterCallback callback) {
        String token = mPrefs.getString(KEY, "");
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString().replace("-", "");
            mPrefs.edit().putString(KEY, token).apply();
        }
        final String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceToken));
    }

    /** The device token, or "" before the first registration. */
    public String getRegistrationId() {
        return mPrefs.getString(KEY, "");
    }
}
