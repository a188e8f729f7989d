/*
 * Converts dp to whole pixels by handing the value to SizeUtils.dp2px.
 */
package com.evvodex.industry.util;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;

public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
