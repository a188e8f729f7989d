package com.xuexiang.xutil;

import android.content.ContentResolver;

import com.blankj.utilcode.util.Utils;

/**
 * Replacement for XUtil (not served by any registry): the application's ContentResolver, from the
 * application that utilcode's Utils.init was given.
 */
public class XUtil {
    public static ContentResolver getContentResolver() {
        return Utils.getApp().getContentResolver();
    }
}
