/*
 * Shows one H5 report page in a WebView, with a title chosen by the "type" extra, and opens a
 * deeper report in ReportFormActivity when page script calls one of its bridge methods. Links to
 * the same host as HttpUrls.H5HOSTXH stay in this WebView, other http and https links go to an
 * external viewer, and any other scheme is dropped. Each bridge method parses the JSON text it is
 * given, builds a hash route under H5HOSTXH from its fields, and passes that route on as the url
 * extra.
 */
package com.evvodex.industry.newjk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.http.HttpUrls;
import com.evvodex.industry.util.ProgressWebView;
import com.evvodex.spincircles.R;

import org.json.JSONException;
import org.json.JSONObject;

public class FormActivity extends BaseActivity {
    private ProgressWebView web;
    public String url;
    private TextView title;
    public ImageView fh;

    /**
     * Set from the intent and later overwritten by the bridge methods with the page's workshopid;
     * the title is chosen only once, in initView, so the overwrite does not change it.
     */
    public String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        type = intent.getStringExtra("type");
        title=(TextView)findViewById(butterknife.R.id.title);
        // type must be present: a missing extra is null and equals would throw.
        // FormContnetActivity passes "1" to "4"; any other value leaves the layout's default
        // title.
        if (type.equals("1")) {
            title.setText("在库产品出入库流水");
        }else if(type.equals("2")){
            title.setText("移库详情 ");
        }else if(type.equals("3")){
            title.setText("坯布信息 ");
        }else if(type.equals("4")){
            title.setText("在库产品出入库流水 ");
        }

        web = (ProgressWebView) findViewById(R.id.web);
        fh = (ImageView) findViewById(R.id.fh);
        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);   //缓存模式
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        //取消滚动条
        web.setHorizontalScrollBarEnabled(false);//水平不显示
        web.setVerticalScrollBarEnabled(false); //垂直不显示
        // The bridge object is the inherited context field, exposed to page script under the name
        // "android"; the @JavascriptInterface methods below are reachable from script only through
        // whatever object that field holds.
        web.addJavascriptInterface(context, "android");
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Both branches return true, so the WebView never navigates on its own. Same-host
                // links are reloaded explicitly, external ones are handed to another app, and a
                // missing handler is only logged.
                if (s.startsWith("http:") || s.startsWith("https:")) {
                    if (isAppPage(s)) {
                        webView.loadUrl(s);
                    } else {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
                // Non-http schemes fall through to here and are ignored.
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
        if (url != null) {
            web.loadUrl(url);
        }
    }

    /**
     * Compares only hosts, ignoring case, so any path on the H5 host counts; if either URL has no
     * host, the result is false.
     */
    private boolean isAppPage(String s) {
        String host = Uri.parse(HttpUrls.H5HOSTXH).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(s).getHost());
    }
    // 在库
    @JavascriptInterface
    public void anwareHouse4(String text) {
        runOnUiThread(new Runnable() {
            JSONObject jsonObject = null;
            String companycode = null;
            String detailid = null;
            String pnum = null;
            String totalnum = null;

            @Override
            public void run() {
                try {
                    jsonObject = new JSONObject(text);
                    type = jsonObject.optString("workshopid"); //数据类型
                    companycode = jsonObject.optString("companycode"); //公司编号
                    detailid = jsonObject.optString("detailid");
                    pnum=jsonObject.optString("pnum");
                    totalnum=jsonObject.optString("totalnum");

                    Intent intent = new Intent(context, ReportFormActivity.class);
                    intent.putExtra("url",HttpUrls.H5HOSTXH+"#/movelibrarylist5_2/"+ companycode+","+ detailid+","+pnum+","+totalnum+",0");
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    // 坯布详情
    @JavascriptInterface
    public void startFunction15(String text) {
        runOnUiThread(new Runnable() {
            JSONObject jsonObject = null;
            String companycode = null;
            String reelrecordid = null;

            @Override
            public void run() {
                try {
                    jsonObject = new JSONObject(text);
                    type = jsonObject.optString("workshopid"); //数据类型
                    companycode = jsonObject.optString("companycode"); //公司编号
                    reelrecordid = jsonObject.optString("reelrecordid");

                    Intent intent = new Intent(context, ReportFormActivity.class);
                    intent.putExtra("url",HttpUrls.H5HOSTXH+"#/grayinfomadetail/"+ companycode+","+ reelrecordid+",0");
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }




}
