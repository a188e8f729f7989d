/*
 * Reports whether the user allows notifications for this app, using NotificationManagerCompat.
 */
package com.evvodex.spincircles.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtil {

    /**
     * 通知是否开启
     */
    public static boolean isNotifyEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
