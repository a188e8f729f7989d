/*
 * Displays a web page from the launching intent's "url" extra under a fixed title, with a back
 * image that closes the screen. A WebViewClient is installed before initData loads the first
 * address, so link taps inside the page go through it.
 */
package com.evvodex.industry.newjk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.util.ProgressWebView;
import com.evvodex.spincircles.R;

public class ReportFormActivity extends BaseActivity {
	TextView titleView;
	private ProgressWebView web;
	public   String url;
	public   String type;

	

	public ImageView fh;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report);
		initView();
	}

	private void initView() {
		Intent intent = getIntent();
		url=intent.getStringExtra("url");
		titleView=(TextView)findViewById(R.id.t0);
		titleView.setText("坯布详情"+"  ");
		web = (ProgressWebView) findViewById(R.id.web);
		fh = (ImageView) findViewById(R.id.fh);
		fh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// With caching off, every load fetches the page again rather than reading a stored copy.
		web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		web.getSettings().setJavaScriptEnabled(true);
		web.getSettings().setDomStorageEnabled(true);
		web.setHorizontalScrollBarEnabled(false);//水平不显示
		web.setVerticalScrollBarEnabled(false); //垂直不显示
		// Page scripts reach the object held in the inherited context field under the name
		// android.
		web.addJavascriptInterface(context, "android");
		// 本应用页面的http/https链接在当前页面内打开，其他链接交给外部应用
		web.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true for every URL stops the web view from navigating by itself. Only
				// http and https addresses are passed to the inherited openPageLink, and this
				// method passes no other scheme on.
				if (url.startsWith("http:") || url.startsWith("https:")) {
					openPageLink(view, url);
				}
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {

				super.onPageFinished(view, url);
			}
		});


		initData();
	}

	private void initData() {
		// A missing url extra loads nothing.
		if (url != null) {
			web.loadUrl(url);
		}
	}
}
