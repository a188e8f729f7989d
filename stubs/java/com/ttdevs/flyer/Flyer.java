package com.ttdevs.flyer;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Process;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Replacement for Flyer (not served by any registry): a hidden debug panel that shows this app's
 * latest log lines over the current screen.
 */
public class Flyer {
    public static void show() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        TextView text = new TextView(activity);
        text.setTextSize(10);
        text.setTextIsSelectable(true);
        text.setText(readLog());
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(text);
        new AlertDialog.Builder(activity)
                .setTitle("日志")
                .setView(scroll)
                .setPositiveButton("关闭", null)
                .show();
    }

    private static String readLog() {
        StringBuilder log = new StringBuilder();
        try {
            java.lang.Process logcat = Runtime.getRuntime().exec(new String[]{
                    "logcat", "-d", "-t", "300", "--pid=" + Process.myPid()});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(logcat.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    log.append(line).append('\n');
                }
            }
        } catch (IOException e) {
            log.append(e);
        }
        return log.toString();
    }
}
