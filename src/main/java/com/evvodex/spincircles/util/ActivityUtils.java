/*
 * Static helpers shared across screens: toasts, a login check and logout based on stored
 * SharedPref strings, the app version name, dp-to-pixel conversion, the system navigation bar
 * height, and a click guard shared by all callers.
 */
package com.evvodex.spincircles.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.evvodex.spincircles.ui.login.LoginActivity;

import cn.droidlover.xdroidmvp.cache.SharedPref;

public class ActivityUtils {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 是否已登录
     */
    public static boolean setLogin(Context context) {
        // Logged in means USER_ID holds a non-empty string. getLogin blanks it, which makes this
        // return false.
        return !TextUtils.isEmpty(SharedPref.getInstance(context).getString(Const.USER_ID, ""));
    }

    /**
     * 去登录：本机保存的登录信息作废（退出登录也走这里），打开登录页
     */
    public static void getLogin(Context context) {
        // Each listed key is overwritten with an empty string rather than removed, and the
        // emptiness check treats that as logged out.
        for (String key : new String[]{Const.USER_ID, Const.USER_NAME, Const.USER_NIKNAME, Const.USER_AGE, Const.USER_HEAD,
                Const.USER_SHOPID, Const.USER_pushHotStatus, Const.USER_pushPurchaseStatus, Const.USER_SHOPStatus,
                Const.USER_SHOPNAME, Const.USER_isSale, Const.USER_TOKEN}) {
            SharedPref.getInstance(context).putString(key, "");
        }
        LoginActivity.start(context);
    }

    /**
     * 当前版本名
     */
    public static String getAPPVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to nearest. For example, 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // Looks up the platform dimen by name and returns 0 when no resource id is found.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 防止重复点击：距上次点击不足一秒返回 true
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        boolean fast = curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME;
        // lastClickTime is static and is updated even on a fast click. Taps at t, t+600 and t+1300
        // ms therefore return false (the first call ever), true, true.
        lastClickTime = curClickTime;
        return fast;
    }
}
