/*
 * Phone-number login screen: the user types a number and a code, requests a text-message code, and
 * logs in through LoginPresent. Each click passes the typed text to the presenter, and showError,
 * loginSMS and loginSuccess are the public result handlers. loginSMS starts a 60-second countdown
 * on the code label, driven by a Handler and a Runnable that reposts itself; setSeconds restarts
 * it and onDestroyView cancels it. loginSuccess stores the returned user in AppConstant,
 * SharedPref and static fields on TApplication, then leaves the login flow.
 */
package com.evvodex.spincircles.ui.login.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.evvodex.industry.model.AppAccount;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.AppUser;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.login.User;
import com.evvodex.spincircles.present.LoginPresent;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.umeng.message.PushAgent;

public class PhoneFragment extends XLazyFragment<LoginPresent> {

    @BindView(R.id.but_login)
    Button but_login;

    @BindView(R.id.tv_phone)
    EditText tv_phone;

    @BindView(R.id.tv_code)
    EditText tv_code;

    @BindView(R.id.tv_sm)
    TextView tv_sm;

    /**
     * Set by loginSuccess to the user built from the response and also installed in
     * AppConstant.currAppAccount.
     */
    public AppUser usercon;

    public static PhoneFragment create() {
        return new PhoneFragment();
    }



    @Override
    public void initData(Bundle savedInstanceState) {

        but_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Umeng push registration id is read at click time and sent along with the
                // number and code.
                PushAgent mPushAgent = PushAgent.getInstance(context);
                getP().doLogin(tv_phone.getText().toString(),tv_code.getText().toString(),mPushAgent.getRegistrationId());
            }
        });
        tv_sm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Only the number is sent; the countdown is started by loginSMS, not by this
                // click.
                getP().sendSMS(tv_phone.getText().toString());

            }
        });
    }

    /**
     * Replaced by setSeconds on each code request and null before the first one, hence the null
     * checks.
     */
    private Handler handler;
    /**
     * Seconds left; each tick of the runnable lowers it by one.
     */
    private int count = 60;

    /**
     * Ticks once a second: starting from 60 the label shows 59, 58 and so on down to 0 over 60
     * seconds. On the next tick, with count at 0, the label is reset, count returns to 60 and the
     * chain ends because nothing is reposted.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            if (String.valueOf(count).equals("0")) {
                tv_sm.setText("重新获取");
                count = 60;
                handler.removeCallbacks(this);
            } else {
                count--;
                tv_sm.setText(count + "秒后重新获取");
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Restarts the countdown by first removing pending ticks on the old handler, so repeated
     * requests never leave two chains both lowering count.
     */
    private void setSeconds() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        count = 60;
        handler = new Handler();
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Pending ticks are removed before the view is torn down, so the runnable does not write to
     * tv_sm after the view is gone.
     */
    @Override
    public void onDestroyView() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phonelogin;
    }

    @Override
    public LoginPresent newP() {
        return new LoginPresent();
    }


    public void showError(String err) {
        ActivityUtils.toast(context, err);
    }

    /**
     * Reads user.data directly, so the response must carry a non-null data object.
     */
    public void loginSuccess(User user) {
        Log.e("userid",user.data.userID);
        usercon = new AppUser();
        usercon.setUserid(user.data.userID);
        usercon.setToken(user.data.token);
        // Replaces any previous global account with a new one holding only this user.
        AppConstant.currAppAccount = new AppAccount();
        AppConstant.currAppAccount.setCurrAppUser(usercon);

        // Each profile field is saved under its Const key; gender is stored under USER_AGE as
        // written.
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
        // The token and shop-owner flag are also kept in static fields for app-wide access.
        TApplication.Token = user.data.token;
        TApplication.isShopOwner = user.data.isShopOwner;

        ActivityUtils.toast(context,"登录成功！");
        // When a web page is waiting for login, this screen is only closed, and the wait ends
        // as in WxFragment.
        if (BaseWebActivity.awaitingLogin) {
            getActivity().finish();
            BaseWebActivity.awaitingLogin = false;
        } else {
            HomeActivity.start(context);
        }
    }

    /**
     * Ignores its argument; it only confirms with a toast and starts the countdown.
     */
    public void loginSMS(BaseModel baseModel) {
        ActivityUtils.toast(context,"验证码已发送注意查收！");
        setSeconds();
    }
}
