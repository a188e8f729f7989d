/*
 * Shows a park overview screen. onCreate starts three separate loads through startAction, and each
 * fills its own views: getDW sets the unit label, getIndexInfor sets the six headline figures, and
 * getHomePic sets the image banner. It then wires pull-to-refresh and tap handlers that open
 * detail screens. A header pull re-runs only getIndexInfor, whose callbacks dismiss the progress
 * dialog and end the refresh animation on both success and failure. The banner click maps a
 * position straight back into homePic, because list_path is built from homePic in the same order.
 * The static fields dw and p hold values beyond the life of one instance.
 */
package com.evvodex.industry.newjk_yj;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.http.HttpUrls;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.HomeDate;
import com.evvodex.industry.model.Nutli;
import com.evvodex.industry.model.OApic;
import com.evvodex.industry.newjk.FormContnetActivity;
import com.evvodex.industry.newjk.FpHousekeeperActivity;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.PullToRefreshView2;
import com.evvodex.industry.util.TypefaceUtil;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.home.web.FzqWebActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description: 园区总览
 */

public class Yj_HomeActivity extends BaseActivity implements PullToRefreshView2.OnFooterRefreshListener,
        PullToRefreshView2.OnHeaderRefreshListener, OnBannerListener {

    @BindView(R.id.fh)
    ImageView backButton;
    /**
     * Shown when getIndexInfor starts and dismissed in both of its callbacks, so the spinner also
     * closes after a failed load.
     */
    private CustomProgressDialog dialog;
    private AlertDialog mdialog;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.szdw)
    TextView szdw;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.lin2)
    RelativeLayout lin2;
    @BindView(R.id.lin3)
    RelativeLayout lin3;
    @BindView(R.id.lin4)
    RelativeLayout lin4;
    @BindView(R.id.lin5)
    RelativeLayout lin5;
    @BindView(R.id.lin6)
    RelativeLayout lin6;
    @BindView(R.id.tv_complaint)
    TextView tv_complaint;
    @BindView(R.id.gb)
    ImageView closeBannerButton;


    /* 当前园区的单位*/
    public static String dw = " ";

    //轮播图
    private List<OApic> homePic;// 轮播图片列表
    /**
     * Found with findViewById in onCreate rather than bound by ButterKnife, so it is not cleared
     * by the binding's unbind.
     */
    private Banner mBanner;

    /**
     * Static field. In this class it is set to true in onCreate, when a new screen shows the
     * banner, and cleared by the close button.
     */
    public static boolean p = true;// banner是否展示

    /**
     * Built in getHomePic in step with homePic, so index i in both lists refers to the same
     * picture.
     */
    private ArrayList<String> list_path;//轮播图片集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jk_hone);
        ButterKnife.bind(this);
        //Android设置自定义字体方法
        TypefaceUtil.replaceFont(this, "fonts/woff.ttf");

        // Created before getIndexInfor runs, because that method shows the dialog only when it is
        // non-null.
        dialog = new CustomProgressDialog(context, "正在加载中...", R.anim.frame);
        // Assigned here, before initListeners registers on it and before getIndexInfor, whose
        // callbacks call onHeaderRefreshComplete on it.
        mPullToRefreshView = (PullToRefreshView2) findViewById(R.id.pull_refresh_view2);
        mBanner = (Banner) findViewById(R.id.banner);
        // Reset because the static flag may still be false from an earlier screen whose close
        // button cleared it, and the close handler acts only while the flag is true.
        p = true;

        // The three loads write to separate views, so their order here does not change which view
        // gets which data.
        getDW();//获取园区物联网类型系数
        getIndexInfor();
        getHomePic();
        initListeners();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Yj_WorkShopActivity.class);
                // lin1 and tv7 both open the workshop screen and pass the current user's company
                // id under "workid".
                intent.putExtra("workid", AppConstant.currAppAccount.getCurrAppUser().getOacompanyid());
                startActivity(intent);
            }
        });
        lin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Yj_AbnormalActivity.class);
                startActivity(intent);
            }
        });
        lin4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // lin4, lin5 and tv9 all open the same product-output screen with no extras.
                Intent intent = new Intent(context, Yj_ProductOutputActivity.class);
                startActivity(intent);
            }
        });
        lin5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Yj_ProductOutputActivity.class);
                startActivity(intent);
            }
        });
        lin6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Yj_OrderActivity.class);
                startActivity(intent);
            }
        });
        tv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Yj_WorkShopActivity.class);
                intent.putExtra("workid", AppConstant.currAppAccount.getCurrAppUser().getOacompanyid());
                startActivity(intent);
            }
        });
        tv10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Yj_ShutdownActivity.class);
                startActivity(intent);
            }
        });
        tv12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Yj_PayActivity.class);
                startActivity(intent);
            }
        });
        tv9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Yj_ProductOutputActivity.class);
                startActivity(intent);
            }
        });
        tv11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Yj_ClockInActivity.class);
                startActivity(intent);
            }
        });
        tv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /** 园区点检表：token,userid,username,coid,0
                 * /equipmentTablastId/
                 **/
                String linkaddress = AppConstant.currAppAccount.getCurrAppUser().getToken() + "," + AppConstant.currAppAccount.getCurrAppUser().getUserid() + "," +
                        AppConstant.currAppAccount.getCurrAppUser().getUsername() + "," + AppConstant.currAppAccount.getCurrAppUser().getOacompanyid() + ",0";
                Intent intent = new Intent(context, FormContnetActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("url", HttpUrls.H5HOSTXH + "#/equipmentTablastId/" + linkaddress);
                startActivity(intent);
            }
        });
        closeBannerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check makes closing a one-time action: after the button and banner are set
                // to GONE, p stays false until the next onCreate.
                if (p) {
                    closeBannerButton.setVisibility(View.GONE);
                    mBanner.setVisibility(View.GONE);
                    p = false;
                }
            }
        });
        tv13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Yj_OrderActivity.class);
                startActivity(intent);
            }
        });
        tv_complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tv14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FpHousekeeperActivity.class);
                Bundle bundle = new Bundle();
                // The address goes in a Bundle under "url" and is added with putExtras, which
                // places it among the intent's extras just as putExtra would.
                bundle.putString("url", "https://portal.example/fzq/fzqwechat/index.html#/greyBigdataN/" + 0);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Registers this activity for both directions. A header pull reloads the index figures and a
     * footer pull does nothing.
     */
    private void initListeners() {
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
    }

    private PullToRefreshView2 mPullToRefreshView;//滚动加载

    public void getIndexInfor() {
        // The formatted timestamp is only written to the error log as a marker for when the load
        // starts.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        String s1 = sdf.format(new Date(System.currentTimeMillis()));
        Log.e("打印测试开始YJ", s1);
        if (dialog != null) {
            dialog.show();
        }
        // The request is keyed by the current user's company id. On success the server strings go
        // into tv1–tv6 as they are, except for the efficiency value.
        startAction.IndexInfor_Action(AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(),
                new ActionCallbackListener<HomeDate>() {
                    @Override
                    public void onSuccess(HomeDate data) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        //织机总数
                        tv1.setText(data.loomnum);
                        //停机数
                        tv2.setText(data.stop_count);
                        //效率（保留两位小数点）
                        Double kk = Double.parseDouble(data.xiaolv);
                        // The pattern "0.00" always gives two decimals. For example, xiaolv
                        // "87.456" becomes "87.46" and "5" becomes "5.00", and then "%" is
                        // appended.
                        DecimalFormat df = new DecimalFormat("0.00");
                        String totalPrice = df.format(kk);
                        tv3.setText(totalPrice + "%");//xiaolv
                        //总产量
                        tv4.setText(data.total_amount);
                        //当日产量
                        tv5.setText(data.product_count);
                        //生产订单
                        tv6.setText(data.order_count);

                        // Ends the header refresh animation that onHeaderRefresh may have started.
                        // The failure path does the same, so the view never stays stuck
                        // refreshing.
                        mPullToRefreshView.onHeaderRefreshComplete();
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        mPullToRefreshView.onHeaderRefreshComplete();
                        // The failure message from the server is shown as a toast, and the figures
                        // already on screen are left unchanged.
                        ActivityUtils.toast(context, message);
                    }
                });
    }

    @Override
    public void onFooterRefresh(PullToRefreshView2 view) {
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView2 view) {
        getIndexInfor();
    }

    /**
     * Called only from getHomePic, after list_path has at least one entry. It sets a 3000 ms slide
     * delay with autoplay and gives the path list to MyImageLoader.
     */
    void inivpicshow() {
        mBanner.setImageLoader(new MyImageLoader());//图片加载器
        mBanner.setBannerAnimation(Transformer.ZoomOutSlide);
        mBanner.setDelayTime(3000);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(6);
        mBanner.setImages(list_path)
                .setOnBannerListener(this)
                .start();
    }


    @Override
    public void OnBannerClick(int position) {
        // Position indexes homePic directly, which holds because list_path was filled in homePic
        // order. Pictures with a null linkaddress ignore taps.
        if (homePic.get(position).linkaddress != null) {
            FzqWebActivity.start(context, "3", homePic.get(position).linkaddress);
        }
    }

    /* 轮播图图片加载类*/
    private class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The cast to String holds because list_path, the only list given to the banner,
            // contains only strings.
            Glide.with(context).load((String) path).into(imageView);//Glide 加载图片简单用法
        }
    }

    private void getHomePic() {
        startAction.getOAHomePic_Action(new ActionCallbackListener<List<OApic>>() {
            @Override
            public void onSuccess(List<OApic> data) {
                homePic = data;
                // A null or empty result leaves the banner unconfigured, and a failed request is
                // ignored without any message.
                if (homePic != null && homePic.size() > 0) {
                    list_path = new ArrayList<>();
                    for (int i = 0; i < homePic.size(); i++) {
                        // Each pictureurl is appended to a fixed files base address to form the
                        // full image address.
                        list_path.add("https://portal.example/fzq/files/" + homePic.get(i).pictureurl);
                    }
                    inivpicshow();
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
            }
        });
    }

    private void getDW() {
        startAction.CompanyUnitCoefficient_Action(AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(), "", "",
                "", new ActionCallbackListener<Nutli>() {
                    @Override
                    public void onSuccess(Nutli data) {
                        // PValue is kept in the static dw and shown in parentheses in the label.
                        // For example, PValue "X" gives 当日产量(X).
                        dw = data.PValue;
                        szdw.setText("当日产量(" + data.PValue + ")");
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                    }
                });
    }
}
