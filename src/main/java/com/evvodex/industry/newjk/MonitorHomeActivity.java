/*
 * Builds a monitoring home screen: it binds the layout's views, wires click handlers that open
 * other screens or web pages, and fills summary figures and a picture banner from the server.
 * Loading starts in onCreate with getUseck(3), whose success sets HttpUrls.HOSTHOME_TEXT from the
 * returned apiurl and then calls getHome_5_2 and getHomePic. getUseck also gates two menu entries:
 * index 0 picks a MainActivity tab from isOpen, and index 1 opens OrderActivity only when
 * openStatus is not "0". Pulling the header down reruns getHome_5_2, and the static p flag lets
 * the banner's close button hide the banner once per onCreate.
 */
package com.evvodex.industry.newjk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.http.HttpUrls;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.OApic;
import com.evvodex.industry.model.Open;
import com.evvodex.industry.model.home;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.PullToRefreshView2;
import com.evvodex.industry.util.TypefaceUtil;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.ui.home.web.FzqWebActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MonitorHomeActivity extends BaseActivity implements PullToRefreshView2.OnFooterRefreshListener, PullToRefreshView2.OnHeaderRefreshListener, OnBannerListener {
    @BindView(R.id.fh)
    ImageView fh;
    @BindView(R.id.tv_all)
    TextView tv_all; //总台数
    @BindView(R.id.tv1)
    TextView tv1; //异常台
    @BindView(R.id.tv2)
    TextView tv2; //整日产量
    @BindView(R.id.tv3)
    TextView tv3; //班次效率
    @BindView(R.id.tv4)
    TextView tv4;  //昨日效率
    @BindView(R.id.tv7)
    TextView tv7; //车间效率
    @BindView(R.id.tv8)
    TextView tv8; //生产远程监控
    @BindView(R.id.tvzz)
    TextView tvzz; //在制订单
    @BindView(R.id.tv9)
    TextView tv9;//订单管理
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv12)
    TextView tv12;//工艺资料
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.ddgz)
    TextView ddgz;//订单跟踪
    @BindView(R.id.tv13)
    TextView tv13;//箱体上数
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.ljyc)
    RelativeLayout ljyc;
    @BindView(R.id.gb)
    ImageView gb;


    @BindView(R.id.tv_complaint)
    TextView tv_complaint;
    @BindView(R.id.tv15)
    TextView tv15; //异常统计




    @BindView(R.id.rel1)
    RelativeLayout rel1;
    @BindView(R.id.rel2)
    RelativeLayout rel2;
    @BindView(R.id.rel3)
    RelativeLayout rel3;
    @BindView(R.id.rel4)
    RelativeLayout rel4;
    @BindView(R.id.rel5)
    RelativeLayout rel5;



    @BindView(R.id.lin_01)
    LinearLayout lin_01;
    @BindView(R.id.pt_01)
    TextView pt_01;
    @BindView(R.id.pt_02)
    TextView pt_02; //生产车间
    @BindView(R.id.pt_03)
    TextView pt_03;  //订单管理
    @BindView(R.id.pt_04)
    TextView pt_04;
    @BindView(R.id.pt_05)
    TextView pt_05;
    @BindView(R.id.pt_06)
    TextView pt_06; //工艺资料
    @BindView(R.id.pt_07)
    TextView pt_07; //箱体上数
    @BindView(R.id.pt_08)
    TextView pt_08; //订单跟踪
    @BindView(R.id.pt_09)
    TextView pt_09; //分拣管家

    @BindView(R.id.lin_02)
    LinearLayout lin_02;
    @BindView(R.id.lin01)
    LinearLayout lin01;
    @BindView(R.id.lin02)
    LinearLayout lin02;


    /**
     * Found with findViewById rather than ButterKnife; both getHome_5_2 callbacks call
     * onHeaderRefreshComplete on it, so the header indicator stops whether the request succeeds or
     * fails.
     */
    private PullToRefreshView2 mPullToRefreshView;

    private Banner mBanner;
    /**
     * Static, so the value is shared by every instance and outlives this activity. Once the banner
     * is closed it stays false until the next onCreate sets it back to true.
     */
    public static boolean p=true;
    /**
     * Replaced on every successful getHomePic call; OnBannerClick reads it by banner position, so
     * its order matches list_path.
     */
    private List<OApic> homePic;
    /**
     * One full image URL per OApic, built in homePic's order, so banner position i shows the
     * picture of homePic entry i.
     */
    private ArrayList<String> list_path;
    /**
     * Shown when getHome_5_2 starts and dismissed by either of its callbacks; the null checks
     * there cover calls made before onCreate creates it.
     */
    CustomProgressDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // setContentView must run first, because bind resolves every @BindView field against the
        // inflated layout; touching a bound view before this line would hit a null field.
        ButterKnife.bind(this);
        // Resets the static flag for this instance, so the close button works again even if an
        // earlier screen left p false.
        p=true;
        TypefaceUtil.replaceFont(this, "fonts/woff.ttf");
        dialog = new CustomProgressDialog(context, "正在加载中...",
                R.anim.frame);
        mPullToRefreshView = (PullToRefreshView2) findViewById(R.id.pull_refresh_view2);
        mBanner  = (Banner)findViewById(R.id.banner);
        // Starts the load chain: with index 3 the callback sets HttpUrls.HOSTHOME_TEXT and only
        // then requests the summary figures and banner pictures; if this request fails, only a
        // toast appears and no figures load.
        getUseck(3);


        if(getIntent().getStringExtra("isProVersion").equals("0")){
            lin_01.setVisibility(View.VISIBLE);
            lin_02.setVisibility(View.GONE);
        }else{
            lin_01.setVisibility(View.VISIBLE);
            lin_02.setVisibility(View.GONE);
        }

        // Pt wires pt_01 to pt_09, each of which opens the same target as one of the tv, rel or
        // lin views wired below.
        Pt();


        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the abnormal list with both time extras empty, rather than a chosen time range.
        lin02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ErrorListActivity.class);
                intent.putExtra("uptimes", "");
                intent.putExtra("yuptimes", "");
                startActivity(intent);

            }
        });
        lin01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EficiencyWorkShopActivity.class);
                startActivity(intent);
            }
        });


        // MainActivity picks its content from the string index extra; this screen sends 1, 2, 4,
        // 5, 6, 101 and 102.
        rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("name", "");
                intent.putExtra("index", "1");
                startActivity(intent);
            }
        });
        // GroupEfficiencyActivity is opened with no workshop chosen; only the type extra differs,
        // 1 here and 2 for rel4.
        rel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GroupEfficiencyActivity.class);
                intent.putExtra("workshopid", "");
                intent.putExtra("workshopname", "");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        rel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GroupEfficiencyActivity.class);
                intent.putExtra("workshopid", "");
                intent.putExtra("workshopname", "");
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
        tv9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("name", "");
                intent.putExtra("index", "2");
                startActivity(intent);
            }
        });
        tv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EficiencyWorkShopActivity.class);

                startActivity(intent);
            }
        });
        tv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hash route carries token, userid, username and oacompanyid joined by commas
                // and ends with ",0,"; every value is read from AppConstant.currAppAccount at
                // click time, so it reflects the user logged in when tapped.
                String url =  HttpUrls.H5HOSTXH + "#/equipmentTabId/"  + AppConstant.currAppAccount.getCurrAppUser().getToken() + ","
                        + AppConstant.currAppAccount.getCurrAppUser().getUserid()
                        + "," + AppConstant.currAppAccount.getCurrAppUser().getUsername()
                        + "," + AppConstant.currAppAccount.getCurrAppUser().getOacompanyid() + ",0,";
                Intent intent = new Intent(context, ProductionListActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        tv10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("name", "");
                intent.putExtra("index", "1");
                startActivity(intent);
            }
        });
        tv11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("name", "");
                intent.putExtra("index", "4");
                startActivity(intent);
            }
        });
        // Goes through getUseck(0) because the MainActivity tab to open depends on the isOpen
        // value the server returns.
        tv12.setOnClickListener(new View.OnClickListener() {   //工艺资料
            @Override
            public void onClick(View v) {
                getUseck(0);
            }
        });
        tv15.setOnClickListener(new View.OnClickListener() {  //异常统计
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("name", "");
                intent.putExtra("index", "101");
                startActivity(intent);
            }
        });
        gb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides both the close icon and the banner; once p is false further clicks do
                // nothing, and nothing in this class shows the banner again before the next
                // onCreate.
                if(p){
                    gb.setVisibility(View.GONE);
                    mBanner.setVisibility(View.GONE);
                    p=false;
                }
            }
        });
        tv13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Route plus oacompanyid and a trailing ",0"; passed in a Bundle under the key
                // url, the same key tv8's handler sets with putExtra.
                String  url = HttpUrls.H5HOSTXH + "#/armShaftnum/" +
                        AppConstant.currAppAccount.getCurrAppUser().getOacompanyid() + ",0";
                Intent intent = new Intent(context, UpperActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        tv14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String  url = HttpUrls.H5HOSTXH + "#/fpButler/" +
                        AppConstant.currAppAccount.getCurrAppUser().getOacompanyid() + ",0";
                Intent intent = new Intent(context, FpHousekeeperActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        ljyc.setOnClickListener(new View.OnClickListener() {  //停台预测
            @Override
            public void onClick(View v) {
                Intent intent =  new Intent(context,ForecastActivity.class);
                startActivity(intent);
            }
        });
        // ddgz, rel5 and pt_08 all run the same order-module check through getUseck(1).
        ddgz.setOnClickListener(new View.OnClickListener() {   //订单跟踪
            @Override
            public void onClick(View v) {
                getUseck(1);
            }
        });
        rel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUseck(1);
            }
        });
        tv_complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Registered last, once mPullToRefreshView has been found; before this, pulling the view
        // triggers no load.
        initListeners();
    }
    /**
     * Called only from getHomePic after list_path is filled; each successful non-empty load runs
     * it again, passing the new list to setImages and restarting the banner with a 3000 ms slide
     * interval.
     */
    void  inivpicshow(){
        mBanner.setImageLoader(new MyImageLoader());
        mBanner.setBannerAnimation(Transformer.ZoomOutSlide);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置是否自动轮播（不设置则默认自动）
        mBanner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        //设置图片集合
        mBanner.setImages(list_path).setOnBannerListener(this).start();
    }
    /**
     * Glide-backed loader for the banner; the cast to String holds because list_path only holds
     * String URLs.
     */
    private class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //具体方法内容自己去选择，次方法是为了减少banner过多的依赖第三方包，所以将这个权限开放给使用者去选择
            Glide.with(context).load((String) path).into(imageView);
        }
    }
    /**
     * Shows the dialog, requests the summary figures and writes them into the text views; counts
     * and amounts are shown as the server sends them, while the two efficiency values are
     * reformatted to two decimals with a percent sign.
     */
    public void getHome_5_2() {
        if ( dialog != null)
            dialog.show();
        startAction.Home_5_2_Action(new ActionCallbackListener<home>() {


            @Override
            public void onSuccess(home data) {
                if (dialog != null)
                    dialog.dismiss();
                tv_all.setText(data.allLoomNum);
                tv1.setText(data.abnormalnum);
                tv2.setText(data.todayamount);
                tvzz.setText(data.orderNum);
                // parseDouble throws on a null or non-numeric shifteffi or yeseffi; the text that
                // is not yet set then keeps its old value. The "0.00"
                // pattern always shows two decimals, so "87.456" shows as "87.46%" and "90" as
                // "90.00%".
                try {
                Double shifteffi=Double.parseDouble(data.shifteffi);
                String effi = new DecimalFormat("0.00").format(shifteffi);
                tv3.setText(effi + "%");
                Double yeseffi=Double.parseDouble(data.yeseffi);
                String yseteffi = new DecimalFormat("0.00").format(yeseffi);
                tv4.setText(yseteffi + "%");
                } catch (RuntimeException e) {
                }

                // Placed after the try block, so the refresh ends even when an efficiency value
                // fails to parse.
                mPullToRefreshView .onHeaderRefreshComplete();

            }

            @Override
            public void onFailure(String errorEvent, String message) {
                if (dialog != null)
                    dialog.dismiss();
                mPullToRefreshView.onHeaderRefreshComplete();
                // The server's message is shown as is; the text views keep whatever they showed
                // before the failed request.
                ActivityUtils.toast(context, message);
            }
        });
    }

    /**
     * Footer pulls start no request and never call onFooterRefreshComplete.
     */
    @Override
    public void onFooterRefresh(PullToRefreshView2 view) {
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView2 view) {
        // Each pull-down reloads only the summary figures; banner pictures and the hosts set by
        // getUseck(3) stay as they are.
        getHome_5_2();
    }

    //设置 监听器
    private void initListeners() {
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
    }

    /**
     * Requests the banner pictures; on success with a non-empty list it builds a fresh list_path
     * by appending each pictureurl to a fixed files address, then calls inivpicshow to restart the
     * banner.
     */
    private void getHomePic() {
        startAction.getOAHomePic_Action(new ActionCallbackListener<List<OApic>>() {
            @Override
            public void onSuccess(List<OApic> data) {
                homePic = data;
                // A null or empty reply skips the rebuild, so the banner is not restarted and
                // list_path keeps its previous contents.
                if (homePic != null && homePic.size() > 0) {
                    list_path  = new ArrayList<>();
                    for (int i = 0; i <  homePic.size() ; i++) {
                        list_path.add("https://api-host.example/fzq/files/" + homePic.get(i).pictureurl);
                    }
                    inivpicshow();
                }

            }

            @Override
            public void onFailure(String errorEvent, String message) {
                ActivityUtils.toast(context, message);
            }
        });
    }

    /**
     * Maps a banner position back to its OApic in homePic and opens linkaddress in FzqWebActivity
     * with type "3"; a picture whose link is null does nothing when tapped.
     */
    @Override
    public void OnBannerClick(int position) {
        if(homePic.get(position).linkaddress!=null){
            FzqWebActivity.start(context, "3", homePic.get(position).linkaddress);
        }
    }
    /**
     * Asks the server which modules are open, stores apicom in TApplication.company on each
     * success, then acts by index: 0 opens the process-data tab, 1 the order screen, 3 runs the
     * home load; any other index only stores the company. On failure only a toast is shown.
     */
    void getUseck(final int index){

        startAction.USECK_Action(new ActionCallbackListener<Open>() {
            @Override
            public void onSuccess(Open data) {
                TApplication.company = data.apicom;
                if (index == 0) {//工艺资料
                    // isOpen "0" and "1" both open tab 6, "3" opens tab 102 after setting
                    // HttpUrls.H5_HOSTXH, and any other value opens tab 5.
                    if (data.isOpen.equals("0")) {
                        Intent intent = new Intent(context, MainActivity.class);//工艺资料
                        intent.putExtra("name", "");
                        intent.putExtra("index", "6");
                        startActivity(intent);
                    } else if (data.isOpen.equals("1")) {
                        Intent intent = new Intent(context, MainActivity.class);//工艺资料
                        intent.putExtra("name", "");
                        intent.putExtra("index", "6");
                        startActivity(intent);
                    } else if (data.isOpen.equals("3")) {
                        // Written to a static field, so the value remains after this activity
                        // finishes until some other code assigns it; apicom and apiurl become
                        // query parameters next to os=0.
                        HttpUrls.H5_HOSTXH = HttpUrls.HOSTXH_TEXT + "/#/?apicom=" +
                                data.apicom + "&os=0" + "&apiurl=" + data.apiurl;
                        Intent intent = new Intent(context, MainActivity.class);//工艺资料
                        intent.putExtra("name", "");
                        intent.putExtra("index", "102");
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(context, MainActivity.class);//工艺资料
                        intent.putExtra("name", "");
                        intent.putExtra("index", "5");
                        startActivity(intent);
                    }
                } else if (index == 1) {//订单跟踪
                    // openStatus "0" only shows a toast; any other value sets the order host and
                    // then opens OrderActivity.
                    if (data.openStatus.equals("0")) {
                        ActivityUtils.toast(context, "您还未开通订单模块");
                    } else {
                        // A non-empty apiurl selects a per-company host, for example apiurl "x"
                        // gives HOSTXH_TEXT + "/api_x"; a null or empty apiurl falls back to one
                        // fixed address.
                        if (data.apiurl != null && data.apiurl.length() > 0)
                            HttpUrls.JK_Order_HOST = HttpUrls.HOSTXH_TEXT + "/api_" +
                                    data.apiurl;
                        else
                            HttpUrls.JK_Order_HOST = "https://api-host.example/api";
                        Intent intent = new Intent(context, OrderActivity.class);
                        startActivity(intent);
                    }
                }else if(index==3){

                    // Same rule as the order host but with another base: apiurl "x" gives the
                    // store base plus "/api_x", and null or empty gives the fixed api address.
                    if (data.apiurl != null && data.apiurl.length() > 0)
                        HttpUrls.HOSTHOME_TEXT = "https://store-host.example/api_" +
                                data.apiurl;
                    else
                        HttpUrls.HOSTHOME_TEXT = "https://api-host.example/api";

                    // Called only after HOSTHOME_TEXT has been assigned above.
                    getHome_5_2();
                    getHomePic();
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                ActivityUtils.toast(context, message);
            }
        });
    }


    /**
     * Wires the pt_ entries; each listener repeats a target wired in onCreate, so when a target
     * changes both copies must be kept in step.
     */
    public void  Pt(){
        pt_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EficiencyWorkShopActivity.class);
                startActivity(intent);
            }
        });
        pt_02.setOnClickListener(new View.OnClickListener() {   //生产车间
            @Override
            public void onClick(View v) {
                // Same URL build as tv8's handler, read from the current user at click time.
                String url =  HttpUrls.H5HOSTXH + "#/equipmentTabId/"  + AppConstant.currAppAccount.getCurrAppUser().getToken() + ","
                        + AppConstant.currAppAccount.getCurrAppUser().getUserid()
                        + "," + AppConstant.currAppAccount.getCurrAppUser().getUsername()
                        + "," + AppConstant.currAppAccount.getCurrAppUser().getOacompanyid() + ",0,";
                Intent intent = new Intent(context, ProductionListActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        pt_03.setOnClickListener(new View.OnClickListener() {  //订单管理
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("name", "");
                intent.putExtra("index", "2");
                startActivity(intent);
            }
        });
        pt_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("name", "");
                intent.putExtra("index", "1");
                startActivity(intent);
            }
        });
        pt_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("name", "");
                intent.putExtra("index", "4");
                startActivity(intent);
            }
        });
        pt_06.setOnClickListener(new View.OnClickListener() {  //工艺资料
            @Override
            public void onClick(View v) {
                // Same isOpen-based tab choice as tv12.
                getUseck(0);
            }
        });
        pt_07.setOnClickListener(new View.OnClickListener() {  //箱体上数
            @Override
            public void onClick(View v) {
                // Same route and Bundle key as tv13's handler.
                String  url = HttpUrls.H5HOSTXH + "#/armShaftnum/" +
                        AppConstant.currAppAccount.getCurrAppUser().getOacompanyid() + ",0";
                Intent intent = new Intent(context, UpperActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        pt_08.setOnClickListener(new View.OnClickListener() {  //订单跟踪
            @Override
            public void onClick(View v) {
                // Same order-module check as ddgz and rel5.
                getUseck(1);
            }
        });
        pt_09.setOnClickListener(new View.OnClickListener() {  //分拣管家
            @Override
            public void onClick(View v) {
                // Same route and Bundle key as tv14's handler, opening FpHousekeeperActivity.
                String  url = HttpUrls.H5HOSTXH + "#/fpButler/" +
                        AppConstant.currAppAccount.getCurrAppUser().getOacompanyid() + ",0";
                Intent intent = new Intent(context, FpHousekeeperActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

}
