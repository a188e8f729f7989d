/*
 * Hosts a web page named by the "url" extra in a WebView with JavaScript and DOM storage on and
 * the cache bypassed, and handles the page's links and script calls natively. Link clicks are
 * routed by a WebViewClient: tel links open the dialer, http and https links go to openPageLink,
 * and other schemes are dropped. Page scripts call the two @JavascriptInterface methods, which
 * parse a JSON string and start a native screen with the parsed values as extras. The back icon
 * finishes the activity.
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

public class UpperActivity extends BaseActivity {

    private ProgressWebView web;
    public String url;
    public ImageView fh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upperaxis);
        initView();
    }

    private void initView() {
        url = getIntent().getStringExtra("url");
        Log.i("url","url");
        web = (ProgressWebView) this.findViewById(R.id.web);
        fh = (ImageView) this.findViewById(R.id.fh);
        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        // Exposes the @JavascriptInterface methods of context to page scripts under the global
        // name android, so a script can call window.android.fpButlerA1(json).
        web.addJavascriptInterface(context, "android");
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("用户单击超连接", url);
                if (url.contains("tada:tel")) {
                    Uri uri = Uri.parse("tel:" + url.substring(url.lastIndexOf("/") + 1));
                    Intent it = new Intent(Intent.ACTION_CALL, uri);
                    startActivity(it);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Every branch returns true, so the WebView does not navigate by itself. A URL containing
        // tada:tel becomes a tel URI built from the text after its last slash, so
        // .../tada:tel/5551234 becomes tel:5551234. ACTION_DIAL then opens the dialer with that
        // number without placing the call.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 重写此方法表明点击网页里面本应用页面的链接还是在当前的webview里跳转，其他链接跳到浏览器那边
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

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        initData();
    }

    private void initData() {
        // Without a url extra nothing is loaded and the WebView stays blank.
        if (url != null) {
            Log.e("HTML", url);
            web.loadUrl(url);
        }
    }

    /**
     * Bridge calls arrive on the WebView's JavaScript thread, so the work is posted to the main
     * thread. optString turns a missing path or name into an empty string. The target is H5HOSTXH,
     * then #/, the path, a slash, getOacompanyid() and ,0. For example, path report with id 12
     * gives H5HOSTXH#/report/12,0. Malformed JSON is only printed, and no screen opens.
     */
    @JavascriptInterface
    public void fpButlerA1(final String json) {
        runOnUiThread(new Runnable() {
            JSONObject jsonObject = null;
            String path=null;
            String name=null;

            @Override
            public void run() {
                try {
                    jsonObject = new JSONObject(json);
                    path= jsonObject.optString("path");
                    name= jsonObject.optString("name");
                    Intent  intent=new Intent(context,FpHousekeeperContnetActiviy.class);
                    intent.putExtra("url",HttpUrls.H5HOSTXH+"#/"+path+"/"+ AppConstant.currAppAccount.getCurrAppUser().getOacompanyid()+",0");
                    intent.putExtra("name",name);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Opens EquipmentActivity_copy for one machine picked in the page. The code copies deviceNum,
     * loomid, loomgid and status into the DeviceName, DeviceID, GroupID and Status extras. It
     * fixes p at 100 and leaves WorkshopID empty. Absent keys arrive as empty strings, and
     * malformed JSON opens nothing.
     */
    @JavascriptInterface
    public void fpButlerA4(final String json) {
        runOnUiThread(new Runnable() {
            JSONObject jsonObject = null;
            String deviceNum=null;
            String loomgid=null;
            String loomid=null;
            String status=null;

            @Override
            public void run() {
                try {
                    jsonObject = new JSONObject(json);
                    //机台编号
                    deviceNum= jsonObject.optString("deviceNum");
                    loomgid= jsonObject.optString("loomgid");
                    loomid= jsonObject.optString("loomid");
                    status= jsonObject.optString("status");
                    Intent intent=new Intent(context,EquipmentActivity_copy.class);
                    intent.putExtra("p","100");
                    intent.putExtra("WorkshopID","");
                    intent.putExtra("DeviceName",deviceNum);
                    intent.putExtra("DeviceID",loomid);
                    intent.putExtra("GroupID",loomgid);
                    intent.putExtra("Status",status);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
