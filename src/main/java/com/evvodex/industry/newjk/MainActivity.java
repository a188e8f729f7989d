/*
 * Shows the app's H5 pages in a WebView, choosing the title and route from the "index" extra and a
 * comma-joined user path. For index "4" it instead asks the server which inspection mode applies,
 * then shows either an intro panel or a native dashboard with a line chart and two lists. Page
 * script calls back through the methods marked @JavascriptInterface. Each one posts to the UI
 * thread, parses a JSON argument and starts another activity or reloads this WebView. The
 * dashboard keeps its selections in type, d1type and pltype, which the fetch methods send along
 * with qyid. getCompanyIds must set qyid and the static endpoint paths before initview starts
 * those fetches.
 */
package com.evvodex.industry.newjk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.http.HttpUrls;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.MeterCurve;
import com.evvodex.industry.model.Open;
import com.evvodex.industry.model.OutPut;
import com.evvodex.industry.model.PrechingPage;
import com.evvodex.industry.model.productNames;
import com.evvodex.industry.newjk.adapter.HomeAdapter;
import com.evvodex.industry.newjk.adapter.ProductNameAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.MyScrollView;
import com.evvodex.industry.util.ProgressWebView;
import com.evvodex.industry.util.PullToRefreshView2;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click listener for the dashboard's tab buttons and both pull-to-refresh callbacks
 * itself, so initview and initListeners can pass this.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener , PullToRefreshView2.OnFooterRefreshListener, PullToRefreshView2.OnHeaderRefreshListener {
    private LinearLayout ynlin;
    private ProgressWebView web;
    /**
     * Username, user id, token, company id and a trailing "0", joined by commas; several routes
     * append one more comma field, so the order of these fields must be kept.
     */
    public String path;
    /**
     * Page that initData loads; the index dispatch and the warehouse bridge methods reassign it
     * before loading.
     */
    public String url;
    TextView title;
    RelativeLayout rle7;
    public ImageView fh;
    MyScrollView yc2;
    /**
     * list shows the output rows through adapter, list1 the product names through adapter1; both
     * are created in initview.
     */
    MyListView list, list1;
    HomeAdapter adapter;
    ProductNameAdapter adapter1;
    /**
     * Static, so it would be shared by every instance of this activity.
     */
    public static boolean p;
    TextView left, right, im1, im2, d1, d2, d3, p1, p2, p3;
    /**
     * Curve range sent to MeterCurve_Action: "0" for tab im1, "1" for tab im2; it also selects the
     * zoom factor and how the arrow buttons step.
     */
    String type = "0";
    /**
     * Output filter sent to OutPut_Action: d1 sets "0", d2 sets "2" and d3 sets "1".
     */
    String d1type = "0";
    /**
     * Product filter sent to Product_Action: p1 sets "0", p2 sets "2" and p3 sets "1".
     */
    String pltype = "0";
    TextView mNumber, jNumber, cdNumber, mNumber2, jNumber2, cdNumber2;
    /**
     * p_1 and p_2 record which curve tab is active, so a click on the tab that is already active
     * skips the refetch; each tab click leaves exactly one of them true.
     */
    public boolean p_1 = true;
    public boolean p_2 = false;
    List<MeterCurve> mdata;
    /**
     * Chart entries from the last curve response; null until the first response arrives, which the
     * right arrow checks before using it.
     */
    ArrayList<Entry> mValues;
    /**
     * Arrow position for range "0"; it starts at 30, getMeterCurve resets it to 30, and the arrows
     * move it in steps of 6 between 0 and 30.
     */
    int daymounumber = 30;
    LineChart charts;
    XAxis xAxis;
    /**
     * Company key passed to every dashboard request; static, so it outlives this activity and is
     * shared with other instances until getCompanyIds assigns it again.
     */
    public static String qyid = "";
    List<OutPut> mOutput;
    private PullToRefreshView2 mPullToRefreshView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        initView();
    }

    /**
     * Reads the extras, sets up the WebView and its bridge, then picks a title and route from
     * "index" and loads the result through initData.
     */
    private void initView() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String idd = intent.getStringExtra("index");
        title = (TextView) findViewById(R.id.title);
        rle7 = (RelativeLayout) findViewById(R.id.rle7);
        fh = (ImageView) findViewById(R.id.fh);
        yc2 = (MyScrollView) findViewById(R.id.yc2);
        ynlin = (LinearLayout) findViewById(R.id.ynlin);
        // Closes the screen at once, without stepping back through the WebView history as the back
        // key and app_back do.
        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        web = (ProgressWebView) findViewById(R.id.web);
        // Both the WebView and the dashboard start hidden, and only the chosen branch below shows
        // one of them.
        web.setVisibility(View.GONE);
        ynlin.setVisibility(View.GONE);
        //设置不用缓存
        web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持javascript(WebView默认不支持JavaScript)
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        web.setVerticalScrollBarEnabled(false); //垂直不显示滚动条
        // Every part is read from the current account, which must be logged in before this screen
        // opens.
        path = AppConstant.currAppAccount.getCurrAppUser().getUsername() + "," + AppConstant.currAppAccount.getCurrAppUser().getUserid() + "," + AppConstant.currAppAccount.getCurrAppUser().getToken() + "," + AppConstant.currAppAccount.getCurrAppUser().getOacompanyid() + "," + "0";
        // Default route; branches that assign no route of their own keep it.
        url = HttpUrls.H5HOSTXH + "#/equipment/" + path;
        // Whatever object context holds is exposed to page script under the name "android", so
        // only its methods marked @JavascriptInterface can be called from the page.
        web.addJavascriptInterface(context, "android");
        //让点击webview中本应用页面的连接的时候，不是打开系统自带的浏览器
        web.setWebViewClient(new WebViewClient() {
            //加载网页
            public boolean shouldOverrideUrlLoading(WebView view,String url) {
                // Only http and https links are handled here; any other scheme is dropped, because
                // the method returns true for every link.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Links to the app's own hosts reload inside this WebView; all others go to an
                    // external viewer, and a device with no handler just logs the exception.
                    if (isAppPage(url)) {
                        view.loadUrl(url);
                    } else {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // True tells the WebView not to navigate by itself, so in-app pages move only
                // through the loadUrl call above.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });
        // With a page history, the back key steps back inside the WebView instead of closing the
        // screen.
        web.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {
                        web.goBack();
                        return true;// 已处理
                    }
                }

                // False hands the key on, so with no history the activity's own back handling
                // runs.
                return false;
            }
        });
        // The "index" extra must be present, because equals is called on it. A value that matches
        // no branch leaves the default equipment route in url and the WebView hidden, but initData
        // still loads it.
        if (idd.equals("1")) {
            title.setText("产品产量");
            // The route path gets one more field, ",6", after the trailing "0"; the two efficiency
            // routes below append ",8" and ",1" the same way.
            url = HttpUrls.H5HOSTXH + "#/yieldNew/" + path + "," + "6";
            Log.i("TAG", loggableUrl());
            web.setVisibility(View.VISIBLE);
            ynlin.setVisibility(View.GONE);
        } else if (idd.equals("2")) {
            title.setText("生产效率");
            url = HttpUrls.H5HOSTXH + "#/efficiencyNew/" + path + "," + "8";
            Log.i("TAG", loggableUrl());
            web.setVisibility(View.VISIBLE);
            ynlin.setVisibility(View.GONE);
        } else if (idd.equals("3")) {
            title.setText("生产效率");
            url = HttpUrls.H5HOSTXH + "#/efficiencyNew/" + path + "," + "1";
            Log.i("TAG", loggableUrl());
            web.setVisibility(View.VISIBLE);
            ynlin.setVisibility(View.GONE);
        } else if (idd.equals("4")) {
            title.setText("验布");
            web.setVisibility(View.GONE);
            // ynlin was hidden just above in this method, so on this pass the request is always
            // made.
            if(ynlin.getVisibility() != View.VISIBLE){
                getCompanyIds();
            }

        } else if (idd.equals("102")) {
            rle7.setVisibility(View.GONE);
            title.setText("仓库");
            url = HttpUrls.H5_HOSTXH;
            Log.i("333333333", url);
            web.setVisibility(View.VISIBLE);
            ynlin.setVisibility(View.GONE);
        } else if (idd.equals("5")) {
            title.setText("仓库");
            // Same user path as index "6", but on the wareHouse5_2 route.
            url = HttpUrls.H5HOSTXH + "#/wareHouse5_2/" + path;
            Log.i("333333333", loggableUrl());
            web.setVisibility(View.VISIBLE);
            ynlin.setVisibility(View.GONE);
        } else if (idd.equals("6")) {
            title.setText("仓库");
            url = HttpUrls.H5HOSTXH + "#/wareHouse/" + path;
            Log.i("333333333", loggableUrl());
            web.setVisibility(View.VISIBLE);
            ynlin.setVisibility(View.GONE);
        } else if (idd.equals("100")) {
            title.setText("全部设备");
            url = HttpUrls.H5HOSTXH + "#/equipment/" + path;
            Log.i("TAG", loggableUrl());
            web.setVisibility(View.VISIBLE);
            ynlin.setVisibility(View.GONE);
        } else if (idd.equals("101")){
            title.setText("停机分析");
            url = HttpUrls.H5HOSTXH + "#/haltanaly/" + path;
            Log.i("TAG", loggableUrl());
            web.setVisibility(View.VISIBLE);
            ynlin.setVisibility(View.GONE);
        }
        // Runs for every index, including "4", where it loads the default route into the hidden
        // WebView.
        initData();
    }

    // the url carries the user's token, which must not reach the log
    private String loggableUrl() {
        // Read each call, so the mask follows whichever account is current.
        String token = AppConstant.currAppAccount.getCurrAppUser().getToken();
        // An empty token is refused because String.replace with an empty target would insert "***"
        // between every character; a null url comes back as the text "null".
        if (url == null || token == null || token.isEmpty()) {
            return "" + url;
        }
        // For example, ".../#/equipment/u,7,abc,9,0" with token "abc" logs as
        // ".../#/equipment/u,7,***,9,0"; any other place the token's text appears is masked too.
        return url.replace(token, "***");
    }

    // pages from the app's own H5 hosts stay inside the WebView that exposes the "android" interface
    private static boolean isAppPage(String target) {
        // An unparsable or relative link has a null host and so matches no base.
        Uri uri = Uri.parse(target);
        // Both H5 hosts count as app pages; a base that is null is skipped.
        for (String base : new String[]{HttpUrls.H5HOSTXH, HttpUrls.H5_HOSTXH}) {
            if (base == null) {
                continue;
            }
            Uri baseUri = Uri.parse(base);
            if (baseUri.getHost() != null && baseUri.getHost().equalsIgnoreCase(uri.getHost())
                    && baseUri.getScheme() != null && baseUri.getScheme().equalsIgnoreCase(uri.getScheme())
                    && baseUri.getPort() == uri.getPort()) {
                return true;
            }
        }
        return false;
    }

    /**
     * mPullToRefreshView must already be assigned; initview sets it just before this call.
     */
    private void initListeners() {
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
    }

    /**
     * Switches to the native dashboard and wires it. It is called from getCompanyIds for ischeck
     * "1" and "2", and from the ysyb button. Each call looks the views up again, makes new
     * adapters and starts all four fetches again.
     */
    private void initview() {
        yc2.setVisibility(View.GONE);
        web.setVisibility(View.GONE);
        ynlin.setVisibility(View.VISIBLE);
        // Must be assigned before getProduct below, because both of that fetch's callbacks end the
        // header refresh on this view.
        mPullToRefreshView = (PullToRefreshView2) findViewById(R.id.pull_refresh_view2);
        initListeners();
        charts = (LineChart) findViewById(R.id.chart1);
        left = (TextView) findViewById(R.id.left);
        right = (TextView) findViewById(R.id.right);
        mNumber = (TextView) findViewById(R.id.mNumber);
        jNumber = (TextView) findViewById(R.id.jNumber);
        cdNumber = (TextView) findViewById(R.id.cdNumber);
        mNumber2 = (TextView) findViewById(R.id.mNumber2);
        jNumber2 = (TextView) findViewById(R.id.jNumber2);
        cdNumber2 = (TextView) findViewById(R.id.cdNumber2);
        im1 = (TextView) findViewById(R.id.im1);
        im1.setOnClickListener(this);
        im2 = (TextView) findViewById(R.id.im2);
        im2.setOnClickListener(this);
        d1 = (TextView) findViewById(R.id.d1);
        d1.setOnClickListener(this);
        d2 = (TextView) findViewById(R.id.d2);
        d2.setOnClickListener(this);
        d3 = (TextView) findViewById(R.id.d3);
        d3.setOnClickListener(this);
        p1 = (TextView) findViewById(R.id.p1);
        p1.setOnClickListener(this);
        p2 = (TextView) findViewById(R.id.p2);
        p2.setOnClickListener(this);
        p3 = (TextView) findViewById(R.id.p3);
        p3.setOnClickListener(this);
        list = (MyListView) findViewById(R.id.list);
        // Fresh adapters on every initview call, so rows from an earlier call are dropped.
        adapter = new HomeAdapter(context);
        list.setAdapter(adapter);
        list1 = (MyListView) findViewById(R.id.list1);
        adapter1 = new ProductNameAdapter(context);
        list1.setAdapter(adapter1);
        {   // // Chart Style // //
            // Pinch, scale and double-tap zoom are off, so the user can only drag sideways; the
            // zoom level is set in code by getMeterCurve.
            charts.setPinchZoom(false);
            charts.setTouchEnabled(true);
            charts.setDragEnabled(true);
            charts.setScaleEnabled(false);
            charts.setDoubleTapToZoomEnabled(false);

            Description description = new Description();
            description.setEnabled(false);
            description.setText("");
            charts.setDescription(description);

            Legend legend = charts.getLegend();
            legend.setEnabled(false);

            charts.setNoDataText("暂无数据");
            charts.setBackgroundColor(Color.parseColor("#f7f7f7"));

            // Fetched before getMeterCurve, whose success handler installs a label formatter on
            // this axis.
            xAxis = charts.getXAxis();

        }
        // Each request sends the current qyid together with the type field it depends on, so qyid
        // must be set before initview runs.
        getPrechingPage();
        getMeterCurve();
        getOutPut();
        getProduct();
        {   // // X-Axis Style // //
            xAxis.setDrawLabels(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(10f);
            xAxis.setTextColor(Color.parseColor("#474747"));
            // A granularity of 1 keeps the labels on whole x values, which are the entry indexes
            // set in getMeterCurve.
            xAxis.setGranularity(1f);
            xAxis.setDrawAxisLine(false);
            xAxis.setEnabled(true);
            xAxis.setAvoidFirstLastClipping(false);
            xAxis.setDrawGridLines(false);
        }
        {   // // Y-Axis Style // //
            // Both y-axes are bare; the numbers appear on the points themselves, because the data
            // set draws its values.
            YAxis axisLeft = charts.getAxisLeft();
            YAxis axisRight = charts.getAxisRight();
            axisLeft.setDrawGridLines(false);
            axisLeft.setDrawAxisLine(false);
            axisLeft.setDrawLabels(false);
            axisRight.setDrawGridLines(false);
            axisRight.setDrawAxisLine(false);
            axisRight.setDrawLabels(false);
        }
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In range "0" each press steps 6 to the left: 30 goes to 24, 18, 12, 6 and then
                // 0, after which further presses stay at 0. Any other range jumps straight to the
                // start.
                if (type.equals("0")) {
                    if (daymounumber == 0) {
                        charts.moveViewToX(0);
                    } else {
                        charts.moveViewToX(daymounumber - 6);
                        daymounumber = daymounumber - 6;
                    }
                } else {
                    charts.moveViewToX(0);
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow does nothing until a curve has arrived, since the jump below needs the
                // entry count.
                if (mValues == null) {
                    return;
                }
                // In range "0" each press steps 6 to the right, from 0 back up to 30; at 30 it
                // jumps to the last entry. Any other range jumps straight to the end.
                if (type.equals("0")) {
                    if (daymounumber == 30) {
                        charts.moveViewToX(mValues.size());
                    } else {
                        charts.moveViewToX(daymounumber + 6);
                        daymounumber = daymounumber + 6;
                    }
                } else {
                    charts.moveViewToX(mValues.size());
                }
            }
        });


    }


    /**
     * Loads whatever url holds at the time of the call; the warehouse bridge methods call it again
     * after changing url.
     */
    private void initData() {
        if (url != null) {
            web.loadUrl(url);
        }
    }
    @JavascriptInterface
    public void startFunction38(final String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("1111111111111",str);
                try {
                    JSONObject jsonObject=new JSONObject(str);
                    // This local type hides the chart's type field; optString gives "" for a
                    // missing key, so a missing type matches no branch and nothing opens.
                    String type = jsonObject.optString("type");
                    String data = jsonObject.optString("date");
                    String ydata = jsonObject.optString("yesdate");
                    String workshopid = jsonObject.optString("workshopid");
                    String workshopname = jsonObject.optString("workshopname");
                    if(type.equals("1")){
                        Intent intent = new Intent(context,AllWorkShopActivity.class);
                        // Strips the 年, 月 and 日 characters, so a date written as YYYY年MM月DD日 is
                        // passed on as YYYYMMDD.
                        intent.putExtra("uptimes",data.replace("年","").replace("月","").replace("日",""));
                        intent.putExtra("yuptimes",ydata.replace("年","").replace("月","").replace("日",""));
                        // The company id comes from the account, not from the page.
                        intent.putExtra("workid",AppConstant.currAppAccount.getCurrAppUser().getOacompanyid());
                        startActivity(intent);
                    }else if(type.equals("2")){
                        Intent intent = new Intent(context,ErrorListActivity.class);
                        intent.putExtra("uptimes",data.replace("年","").replace("月","").replace("日",""));
                        intent.putExtra("yuptimes",ydata.replace("年","").replace("月","").replace("日",""));
                        startActivity(intent);
                    }else if(type.equals("3")){
                        Intent intent = new Intent(context,CurrentShutdownActivity.class);
                        intent.putExtra("workshopid",workshopid);
                        intent.putExtra("workshopname",workshopname);
                        // The static field is set before startActivity, so the new screen finds
                        // "1" here and "2" in the type "4" branch.
                        CurrentShutdownActivity.type = "1";
                        startActivity(intent);
                    }else if(type.equals("6")){
                        Intent intent = new Intent(context,Topactivity.class);
                        startActivity(intent);
                    }else if(type.equals("4")){
                        Intent intent = new Intent(context,CurrentShutdownActivity.class);
                        intent.putExtra("workshopid",workshopid);
                        intent.putExtra("workshopname",workshopname);
                        CurrentShutdownActivity.type = "2";
                        startActivity(intent);
                    }else if(type.equals("5")){
                        Intent intent = new Intent(context,EficiencyWorkShopActivity.class);
                        startActivity(intent);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void app_back() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (web.canGoBack()) {
                    web.goBack();
                } else {
                    finish();
                }
            }

        });
    }


    @JavascriptInterface
    public void startFunction39(final String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Logs the masked page URL rather than the argument.
                Log.i("222222222aaaa", loggableUrl()+"2222");
                try {
                    JSONObject jsonObject=new JSONObject(str);
                    String workshopid = jsonObject.optString("workshopid");
                    String workshopname = jsonObject.optString("workshopname");
                    Intent intent = new Intent(context, GroupEfficiencyActivity.class);
                    intent.putExtra("workshopid", workshopid);
                    intent.putExtra("workshopname", workshopname);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    Log.i("222222222aaaa", loggableUrl());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void startFunction42(final String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("222222222aaaa", str);
                try {
                    JSONObject jsonObject=new JSONObject(str);
                    String workshopid = jsonObject.optString("workshopid");
                    String teamid = jsonObject.optString("loomgroupid");
                    String types = jsonObject.optString("searchtype");
                    String sorttype = jsonObject.optString("sorttype");
                    String worktypes = jsonObject.optString("searchtype");
                    String shiftid = jsonObject.optString("shiftid");
                    String workshopname = jsonObject.optString("workshopname");
                    String indexs = jsonObject.optString("index");
                    String teamname = jsonObject.optString("teamname");
                    String name = jsonObject.optString("empname");
                    Intent intent = new Intent(context, EfficiencyActivity.class);
                    intent.putExtra("workshopid", workshopid);
                    intent.putExtra("name", name);
                    intent.putExtra("teamid", teamid);
                    intent.putExtra("teamname", teamname);
                    intent.putExtra("workshopname", workshopname);
                    intent.putExtra("index", "" + indexs);
                    intent.putExtra("type", types);
                    intent.putExtra("shiftid", "" + shiftid);
                    startActivity(intent);
                    Log.i("TAG", loggableUrl());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @JavascriptInterface
    public void toYesterdays(final String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("TAG",loggableUrl()+"2222");
                try {
                    JSONObject jsonObject=new JSONObject(str);
                    String workshopid = jsonObject.optString("workshopid");
                    String workshopname = jsonObject.optString("workshopname");
                    Intent intent = new Intent(context,GroupEfficiencyActivity.class);
                    intent.putExtra("workshopid", workshopid);
                    intent.putExtra("workshopname", workshopname);
                    intent.putExtra("type","2");
                    startActivity(intent);
                    Log.i("222222222aaaa", loggableUrl());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void startFunction40(final String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context,MonthlyOutputActivity.class);
                startActivity(intent);
            }
        });
    }

    //生产列表
    @JavascriptInterface
    public void startFunction66(final String str) {
        runOnUiThread(new Runnable() {
            // The parsed values live in fields of the Runnable, which is only used once.
            JSONObject jsonObject = null;
            String urls = null;
            @Override
            public void run() {
                try {
                    jsonObject=new JSONObject(str);
                    urls = jsonObject.optString("urls");
                    Intent intent = new Intent(context,ProductionListActivity.class);
                    intent.putExtra("url", urls);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void startFunction67(final String str) {
        runOnUiThread(new Runnable() {
            JSONObject jsonObject = null;
            String workshopID = null;
            String groupID = null;
            String groupName = null;
            String datato = null;
            String datatoname = null;
            @Override
            public void run() {
                try {
                    jsonObject=new JSONObject(str);
                    workshopID = jsonObject.optString("workshopID");
                    groupID = jsonObject.optString("groupID");
                    groupName = jsonObject.optString("groupName");
                    datato = jsonObject.optString("datato");
                    datatoname = jsonObject.optString("datatoname");
                    Intent intent = new Intent(context,DayOutputActivity.class);
                    intent.putExtra("workshopid", workshopID);
                    intent.putExtra("workshopname", "1");
                    intent.putExtra("teamid", groupID);
                    intent.putExtra("teamname", groupName);
                    intent.putExtra("shfjr", datatoname);
                    intent.putExtra("datetype", datato);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void startFunction13(final String str) {
        runOnUiThread(new Runnable() {
            JSONObject jsonObject = null;
            String type = null;
            String companycode = null;
            String companycodeid = null;

            @Override
            public void run() {
                try {
                    jsonObject=new JSONObject(str);
                    type = jsonObject.optString("workshopid");
                    companycode = jsonObject.optString("companycode");
                    companycodeid = jsonObject.optString("companycodeid");
                    if(type.equals("1") ){
                        Intent intent = new Intent(context,FormContnetActivity.class);
                        intent.putExtra("type","1");
                        // The form URLs carry only the companycode and "0", with no user path or
                        // token.
                        intent.putExtra("url", HttpUrls.H5HOSTXH + "#/wareHouseProduct/" + companycode + "," + "0");
                        startActivity(intent);
                    }else if(type.equals("2") ){
                        Intent intent = new Intent(context,FormContnetActivity.class);
                        // Branch "2" sends form type "4", not "2".
                        intent.putExtra("type","4");
                        intent.putExtra("url", HttpUrls.H5HOSTXH + "#/librarystreamt/" + companycode + "," + "0");
                        startActivity(intent);
                    }else{
                        // Rebuilds the user path with companycodeid as the company field, then
                        // reloads the wareHouse route in place.
                        web.setVisibility(View.GONE);
                        ynlin.setVisibility(View.GONE);
                        String paths = AppConstant.currAppAccount.getCurrAppUser().getUsername() + "," + AppConstant.currAppAccount.getCurrAppUser().getUserid() + "," + AppConstant.currAppAccount.getCurrAppUser().getToken() + "," + companycodeid + "," + "0";
                        url = HttpUrls.H5HOSTXH + "#/wareHouse/" + paths;
                        Log.i("333333333", loggableUrl());
                        web.setVisibility(View.VISIBLE);
                        ynlin.setVisibility(View.GONE);
                        initData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void anwareHouse1(final String str){
        runOnUiThread(new Runnable() {
            JSONObject jsonObject = null;
            String type = null;
            String companycode = null;
            String companycodeid = null;

            @Override
            public void run() {
                try {
                    jsonObject=new JSONObject(str);
                    type = jsonObject.optString("workshopid");
                    companycode = jsonObject.optString("companycode");
                    companycodeid = jsonObject.optString("companycodeid");
                    if(type.equals("1") ){
                        Intent intent = new Intent(context,FormContnetActivity.class);
                        intent.putExtra("type","1");
                        intent.putExtra("url", HttpUrls.H5HOSTXH + "#/wareHouseProduct5_2/" + companycode + "," + "0");
                        startActivity(intent);
                    }else if(type.equals("2") ){
                        Intent intent = new Intent(context,FormContnetActivity.class);
                        intent.putExtra("type","2");
                        intent.putExtra("url", HttpUrls.H5HOSTXH + "#/productream5_2/" + companycode + "," + "0");
                        startActivity(intent);
                    }else if(type.equals("3")){
                        Intent intent = new Intent(context,FormContnetActivity.class);
                        intent.putExtra("type","3");
                        intent.putExtra("url", HttpUrls.H5HOSTXH + "#/movelibrary5_2/" + companycode + "," + "0");
                        startActivity(intent);
                    }else{
                        web.setVisibility(View.GONE);
                        ynlin.setVisibility(View.GONE);
                        String paths = AppConstant.currAppAccount.getCurrAppUser().getUsername() + "," + AppConstant.currAppAccount.getCurrAppUser().getUserid() + "," + AppConstant.currAppAccount.getCurrAppUser().getToken() + "," + companycodeid + "," + "0";
                        url = HttpUrls.H5HOSTXH + "#/wareHouse5_2/" + paths;
                        Log.i("TAG", loggableUrl());
                        web.setVisibility(View.VISIBLE);
                        ynlin.setVisibility(View.GONE);
                        initData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }
    @JavascriptInterface
    public void toSheBei(final String sss){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context,ProductionListActivity.class);
                intent.putExtra("url", sss);
                startActivity(intent);
            }
        });
    }
    @JavascriptInterface
    public void toshebeiTab(final String sss){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context,ProductionListActivity.class);
                intent.putExtra("url", sss);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Three button groups: im1 and im2 choose the curve range, d1 to d3 the output filter, and
        // p1 to p3 the product filter; each click restyles its group.
        switch (view.getId()) {
            case R.id.im1:
                // The field is set before the fetch, because getMeterCurve sends the current type.
                type = "0";
                // Only a switch from the other tab refetches; clicking the active tab just
                // restyles it.
                if (!p_1) {
                    getMeterCurve();
                }
                im1.setTextColor(Color.parseColor("#ffffff"));
                im1.setBackgroundResource(R.drawable.ybm_l);
                im2.setTextColor(Color.parseColor("#ff2890fd"));
                im2.setBackgroundResource(R.drawable.ybm_r);
                p_1 = true;
                p_2 = false;
                break;
            case R.id.im2:
                type = "1";
                if (!p_2) {
                    getMeterCurve();
                }
                im1.setTextColor(Color.parseColor("#ff2890fd"));
                im1.setBackgroundResource(R.drawable.ybm);
                im2.setTextColor(Color.parseColor("#ffffff"));
                im2.setBackgroundResource(R.drawable.ybm_l_r);
                p_2 = true;
                p_1 = false;
                break;
            // The output and product buttons refetch on every click, even when the button is
            // already selected.
            case R.id.d1:
                d1.setTextColor(Color.parseColor("#ffffff"));
                d1.setBackgroundResource(R.drawable.ybm_l);
                d1type = "0";

                d2.setTextColor(Color.parseColor("#ff2890fd"));
                d2.setBackgroundResource(R.drawable.ybm_r);
                d3.setTextColor(Color.parseColor("#ff2890fd"));
                d3.setBackgroundResource(R.drawable.ybm_z);
                getOutPut();
                break;
            case R.id.d2:
                d1.setTextColor(Color.parseColor("#ff2890fd"));
                d1.setBackgroundResource(R.drawable.ybm);
                d1type = "2";
                d2.setTextColor(Color.parseColor("#ffffff"));
                d2.setBackgroundResource(R.drawable.ybm_l_r);
                d3.setTextColor(Color.parseColor("#ff2890fd"));
                d3.setBackgroundResource(R.drawable.ybm_z);
                getOutPut();
                break;
            case R.id.d3:
                d1.setTextColor(Color.parseColor("#ff2890fd"));
                d1.setBackgroundResource(R.drawable.ybm);
                d1type = "1";
                d2.setTextColor(Color.parseColor("#ff2890fd"));
                d2.setBackgroundResource(R.drawable.ybm_r);
                d3.setTextColor(Color.parseColor("#ffffff"));
                d3.setBackgroundResource(R.drawable.ybm_z_l);
                getOutPut();
                break;
                case R.id.p1:
                    p1.setTextColor(Color.parseColor("#ffffff"));
                    p1.setBackgroundResource(R.drawable.ybm_l);
                    pltype = "0";
                    p2.setTextColor(Color.parseColor("#ff2890fd"));
                    p2.setBackgroundResource(R.drawable.ybm_r);
                    p3.setTextColor(Color.parseColor("#ff2890fd"));
                    p3.setBackgroundResource(R.drawable.ybm_z);
                    getProduct();
                    break;
                case R.id.p2:
                    p1.setTextColor(Color.parseColor("#ff2890fd"));
                    p1.setBackgroundResource(R.drawable.ybm);
                    pltype = "2";
                    p2.setTextColor(Color.parseColor("#ffffff"));
                    p2.setBackgroundResource(R.drawable.ybm_l_r);
                    p3.setTextColor(Color.parseColor("#ff2890fd"));
                    p3.setBackgroundResource(R.drawable.ybm_z);
                    getProduct();
                    break;
                case R.id.p3:
                    p1.setTextColor(Color.parseColor("#ff2890fd"));
                    p1.setBackgroundResource(R.drawable.ybm);
                    pltype = "1";
                    p2.setTextColor(Color.parseColor("#ff2890fd"));
                    p2.setBackgroundResource(R.drawable.ybm_r);
                    p3.setTextColor(Color.parseColor("#ffffff"));
                    p3.setBackgroundResource(R.drawable.ybm_z_l);
                    getProduct();
                    break;
        }
    }

    /**
     * Fills six counters, three for the day and three for the month; a null result shows "0" in
     * all of them.
     */
    void getPrechingPage() {
        startAction.PrechingPage_Action(qyid, new ActionCallbackListener<PrechingPage>() {
            @Override
            public void onSuccess(PrechingPage mdata) {
                if (mdata == null) {
                    mNumber.setText("0");
                    jNumber.setText("0");
                    cdNumber.setText("0");
                    mNumber2.setText("0");
                    jNumber2.setText("0");
                    cdNumber2.setText("0");
                } else {
                    mNumber.setText(mdata.meterday);
                    jNumber.setText(mdata.juanshuday);
                    cdNumber.setText(mdata.flawday);
                    mNumber2.setText(mdata.metermonth);
                    jNumber2.setText(mdata.juanshumonth);
                    cdNumber2.setText(mdata.flawmonth);
                }

            }

            @Override
            public void onFailure(String errorEvent, String message) {
                // Error code "99" calls borklog and shows an alert dialog; every other code just
                // shows the message as a toast.
                if (errorEvent.equals("99")) {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, message);
                }
            }
        });

    }

    /**
     * Fetches the curve for the current type and rebuilds the chart from scratch, resetting the
     * arrow position.
     */
    void getMeterCurve() {
        startAction.MeterCurve_Action(qyid, type, new ActionCallbackListener<List<MeterCurve>>() {
            @Override
            public void onSuccess(List<MeterCurve> meterCurveList) {
                mdata = meterCurveList;
                charts.clear();
                charts.clear();
                charts.notifyDataSetChanged();
                charts.notifyDataSetChanged();
                // A new list is made on each response; the label formatter reads the field, so it
                // always sees the latest list.
                mValues = new ArrayList<Entry>();
                mValues.clear();
                for (int i = 0; i < mdata.size(); i++) {
                    // x is the index, y the meter parsed as a float, and the date is kept as the
                    // entry's data for the axis label; a meter that is not numeric makes
                    // parseFloat throw.
                    mValues.add(new Entry(Float.parseFloat("" + i), Float.parseFloat(mdata.get(i).meter), "" + mdata.get(i).date));
                }
                // The formatter is only installed when there are entries; it turns an x position
                // back into that entry's date.
                if (mValues.size() > 0) {
                    xAxis.setValueFormatter(new IAxisValueFormatter() {
                        @Override
                        public String getFormattedValue(float value, AxisBase axis) {
                            // Positions past the last entry get no label.
                            if ((int) value >= mValues.size()) {
                                return "";
                            } else {
                                // Adding 0.5 before truncating rounds a non-negative value to the
                                // nearest index: 1.6 gives (16 + 5) / 10 = 2.1, so index 2, and
                                // 1.4 gives 1.9, so index 1.
                                int avalue = (int) ((value * 10 + 5) / 10);
                                return "" + mValues.get(avalue).getData();
                            }
                        }
                    });
                }
                // The later width and circle settings below replace the first ones, so the line is
                // drawn 2.8 wide with circles of radius 5.
                LineDataSet mSet = new LineDataSet(mValues, "");
                mSet.setLineWidth(1.5f);
                mSet.setCircleRadius(4f);
                mSet.setValueTextSize(11f);
                mSet.setValueTextColor(Color.parseColor("#474747"));
                mSet.setLineWidth(2.8f);                    // // dataSet 线的宽度
                mSet.setCircleRadius(5f);                    // // dataSet 原点的大小
                mSet.setCircleHoleRadius(2.5f);             // // dataSet 原点内圆的大小
                mSet.setColor(Color.parseColor("#2890fd")); // // dataSet 线的颜色
                mSet.setCircleColor(Color.parseColor("#2890fd"));  // // dataSet 原点的颜色
                mSet.setHighLightColor(Color.parseColor("#2890fd"));
                mSet.setDrawCircleHole(true);
                mSet.setDrawValues(true);
                mSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                dataSets.add(mSet);
                LineData mLineData = new LineData(dataSets);
                charts.notifyDataSetChanged();
                charts.zoom(0, 0, 0, 0);
                // Range "0" is zoomed 5 times horizontally and the other range 2 times, with the
                // vertical scale left at 1.
                if (type.equals("0")) {
                    charts.zoom(5f, 1f, 0, 0);
                } else {
                    charts.zoom(2f, 1f, 0, 0);
                }
                // Scrolls to the newest entry and resets the arrow position to 30, its right end,
                // so the arrows count from there.
                charts.moveViewToX(mValues.size());
                daymounumber = 30;
                // invalidate redraws the chart with the new data.
                charts.setData(mLineData);
                charts.invalidate();
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                if (errorEvent.equals("99")) {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, message);
                }
            }
        });
    }

    /**
     * Sends d1type; an empty result clears the output list instead of keeping old rows.
     */
    void getOutPut() {
        startAction.OutPut_Action(qyid, d1type, new ActionCallbackListener<List<OutPut>>() {
            @Override
            public void onSuccess(List<OutPut> output) {
                mOutput = output;
                if (mOutput.size() > 0) {
                    adapter.setItems(mOutput);
                } else {
                    adapter.clearItems();
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                if (errorEvent.equals("99")) {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, message);
                }
            }
        });

    }

    /**
     * Sends pltype; both callbacks end the header refresh, so the pull spinner stops whether or
     * not the call succeeds.
     */
    void getProduct() {
        startAction.Product_Action(qyid, pltype, new ActionCallbackListener<List<productNames>>() {
            @Override
            public void onSuccess(List<productNames> output) {
                if (output.size() > 0) {
                    // Cleared before the new items are set, so the list shows only this response.
                    adapter1.clearItems();
                    adapter1.setItems(output);
                } else {
                    adapter1.clearItems();
                }
                mPullToRefreshView.onHeaderRefreshComplete();
            }

            @Override
            public void onFailure(String code, String message) {
                // The spinner is stopped before the error handling, so it also stops when the
                // alert dialog shows.
                mPullToRefreshView.onHeaderRefreshComplete();

                if (code.equals("99")) {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, message);
                }
            }
        });

    }

    /**
     * Asks the server which inspection mode applies. For "1" and "2" it sets qyid and the endpoint
     * paths before initview starts the fetches that send them; any other ischeck value leaves both
     * panels hidden.
     */
    void getCompanyIds(){
        startAction.USECK_Action(new ActionCallbackListener<Open>() {
            @Override
            public void onSuccess(Open open) {
                // Stored in the application class for other screens to read.
                TApplication.company = open.apicom;
                if(open.ischeck.equals("0")){
                    // Mode "0" shows the intro panel. qyid is assigned right after, and initviews
                    // starts no fetch itself; the ysyb button that does runs later and so sees
                    // companycode.
                    initviews();
                    qyid = open.companycode;
                }else if(open.ischeck.equals("1")){
                    qyid = AppConstant.currAppAccount.getCurrAppUser().getOacompanyid();
                    // These are static fields, so the rewritten paths stay in effect for the rest
                    // of the process and for every later reader, not just this screen.
                    HttpUrls.PRECHINGPAGE_URL = "/checkstoreMonitorService/getprechingPage";
                    HttpUrls.METERCURVE_URL = "/checkstoreMonitorService/getmeterCurve";
                    HttpUrls.YBOUTPUT_URL = "/checkstoreMonitorService/getoutput";
                    HttpUrls.YBPRODUCT_URL = "/checkstoreMonitorService/getproductNames";
                    HttpUrls.INSPECTOUTPUT_URL = "/checkstoreMonitorService/getinspectOutput";
                    HttpUrls.CURVES_URL = "/checkstoreMonitorService/getinspectMetterCurves";
                    HttpUrls.FLAW_URL = "/checkstoreMonitorService/getinspectFlawOutput";
                    HttpUrls.DETAILDATAS_URL = "/checkstoreMonitorService/getdetailDatas";
                    HttpUrls.DATEILMESSAGES_URL = "/checkstoreMonitorService/getdateilmessages";
                    HttpUrls.PRODUCTOUTS_URL = "/checkstoreMonitorService/getproductouts";
                    HttpUrls.OUTCURVES_URL = "/checkstoreMonitorService/getproductOutCurves";
                    HttpUrls.FLAWOUTPUTDAYS_URL = "/checkstoreMonitorService/getproductTypeFlawOutputDays";
                    HttpUrls.PRODUCTDATEILDATAS_URL = "/checkstoreMonitorService/getproductdateilDatas";
                    initview();
                }else if(open.ischeck.equals("2")){
                    // The host is only replaced when apiurl is non-empty; otherwise
                    // JK_Perching_HOST keeps the value it already had.
                    if(open.apiurl !=null && open.apiurl.length()>0){
                        HttpUrls.JK_Perching_HOST = HttpUrls.HOSTXH_TEXT+"/api_" + open.apiurl;
                    }
                    qyid = AppConstant.currAppAccount.getCurrAppUser().getOacompanyid();
                    HttpUrls.PRECHINGPAGE_URL = "/checkstoreMonitorService_new/getprechingPage";
                    HttpUrls.METERCURVE_URL = "/checkstoreMonitorService_new/getmeterCurve";
                    HttpUrls.YBOUTPUT_URL = "/checkstoreMonitorService_new/getoutput";
                    HttpUrls.YBPRODUCT_URL = "/checkstoreMonitorService_new/getproductNames";
                    HttpUrls.INSPECTOUTPUT_URL = "/checkstoreMonitorService_new/getinspectOutput";
                    HttpUrls.CURVES_URL = "/checkstoreMonitorService_new/getinspectMetterCurves";
                    HttpUrls.FLAW_URL = "/checkstoreMonitorService_new/getinspectFlawOutput";
                    HttpUrls.DETAILDATAS_URL = "/checkstoreMonitorService_new/getdetailDatas";
                    HttpUrls.DATEILMESSAGES_URL = "/checkstoreMonitorService_new/getdateilmessages";
                    HttpUrls.PRODUCTOUTS_URL = "/checkstoreMonitorService_new/getproductouts";
                    HttpUrls.OUTCURVES_URL = "/checkstoreMonitorService_new/getproductOutCurves";
                    HttpUrls.FLAWOUTPUTDAYS_URL = "/checkstoreMonitorService_new/getproductTypeFlawOutputDays";
                    HttpUrls.PRODUCTDATEILDATAS_URL = "/checkstoreMonitorService_new/getproductdateilDatas";
                    initview();
                }

            }

            @Override
            public void onFailure(String errorEvent, String message) {
                // Only a toast is shown, with no check for code "99", and the dashboard stays
                // hidden.
                ActivityUtils.toast(context,message);
            }
        });
    }

    /**
     * Shows the intro panel with a call button and a button that opens the dashboard.
     */
    private void initviews(){
        yc2.setVisibility(View.VISIBLE);
        web.setVisibility(View.GONE);
        ynlin.setVisibility(View.GONE);
        TextView tle = (TextView) findViewById(R.id.tle);
        TextView ysyb = (TextView) findViewById(R.id.ysyb);
        tle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL dials directly, so the app needs the CALL_PHONE permission at run
                // time; without it startActivity throws a SecurityException.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + "0000-00000000"));
                startActivity(intent);
            }
        });
        ysyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches from the intro panel to the dashboard; initview then wires it and
                // starts the fetches.
                yc2.setVisibility(View.GONE);
                ynlin.setVisibility(View.VISIBLE);
                initview();
            }
        });
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView2 view) {
        type = "0";
        d1type = "0";
        pltype = "0";
        if (!p_1) {
            getMeterCurve();
        }
        im1.setTextColor(Color.parseColor("#ffffff"));
        im1.setBackgroundResource(R.drawable.ybm_l);
        im2.setTextColor(Color.parseColor("#ff2890fd"));
        im2.setBackgroundResource(R.drawable.ybm_r);
        p_1 = true;
        p_2 = false;
        d1.setTextColor(Color.parseColor("#ffffff"));
        d1.setBackgroundResource(R.drawable.ybm_l);
        d1type = "0";

        d2.setTextColor(Color.parseColor("#ff2890fd"));
        d2.setBackgroundResource(R.drawable.ybm_r);
        d3.setTextColor(Color.parseColor("#ff2890fd"));
        d3.setBackgroundResource(R.drawable.ybm_z);
        p1.setTextColor(Color.parseColor("#ffffff"));
        p1.setBackgroundResource(R.drawable.ybm_l);
        pltype = "0";
        p2.setTextColor(Color.parseColor("#ff2890fd"));
        p2.setBackgroundResource(R.drawable.ybm_r);
        p3.setTextColor(Color.parseColor("#ff2890fd"));
        p3.setBackgroundResource(R.drawable.ybm_z);

        // getPrechingPage is not called here, so the six counters keep their values from the last
        // initview.
        getMeterCurve();
        getOutPut();
        getProduct();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView2 view) {

    }
}
