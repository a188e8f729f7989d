/*
 * Receives WeChat SDK callbacks: each launch or new intent is handed to the IWXAPI, which calls
 * onReq or onResp, and the activity finishes after every outcome. For a successful auth response
 * it trades the code for a token and then for the user profile on a background thread. It then
 * returns to the main thread to show a failure toast or store the profile JSON, and finishes. The
 * static flag p chooses whether the result goes to the settings screen (flag plus EventBus post)
 * or only by flag to the login fragment.
 */
package com.evvodex.spincircles.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.ui.login.fragment.WxFragment;
import com.evvodex.spincircles.ui.my.SettingActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 微信回调页：授权成功后用 code 换取用户信息（openid、headimgurl、nickname、sex、unionid），
 * 存入 "userInfo" 的 "responseInfo"。p 为 false 时交给登录页（WxFragment），
 * 为 true 时以 MessageEvent 发给设置页绑定微信。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * LoginActivity 置为 false（登录），HomeActivity 置为 true（绑定）
     */
    public static boolean p = false;

    /**
     * First request in getUserInfo: exchanges the auth code for a token.
     */
    private static final String ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";
    /**
     * Second request in getUserInfo: needs the token and openid from the first.
     */
    private static final String USER_INFO_URL = "https://api.weixin.qq.com/sns/userinfo";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, TApplication.APP_ID, false);
        // handleIntent returns false when the intent carries no WeChat callback, so there is
        // nothing to wait for.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the latest callback.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only auth responses are processed; any other response type closes at once.
        if (!(resp instanceof SendAuth.Resp)) {
            finish();
            return;
        }
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            // User cancel gets its own toast, and every other error code gets the generic one.
            Toast.makeText(this, resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消授权" : "微信授权失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        final String code = ((SendAuth.Resp) resp).code;
        // OkHttp's execute() blocks, so both requests run on this thread; the result is handed
        // back through runOnUiThread for the toast, the store and finish().
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String userInfo = getUserInfo(code);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (userInfo == null) {
                            Toast.makeText(WXEntryActivity.this, "获取微信信息失败", Toast.LENGTH_SHORT).show();
                        } else {
                            returnUserInfo(userInfo);
                        }
                        // Finishes on both paths so the callback screen never stays open.
                        finish();
                    }
                });
            }
        }).start();
    }

    /**
     * code 换 access_token 和 openid，再取用户信息；失败返回 null
     */
    private String getUserInfo(String code) {
        OkHttpClient client = new OkHttpClient();
        try {
            // The code, app id, secret and grant type buy an access_token and openid; a reply
            // without access_token is an error body and ends here with null.
            JSONObject token = get(client, ACCESS_TOKEN_URL + "?appid=" + TApplication.APP_ID + "&secret=" + TApplication.APP_SECRET
                    + "&code=" + code + "&grant_type=authorization_code");
            if (!token.has("access_token")) {
                return null;
            }
            // Only a profile reply that contains openid is accepted, and it is returned as its
            // full JSON text.
            JSONObject info = get(client, USER_INFO_URL + "?access_token=" + token.getString("access_token")
                    + "&openid=" + token.getString("openid"));
            return info.has("openid") ? info.toString() : null;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static JSONObject get(OkHttpClient client, String url) throws IOException, JSONException {
        // try-with-resources closes the response so its connection is released; a body that is not
        // a JSON object throws JSONException.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    private void returnUserInfo(String userInfo) {
        SharedPreferences.Editor editor = getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        editor.putString("responseInfo", userInfo);
        // commit() writes synchronously, so the profile is stored before either flag is raised or
        // the event is posted.
        editor.commit();
        // True routes to the settings screen, which also receives the profile JSON in the event;
        // false only raises the login fragment's flag.
        if (p) {
            SettingActivity.wxAuthReturned = true;
            EventBus.getDefault().post(new MessageEvent(userInfo));
        } else {
            WxFragment.wxAuthReturned = true;
        }
    }
}
