package com.evvodex.spincircles.ui.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evvodex.industry.CompanylistActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.core.dao.StartAction;
import com.evvodex.industry.core.impl.StartActionImpl;
import com.evvodex.industry.model.AppAccount;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.AppUser;
import com.evvodex.industry.model.CompanyList;
import com.evvodex.industry.model.JkUser;
import com.evvodex.industry.newjk.MonitorHomeActivity;
import com.evvodex.industry.newjk_yj.Yj_HomeActivity;
import com.evvodex.industry.util.MyPreference;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.model.Version;
import com.evvodex.spincircles.model.index.MessageDate;
import com.evvodex.spincircles.model.shop.SaleStatus;
import com.evvodex.spincircles.present.HomePresent;
import com.evvodex.spincircles.ui.home.fragment.FactoryFragemnt;
import com.evvodex.spincircles.ui.home.fragment.MainFragment;
import com.evvodex.spincircles.ui.home.fragment.MessageFragemnt;
import com.evvodex.spincircles.ui.home.fragment.MyFragemnt;
import com.evvodex.spincircles.ui.home.fragment.VideoFragemnt;
import com.evvodex.spincircles.ui.home.web.FpwebActivity;
import com.evvodex.spincircles.ui.home.web.HkmWebActivity;
import com.evvodex.spincircles.ui.my.MyShopActivity;
import com.evvodex.spincircles.ui.my.ShopActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.AnimationUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.FixedFragmentPagerAdapter;
import com.evvodex.spincircles.util.NotificationUtil;
import com.evvodex.spincircles.util.ScrollTop;
import com.evvodex.spincircles.widgets.dialog.MessageDialog;
import com.evvodex.spincircles.wxapi.WXEntryActivity;
import com.umeng.analytics.MobclickAgent;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xutil.app.PathUtils;
import com.xuexiang.xutil.display.HProgressDialogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

import per.goweii.actionbarex.common.ActionBarCommon;

import q.rorbin.badgeview.QBadgeView;

