/*
 * Shows a titled web page from the "url" and "name" extras in a WebView with JavaScript and DOM
 * storage on and the cache bypassed. Link clicks are routed natively, and the back icon finishes
 * the activity.
 */
package com.evvodex.industry.newjk;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.util.ProgressWebView;
import com.evvodex.spincircles.R;

public class UpperContnetActiviy extends BaseActivity {

    private ProgressWebView web;
    public String url;
    public ImageView fh;
    public String name;
    public TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fp);
        initView();
    }

    private void initView() {
        Intent  intent=getIntent();
        url = intent.getStringExtra("url");
        name = intent.getStringExtra("name");
        Log.i("urlurl","url");
        web = (ProgressWebView) this.findViewById(R.id.web);
        fh = (ImageView) this.findViewById(R.id.fh);
        title = (TextView) this.findViewById(butterknife.R.id.title);
        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Network-only loading lets the page run its scripts against freshly fetched content on
        // every visit.
        web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        web.addJavascriptInterface(context, "android");
        // Concatenating with an empty string turns a missing name extra into the text null instead
        // of throwing.
        title.setText(""+name);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // Every branch returns true, so the WebView does not navigate by itself. A URL containing
        // tada:tel opens the dialer, using the text after its last slash as the number. http and
        // https links go to openPageLink, and other schemes are dropped.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("用户单击超连接", url);
                if (url.contains("tada:tel")) {
                    Uri uri = Uri.parse("tel:" + url.substring(url.lastIndexOf("/") + 1));
                    Intent it = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(it);
                    return true;
                }
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    openPageLink(view, url);
                }
                return true;
            }
        });
        initData();
    }

    private void initData() {
        // A missing url extra leaves the page blank.
        if (url != null) {
            web.loadUrl(url);
        }
    }
}
