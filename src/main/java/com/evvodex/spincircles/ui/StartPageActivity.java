/*
 * Splash screen that fades in its root layout, asks for runtime permissions, logs in with the
 * saved token, and then routes to an ad page or the home screen. After the 3-second fade, the
 * permission request runs. Whatever the answer, it passes the stored USER_TOKEN, or an empty
 * string if none, and the push registration id to the presenter's doLogin. loginSuccess saves the
 * returned user to SharedPref, AppConstant and TApplication, while showError blanks the same saved
 * keys; both then call doAds. setAds opens GGActivity for the first ad, or HomeActivity when the
 * list is empty.
 */
package com.evvodex.spincircles.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.industry.model.AppAccount;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.AppUser;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.model.index.Ads;
import com.evvodex.spincircles.model.login.User;
import com.evvodex.spincircles.present.PagePresent;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.util.Const;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.message.PushAgent;

public class StartPageActivity extends XActivity<PagePresent> {
    RelativeLayout rootLayout;
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE};
    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rootLayout=findViewById(R.id.splash_root);
        // The system sets FLAG_ACTIVITY_BROUGHT_TO_FRONT when this launch brought an existing
        // activity forward. This instance then finishes at once and skips the animation, login and
        // ad lookup.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        goEffect();
    }

    @Override
    public PagePresent newP() {
        return new PagePresent();
    }
    private void goEffect(){//启动页动画
        // Alpha rises from 0.3 to full over 3000 ms, and only the animation's end starts the
        // permission request, so login always waits for the fade.
        AlphaAnimation aa1 = new AlphaAnimation(0.3f, 1.0f);
        aa1.setDuration(3000);//间隔的时间

        aa1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation){
                requestPermissions();
            }
            @Override
            public void onAnimationRepeat(Animation animation){

            }
        });
        rootLayout.setAnimation(aa1);
        aa1.start();
    }
    public void setAds(Ads ads){
        // An empty ad list goes straight to HomeActivity. Otherwise only the first ad is used,
        // passed under the linkaddress and pictureurl extras that GGActivity reads.
        if (ads.data.size()==0){
            HomeActivity.start(context);
            finish();
        }else {
            Intent intent = new Intent(context, GGActivity.class);
            intent.putExtra("linkaddress", ads.data.get(0).url);
            intent.putExtra("pictureurl", ads.data.get(0).picPath);
            startActivity(intent);
            finish();
        }
    }


    private void requestPermissions() {
        // Both branches perform the same login, so refusing permissions does not block startup.
        new RxPermissions(this).request(permissions)
                .subscribe(granted -> {
                    if (granted) {
                        // 已经获取权限
                       final PushAgent mPushAgent = PushAgent.getInstance(context);
                        //获取消息推送代理示例
                        getP().doLogin(SharedPref.getInstance(context).getString(Const.USER_TOKEN,""),mPushAgent.getRegistrationId());
                    } else {
                        // 未获取权限
                        final PushAgent mPushAgent = PushAgent.getInstance(context);
                        //获取消息推送代理示例
                        getP().doLogin(SharedPref.getInstance(context).getString(Const.USER_TOKEN,""),mPushAgent.getRegistrationId());
                    }
                });
    }

    public void showError(String msg){
        // Blanks all twelve saved user values, including USER_TOKEN, so the next launch sends an
        // empty token to doLogin; the ad lookup still follows.
        SharedPref.getInstance(context).putString(Const.USER_ID, "");
        SharedPref.getInstance(context).putString(Const.USER_NAME, "");
        SharedPref.getInstance(context).putString(Const.USER_NIKNAME, "");
        SharedPref.getInstance(context).putString(Const.USER_AGE, "");
        SharedPref.getInstance(context).putString(Const.USER_HEAD, "");
        SharedPref.getInstance(context).putString(Const.USER_SHOPID,  "");
        SharedPref.getInstance(context).putString(Const.USER_pushHotStatus,  "");
        SharedPref.getInstance(context).putString(Const.USER_pushPurchaseStatus,  "");
        SharedPref.getInstance(context).putString(Const.USER_SHOPStatus,  "");
        SharedPref.getInstance(context).putString(Const.USER_SHOPNAME,  "");
        SharedPref.getInstance(context).putString(Const.USER_isSale,  "");
        SharedPref.getInstance(context).putString(Const.USER_TOKEN,"");
        getP().doAds();
    }
    public void loginSuccess(User user){
        Log.e("userid", user.data.userID);
        // The logged-in user is published in three places: AppConstant.currAppAccount holds an
        // AppUser with the id and token, SharedPref stores the twelve keys that showError clears,
        // and TApplication.Token and isShopOwner are set as static fields.
        AppUser appUser = new AppUser();
        appUser.setUserid(user.data.userID);
        appUser.setToken(user.data.token);
        AppConstant.currAppAccount = new AppAccount();
        AppConstant.currAppAccount.setCurrAppUser(appUser);
        SharedPref.getInstance(context).putString(Const.USER_ID, user.data.userID);
        SharedPref.getInstance(context).putString(Const.USER_NAME, user.data.userName);
        SharedPref.getInstance(context).putString(Const.USER_NIKNAME, user.data.nickname);
        SharedPref.getInstance(context).putString(Const.USER_AGE, user.data.gender);
        SharedPref.getInstance(context).putString(Const.USER_HEAD, user.data.headerImg);
        SharedPref.getInstance(context).putString(Const.USER_SHOPID,  user.data.shopID);
        SharedPref.getInstance(context).putString(Const.USER_pushHotStatus,  user.data.pushHotStatus);
        SharedPref.getInstance(context).putString(Const.USER_pushPurchaseStatus,  user.data.pushPurchaseStatus);
        SharedPref.getInstance(context).putString(Const.USER_SHOPStatus,  user.data.shopStatus);
        SharedPref.getInstance(context).putString(Const.USER_SHOPNAME,  user.data.shopName);
        SharedPref.getInstance(context).putString(Const.USER_isSale,  user.data.isSale);
        SharedPref.getInstance(context).putString(Const.USER_TOKEN,user.data.token);
        TApplication.Token=user.data.token;
        TApplication.isShopOwner=user.data.isShopOwner;
        getP().doAds();
    }

}
