package com.evvodex.industry;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvodex.industry.core.dao.StartAction;
import com.evvodex.industry.http.HttpUrls;
import com.evvodex.spincircles.TApplication;

/**
 * Base of the monitoring screens. context is the activity itself (it is also handed to
 * addJavascriptInterface, so the subclass's @JavascriptInterface methods reach the page), and
 * startAction is the application's shared StartAction.
 */
public class BaseActivity extends AppCompatActivity {
    protected Activity context;
    protected StartAction startAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        startAction = TApplication.getInstance().getStartAction();
    }

    /**
     * An http(s) link tapped in a report page: a page on the H5HOSTXH host (case, scheme and port
     * aside, as in FormActivity) loads in view, next to the "android" bridge; any other site goes
     * to an outside app, and a missing handler is only logged.
     */
    protected void openPageLink(WebView view, String url) {
        String host = Uri.parse(HttpUrls.H5HOSTXH).getHost();
        if (host != null && host.equalsIgnoreCase(Uri.parse(url).getHost())) {
            view.loadUrl(url);
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
