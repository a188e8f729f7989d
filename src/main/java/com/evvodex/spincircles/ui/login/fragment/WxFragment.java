/*
 * WeChat login screen: a click sends a WeChat authorization request, and the result is handled
 * later in onResume. When the static wxAuthReturned flag is set, onResume reads the stored
 * user-info JSON from the userInfo preferences and keeps openid and the profile fields in this
 * fragment. It then asks WxLoginPresent to log in with the openid and the push registration id.
 * loginSuccess stores the user as the phone login does. showError sends errors that mention
 * registration to BindActivity together with the saved WeChat fields, so it depends on onResume
 * having filled them.
 */
package com.evvodex.spincircles.ui.login.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.evvodex.industry.model.AppAccount;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.AppUser;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.model.login.User;
import com.evvodex.spincircles.present.WxLoginPresent;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.login.BindActivity;
import com.evvodex.spincircles.ui.my.SettingActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.PushAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信登录
 */

public class WxFragment extends XLazyFragment<WxLoginPresent> {

    /**
     * Shared by all instances; onResume handles a pending result only while this is true and
     * resets it afterwards.
     */
    public static boolean wxAuthReturned;

    @BindView(R.id.wx_but)
    RelativeLayout wx_but;

    /**
     * Filled from the WeChat user info in onResume and kept for showError, which forwards them to
     * BindActivity; they stay null until a response is parsed.
     */
    String openid;
    String headerUrl;
    String name;
    String gender;
    private IWXAPI api;
    String unionID;

    public static WxFragment create() {
        return new WxFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The API object is created and registered before the listener is installed, because the
        // click handler uses it.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        wx_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the WeChat app is not installed, no request is sent and the user only sees a
                // toast.
                if (!api.isWXAppInstalled()) {
                    Toast.makeText(context,"你的设备没有安装微信，请先下载微信",Toast.LENGTH_SHORT).show();
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    // The snsapi_userinfo scope requests profile access, matching the nickname,
                    // headimgurl and sex keys read back in onResume.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wxlogin;
    }

    @Override
    public WxLoginPresent newP() {
        return new WxLoginPresent();
    }

    AppUser usercon;

    @Override
    public void onResume() {
        super.onResume();
        if (wxAuthReturned){
            // The response is stored as a JSON string under responseInfo; the empty default skips
            // both the parsing and the clearing below.
            SharedPreferences preferences = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
            String responseInfo = preferences.getString("responseInfo","");
            if (!responseInfo.isEmpty()){
                try {
                    JSONObject info = new JSONObject(responseInfo);
                    // getString throws JSONException if openid is missing, so doLogin is skipped.
                    // The other keys default to an empty string.
                    openid = info.getString("openid");
                    headerUrl = info.optString("headimgurl");
                    name = info.optString("nickname");
                    gender = info.optString("sex");
                    unionID = info.optString("unionid");

                    //微信登录
                    PushAgent mPushAgent = PushAgent.getInstance(context);
                    // Login uses only the openid and the push registration id; the other fields
                    // are kept for the bind screen.
                    getP().doLogin(openid,mPushAgent.getRegistrationId());
                    Log.e("Log:",info.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    ActivityUtils.toast(context, "微信登录失败，请重试");
                }
                // Runs after both success and parse failure and wipes the whole userInfo store, so
                // a stored response is processed at most once.
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
                editor.clear();
                editor.commit();
            }
            // Both this flag and the one on SettingActivity are cleared, even when no response was
            // stored.
            wxAuthReturned = false;
            SettingActivity.wxAuthReturned = false;
        }
    }

    /**
     * Follows the same steps as the phone login, except that the id goes into the AppUser through
     * setOauserid rather than setUserid.
     */
    public void loginSuccess(User user) {
        Log.e("userid",user.data.userID);
        usercon = new AppUser();
        usercon.setOauserid(user.data.userID);
        usercon.setToken(user.data.token);
        AppConstant.currAppAccount = new AppAccount();
        AppConstant.currAppAccount.setCurrAppUser(usercon);

        SharedPref.getInstance(context).putString(Const.USER_ID, user.data.userID);
        SharedPref.getInstance(context).putString(Const.USER_HEAD, user.data.headerImg);
        SharedPref.getInstance(context).putString(Const.USER_NIKNAME, user.data.nickname);
        SharedPref.getInstance(context).putString(Const.USER_NAME, user.data.userName);
        SharedPref.getInstance(context).putString(Const.USER_AGE, user.data.gender);
        SharedPref.getInstance(context).putString(Const.USER_SHOPID, user.data.shopID);
        SharedPref.getInstance(context).putString(Const.USER_pushHotStatus, user.data.pushHotStatus);
        SharedPref.getInstance(context).putString(Const.USER_pushPurchaseStatus, user.data.pushPurchaseStatus);
        SharedPref.getInstance(context).putString(Const.USER_SHOPStatus, user.data.shopStatus);
        SharedPref.getInstance(context).putString(Const.USER_SHOPNAME, user.data.shopName);
        SharedPref.getInstance(context).putString(Const.USER_isSale, user.data.isSale);
        SharedPref.getInstance(context).putString(Const.USER_TOKEN, user.data.token);
        TApplication.Token = user.data.token;
        TApplication.isShopOwner = user.data.isShopOwner;

        ActivityUtils.toast(context,"登录成功！");
        // A pending web-page login is ended by closing this screen; otherwise HomeActivity is
        // opened.
        if (BaseWebActivity.awaitingLogin) {
            getActivity().finish();
            BaseWebActivity.awaitingLogin = false;
        } else {
            HomeActivity.start(context);
        }
    }

    /**
     * An error text containing 注册 (register) opens BindActivity to bind a phone number, passing
     * the WeChat fields saved in onResume; any other error is shown as a toast.
     */
    public void showError(String err) {
        if (err.contains("注册")) {
            BindActivity.start(context, openid, headerUrl, name, gender, "绑定手机号", unionID);
        } else {
            ActivityUtils.toast(context, err);
        }

    }
}
