/*
 * Shows a full-screen web page loaded from the "url" intent extra and lets that page open native
 * screens. initView wires the back button, the WebView settings and link handling, then initData
 * loads the address. Page script calls fpButlerA1 through the "android" JavaScript bridge. That
 * call builds a new address from its JSON and starts FpHousekeeperContnetActiviy with it. Link
 * taps on "tada:tel" addresses open the dialer, and http and https links are handed to
 * openPageLink.
 */
package com.evvodex.industry.newjk;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.http.HttpUrls;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.util.ProgressWebView;
import com.evvodex.spincircles.R;

import org.json.JSONException;
import org.json.JSONObject;

public class FpHousekeeperActivity extends BaseActivity {

    public ProgressWebView web;
    public String url;
    public ImageView fh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fp);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // This is null when the caller passes no "url" extra, and initData checks for that before
        // loading anything.
        url = intent.getStringExtra("url");
        Log.i("urlurl", "url");

        web = (ProgressWebView) findViewById(R.id.web);

        fh = (ImageView) findViewById(R.id.fh);
        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //缓存, 不使用缓存
        web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //可用JS
        web.getSettings().setJavaScriptEnabled(true);
        // DOM storage is enabled along with JavaScript so the page's scripts can use localStorage
        // and sessionStorage.
        web.getSettings().setDomStorageEnabled(true);

        //隐藏滚动条
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);

        // Page script reaches the object registered here under the name "android", and only
        // methods marked @JavascriptInterface can be called from script.
        web.addJavascriptInterface(context, "android");
        //在webview本身加载
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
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
        //拨打电话
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
               // The phone number is whatever follows the last slash, so "tada:tel/12345" becomes
               // the Uri "tel:12345". Returning true stops the WebView from trying to load the
               // custom scheme itself.
               if (url.contains("tada:tel")) {
                    //从链接最后一段拿取电话号码
                    Uri uri = Uri.parse("tel:" + url.substring(url.lastIndexOf("/") + 1));
                    //打开拨号界面, 由用户确认拨打
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                    return true;
                }
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    openPageLink(view, url);
                }
                // Returning true for every address means the WebView never navigates by itself.
                // Schemes other than web links and the phone marker are dropped, and web links go
                // only through openPageLink.
                return true;
            }
        });
        initData();
    }


    private void initData() {
        if (url != null) {
            web.loadUrl(url);
        }
    }

    /**
     * 由H5调用, 打开对应的内容页面
     * @param Jsondata 含 path 和 name 的JSON
     */
    @JavascriptInterface
    public void fpButlerA1(String Jsondata) {
        final String data = Jsondata;

        // Bridge methods run on a WebView background thread, so the JSON handling and
        // startActivity are posted to the UI thread. The call returns to script before the new
        // screen opens.
        runOnUiThread(new Runnable() {

            JSONObject jsonObject = null;
            String path = null;
            String name = null;
            @Override
            public void run() {
                try {
                    jsonObject = new JSONObject(data);

                    path= jsonObject.optString("path");
                    // optString yields an empty string for a missing key, so name is never null
                    // here and only malformed JSON reaches the catch below.
                    name = jsonObject.optString("name");
                    // The accessories-mall entry gets a fixed "/0" suffix, so path "shop" gives
                    // H5HOSTXH + "#/shop/0". Every other entry appends the current user's company
                    // id and ",0", as in "#/shop/<company id>,0".
                    if (name.equals("配件商城")) {
                        Intent intent = new Intent(context, FpHousekeeperContnetActiviy.class);
                        intent.putExtra("url", HttpUrls.H5HOSTXH + "#/" + path + "/0");
                        intent.putExtra("name", name);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, FpHousekeeperContnetActiviy.class);
                        intent.putExtra("url", HttpUrls.H5HOSTXH + "#/" + path + "/" + AppConstant.currAppAccount.getCurrAppUser().getOacompanyid() + ",0");
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

}
