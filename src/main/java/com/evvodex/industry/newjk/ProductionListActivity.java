/*
 * Displays a web page whose address comes in the launching intent's "url" extra, with a back image
 * that closes the screen and a text button that flips the requested orientation. initView reads
 * the extra, sets up the web view, loads the page through initData and only then wires the
 * orientation toggle.
 */
package com.evvodex.industry.newjk;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.util.ProgressWebView;
import com.evvodex.spincircles.R;

public class ProductionListActivity extends BaseActivity {

	private ProgressWebView web;
	public   String url;

	public ImageView fh;
	private int index = 0; //标记屏幕方向
	private TextView switchButton;//横竖屏切换按钮
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report);
		initView();
	}

	private void initView() {
		Intent intent = getIntent();
		url=intent.getStringExtra("url");
		Log.i("url",String.valueOf(url));
		web = (ProgressWebView) findViewById(R.id.web);
		fh = (ImageView) findViewById(R.id.fh);
		switchButton = (TextView) findViewById(R.id.qh);
		// 默认屏幕按钮可见
		switchButton.setVisibility(View.VISIBLE);
		fh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// Caching is off, so each load fetches the page again instead of reusing a stored copy.
		web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		web.getSettings().setJavaScriptEnabled(true);
		web.getSettings().setDomStorageEnabled(true);
		web.setHorizontalScrollBarEnabled(false);//水平不显示
		web.setVerticalScrollBarEnabled(false); //垂直不显示
		// Page scripts reach the object held in the inherited context field under the name
		// android.
		web.addJavascriptInterface(context, "android");


		initData();
		// 屏幕方向切换监听
		switchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// index 0 means portrait was last requested, which is also the start state, so the
				// first tap asks for landscape and the next tap returns to portrait.
				if (index == 0) {
					index = 1;
					// 默认竖屏，点击横屏切换
					ProductionListActivity.this.setRequestedOrientation(
							ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				} else {
					// 横屏变为竖屏
					index = 0;
					ProductionListActivity.this.setRequestedOrientation(
							ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				}
			}
		});
	}

	private void initData() {
		// Without a url extra nothing is loaded and the web view stays blank.
		if (url != null) {
			web.loadUrl(url);
		}
	}
}
