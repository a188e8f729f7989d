/*
 * Application subclass that sets up process-wide services once at startup. It initializes Umeng
 * and registers for push, with a callback that only logs. It registers an XApi network provider
 * whose auth error handler clears the stored user fields and opens login. It also starts the X5
 * web core, a connectivity receiver and the XUpdate checker. Static fields hold the shared
 * context, the instance, the token, the company data and a list of tracked activities, which other
 * code reads and writes directly.
 */
package com.evvodex.spincircles;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.net.RequestHandler;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.Utils;
import com.evvodex.industry.core.dao.StartAction;
import com.evvodex.industry.core.impl.StartActionImpl;
import com.evvodex.industry.model.CompanyList;
import com.evvodex.industry.receiver.ConnectionChangeReceiver;
import com.evvodex.spincircles.ui.login.LoginActivity;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.OKHttpUpdateHttpService;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.LinkedList;
import java.util.List;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class TApplication extends Application {

    /**
     * Set in onCreate, so it is null before the application has been created.
     */
    public static Context applicationContext;
    /**
     * Returned by getInstance. It holds the same object as applicationContext, cast to this class.
     */
    public static TApplication _instance;
    private static final String TAG = TApplication.class.getName(); //获取log用的TAG
    /**
     * Holds only activities passed to addActivity, in the order they were added. finishActivity
     * empties it.
     */
    private static List<Activity> activitiyList = new LinkedList<>();//将要管理的Activity保存

    public static List<CompanyList> companylist;
    public static  String company="";
    public static TApplication getInstance() {
        return _instance;
    }
    /**
     * Public mutable defaults, readable and writable from anywhere in the process.
     */
    public static String Token="1";
    public static String isShopOwner="0";
    private static String Phone;

    private ConnectionChangeReceiver myReceiver;//网络状态变化广播接收器
    private StartAction startAction;
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";//换成自己的AppId
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";//换成自己的APP_SECRET

    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
        // The cast holds when the manifest names this class as the application, because
        // getApplicationContext then returns this object.
        _instance = (TApplication) getApplicationContext();
        startAction = new StartActionImpl(this);
        //为Utils工具类初始化Context
        Utils.init(this);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY",
                "Umeng", UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET");

        //注册推送服务，每次调用register都会回调该接口
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                Log.i(TAG, "注册成功：deviceToken：-------->  " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e(TAG, "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });

        // A single provider supplies the settings for XApi clients: no interceptors, no cookie
        // jar, no request handler and no progress dispatch.
        XApi.registerProvider(new NetProvider() {
            @Override
            public Interceptor[] configInterceptors() {
                return new Interceptor[0];
            }

            @Override
            public CookieJar configCookie() {
                return null;
            }

            @Override
            public long configConnectTimeoutMills() {
                // 15 * 1000 gives a 15000 ms connect timeout. The read timeout below uses the same
                // value.
                return 15 * 1000;
            }

            @Override
            public long configReadTimeoutMills() {
                return 15 * 1000;
            }

            @Override
            public boolean configLogEnable() {
                return true;
            }

            @Override
            public void configHttps(OkHttpClient.Builder builder) {

            }

            @Override
            public RequestHandler configHandler() {
                return null;
            }

            @Override
            public boolean dispatchProgressEnable() {
                return false;
            }

            @Override
            public boolean handleError(NetError error) {
                // An error of type 100 clears the session through handleAuthError and returns true
                // to mark it handled. Every other type returns false.
                if (error.getType() == 100) {
                    handleAuthError();
                    return true;
                }
                return false;
            }
        });
        // Lets the X5 core download without Wi-Fi. Both init callbacks below are empty, so startup
        // does not wait on them.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {

            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
        //绑定广播
        registerReceiver();
        // Update checks run only on Wi-Fi, use GET, and run in non-auto mode. Each request sends
        // the current version code and the package name as "AppKey". Any failure is shown as a
        // toast with the error text.
        XUpdate.get()
                .isWifiOnly(true)
                .isGet(true)
                .isAutoMode(false)
                .param("VersionCode", UpdateUtils.getVersionCode(this))
                .param("AppKey", getPackageName())
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError e) {
                        ActivityUtils.toast(getApplicationContext(), e.toString());
                    }
                })
                .setIUpdateHttpService(new OKHttpUpdateHttpService())
                .init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


    public StartAction getStartAction() {
        return startAction;
    }


    /**
     * The receiver is kept in myReceiver so that unregisterReceiver can remove the same instance
     * later.
     */
    private void registerReceiver() {
        //新建IntentFilter来过滤广播，监听网络变化action
        IntentFilter mFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        //注册广播接收者
        myReceiver = new ConnectionChangeReceiver();
        registerReceiver(myReceiver, mFilter);
    }

    /**
     * Overwrites twelve stored user fields, including the token, with empty strings, then starts
     * LoginActivity with the application context.
     */
    private void handleAuthError() {

        SharedPref.getInstance(applicationContext).putString(Const.USER_ID, "");
        SharedPref.getInstance(applicationContext).putString(Const.USER_NAME, "");
        SharedPref.getInstance(applicationContext).putString(Const.USER_NIKNAME, "");
        SharedPref.getInstance(applicationContext).putString(Const.USER_AGE, "");
        SharedPref.getInstance(applicationContext).putString(Const.USER_HEAD, "");
        SharedPref.getInstance(applicationContext).putString(Const.USER_SHOPID, "");
        SharedPref.getInstance(applicationContext).putString(Const.USER_pushHotStatus, "");
        SharedPref.getInstance(applicationContext).putString(Const.USER_pushPurchaseStatus, "");
        SharedPref.getInstance(applicationContext).putString(Const.USER_SHOPStatus, "");
        SharedPref.getInstance(applicationContext).putString(Const.USER_SHOPNAME, "");
        SharedPref.getInstance(applicationContext).putString(Const.USER_isSale, "");
        SharedPref.getInstance(applicationContext).putString(Const.USER_TOKEN, "");
        LoginActivity.start(applicationContext);
    }


    /**
     * Removes the connectivity receiver added by registerReceiver.
     */
    private void unregisterReceiver() {
        unregisterReceiver(myReceiver);
    }

    /**
     * 添加Activity到容器中
     */
    public static void addActivity(Activity activity) {
        activitiyList.add(activity);
    }


    /**
     * Finishes each tracked activity in the order it was added, then empties the list so that
     * finished activities are no longer referenced.
     */
    public static void finishActivity() {
        for (Activity activity : activitiyList) {
            activity.finish();
        }
        if (activitiyList.size() != 0) {
            activitiyList.clear();
        }


    }


    /**
     * Looks up this package's PackageInfo with flags 0 and returns its versionName. String.valueOf
     * turns a null name into "null".
     */
    public String getAPPVersion(Context paramContext) {
        PackageManager localPackageManager = paramContext.getPackageManager();
        PackageInfo localPackageInfo = null;
        try {
            localPackageInfo = localPackageManager.getPackageInfo(paramContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
            localNameNotFoundException.printStackTrace();
        }
        return String.valueOf(localPackageInfo.versionName);
    }


    public void exit() {
        // Kills the current process by its pid. System.exit follows as a second way to end it.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

}
