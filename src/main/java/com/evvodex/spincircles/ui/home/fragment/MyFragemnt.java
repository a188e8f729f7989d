/*
 * Builds the "My" profile screen. It fills the header and counters from stored login data and from
 * presenter results, and routes taps on each entry to its screen, sending the user to login when
 * no session is stored. Shop status and message counts arrive through the public callbacks
 * Success, SaleStatus and SuccessDate, which write to the bound views; SuccessDate also stops the
 * pull-to-refresh spinner. Three entries re-run doLogin with the stored token and store an index
 * that loginSuccess later reads to pick the destination. The production-management path then calls
 * Tokenlog, which builds a global AppAccount and opens a monitoring home, a company list or a
 * confirm dialog, depending on the response flags.
 */
package com.evvodex.spincircles.ui.home.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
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
import com.evvodex.spincircles.model.login.User;
import com.evvodex.spincircles.model.my.MessageTipInfor;
import com.evvodex.spincircles.model.shop.SaleStatus;
import com.evvodex.spincircles.model.shop.ShopAuthStatus;
import com.evvodex.spincircles.present.ShopAuthStatusPresent;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.home.web.FpwebActivity;
import com.evvodex.spincircles.ui.home.web.HkmWebActivity;
import com.evvodex.spincircles.ui.login.LoginActivity;
import com.evvodex.spincircles.ui.my.CollectActivity;
import com.evvodex.spincircles.ui.my.FollowShopActivity;
import com.evvodex.spincircles.ui.my.FollowStaffActivity;
import com.evvodex.spincircles.ui.my.MyCommentActivity;
import com.evvodex.spincircles.ui.my.MyOfferActivity;
import com.evvodex.spincircles.ui.my.MyPurchaseActivity;
import com.evvodex.spincircles.ui.my.MyShopActivity;
import com.evvodex.spincircles.ui.my.SettingActivity;
import com.evvodex.spincircles.ui.my.ShopActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

/**
 * 我的
 */

