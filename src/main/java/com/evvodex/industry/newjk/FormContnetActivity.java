/*
 * Shows a top-level H5 report page in a WebView and routes bridge calls from that page to
 * FormActivity, choosing both the route and the type extra that FormActivity uses for its title.
 * The "type" extra picks this screen's title for the values "1" to "4". Any other value keeps the
 * layout title and shows the qh control, which flips the requested orientation between landscape
 * and portrait. Navigation follows the same host rule as FormActivity, and WebView content
 * debugging is turned on only when the app is built debuggable.
 */
package com.evvodex.industry.newjk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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

public class FormContnetActivity extends BaseActivity {
    private ProgressWebView web;
    public String url;
    private TextView title,qh;
    public ImageView fh;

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
        qh=(TextView)findViewById(R.id.qh);
        qh.setVisibility(View.GONE);
        // A missing type extra is null and would throw here. The four known types keep qh hidden,
        // so only other values show the orientation toggle.
        if (type.equals("1")) {
            title.setText("在库产品");
        }else if(type.equals("2")){
            title.setText("产品出入库");
        }else if(type.equals("3")){
            title.setText("移库列表 ");
        }else if(type.equals("4")){
            title.setText("品种出入库流水 ");
        }else {
            qh.setVisibility(View.VISIBLE);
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
        // As in FormActivity, the bridge is the inherited context field, exposed under the name
        // "android".
        web.addJavascriptInterface(context, "android");
        // This setting is static, so it enables debugging of page contents for every WebView in
        // the process, and only for builds carrying the debuggable flag.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Both branches return true: same-host links are loaded here explicitly, other
                // http(s) links go to an external app, and other schemes are dropped.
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
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        initData();
        // Each tap alternates the requested orientation using index: starting from 0, the first
        // tap asks for landscape and the second for portrait.
        qh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(index==0){
                    index=1;
                    FormContnetActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }else {
                    index=0;
                    FormContnetActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

            }
        });
    }
    /**
     * Orientation toggle state for qh: 0 means portrait was last requested or nothing has been
     * requested yet, and 1 means landscape.
     */
    int index=0;
    private void initData() {
        if (url != null) {
            web.loadUrl(url);
            // Logs the full URL at error level under the tag aaaurl on every load.
            Log.e("aaaurl",url);
        }
    }

    /**
     * Same host check as FormActivity: hosts are compared ignoring case, and the result is false
     * when either host is missing.
     */
    private boolean isAppPage(String s) {
        String host = Uri.parse(HttpUrls.H5HOSTXH).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(s).getHost());
    }
    // 在库产品
    @JavascriptInterface
    public void anwareHouse2(String text) {
        runOnUiThread(new Runnable() {
            JSONObject jsonObject = null;
            String companycode = null;
            String productId = null;
            String goodBadFlag = null;

            @Override
            public void run() {
                try {
                    jsonObject = new JSONObject(text);
                    companycode = jsonObject.optString("companycode"); //公司编号
                    productId = jsonObject.optString("productId");//产品编号id
                    goodBadFlag = jsonObject.optString("goodBadFlag");

                    Intent intent = new Intent(context, FormActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("url",HttpUrls.H5HOSTXH+"#/intoOutProduct5_2/"+companycode+","+productId+","+goodBadFlag+",0");
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    // 移库详情
    @JavascriptInterface
    public void anwareHouse3(String text) {
        runOnUiThread(new Runnable() {
            JSONObject jsonObject = null;
            String companycode = null;
            String reelrecordid = null;

            @Override
            public void run() {
                try {
                    jsonObject = new JSONObject(text);
                    companycode = jsonObject.optString("companycode"); //公司编号
                    reelrecordid = jsonObject.optString("reelrecordid");

                    Intent intent = new Intent(context, FormActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("url",HttpUrls.H5HOSTXH+"#/movelibrarydetail5_2/"+ companycode+","+ reelrecordid+",0");
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });

    }
    // 品种出入库记录
    @JavascriptInterface
    public void startFunction12(String text) {
        runOnUiThread(new Runnable() {
            JSONObject jsonObject = null;
            String type1 = null;
            String companycode = null;
            String productId = null;
            String goodBadFlag = null;
            String intoOutProductname=null;

            @Override
            public void run() {
                try {
                    jsonObject = new JSONObject(text);
                    type1 = jsonObject.optString("workshopid"); //数据类型
                    companycode = jsonObject.optString("companycode"); //公司编号
                    productId = jsonObject.optString("productId");//产品编号id
                    goodBadFlag = jsonObject.optString("goodBadFlag");
                    intoOutProductname=jsonObject.optString("intoOutProductname");

                    if (type1.equals("1")) {
                        Intent intent = new Intent(context, FormActivity.class);
                        intent.putExtra("type", "3");
                        intent.putExtra("url", HttpUrls.H5HOSTXH + "#/grayinfoma/" + companycode + "," + productId + "," + goodBadFlag + ",0");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, FormActivity.class);
                        intent.putExtra("type", "4");
                        intent.putExtra("url", HttpUrls.H5HOSTXH + "#/intoOutProduct/" + companycode + "," + productId + "," + goodBadFlag + "," + intoOutProductname + ",0");
                        startActivity(intent);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }




}
