package com.evvodex.industry.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Helpers of the monitoring screens: toasts, the expired-session answer (code "99"), double-tap
 * guard, dp conversion and the app version.
 */
public class ActivityUtils {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The session has expired: the saved monitoring token is dropped, so only a new token login
     * gives one again.
     */
    public static void borklog(Context context) {
        Log.e("android_data", "登录已失效");
        MyPreference.getInstance(context).SetOatoken("");
    }

    /**
     * Tells the user to log in again; confirming closes the screen.
     */
    public static void showAlertDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("登录已失效，请重新登录")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                })
                .show();
    }

    /**
     * True when the previous click was less than MIN_CLICK_DELAY_TIME ago.
     */
    public static boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        boolean fast = time - lastClickTime < MIN_CLICK_DELAY_TIME;
        if (!fast) {
            lastClickTime = time;
        }
        return fast;
    }

    public static int dip2px(Context context, float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    public static String getAPPVersion(Context context) {
        return AppUtils.getAppVersionName(context.getPackageName());
    }
}