public class MyFragemnt extends XFragment<ShopAuthStatusPresent> {


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.img_pl)
    ImageView img_pl;
    @BindView(R.id.single_refresh_layout)
    SmartRefreshLayout mSingleRefreshLayout;
    /**
     * Chooses what loginSuccess does after a doLogin round trip: 1 runs Tokenlog, 2 opens the
     * customer-code web page, 3 opens the certified shop. Each entry that calls doLogin sets it
     * first, so the value always matches the last tapped entry.
     */
    int  index=1;
    /**
     * Created in initData and used only by Tokenlog, so initData must have run before any login
     * result routes to index 1.
     */
    private StartAction startAction;

    public static MyFragemnt create() {
        return new MyFragemnt();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public ShopAuthStatusPresent newP() {
        return new ShopAuthStatusPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Built here rather than lazily, because the Tokenlog callback chain assumes it is already
        // set.
        startAction = new StartActionImpl(getActivity());

        MobclickAgent.onProfileSignIn("E-1-我的页", "E-001");

        // A logged-in user gets the stored nickname ("-" if none), the stored avatar with a
        // placeholder drawable, and a fresh shop/sale status request for the stored user id with
        // an empty second argument.
        if (ActivityUtils.setLogin(context)){
            name.setText(SharedPref.getInstance(context).getString(Const.USER_NIKNAME, "-"));
            ILFactory.getLoader().loadCorner(SharedPref.getInstance(context).getString(Const.USER_HEAD, ""), pic, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
            getP().doShopAndJoinComanySaleStatus(SharedPref.getInstance(context).getString(Const.USER_ID, ""), "");

        }else{
            // When logged out, every counter is reset to a zero text, so values from an earlier
            // session do not linger. The name label becomes a shortcut to the login screen.
            pic.setBackgroundResource(R.drawable.img_wzdtoux);
            name.setText("请先登录");
            shopname.setText("");
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.start(context);

                }
            });
            tv1.setText("0");
            tv2.setText("0");
            tv3.setText("0");
            tv4.setText("0条求购");
            tv5.setText("0次参与报价");
            tv6.setText("0条评论");
            img_pl.setVisibility(View.GONE);

        }

        // The message-tip request is the one whose result (SuccessDate) fills the counters and
        // ends a refresh.
        if (ActivityUtils.setLogin(context)){
            getP().doViewMessageTipInfor(SharedPref.getInstance(context).getString(Const.USER_ID, ""));

        }

        // Only pull-to-refresh is used; load-more is turned off both manually and automatically,
        // so onLoadmore below stays empty.
        mSingleRefreshLayout.setEnableLoadmore(false);
        mSingleRefreshLayout.setEnableAutoLoadmore(false);
        mSingleRefreshLayout.setRefreshHeader(new MaterialHeader(context).setShowBezierWave(false));

        mSingleRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both requests are re-sent. The spinner keeps running until SuccessDate calls
                // finishRefresh, so it stops when the message tips arrive, not the shop status.
                if (ActivityUtils.setLogin(context)){
                    getP().doShopAndJoinComanySaleStatus(SharedPref.getInstance(context).getString(Const.USER_ID, ""), "");
                    getP().doViewMessageTipInfor(SharedPref.getInstance(context).getString(Const.USER_ID, ""));

                }else{
                    // With no session there is nothing to request, so the spinner is stopped at
                    // once. The null check covers the bound view being gone.
                    if (mSingleRefreshLayout != null) {
                        mSingleRefreshLayout.finishRefresh();
                        mSingleRefreshLayout.finishLoadmore();
                    }
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }
        });


    }


    /**
     * Repeats the initData view setup, so a return from login, settings or another screen shows
     * the current session state and refreshed status.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (ActivityUtils.setLogin(context)){
            name.setText(SharedPref.getInstance(context).getString(Const.USER_NIKNAME, "-"));
            ILFactory.getLoader().loadCorner(SharedPref.getInstance(context).getString(Const.USER_HEAD, ""), pic, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
            getP().doShopAndJoinComanySaleStatus(SharedPref.getInstance(context).getString(Const.USER_ID, ""),"");

        }else{
            ILFactory.getLoader().loadCorner("", pic, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable.img_wzdtoux));
            name.setText("请先登录");
            shopname.setText("");
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.start(context);

                }
            });
            tv1.setText("0");
            tv2.setText("0");
            tv3.setText("0");
            tv4.setText("0条求购");
            tv5.setText("0次参与报价");
            tv6.setText("0条评论");
            img_pl.setVisibility(View.GONE);

        }

        if (ActivityUtils.setLogin(context)){
            // As in initData, the counters are only requested for a logged-in user; the logged-out
            // branch above has already zeroed them.
            getP().doViewMessageTipInfor(SharedPref.getInstance(context).getString(Const.USER_ID, ""));

        }

    }

    @OnClick({R.id.lin_1,//收藏-产品视频
            R.id.lin_2,//收藏-店铺
            R.id.lin_3,//收藏-业务员
            R.id.text_gj,//纺织工具
            R.id.rela_1,//我的求购
            R.id.rela_2,//我的报价
            R.id.rela_3,//我的评论
            R.id.rela_4,//我的推广
            R.id.setting,//设置
            R.id.text_jk,
            R.id.tv_hkm,
            R.id.rela_store})
    public void onClick1(View view) {

        // Every case first reports an analytics event through MobclickAgent with the entry's label
        // and code. Most entries then open their screen only when logged in, and otherwise call
        // ActivityUtils.getLogin.
        switch (view.getId()) {
            // Production management does not open a screen directly. It re-logs in with index 1,
            // so loginSuccess continues into Tokenlog.
            case R.id.text_jk:
                MobclickAgent.onProfileSignIn("E-1-生产管理", "E-006");
                if (ActivityUtils.setLogin(context)) {
                    index=1;
                    PushAgent mPushAgent = PushAgent.getInstance(context);
                    // The stored token and the push registration id are sent together. The outcome
                    // comes back through loginSuccess or showError.
                    getP().doLogin(SharedPref.getInstance(context).getString(Const.USER_TOKEN, ""), mPushAgent.getRegistrationId());
                }else{
                    ActivityUtils.getLogin(context);
                }

                break;
            // The textile tools page opens without any login check.
            case R.id.text_gj:
                MobclickAgent.onProfileSignIn("E-1-纺织工具", "E-005");
                FpwebActivity.start(context, "2");
                break;
            // The customer-code page is reached through a re-login with index 2, and loginSuccess
            // then opens HkmWebActivity.
            case R.id.tv_hkm://获客码
                MobclickAgent.onProfileSignIn("E-1-获客码", "E-003");
                if (ActivityUtils.setLogin(context)) {
                    index=2;
                    PushAgent mPushAgent = PushAgent.getInstance(context);
                    getP().doLogin(SharedPref.getInstance(context).getString(Const.USER_TOKEN, ""), mPushAgent.getRegistrationId());
                }else{
                    ActivityUtils.getLogin(context);
                }

                break;
            case R.id.rela_store: //我的店铺

                MobclickAgent.onProfileSignIn("E-我的店铺", "E-004");

                // The decision reads the label text that Success or SaleStatus last wrote. Only
                // "已认证" (certified) re-logs in with index 3 to open ShopActivity; any other label
                // sends a logged-in user to MyShopActivity.
                if ("已认证".equals(tv_shop.getText().toString())) {
                    index=3;
                    PushAgent mPushAgent = PushAgent.getInstance(context);
                    getP().doLogin(SharedPref.getInstance(context).getString(Const.USER_TOKEN, ""), mPushAgent.getRegistrationId());

                }else{
                    if (ActivityUtils.setLogin(context)) {
                        MyShopActivity.start(context);
                    }else{

                        ActivityUtils.getLogin(context);
                    }

                }

                break;
            case R.id.lin_1:
                MobclickAgent.onProfileSignIn("E-1-收藏-产品视频", "E-007");
                if (ActivityUtils.setLogin(context)) {
                    CollectActivity.start(context);
                }else{
                    ActivityUtils.getLogin(context);
                }

                break;
            case R.id.lin_2:
                MobclickAgent.onProfileSignIn("E-1-收藏-店铺", "E-008");
                if (ActivityUtils.setLogin(context)) {
                    FollowShopActivity.start(context);
                }else{
                    ActivityUtils.getLogin(context);
                }

                break;
            case R.id.lin_3:
                MobclickAgent.onProfileSignIn("E-1-收藏-业务员", "E-009");
                if (ActivityUtils.setLogin(context)) {
                    FollowStaffActivity.start(context);
                }else{
                    ActivityUtils.getLogin(context);
                }

                break;
            case R.id.rela_1:
                MobclickAgent.onProfileSignIn("E-1-我的求购", "E-010");

                if (ActivityUtils.setLogin(context)) {
                    MyPurchaseActivity.start(context);
                }else{
                    ActivityUtils.getLogin(context);
                }

                break;
            case R.id.rela_2:
                MobclickAgent.onProfileSignIn("E-1-我的报价", "E-011");

                if (ActivityUtils.setLogin(context)) {
                    MyOfferActivity.start(context);
                }else{
                    ActivityUtils.getLogin(context);
                }

                break;
            case R.id.rela_3:
                MobclickAgent.onProfileSignIn("E-1-我的评论", "E-012");
                if (ActivityUtils.setLogin(context)) {
                    MyCommentActivity.start(context);
                }else{
                    ActivityUtils.getLogin(context);
                }

                break;
            case R.id.rela_4:
                MobclickAgent.onProfileSignIn("E-1-我的推广", "E-013");
                if (ActivityUtils.setLogin(context)) {
                    // The promotion page is opened with the title "我的推广" and an empty second
                    // argument.
                    BaseWebActivity.start(context, "我的推广", "");
                }else{
                    ActivityUtils.getLogin(context);
                }

                break;
            case R.id.setting:
                // Settings opens without any login check.
                MobclickAgent.onProfileSignIn("E-1-设置", "E-014");
                SettingActivity.start(context);
                break;
        }
    }

    /**
     * Maps shopStatus "0" to the certified label and every other value to "审核中". For example, "1"
     * shows "审核中".
     */
    public void Success(ShopAuthStatus infor) {

        if (infor.data.shopStatus.equals("0")){
            tv_shop.setText("已认证");
        }else{
            tv_shop.setText("审核中");
        }




    }

    /**
     * Stops any running refresh first, then copies the six counts. The last three get a unit
     * suffix; for example, applyBuyNum "3" shows "3条求购".
     */
    public void SuccessDate(MessageTipInfor infor) {
        if (mSingleRefreshLayout != null) {
            mSingleRefreshLayout.finishRefresh();
            mSingleRefreshLayout.finishLoadmore();
        }


        tv1.setText(infor.data.productNum);
        tv2.setText(infor.data.shopNum);
        tv3.setText(infor.data.saleNum);
        tv4.setText(infor.data.applyBuyNum + "条求购");
        tv5.setText(infor.data.applyBuyPriceNum + "次参与报价");
        tv6.setText(infor.data.commentNum + "条评论");

        // The new-comment badge is visible only when hasNewComment is exactly "1". Any other value
        // hides it.
        if (infor.data.hasNewComment.equals("1")){

            img_pl.setVisibility(View.VISIBLE);
        }else{

            img_pl.setVisibility(View.GONE);

        }

    }



    /**
     * Signs in to the production-management service with the stored user name and the app version,
     * then routes on the response. On success it fills jkuser and usercon, stores the OA token,
     * and installs a new global AppAccount before starting any screen.
     */
    private void Tokenlog(){

        startAction.TOKEDLOG_Action(SharedPref.getInstance(context).getString(Const.USER_NAME, ""),
                com.evvodex.industry.util.ActivityUtils.getAPPVersion(context),
                new ActionCallbackListener<JkUser>() {
                    @Override
                    public void onSuccess(JkUser jkuser1) {



                        // Kept in a field because showAlertDialog, called later from this
                        // callback, reads the company name from it.
                        jkuser= jkuser1;

                        MyPreference.getInstance(context).SetOatoken(jkuser.getOatokenid());

                        usercon=new AppUser();

                        usercon.setOaworklist(jkuser.getWorklist());
                        usercon.setOatokenid(jkuser.getLoomglist());
                        usercon.setOauserid(jkuser.getUserid());
                        usercon.setUserid(jkuser.getUserid());
                        usercon.setToken(jkuser.getOatokenid());
                        usercon.setUsername(jkuser.getUsername());
                        // The account's company id is taken from the first entry of the returned
                        // company list.
                        usercon.setOacompanyid(jkuser.getCompanylist().get(0).getCompanyid());
                        usercon.setDeviceid("1111");


                        // Replaces any previous global account, including the one loginSuccess
                        // just installed.
                        AppConstant.currAppAccount=new AppAccount();
                        AppConstant.currAppAccount.setCurrAppUser(usercon);

                        // Routing: isfirst "0" with onlyone "1" opens the single company's home,
                        // choosing the Yj home when isyj is "1" and otherwise the monitor home.
                        // isfirst "0" with any other onlyone value shows the company list. When
                        // isfirst is not "0", onlyone "1" shows a confirm dialog and any other
                        // value shows the company list.
                        if(jkuser.getIsfirst().equals("0")) {

                            if(jkuser.getOnlyone().equals("1")) {
                                if(jkuser.getCompanylist().get(0).getIsyj().equals("1")) {
                                    Intent in_yj = new Intent(context,Yj_HomeActivity.class);
                                    // The target's static flag p is set before startActivity, so
                                    // the new screen sees it when it starts.
                                    Yj_HomeActivity.p = true;
                                    startActivity(in_yj);
                                }else {
                                    Intent inte = new Intent(context, MonitorHomeActivity.class);
                                    MonitorHomeActivity.p = true;
                                    // The monitor home gets the company name, its isProVersion
                                    // flag and index "1" as extras.
                                    inte.putExtra("name",jkuser.getCompanylist().get(0).getCompanyname());
                                    inte.putExtra("isProVersion",jkuser.getCompanylist().get(0).isProVersion);
                                    inte.putExtra("index","1");
                                    startActivity(inte);
                                }
                            }
                            else
                            {

                                // The list is handed over through the application-wide field, and
                                // only the user id goes in the intent.
                                TApplication.companylist=jkuser.getCompanylist();

                                Intent in = new Intent(context, CompanylistActivity.class);

                                in.putExtra("userid",jkuser.getUserid());

                                startActivity(in);
                            }
                        }else{
                            if(jkuser.getOnlyone().equals("1")) {

                                // A single company with isfirst not "0" gets a confirmation
                                // dialog, which opens the monitor home when confirmed.
                                showAlertDialog();
                            }else
                            {

                                TApplication.companylist=jkuser.getCompanylist();
                                Intent in = new Intent(context, CompanylistActivity.class);
                                in.putExtra("userid",jkuser.getUserid());
                                startActivity(in);


                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        // Error code "99" sends the user to the login screen; any other failure
                        // shows its message as a toast.
                        if(errorEvent.equals("99")){
                            ActivityUtils.getLogin(context);
                        }else{
                            ActivityUtils.toast(context,message);
                        }

                    }
                });
    }

    /**
     * Shows the enterprise dialog with the first company's name. It hides the second button and
     * opens the monitor home with the same extras as Tokenlog when the confirm text is tapped.
     */
    private void showAlertDialog() {
        //创建对话框

        final AlertDialog dialog = new AlertDialog.Builder(context).create();

        View dialogView = LayoutInflater.from(context).inflate(R.layout.enterprise_dialog, null);

        //将自定义的布局文件设置给dialog
        dialog.setView(dialogView);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.enterprise_dialog);
        // The views are looked up after show and setContentView, because the dialog's content only
        // exists from then on.
        TextView querym = dialog.findViewById(R.id.querym);
        TextView lxkf = dialog.findViewById(R.id.lxkf);
        TextView showText = dialog.findViewById(R.id.jxname);
        lxkf.setVisibility(View.GONE);
        showText.setText(jkuser.getCompanylist().get(0).getCompanyname());


        // The confirm button starts the monitor home and then dismisses the dialog. Nothing else
        // closes it from code.
        querym.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent inta = new Intent(context, MonitorHomeActivity.class);
                MonitorHomeActivity.p = true;
                inta.putExtra("name",jkuser.getCompanylist().get(0).getCompanyname());
                inta.putExtra("isProVersion",jkuser.getCompanylist().get(0).isProVersion);
                inta.putExtra("index","1");
                startActivity(inta);

                // 关闭alert对话框架
                dialog.dismiss();
            }
        });


    }






    /**
     * Receives the doLogin result and saves it: it installs a minimal global AppAccount (id and
     * token), writes every profile field to SharedPref and copies the token and shop-owner flag
     * into TApplication. It then continues with the action chosen by index.
     */
    public void loginSuccess(User user) {

        Log.e("userid",user.data.userID);

        AppUser appUser=new AppUser();

        appUser.setUserid(user.data.userID);
        appUser.setToken(user.data.token);

        AppConstant.currAppAccount=new AppAccount();
        AppConstant.currAppAccount.setCurrAppUser(appUser);

        SharedPref.getInstance(context).putString(Const.USER_ID, user.data.userID);
        SharedPref.getInstance(context).putString(Const.USER_NAME, user.data.userName);
        SharedPref.getInstance(context).putString(Const.USER_NIKNAME, user.data.nickname);
        SharedPref.getInstance(context).putString(Const.USER_AGE, user.data.gender);
        SharedPref.getInstance(context).putString(Const.USER_HEAD, user.data.headerImg);
        SharedPref.getInstance(context).putString(Const.USER_SHOPID, user.data.shopID);
        //是否开启热点推送状态 ，0 未开启，1 已开启
        SharedPref.getInstance(context).putString(Const.USER_pushHotStatus, user.data.pushHotStatus);
        //是否开启有人求购推送状态，0 未开启，1 已开启
        SharedPref.getInstance(context).putString(Const.USER_pushPurchaseStatus, user.data.pushPurchaseStatus);
        //（0 审核中，1 审核同过，2 审核失败，3 失效）
        SharedPref.getInstance(context).putString(Const.USER_SHOPStatus, user.data.shopStatus);
        //店铺名称
        SharedPref.getInstance(context).putString(Const.USER_SHOPNAME, user.data.shopName);
        //是否已开通店铺 0 未开通 1 已开通
        SharedPref.getInstance(context).putString(Const.USER_isSale, user.data.isSale);

        // The refreshed token overwrites the stored one, so later doLogin calls and the logged-in
        // checks in this class use the new session.
        SharedPref.getInstance(context).putString(Const.USER_TOKEN, user.data.token);

        TApplication.Token =  user.data.token;
        TApplication.isShopOwner = user.data.isShopOwner;


        // Index 1 is checked after 2, but the branches are exclusive. Any value other than 1, 2 or
        // 3 saves the session without opening anything.
        if (index==2){

            HkmWebActivity.start(context,"","");


        }else if (index==1){
            Tokenlog();

        }else if (index==3){

            ShopActivity.start(context, SharedPref.getInstance(context).getString(Const.USER_SHOPNAME, "-"));
        }

    }

    /**
     * Clears every SharedPref key that loginSuccess writes by storing empty strings. The global
     * AppAccount and the TApplication fields are left as they are.
     */
    public void showError(String msg) {

        SharedPref.getInstance(context).putString(Const.USER_ID, "");
        SharedPref.getInstance(context).putString(Const.USER_NAME, "");
        SharedPref.getInstance(context).putString(Const.USER_NIKNAME, "");
        SharedPref.getInstance(context).putString(Const.USER_AGE, "");
        SharedPref.getInstance(context).putString(Const.USER_HEAD, "");
        SharedPref.getInstance(context).putString(Const.USER_SHOPID, "");
        //是否开启热点推送状态 ，0 未开启，1 已开启
        SharedPref.getInstance(context).putString(Const.USER_pushHotStatus, "");
        //是否开启有人求购推送状态，0 未开启，1 已开启
        SharedPref.getInstance(context).putString(Const.USER_pushPurchaseStatus, "");
        //（0 审核中，1 审核同过，2 审核失败，3 失效）
        SharedPref.getInstance(context).putString(Const.USER_SHOPStatus, "");
        //店铺名称
        SharedPref.getInstance(context).putString(Const.USER_SHOPNAME, "");
        //是否已开通店铺 0 未开通 1 已开通
        SharedPref.getInstance(context).putString(Const.USER_isSale, "");

        SharedPref.getInstance(context).putString(Const.USER_TOKEN, "");

    }

    /**
     * The status field picks the source of the label. "0" means uncertified. "2" reads
     * applySaleStatus, and "1" there also shows applyShopName. Any other value reads shopStatus,
     * where "1" shows shopName and "3" marks the shop closed. For example, status "2" with
     * applySaleStatus "1" gives "已认证" plus the applied shop name, while status "1" with shopStatus
     * "0" gives "待审核".
     */
    public void SaleStatus(SaleStatus user) {


        if (user.data.status.equals("0")) {



            tv_shop.setText("未认证");

        } else if (user.data.status.equals("2")) {
            if(user.data.applySaleStatus.equals("0")) {
                tv_shop.setText("待审核");
            }else if(user.data.applySaleStatus.equals("1")) {
                tv_shop.setText("已认证");
                shopname.setText(user.data.applyShopName);
            }else if(user.data.applySaleStatus.equals("2")) {
                tv_shop.setText("已拒绝");
            }else{
                tv_shop.setText("未认证");
            }

        } else {

            if(user.data.shopStatus.equals("0")) {
                tv_shop.setText("待审核");
            }else if(user.data.shopStatus.equals("1")) {
                tv_shop.setText("已认证");
                shopname.setText(user.data.shopName);
            }else if(user.data.shopStatus.equals("2")) {
                tv_shop.setText("已拒绝");
            }else if(user.data.shopStatus.equals("3")) {
                tv_shop.setText("已注销");
            }else{
                tv_shop.setText("未认证");
            }

        }


    }
    /**
     * Set only in Tokenlog's success callback and read by showAlertDialog, so the dialog depends
     * on Tokenlog having filled it first.
     */
    public JkUser jkuser;
    /**
     * The AppUser that Tokenlog builds from the service response and installs as the current
     * account.
     */
    public AppUser usercon;

}
