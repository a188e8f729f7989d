/*
 * Formats a duration given in seconds as a clock string.
 */
package com.evvodex.spincircles.ui.home.utils;

import java.util.Locale;

public class TimeUtils {

    /**
     * 秒数转为 mm:ss，满一小时为 HH:mm:ss
     */
    public static String convertSecondsToTime(long seconds) {
        if (seconds <= 0) {
            return "00:00";
        }
        // Example: 3725 gives hour 1, minute 2 and second 5, so 01:02:05; 125 gives 02:05.
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }
}
