/*
 * Shows a monthly output web page inside a WebView and passes a selection from that page to a
 * native screen. onCreate sets the layout and calls initView. initView configures the WebView and
 * builds the page URL from the current user's fields. It also installs a client that keeps
 * same-origin links inside the view and hands other http or https links to outside apps, then
 * calls initData to load the page. startFunction41 is marked for calls from page JavaScript; it
 * reads a JSON string and opens AllOutputActivity with its values.
 */
package com.evvodex.industry.newjk;

import android.content.ActivityNotFoundException;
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

public class MonthlyOutputActivity extends BaseActivity {
    private ImageView fh;
    private ProgressWebView web;
    private String url;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mouweb);
        initView();
    }

    private void initView() {
        fh = findViewById(R.id.fh);
        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        web = findViewById(R.id.web);
        // Caching is off, so each load fetches the page fresh; JavaScript and DOM storage are
        // turned on for the page script.
        web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        // Joins username, user id, token, company id and a literal 0 with commas, for example
        // "u1,12,t9,3,0"; the page reads these values from the route.
        path = AppConstant.currAppAccount.getCurrAppUser().getUsername() + ","
                + AppConstant.currAppAccount.getCurrAppUser().getUserid() + ","
                + AppConstant.currAppAccount.getCurrAppUser().getToken() + ","
                + AppConstant.currAppAccount.getCurrAppUser().getOacompanyid() + "," + "0" ;
        // The values follow a hash route, so they sit in the URL fragment rather than the path.
        url = HttpUrls.H5HOSTXH + "#/monthyield/" + path;
        web.addJavascriptInterface(context, "android");
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // True is returned for every URL, so the WebView never navigates on its own;
                // non-http schemes are simply dropped.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    if (isAppPage(url)) {
                        view.loadUrl(url);
                    } else {
                        // If no app can open the link, the exception is logged and the click is
                        // ignored.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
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
        if (url != null) {
            web.loadUrl(url);
        }
    }

    /**
     * Compares scheme and host case-insensitively and port exactly, ignoring the path. A page
     * differing only in host case and path matches. An explicit port against an omitted one
     * (getPort gives -1) does not match.
     */
    private boolean isAppPage(String pageUrl) {
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(HttpUrls.H5HOSTXH);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }


    @JavascriptInterface
    public void startFunction41(final String url) {
        // JavaScript bridge calls arrive off the main thread, so the parse and activity start are
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("222222222aaaa", "2222");
                try {
                    // Despite its name, the argument is JSON object text. optString yields an
                    // empty string for a missing key. Invalid JSON is logged, and nothing is
                    // opened.
                    JSONObject jsONObject = new JSONObject(url);
                    String proid = jsONObject.optString("proid");
                    String proname = jsONObject.optString("proname");
                    String promon = jsONObject.optString("promon");
                    String mon = jsONObject.optString("mon");
                    // The page's proid, proname and promon become the extras workid, workname and
                    // workpromon; mon keeps its name.
                    Intent intent = new Intent(context,AllOutputActivity.class);
                    intent.putExtra("workid",proid );
                    intent.putExtra("workname",proname );
                    intent.putExtra("workpromon",promon );
                    intent.putExtra("mon",mon );
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
