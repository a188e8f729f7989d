/*
 * createAgentWeb builds a frame holding a full-size WebView plus, after useDefaultIndicator, a 3
 * dp bar that follows load progress and hides at 100, then adds it to the parent given by
 * setAgentWebParent (null if never called, so addView throws). go, back and WebLifeCycle all drive
 * that one WebView.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Replacement for AgentWeb (not served by any registry): a plain android WebView (JavaScript on,
 * links kept inside) added to the given parent, with a thin progress bar on top while a page loads.
 */
public class AgentWeb {
    private final WebView mWebView;
    private final WebLifeCycle mLifeCycle = new WebLifeCycle();

    private AgentWeb(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params, boolean indicator) {
        FrameLayout frame = new FrameLayout(activity);
        mWebView = new WebView(activity);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        frame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        if (indicator) {
            final ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            frame.addView(bar, new FrameLayout.LayoutParams(-1,
                    Math.round(3 * activity.getResources().getDisplayMetrics().density)));
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
        }
        parent.addView(frame, params);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    /** Goes one page back; false when there is no page to go back to. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mLifeCycle;
    }

    public class WebLifeCycle {
        public void onPause() {
            mWebView.onPause();
        }

        public void onResume() {
            mWebView.onResume();
        }

        public void onDestroy() {
            mWebView.destroy();
        }
    }

    public static class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mParams;
        private boolean mIndicator;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            mParent = parent;
            mParams = params;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            mIndicator = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(mActivity, mParent, mParams, mIndicator);
        }
    }
}
