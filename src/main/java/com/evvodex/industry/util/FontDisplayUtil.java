/*
 * Converts dip values to whole pixels through SizeUtils.dp2px, as DensityUtil does.
 */
package com.evvodex.industry.util;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;

public class FontDisplayUtil {

    public static int dip2px(Context context, float dipValue) {
        return SizeUtils.dp2px(dipValue);
    }
}
