package com.umeng.analytics;

/**
 * Stand-in for Umeng's analytics (not served by any registry; not rebuilt): the app's tracking
 * calls are accepted and nothing is recorded or sent.
 */
public class MobclickAgent {
    public static void onProfileSignIn(String provider, String puid) {
    }
}
