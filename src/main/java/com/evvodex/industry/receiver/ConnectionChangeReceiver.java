package com.evvodex.industry.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.evvodex.industry.util.ActivityUtils;

/**
 * Network state changes (android.net.conn.CONNECTIVITY_CHANGE): tells the user when the
 * network is gone.
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetworkUtils.isConnected()) {
            ActivityUtils.toast(context, "网络不给力，请检查网络设置");
        }
    }
}