public class HomeActivity extends XActivity<HomePresent> implements ViewPager.OnPageChangeListener {
    @BindView(R.id.text_home)
    TextView text_home;
    @BindView(R.id.text_zgc)
    TextView text_zgc;
    @BindView(R.id.text_video)
    TextView text_video;
    @BindView(R.id.text_my)
    TextView text_my;
    @BindView(R.id.text_message)
    TextView text_message;
    @BindView(R.id.text_fp)
    TextView text_fp;
    @BindView(R.id.vp_tab)
    ViewPager vp_tab;
    @BindView(R.id.bottom_sheet)
    View bottomSheet;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.v_bg)
    View v_bg;
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon simple_action_bar_3;

    private FixedFragmentPagerAdapter mPagerAdapter;
    private Animation alphaAnimation = null;

    BottomSheetBehavior behavior;
    QBadgeView unReadMsgBadge;  //消息数量
    public String fileUrl;

    private StartAction startAction;

    public static void start(Context context) {     // 启动
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public HomePresent newP() {
        return new HomePresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        startAction = new StartActionImpl(context);
        //取消掉开屏Activity
        WXEntryActivity.p = true;

        getP().doVersion(ActivityUtils.getAPPVersion(context));
        if (! NotificationUtil.isNotifyEnabled(context)) {
            new MessageDialog.Builder((FragmentActivity) context)
                    // 标题可以不用填写
                    .setTitle("")
                    .setMessage("通知没有开启,无法接收推送消息")
                    .setConfirm("确定")
                    // 设置取消按钮文本
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            // 打开本应用的通知或详情设置页
                            Intent intent = new Intent();

                            if (Build.VERSION.SDK_INT >= 26) {
                                // android 8.0引导
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

                                intent.setData(Uri.fromParts("package",
                                        getPackageName(), null));


                            } else if (Build.VERSION.SDK_INT >= 21) {
                                // android 5.0-7.1
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("app_package", getPackageName());
                                intent.putExtra("app_uid", getApplicationInfo().uid);


                            } else if (Build.VERSION.SDK_INT == 19) {
                                //4.4
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + getPackageName()));


                            } else {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (Build.VERSION.SDK_INT >= 9) {
                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));


                                } else if (Build.VERSION.SDK_INT <= 8) {
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                                    intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                                }

                            }
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                        }
                    })
                    .show();
        }
        //底部抽屉
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setFitToContents(true);
        behavior.setHideable(false);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {   // 状态改变
                if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN || behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {         //  折叠 or 隐藏
                    int topAsPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 80, getResources().getDisplayMetrics());
                    behavior.setPeekHeight(topAsPx);                                                                        // 将底面工作表的距离设置为底部的对等高度。
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);                                                // 设置导航条的状态
                    lin.setBackgroundResource(R.drawable.home_f);
                    v_bg.setVisibility(View.GONE);                                                                                      //  隐藏遮罩

                } else {                                                                                                        // 其他状态
                    v_bg.setVisibility(View.VISIBLE);                                                                                   //  显示遮罩
                    lin.setBackgroundResource(R.drawable.home_f5f5f5);
                }
            }

            @Override                                                                                                   // 滑动回调方法
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        v_bg.setOnClickListener(new View.OnClickListener() {           // 点击透明区域
            @Override
            public void onClick(View v) {
                int topAsPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 80, getResources().getDisplayMetrics());
                behavior.setPeekHeight(topAsPx);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                lin.setBackgroundResource(R.drawable.home_f);
                AnimationUtils.showAndHiddenAnimation(v_bg, AnimationUtils.AnimationState.STATE_HIDDEN, 200);                    //  隐藏遮罩
            }
        });

        vp_tab.addOnPageChangeListener(this);
        vp_tab.setOffscreenPageLimit(4);                                                   // 设置缓存的界面总数
        mPagerAdapter = new FixedFragmentPagerAdapter(getSupportFragmentManager());      // 设置适配器
        vp_tab.setAdapter(mPagerAdapter);
        mPagerAdapter.setFragmentList(                                                   // 设置 Fragment
                MainFragment.create(),
                VideoFragemnt.create(),
                FactoryFragemnt.create(),
                MessageFragemnt.create(),
                MyFragemnt.create()

        );
        vp_tab.setCurrentItem(0);             // 默认显示第一个界面
        onPageSelected(vp_tab.getCurrentItem());

        if (ActivityUtils.setLogin(context))  //消息提示数量
            getP().doUnReadNums(SharedPref.getInstance(context).getString(Const.USER_ID, ""));

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityUtils.setLogin(context))
                    getP().doShopAndJoinComanySaleStatus(SharedPref.getInstance(context).getString(Const.USER_ID, ""));
                else
                    ActivityUtils.getLogin(context);
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 交易系统
                if (ActivityUtils.setLogin(context))
                    HkmWebActivity.start(context, "", "");
                else
                    ActivityUtils.getLogin(context);
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//智能控制
                if (ActivityUtils.setLogin(context))
                    Tokenlog();
                else
                    ActivityUtils.getLogin(context);
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //工具
                MobclickAgent.onProfileSignIn("E-1-纺织工具", "E-005");
                FpwebActivity.start(context, "2");
            }
        });
    }

    @OnClick({R.id.text_home,
            R.id.text_zgc,
            R.id.text_video,
            R.id.text_my,
            R.id.text_message,
            R.id.text_fp
    })
    public void onClick1(View v) {
        switch (v.getId()) {
            case R.id.text_home:
                vp_tab.setCurrentItem(0);
                break;
            case R.id.text_zgc:
                vp_tab.setCurrentItem(2);
                break;
            case R.id.text_video:
                vp_tab.setCurrentItem(1);
                break;

            case R.id.text_my:
                if (ActivityUtils.setLogin(context))
                    vp_tab.setCurrentItem(4);
                else
                    ActivityUtils.getLogin(context);
                break;
            case R.id.text_message:
                if (ActivityUtils.setLogin(context))
                    vp_tab.setCurrentItem(3);
                else
                    ActivityUtils.getLogin(context);
                break;
            case R.id.text_fp:
                FpwebActivity.start(context, "1");
                break;
        }
        if (ActivityUtils.setLogin(context))  //消息提示数量
            getP().doUnReadNums(SharedPref.getInstance(context).getString(Const.USER_ID, ""));

        notifyScrollTop(vp_tab.getCurrentItem());
    }

    private int lastClickPos = 0;
    private long lastClickTime = 0;

    /**
     * 双击同一页时滚动到顶部
     *
     * @param position
     */
    private void notifyScrollTop(int position) {
        long currentTime = System.currentTimeMillis();
        if (lastClickPos == position && currentTime - lastClickTime <= 500) {
            Fragment item = mPagerAdapter.getItem(position);
            if (item instanceof ScrollTop) {
                ((ScrollTop) item).scrollTop();
            }
        }
        lastClickPos = position;
        lastClickTime = currentTime;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // 先将所有底部图标重置为未选中
        Drawable showIcon = getResources().getDrawable(R.drawable.v_zgc_h);
        showIcon.setBounds(0, 0, showIcon.getMinimumWidth(), showIcon.getMinimumHeight());
        text_zgc.setCompoundDrawables(null, showIcon, null, null);

        showIcon = getResources().getDrawable(R.drawable.v_home_h);
        showIcon.setBounds(0, 0, showIcon.getMinimumWidth(), showIcon.getMinimumHeight());
        text_home.setCompoundDrawables(null, showIcon, null, null);

        showIcon = getResources().getDrawable(R.drawable.v_video_h);
        showIcon.setBounds(0, 0, showIcon.getMinimumWidth(), showIcon.getMinimumHeight());
        text_video.setCompoundDrawables(null, showIcon, null, null);

        showIcon = getResources().getDrawable(R.drawable.v_message_h);
        showIcon.setBounds(0, 0, showIcon.getMinimumWidth(), showIcon.getMinimumHeight());
        text_message.setCompoundDrawables(null, showIcon, null, null);

        showIcon = getResources().getDrawable(R.drawable.v_my_h);
        showIcon.setBounds(0, 0, showIcon.getMinimumWidth(), showIcon.getMinimumHeight());
        text_my.setCompoundDrawables(null, showIcon, null, null);

        showIcon = getResources().getDrawable(R.drawable.v_fp_h);
        showIcon.setBounds(0, 0, showIcon.getMinimumWidth(), showIcon.getMinimumHeight());
        text_fp.setCompoundDrawables(null, showIcon, null, null);
        // 设置选中页的图标和状态栏颜色
        switch (position) {
            case 5:
                showIcon = getResources().getDrawable(R.drawable.v_fp);
                showIcon.setBounds(0, 0, showIcon.getMinimumWidth(), showIcon.getMinimumHeight());
                text_fp.setCompoundDrawables(null, showIcon, null, null);
                break;
            case 4:
                simple_action_bar_3.getStatusBar().setBackgroundColor(Color.parseColor("#39A2FC"));

                showIcon = getResources().getDrawable(R.drawable.v_my);
                showIcon.setBounds(0, 0, showIcon.getMinimumWidth(), showIcon.getMinimumHeight());
                text_my.setCompoundDrawables(null, showIcon, null, null);
                break;
            case 3:
                simple_action_bar_3.getStatusBar().setBackgroundColor(Color.parseColor("#F6F6F6"));

                showIcon = getResources().getDrawable(R.drawable.v_message);
                showIcon.setBounds(0, 0, showIcon.getMinimumWidth(), showIcon.getMinimumHeight());
                text_message.setCompoundDrawables(null, showIcon, null, null);
                break;
            case 1:
                simple_action_bar_3.getStatusBar().setBackgroundColor(Color.parseColor("#F6F6F6"));

                showIcon = getResources().getDrawable(R.drawable.v_video);
                showIcon.setBounds(0, 0, showIcon.getMinimumWidth(), showIcon.getMinimumHeight());
                text_video.setCompoundDrawables(null, showIcon, null, null);
                break;
            case 2:
                simple_action_bar_3.getStatusBar().setBackgroundColor(Color.parseColor("#FFFFFF"));

                showIcon = getResources().getDrawable(R.drawable.v_zgc);
                showIcon.setBounds(0, 0, showIcon.getMinimumWidth(), showIcon.getMinimumHeight());
                text_zgc.setCompoundDrawables(null, showIcon, null, null);
                break;
            case 0:
                simple_action_bar_3.getStatusBar().setBackgroundColor(Color.parseColor("#F6F6F6"));

                showIcon = getResources().getDrawable(R.drawable.v_home);
                showIcon.setBounds(0, 0, showIcon.getMinimumWidth(), showIcon.getMinimumHeight());
                text_home.setCompoundDrawables(null, showIcon, null, null);

                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击返回桌面,不退出程序
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    public void MessageDate(MessageDate getData) {
        if (unReadMsgBadge != null) {
            unReadMsgBadge.setBadgeNumber(getData.data);
        } else {
            unReadMsgBadge = new QBadgeView(context);
            unReadMsgBadge.bindTarget(text_message).setBadgeNumber(getData.data);
        }
    }

    public void MessageDates() {
        if (unReadMsgBadge != null) {
            unReadMsgBadge.setBadgeNumber(0);
        } else {
            unReadMsgBadge = new QBadgeView(context);
            unReadMsgBadge.bindTarget(text_message).setBadgeNumber(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ActivityUtils.setLogin(context))
            getP().doUnReadNums(SharedPref.getInstance(context).getString(Const.USER_ID, ""));
        else if (unReadMsgBadge != null)
            unReadMsgBadge.setBadgeNumber(0);
    }

    public void getVersion(Version version) {
        if (version.data.islastversion.equals("1")) {
        } else {
            showAlertDialog(version);
        }
    }

    public int INSTALL_PERMISS_CODE = 999;

    private void installApk(String downloadApk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //判读版本是否在7.0以上
        File apkFile = new File(downloadApk);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {        //版本在7.0以上是不能直接通过uri访问的
            Uri apkUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", apkFile);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * 自定义的dialog
     */
    private void showAlertDialog(Version version) {
        View contentView = getLayoutInflater().inflate(R.layout.n_gxdialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle1);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        window.setWindowAnimations(R.style.main_menu_animstyle);

        WindowManager.LayoutParams wl = window.getAttributes();

        wl.width = (int) (display.getWidth() * 0.8);//设置为屏幕宽度的80%
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setGravity(Gravity.CENTER);

        dialog.onWindowAttributesChanged(wl);
        //点击外边可消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();


        ImageView xjx = (ImageView) dialog.findViewById(R.id.xjx);
        TextView xjq = (TextView) dialog.findViewById(R.id.xjq);
        TextView text1 = (TextView) dialog.findViewById(R.id.tv1);
        TextView text2 = (TextView) dialog.findViewById(R.id.tv2);
        TextView text3 = (TextView) dialog.findViewById(R.id.tv3);

        if (version.data.upgrade.equals("1")) {
            xjx.setVisibility(View.GONE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }

        for (int i = 0; i < version.data.content.split(",").length; i++) {
            if (i == 0)
                text1.setText("1." + version.data.content.split(",")[i]);
            if (i == 1)
                text2.setText("2." + version.data.content.split(",")[i]);
            if (i == 2)
                text3.setText("3." + version.data.content.split(",")[i]);
        }
        xjx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        xjq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XUpdate.newBuild(context)
                        .apkCacheDir(PathUtils.getExtDownloadsPath())
                        .build()
                        .download(version.data.appurl, new OnFileDownloadListener() {
                            @Override
                            public void onStart() {
                                HProgressDialogUtils.showHorizontalProgressDialog(context, "下载进度", false);
                            }

                            @Override
                            public void onProgress(float v, long max) {
                                HProgressDialogUtils.setProgress(Math.round(v * 100));
                            }

                            @Override
                            public boolean onCompleted(File file) {
                                HProgressDialogUtils.cancel();

                                HomeActivity.this.fileUrl = file.getPath();

                                //判读版本是否在8.0以上
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {        //8.0以上安装前需有安装未知应用的权限

                                    if (getPackageManager().canRequestPackageInstalls()) {
                                        HomeActivity.this.installApk(file.getPath());
                                    } else {
                                        HomeActivity.this.toInstallPermissionSettingIntent();
                                    }

                                } else {
                                    HomeActivity.this.installApk(file.getPath());
                                }
                                return false;
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                HProgressDialogUtils.cancel();
                                ActivityUtils.toast(context, "下载失败");
                                if (version.data.upgrade.equals("1")) {
                                    dialog.show();
                                }
                            }
                        });
                dialog.dismiss();
            }
        });
    }

    private void toInstallPermissionSettingIntent() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, INSTALL_PERMISS_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == INSTALL_PERMISS_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    installApk(fileUrl);
                }
            }
        }
    }

    public JkUser jkuser;
    public AppUser usercon;

    // 登录一次完成
    private void Tokenlog() {
        startAction.TOKEDLOG_Action(SharedPref.getInstance(context).getString(Const.USER_NAME, ""), com.evvodex.industry.util.ActivityUtils.getAPPVersion(context), new ActionCallbackListener<JkUser>() {
            @Override
            public void onSuccess(JkUser data) {
                jkuser = data;
                MyPreference.getInstance(context).SetOatoken(jkuser.getOatokenid());
                usercon = new AppUser();
                usercon.setOaworklist(jkuser.getWorklist());
                usercon.setOatokenid(jkuser.getLoomglist());
                usercon.setOauserid(jkuser.getUserid());


                usercon.setUserid(jkuser.getUserid());
                usercon.setToken(jkuser.getOatokenid());
                usercon.setUsername(jkuser.getUsername());
                usercon.setOacompanyid(jkuser.getCompanylist().get(0).getCompanyid());
                usercon.setDeviceid("1111");

                AppConstant.currAppAccount = new AppAccount();
                AppConstant.currAppAccount.setCurrAppUser(usercon);
                if (jkuser.getIsfirst().equals("0")) {               //第一次登录
                    if (jkuser.getOnlyone().equals("1")) { //单体企业
                        if (jkuser.getCompanylist().get(0).getIsyj().equals("1")) {
                            Intent intent = new Intent(context, Yj_HomeActivity.class);
                            Yj_HomeActivity.p = true;
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, MonitorHomeActivity.class);
                            MonitorHomeActivity.p = true;
                            intent.putExtra("name", jkuser.getCompanylist().get(0).getCompanyname());
                            intent.putExtra("isProVersion", jkuser.getCompanylist().get(0).isProVersion);
                            intent.putExtra("index", "1");
                            startActivity(intent);
                        }


                    } else { // 集团企业
                        TApplication.companylist = jkuser.getCompanylist();
                        Intent intent = new Intent(context, CompanylistActivity.class); // 切换企业界面
                        intent.putExtra("userid", jkuser.getUserid());
                        startActivity(intent);
                    }

                } else {                                   //不是第一次登陆
                    if (jkuser.getOnlyone().equals("1")) { //单体企业
                        showAlertDialog();
                    } else { // 集团企业

                        TApplication.companylist = jkuser.getCompanylist();
                        Intent intent = new Intent(context, CompanylistActivity.class); // 切换企业界面
                        intent.putExtra("userid", jkuser.getUserid());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                if (errorEvent.equals("99")) {
                    ActivityUtils.getLogin(context);
                } else ActivityUtils.toast(context, message);
            }
        });
    }

    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialog = builder.create();
        View view = LayoutInflater.from(context).inflate(R.layout.enterprise_dialog, null);
        dialog.setView(view);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.enterprise_dialog);
        TextView querym = (TextView) dialog.findViewById(R.id.querym);
        TextView lxkf = (TextView) dialog.findViewById(R.id.lxkf);
        lxkf.setVisibility(View.GONE);
        TextView jxname = (TextView) dialog.findViewById(R.id.jxname);
        jxname.setText(jkuser.getCompanylist().get(0).getCompanyname());

        querym.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MonitorHomeActivity.class);
                MonitorHomeActivity.p = true;
                intent.putExtra("name", jkuser.getCompanylist().get(0).getCompanyname());
                intent.putExtra("isProVersion", jkuser.getCompanylist().get(0).isProVersion);
                intent.putExtra("index", "1");
                startActivity(intent);
                dialog.dismiss();

            }
        });
    }

    public void SaleStatus(SaleStatus SaleStatus) {
        if (!SaleStatus.data.status.equals("0")) {
            if (SaleStatus.data.status.equals("2"))         // 申请申请店铺(商品交易)
                if (SaleStatus.data.applySaleStatus.equals("1"))
                    ShopActivity.start(context, SharedPref.getInstance(context).getString(Const.USER_SHOPNAME, "-"));  //进去店铺详情页面
                else MyShopActivity.start(context);  //进去我的店铺页面
            else if (SaleStatus.data.shopStatus.equals("1")) {
                ShopActivity.start(context, SharedPref.getInstance(context).getString(Const.USER_SHOPNAME, "-"));  //进去店铺详情页面
            } else MyShopActivity.start(context);  //进去我的店铺页面
        } else MyShopActivity.start(context);
    }
}
