/*
 * Runs the settings screen. Taps on its rows go through onClick1, which opens other screens, sends
 * the user to login, or calls SettingPresent. The public methods BindWeChat, WeChat, Logout,
 * getVersion and DateUser take the response models and update the views. The WeChat bind status is
 * fetched on start, and index caches the contact visibility so the toggle can send the opposite
 * value. A MessageEvent whose JSON holds openid and unionid triggers the bind request. An outdated
 * version opens a dialog that downloads an APK and installs it, going through the unknown-sources
 * settings screen first if that permission is missing.
 */
package com.evvodex.spincircles.ui.my;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.industry.util.DataCleanManager;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.model.Version;
import com.evvodex.spincircles.model.login.BindWeChat;
import com.evvodex.spincircles.model.my.HeaderData;
import com.evvodex.spincircles.present.SettingPresent;
import com.evvodex.spincircles.ui.home.web.FzqWebActivity;
import com.evvodex.spincircles.ui.login.BindActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ttdevs.flyer.Flyer;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xutil.app.PathUtils;
import com.xuexiang.xutil.display.HProgressDialogUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

/**
 * 个人设置
 */
public class SettingActivity extends XActivity<SettingPresent> {
    /**
     * Created and registered in initData; later used to check that WeChat is installed and to send
     * the authorization request.
     */
    private IWXAPI api;
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    /**
     * openid and unionID come from the last MessageEvent. index holds isContactPublic from the
     * last bind status ("0" is shown as public) and stays null until the first status arrives.
     */
    String gender, openid, unionID, headerUrl, name, index;
    /**
     * Shown while a bind request runs; WeChat() dismisses it.
     */
    ProgressDialog dialog;
    @BindView(R.id.wx_bd)
    TextView wx_bd;
    @BindView(R.id.img_text)
    TextView img_text;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.wx_but)
    ImageView wx_but;
    @BindView(R.id.img_but)
    ImageView img_but;
    /**
     * Request code for the unknown-sources settings screen; onActivityResult matches on it.
     */
    public int INSTALL_PERMISS_CODE = 999;
    /**
     * Path of the last downloaded APK, kept so the install can continue after the user comes back
     * from the permission screen.
     */
    public String fileUrl;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so EventBus holds this activity only while it
        // exists.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        dialog = new ProgressDialog(this);
        dialog.setMessage("关联微信中,请稍后...");// 设置内容
        // BindWeChat takes the status response; it fills wx_bd, wx_but, img_text and img_but, and
        // sets index.
        getP().doCheckBindWeChat();
        bar.getTitleTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Four taps on the title within one second call Flyer.show(); see continuousClick.
                continuousClick(COUNTS, DURATION);
            }
        });
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // TotalCacheSize declares throws Exception. On failure the tv2 text stays as the layout
        // set it.
        try {
            tv2.setText("清除缓存      " + TotalCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @OnClick({R.id.tv1, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.outlog, R.id.img_but, R.id.t1, R.id.t2, R.id.tv2, R.id.wx_bd})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                // For tv1, tv3, tv7 and outlog, a false result from ActivityUtils.setLogin sends
                // the user to ActivityUtils.getLogin instead of the action.
                if (ActivityUtils.setLogin(context)) {
                    MyInfoActivity.start(context);
                } else {
                    ActivityUtils.getLogin(context);
                }
                break;
            case R.id.img_but:
                // index is null until the first bind status arrives, so a tap on the toggle before
                // then does nothing.
                if (index == null) {
                    break;
                }
                // Sends the opposite of the current state: "0" sends "1" and any other value sends
                // "0". The screen shows the new state only after DateUser fetches the status
                // again.
                if (index.equals("0")) {
                    getP().doUserInfor(SharedPref.getInstance(context).getString(Const.USER_ID, ""), "1");
                } else {
                    getP().doUserInfor(SharedPref.getInstance(context).getString(Const.USER_ID, ""), "0");
                }

                break;
            case R.id.tv2:
                clearAllCache();
                try {
                    // The label is rebuilt after clearing so it shows the size that remains, not
                    // the old figure.
                    tv2.setText("清除缓存         " + TotalCacheSize());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ActivityUtils.toast(context, "清除缓存成功！");
                break;
            case R.id.tv3:
                if (ActivityUtils.setLogin(context)) {
                    PushActivity.start(context);
                } else {
                    ActivityUtils.getLogin(context);
                }
                break;
            case R.id.wx_bd:
                // Authorization starts only while the label ends with the unbound text. Once it
                // reads as bound, this tap does nothing.
                if (wx_bd.getText().toString().endsWith("点击绑定")) {
                    final boolean bIsWechatInstalled = api.isWXAppInstalled();
                    if (!bIsWechatInstalled) {
                        Toast.makeText(context, "你的设备没有安装微信，请先下载微信", Toast.LENGTH_SHORT).show();
                    } else {
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        // This row does not bind by itself. The bind request is sent from
                        // showTheEventMessage when a MessageEvent carries the openid and unionid.
                        api.sendReq(req);
                    }
                }
                break;
            case R.id.tv4:
                AboutActivity.start(context);
                break;
            case R.id.tv5:
                // Sends the installed app version; getVersion takes the resulting Version model.
                getP().doVersion(ActivityUtils.getAPPVersion(context));
                break;
            case R.id.t1:
                FzqWebActivity.start(context, "1", "");
                break;
            case R.id.t2:
                FzqWebActivity.start(context, "2", "");
                break;
            case R.id.tv6:
                RecommendActivity.start(context);
                break;
            case R.id.tv7:
                if (ActivityUtils.setLogin(context)) {
                    BindActivity.start(context, "", "", "", "", "修改手机号", "");
                } else {
                    ActivityUtils.getLogin(context);
                }
                break;
            case R.id.outlog:
                if (ActivityUtils.setLogin(context)) {
                    getP().doLogout(SharedPref.getInstance(context).getString(Const.USER_ID, ""));
                } else {
                    ActivityUtils.getLogin(context);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public SettingPresent newP() {
        return new SettingPresent();
    }

    /**
     * 获取缓存大小
     */
    public String TotalCacheSize() throws Exception {
        // Adding "" turns the value from DataCleanManager into the label text.
        return DataCleanManager.getTotalCacheSize(context) + "";
    }

    /**
     * 清空缓存
     */
    public void clearAllCache() {
        DataCleanManager.clearAllCache(context);
    }

    public void Logout(BaseModel setting) {
        // The response content is not read: the user is always sent to login and this screen
        // closes.
        ActivityUtils.getLogin(context);
        finish();
    }

    public void getVersion(Version version) {
        // "1" means the app is current; any other value, "0" included, opens the update dialog.
        if (version.data.islastversion.equals("1")) {
            ActivityUtils.toast(context, "当前版本为最新版本。");
        } else {
            showAlertDialog(version);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent message) {
        JSONObject obj = null;
        try {
            obj = new JSONObject(message.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            openid = obj.getString("openid");
            unionID = obj.getString("unionid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stays on screen until WeChat() dismisses it when the bind response is handled.
        dialog.show();
        getP().doBindWeChat(openid, SharedPref.getInstance(context).getString(Const.USER_ID, ""), unionID);
        Log.e("Log:", obj.toString());
    }

    public void BindWeChat(BindWeChat bindWeChat) {
        // isBind "1" gives the grey bound look. Every other value gives the orange tap-to-bind
        // look, which re-enables the wx_bd click path in onClick1.
        if (bindWeChat.data.isBind.equals("1")) {
            wx_bd.setText("已绑定");
            wx_bd.setTextColor(Color.parseColor("#a6a6a6"));
            wx_but.setBackgroundResource(R.drawable.wx_ybd);
        } else {
            wx_bd.setText("点击绑定");
            wx_bd.setTextColor(Color.parseColor("#FFA121"));
            wx_but.setBackgroundResource(R.drawable.wx_wbd);
        }

        // Stored so the next tap on img_but sends the opposite value. "0" shows the public label
        // with the geren_off drawable.
        index = bindWeChat.data.isContactPublic;
        if (bindWeChat.data.isContactPublic.equals("0")) {
            img_text.setText("已公开");
            img_but.setBackgroundResource(R.drawable.geren_off);
        } else {
            img_text.setText("未公开");
            img_but.setBackgroundResource(R.drawable.geren_on);
        }
    }

    public void WeChat(BaseModel baseModel) {
        dialog.dismiss();
        ActivityUtils.toast(context, baseModel.getMessage());
        // Success is detected only by this exact message text; any other message resets the label
        // to tap-to-bind. Unlike BindWeChat, this does not change the wx_but icon.
        if ("绑定成功！".equals(baseModel.getMessage())) {
            wx_bd.setText("已绑定");
            wx_bd.setTextColor(Color.parseColor("#a6a6a6"));
        } else {
            wx_bd.setText("点击绑定");
            wx_bd.setTextColor(Color.parseColor("#FFA121"));
        }
        // The "userInfo" preferences are cleared whatever the result; commit writes them to disk
        // before returning.
        SharedPreferences.Editor sharedata = getSharedPreferences("userInfo", 0).edit();
        sharedata.clear();
        sharedata.commit();
    }


    /**
     * 连续点击的时间记录
     */
    long[] mHits = new long[COUNTS];
    public static boolean wxAuthReturned;

    /**
     * 连续点击多少次
     */
    static final int COUNTS = 4;

    /**
     * 时间间隔 ms毫秒
     */
    static final long DURATION = 1000;
    /**
     * 数组移位的操作
     * 数组中第一位的值 去除掉
     * 数组后面的值 往前移位
     * 数组末尾 移位size-1个位置
     */

    private void continuousClick(int counts, long duration) {
        //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于duration，即连续counts次
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        // After the left shift, the newest tap's uptime goes in the last slot, so the array holds
        // the last COUNTS taps, oldest first.
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // Example with taps at 1000, 1300, 1600 and 1900 ms: the oldest, 1000, is at least 1900 −
        // 1000 = 900, so four taps fell within DURATION. If the first tap had been at 800, then
        // 800 < 900 and nothing happens.
        if (mHits[0] >= (SystemClock.uptimeMillis() - duration)) {
            // Resetting to zeros means a fifth tap cannot fire again at once; another full run of
            // COUNTS taps is needed.
            mHits = new long[counts];//重新初始化数组
            Flyer.show();
        }
    }

    private void installApk(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is set because startActivity is called through context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(context,
                    context.getApplicationContext().getPackageName() + ".provider", file);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }


    private void showAlertDialog(final Version version) {
        // Builds a centered dialog 80% of the screen width, using a layout that has a close icon
        // (xjx), an update button (xjq) and three note rows.
        View view = getLayoutInflater().inflate(R.layout.n_gxdialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle1);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕宽度80%
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        ImageView cancel = dialog.findViewById(R.id.xjx);
        TextView radain_cancel = dialog.findViewById(R.id.xjq);
        TextView tv1 = dialog.findViewById(R.id.tv1);
        TextView tv2 = dialog.findViewById(R.id.tv2);
        TextView tv3 = dialog.findViewById(R.id.tv3);
        // A forced update ("1") hides the close icon and blocks cancelling by back press or by a
        // touch outside the dialog.
        if (version.data.upgrade.equals("1")) {
            cancel.setVisibility(View.GONE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        // Only the first three comma-separated notes are shown. Example: "a,b,c,d" gives "1.a",
        // "2.b" and "3.c", and d is dropped. With fewer notes, the rows left over keep their
        // layout text.
        for (int i = 0; i < version.data.content.split(",").length; i++) {
            if (i == 0) {
                tv1.setText("1." + version.data.content.split(",")[i]);
            }
            if (i == 1) {
                tv2.setText("2." + version.data.content.split(",")[i]);
            }
            if (i == 2) {
                tv3.setText("3." + version.data.content.split(",")[i]);
            }
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        radain_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Downloads to the external downloads folder. The dialog is dismissed right after
                // the download starts, and the progress dialog takes its place.
                XUpdate.newBuild(context)
                        .apkCacheDir(PathUtils.getExtDownloadsPath())
                        .build()
                        .download(version.data.appurl, new OnFileDownloadListener() { //这个是下载的结果回调
                            @Override
                            public void onStart() {
                                HProgressDialogUtils.showHorizontalProgressDialog(context, "下载进度", false);
                            }

                            @Override
                            public void onProgress(float progress, long total) {
                                // Turns the 0–1 fraction into a whole percent; for example, 0.456
                                // becomes 46.
                                HProgressDialogUtils.setProgress(Math.round(progress * 100));
                            }

                            @Override
                            public boolean onCompleted(File file) {
                                HProgressDialogUtils.cancel();
                                // Saved so onActivityResult can install this file once the user
                                // grants install permission.
                                fileUrl = file.getPath();
                                // From Android O on, the app needs permission to install packages.
                                // Without it, the settings screen opens and the install waits for
                                // onActivityResult.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    boolean installAllowed = getPackageManager().canRequestPackageInstalls();
                                    if (installAllowed == true) {
                                        installApk(file.getPath());
                                    } else {
                                        toInstallPermissionSettingIntent();
                                    }
                                } else {
                                    installApk(file.getPath());
                                }
                                return false;
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                HProgressDialogUtils.cancel();
                                ActivityUtils.toast(context, "下载失败，请稍后重试");
                                // For a forced update, the dialog comes back after a failed
                                // download so the user cannot skip the update.
                                if (version.data.upgrade.equals("1")) {
                                    dialog.show();
                                }
                            }
                        });
                dialog.dismiss();

            }
        });

    }

    // 开启安装未知来源权限
    private void toInstallPermissionSettingIntent() {
        // A "package:" Uri opens the settings page for this app rather than the general list.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, INSTALL_PERMISS_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored except for INSTALL_PERMISS_CODE, which always goes on. The
        // permission is then checked again, and fileUrl is installed only if it was granted.
        if (resultCode != RESULT_OK && requestCode != INSTALL_PERMISS_CODE) {
            return;
        }
        if (requestCode == INSTALL_PERMISS_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean installAllowed = getPackageManager().canRequestPackageInstalls();
                if (installAllowed == true) {
                    installApk(fileUrl);
                }
            }
        }
    }

    public void DateUser(HeaderData data) {
        ActivityUtils.toast(context, "操作成功！");
        // Fetches the status again so img_text, img_but and index match the server after the
        // visibility change.
        getP().doCheckBindWeChat();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
