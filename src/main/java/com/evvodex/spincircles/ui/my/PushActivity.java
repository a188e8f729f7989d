/*
 * Handles the push message settings screen. On open it logs in again with the stored token and
 * push registration id. loginSuccess copies the returned profile into SharedPref and static app
 * fields, then draws both switch images and the hint text from the stored status values. Tapping
 * img1 or img2 flips pushHotStatus or pushPurchaseStatus locally and sends the new value through
 * doNotificationMessage. Success shows the reply message and calls doLogin again. showError blanks
 * the stored profile. text_setting requests sale status through the presenter, and SaleStatus then
 * opens SettingRangeActivity or shows a notice dialog.
 */
package com.evvodex.spincircles.ui.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.industry.model.AppAccount;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.AppUser;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.login.User;
import com.evvodex.spincircles.model.shop.SaleStatus;
import com.evvodex.spincircles.present.PushPresent;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.widgets.dialog.MessageDialog;
import com.umeng.message.PushAgent;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

/**
 * 消息设置的主界面
 */

public class PushActivity extends XActivity<PushPresent> {
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.text_setting)
    TextView text_setting;
    @BindView(R.id.tv_ms)
    TextView tv_ms;
    /**
     * Hold 0 or 1 parsed from the stored profile in loginSuccess. Until that runs, they keep
     * Java's default of 0, so a first tap sends "1".
     */
    int pushHotStatus;
    int pushPurchaseStatus;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PushActivity.class));
    }

    @Override
    public PushPresent newP() {
        return new PushPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //用本地token和推送注册ID重新登录，刷新用户的推送设置
        PushAgent mPushAgent = PushAgent.getInstance(context);
        getP().doLogin(SharedPref.getInstance(context).getString(Const.USER_TOKEN, ""), mPushAgent.getRegistrationId());
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击切换推送状态并提交
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap changes only the field and sends the request. The image is redrawn only
                // in loginSuccess.
                if (pushHotStatus == 0) {
                    pushHotStatus = 1;
                    // The hot status value goes in the third argument and the second is left
                    // empty. img2's listener does the reverse.
                    getP().doNotificationMessage(SharedPref.getInstance(PushActivity.this.context).getString(Const.USER_ID, ""), "", "1");
                } else {
                    pushHotStatus = 0;
                    getP().doNotificationMessage(SharedPref.getInstance(PushActivity.this.context).getString(Const.USER_ID, ""), "", "0");
                }
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pushPurchaseStatus == 0) {
                    pushPurchaseStatus = 1;
                    // The purchase status value goes in the second argument and the third is left
                    // empty.
                    getP().doNotificationMessage(SharedPref.getInstance(PushActivity.this.context).getString(Const.USER_ID, ""), "1", "");
                } else {
                    pushPurchaseStatus = 0;
                    getP().doNotificationMessage(SharedPref.getInstance(PushActivity.this.context).getString(Const.USER_ID, ""), "0", "");
                }
            }
        });
        text_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the stored user id with an empty second argument.
                getP().doShopAndJoinComanySaleStatus(SharedPref.getInstance(PushActivity.this.context).getString(Const.USER_ID, ""), "");
            }
        });
    }

    /**
     * Toasts the server message, then repeats the same login as initData, using the token stored
     * under USER_TOKEN.
     */
    public void Success(BaseModel baseModel) {
        ActivityUtils.toast(context, baseModel.getMessage());
        PushAgent mPushAgent = PushAgent.getInstance(context);
        getP().doLogin(SharedPref.getInstance(context).getString(Const.USER_TOKEN, ""), mPushAgent.getRegistrationId());
    }

    public void loginSuccess(User user) {
        // Logs the user id at error level under the tag "userid".
        Log.e("userid", user.data.userID);
        AppUser appUser = new AppUser();
        appUser.setUserid(user.data.userID);
        appUser.setToken(user.data.token);
        // Replaces the static current account with a new one that holds only this user's id and
        // token.
        AppConstant.currAppAccount = new AppAccount();
        AppConstant.currAppAccount.setCurrAppUser(appUser);
        // Each profile field is written under its Const key. The token is stored too, so later
        // doLogin calls on this screen send the newest one.
        SharedPref.getInstance(context).putString(Const.USER_ID, user.data.userID);
        SharedPref.getInstance(context).putString(Const.USER_NAME, user.data.userName);
        SharedPref.getInstance(context).putString(Const.USER_NIKNAME, user.data.nickname);
        SharedPref.getInstance(context).putString(Const.USER_AGE, user.data.gender);
        SharedPref.getInstance(context).putString(Const.USER_HEAD, user.data.headerImg);
        SharedPref.getInstance(context).putString(Const.USER_SHOPID, user.data.shopID);
        SharedPref.getInstance(context).putString(Const.USER_pushHotStatus, user.data.pushHotStatus);
        SharedPref.getInstance(context).putString(Const.USER_pushPurchaseStatus, user.data.pushPurchaseStatus);
        SharedPref.getInstance(context).putString(Const.USER_SHOPStatus, user.data.shopStatus);
        SharedPref.getInstance(context).putString(Const.USER_SHOPNAME, user.data.shopName);
        SharedPref.getInstance(context).putString(Const.USER_isSale, user.data.isSale);
        SharedPref.getInstance(context).putString(Const.USER_TOKEN, user.data.token);
        TApplication.Token = user.data.token;
        TApplication.isShopOwner = user.data.isShopOwner;
        // Integer.parseInt throws NumberFormatException if the stored value is empty or not
        // numeric. For example, "" fails, while "1" gives 1.
        pushHotStatus = Integer.parseInt(SharedPref.getInstance(context).getString(Const.USER_pushHotStatus, ""));
        pushPurchaseStatus = Integer.parseInt(SharedPref.getInstance(context).getString(Const.USER_pushPurchaseStatus, ""));
        // A stored "0" draws img_but_sele, and any other value draws img_but_not_sele. So "1"
        // shows the unselected image.
        if (SharedPref.getInstance(context).getString(Const.USER_pushHotStatus, "").equals("0")) {
            img1.setBackgroundResource(R.drawable.img_but_sele);
        } else {
            img1.setBackgroundResource(R.drawable.img_but_not_sele);
        }
        if (SharedPref.getInstance(context).getString(Const.USER_pushPurchaseStatus, "").equals("0")) {
            img2.setBackgroundResource(R.drawable.img_but_sele);
        } else {
            img2.setBackgroundResource(R.drawable.img_but_not_sele);
        }
        // A non-empty shopID with isShopOwner "0" shows the shop-wide hint. Any other isShopOwner
        // value shows the salesperson hint. A null or empty shopID shows the personal shop hint.
        if (user.data.shopID != null && user.data.shopID.length() > 0) {
            if (user.data.isShopOwner.equals("0")) {
                tv_ms.setText("设置您店铺内业务员接收的求购消息类型。");
            } else {
                tv_ms.setText("您当前是企业店铺业务员，求购类型由店铺设置，请联系 店铺管理员设置。");
            }
        } else {
            tv_ms.setText("您当前是个人店铺，可设置您关注的求购类型。");
        }
    }

    public void showError(String errorMsg) {
        // Blanks every key that loginSuccess writes. After this, a doLogin from this screen sends
        // an empty token.
        SharedPref.getInstance(context).putString(Const.USER_ID, "");
        SharedPref.getInstance(context).putString(Const.USER_NAME, "");
        SharedPref.getInstance(context).putString(Const.USER_NIKNAME, "");
        SharedPref.getInstance(context).putString(Const.USER_AGE, "");
        SharedPref.getInstance(context).putString(Const.USER_HEAD, "");
        SharedPref.getInstance(context).putString(Const.USER_SHOPID, "");
        SharedPref.getInstance(context).putString(Const.USER_pushHotStatus, "");
        SharedPref.getInstance(context).putString(Const.USER_pushPurchaseStatus, "");
        SharedPref.getInstance(context).putString(Const.USER_SHOPStatus, "");
        SharedPref.getInstance(context).putString(Const.USER_SHOPNAME, "");
        SharedPref.getInstance(context).putString(Const.USER_isSale, "");
        SharedPref.getInstance(context).putString(Const.USER_TOKEN, "");
    }

    public void SaleStatus(SaleStatus saleStatus) {
        // status "0" opens the range settings.
        if (saleStatus.data.status.equals("0")) {
            SettingRangeActivity.start(context);
        } else if (saleStatus.data.status.equals("2")) {
            // With status "2", applySaleStatus "1" shows a notice dialog, and any other value
            // opens the range settings.
            if (saleStatus.data.applySaleStatus.equals("1")) {
                // The cast needs context to be a FragmentActivity.
                new MessageDialog.Builder(((FragmentActivity) context))
                        .setTitle("消息设置")
                        .setMessage("您当前是企业店铺业务员，求购类型 由店铺设置，请联系店铺管理员设置")
                        // 确定按钮文本
                        .setConfirm("我知道了")
                        .setCancel(null)
                        .setListener(new MessageDialog.OnListener() {
                            // Both buttons only dismiss the dialog.
                            @Override
                            public void onConfirm(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            } else {
                SettingRangeActivity.start(context);
            }
        } else {
            // Any status other than "0" or "2" opens the range settings, whatever shopStatus
            // holds.
            if (saleStatus.data.shopStatus.equals("1")) {
                SettingRangeActivity.start(context);
            } else {
                SettingRangeActivity.start(context);
            }
        }
    }
}
