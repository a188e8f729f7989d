/*
 * Completes sign-up through registByWeChat by binding a phone number. The screen reads the profile
 * fields from the intent extras, lets the user request an SMS code, and passes the phone, the code
 * and the push registration id to the BindingPhonePresent presenter. The presenter answers through
 * the public callbacks: Success1 stores the signed-in user and opens the home screen, Success2
 * shows a network error, Success returns to login, and loginSMS starts the 60-second resend
 * countdown. An EventBus subscription, registered in initData and removed in onDestroy, sends the
 * registration again when a message arrives. A gallery-save path writes a bitmap to external
 * storage and hands the file to the OSS upload service built in initOSS.
 */
package com.evvodex.spincircles.ui.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evvodex.industry.model.AppAccount;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.AppUser;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.model.login.User;
import com.evvodex.spincircles.present.BindingPhonePresent;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.upload.service.OssService;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

/**
 * The presenter type parameter makes getP() return a BindingPhonePresent, so the click handlers
 * can call its binding, SMS and registration methods directly.
 */
public class BindActivity extends XActivity<BindingPhonePresent>{
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.but_login)
    Button but_login;
    @BindView(R.id.tv_phone)
    EditText tv_phone;
    @BindView(R.id.tv_code)
    EditText tv_code;
    @BindView(R.id.tv_sm)
    TextView tv_sm;
    ProgressDialog dialog;
    /**
     * Overwritten by every EventBus message in showTheEventMessage, so the initial value lasts
     * only until the first event.
     */
    public String getStringWx ="1111";
    public static void start(Context context, String id){
        Intent intent = new Intent(context, BindActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    /**
     * Passed as the avatar argument of registByWeChat and as the first argument of asyncPutImage.
     */
    String ImgListpic1;
    /**
     * Seconds left on the resend countdown; runnable decrements it, and both runnable and
     * setSeconds reset it to 60.
     */
    private int count =60;
    /**
     * Created once in initData; saveToSystemGallery uses it to upload the file it has just
     * written.
     */
    private OssService mService;
    /**
     * Builds an OSS client whose credential provider fetches temporary tokens from an STS token
     * server, applies the timeout, concurrency and retry limits below, and wraps the client with
     * the bucket and callback settings in an OssService. initData supplies the Shanghai region
     * endpoint.
     */
    public OssService initOSS(String endpoint) {
        final String bucket = "szjxmall";
        final String callbackAddress = "szjxmall";
        String stsServer = "https://sts.example/api/sts_config/get_sts_token";
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(stsServer);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        OSSClient oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();
        return new OssService(oss, bucket, callbackAddress);
    }
    /**
     * Carries the profile extras and the screen title in "type", which initData and the login
     * button read back. FLAG_ACTIVITY_NEW_TASK lets this be started from any Context, not only
     * from an Activity.
     */
    public static void start(Context context, String opid, String himg, String name, String sex, String type, String unionID){
        Intent intent = new Intent(context, BindActivity.class);
        intent.putExtra("opid",opid);
        intent.putExtra("himg",himg);
        intent.putExtra("name",name);
        intent.putExtra("sex",sex);
        intent.putExtra("type",type);
        intent.putExtra("unionID",unionID);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Countdown tick, posted one second after setSeconds and then reposting itself every second.
     * Starting from 60, the first tick shows 59 and each later tick shows one less. The tick that
     * finds count at 0 restores the resend label, sets count back to 60 and does not repost, so
     * one cycle ends about 61 seconds after setSeconds.
     */
    Runnable runnable = new Runnable()
    {
        @Override
        public void run() {
            //handler自带方法实现定时器
            if (String.valueOf(count).equals("0")) {
                tv_sm.setText("重新获取");
                count=60;
                handler.removeCallbacks(runnable);
            } else {
                count--;
                tv_sm.setText(count + "秒后重新获取");
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Registers with EventBus first so that showTheEventMessage can receive events; onDestroy
     * unregisters. The progress dialog is created here but is shown only on the sign-up branch of
     * the login button.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        changStatusIconCollor(true);
        EventBus.getDefault().register(this);
        dialog=new ProgressDialog(this);
        dialog.setMessage("注册中,请稍后...");
        mService=initOSS("https://oss-cn-shanghai.aliyuncs.com");
        // The title is whatever the caller passed as "type", and the same value chooses the branch
        // of the login button below.
        bar.getTitleTextView().setText(getIntent().getStringExtra("type"));
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        but_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the type equals the phone-change title, the phone is rebound through
                // doBindingPhone with no empty-field checks and no progress dialog. Any other
                // type, including a missing one, takes the sign-up branch.
                if ("修改手机号".equals(getIntent().getStringExtra("type"))){
                    getP().doBindingPhone(context,tv_phone.getText().toString(),tv_code.getText().toString());
                }else {
                    if (TextUtils.isEmpty(tv_phone.getText().toString())) {
                        ToastUtils.showShort(Const.AccountNotNull);
                        return;
                    }

                    if (TextUtils.isEmpty(tv_code.getText().toString())) {
                        ToastUtils.showShort(Const.PWNotNull);
                        return;
                    }

                    // The dialog stays up until Success1, Success2 or showTheEventMessage
                    // dismisses it.
                    dialog.show();
                    // The device's push registration id is sent as one of the sign-up fields.
                    PushAgent mPushAgent = PushAgent.getInstance(context);
                    getP().registByWeChat(getIntent().getStringExtra("opid"), ImgListpic1, getIntent().getStringExtra("name"), getIntent().getStringExtra("sex"), tv_phone.getText().toString(), tv_code.getText().toString(), mPushAgent.getRegistrationId(), getIntent().getStringExtra("unionID"));
                }
            }
        });
        tv_sm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown does not start on the click; it starts only when the presenter
                // reports a sent code through loginSMS.
                getP().sendSMS(tv_phone.getText().toString());
            }
        });
    }
    /**
     * Created on the first setSeconds call, so it stays null until a code has been sent;
     * setSeconds and onDestroy both check for that.
     */
    private Handler handler;
    /**
     * Cancels any tick still pending on the previous handler before starting a new cycle. Without
     * this, a second SMS request would leave two ticks per second, both decrementing count. The
     * one-second initial delay makes 59 the first value the user sees.
     */
    private void setSeconds(){
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        count = 60;
        handler = new Handler();
        handler.postDelayed(runnable, 1000);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    public BindingPhonePresent newP() {
        return new BindingPhonePresent();
    }

    /**
     * Shows the server message, then opens the login screen and closes this one.
     */
    public void Success(BaseModel model){
        ActivityUtils.toast(context, model.getMessage());
        LoginActivity.start(context);
        finish();
    }

    /**
     * Shows the network error's message and dismisses the progress dialog so the form can be used
     * again.
     */
    public void Success2(NetError e){
        ActivityUtils.toast(context, e.getMessage());
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    /**
     * Stores the signed-in user in three places: the static AppConstant.currAppAccount, the
     * SharedPref keys from Const, and the static TApplication token and shop-owner flag. The
     * dialog is dismissed first so it is no longer showing when finish() runs at the end.
     */
    public void Success1(User user){
        if (dialog != null) {
            dialog.dismiss();
        }
        Log.e("userid", user.data.userID );
        AppUser appUser = new AppUser();
        appUser.setOauserid(user.data.userID);
        appUser.setToken(user.data.token);
        AppConstant.currAppAccount = new AppAccount();
        AppConstant.currAppAccount.setCurrAppUser(appUser);
        SharedPref.getInstance(context).putString(Const.USER_ID,user.data.userID);
        SharedPref.getInstance(context).putString(Const.USER_HEAD,user.data.headerImg);
        SharedPref.getInstance(context).putString(Const.USER_NIKNAME,user.data.nickname);
        SharedPref.getInstance(context).putString(Const.USER_NAME,user.data.userName);
        SharedPref.getInstance(context).putString(Const.USER_AGE,user.data.gender);
        SharedPref.getInstance(context).putString(Const.USER_SHOPID,user.data.shopID);
        SharedPref.getInstance(context).putString(Const.USER_pushHotStatus,user.data.pushHotStatus);
        SharedPref.getInstance(context).putString(Const.USER_pushPurchaseStatus,user.data.pushPurchaseStatus);
        SharedPref.getInstance(context).putString(Const.USER_SHOPStatus,user.data.shopStatus);
        SharedPref.getInstance(context).putString(Const.USER_SHOPNAME,user.data.shopName);
        SharedPref.getInstance(context).putString(Const.USER_isSale,user.data.isSale);
        SharedPref.getInstance(context).putString(Const.USER_TOKEN,user.data.token);
        TApplication.Token=user.data.token;
        TApplication.isShopOwner=user.data.isShopOwner;
        ActivityUtils.toast(context, "登录成功！");
        HomeActivity.start(context);
        finish();
    }


    /**
     * Called once the presenter has sent the code. Starting the countdown here rather than on the
     * click leaves the resend label unchanged when the request fails.
     */
    public void loginSMS(BaseModel loginModel) {
        ActivityUtils.toast(context,"验证码已发送注意查收！");
        setSeconds();
    }

    /**
     * Runs on the main thread, as ThreadMode.MAIN ensures, because it reads the text fields and
     * touches the dialog. Every event triggers a registration: the upload-success message sends
     * ImgListpic1 as the avatar, and any other message sends an empty avatar. A null message
     * throws at the equals call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent event) {
        getStringWx = event.getMessage();
        if (event.getMessage().equals("上传成功")) {
            PushAgent mPushAgent = PushAgent.getInstance(context);
            getP().registByWeChat(getIntent().getStringExtra("opid"), ImgListpic1, getIntent().getStringExtra("name"), getIntent().getStringExtra("sex"), tv_phone.getText().toString(), tv_code.getText().toString(), mPushAgent.getRegistrationId(), getIntent().getStringExtra("unionID"));
        } else {
            PushAgent mPushAgent = PushAgent.getInstance(context);
            getP().registByWeChat(getIntent().getStringExtra("opid"), "", getIntent().getStringExtra("name"), getIntent().getStringExtra("sex"), tv_phone.getText().toString(), tv_code.getText().toString(), mPushAgent.getRegistrationId(), getIntent().getStringExtra("unionID"));
        }
        // Dismissed as soon as the request is issued; Success1 or Success2 dismisses again when
        // the answer arrives, which has no effect on a dialog that is already hidden.
        if (dialog != null) {
            dialog.dismiss();
        }
    }



    /**
     * Removing the pending tick stops it from updating tv_sm after the activity is gone.
     * Unregistering balances the register call in initData; otherwise the bus would keep a
     * reference to this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears Glide's memory cache so the bitmap is not served from it, loads path as a Bitmap, and
     * passes it to saveToSystemGallery when it is ready. onLoadCleared has nothing to release
     * because the bitmap is not kept.
     */
    private void saveImg(final String path){
        Glide.get(this).clearMemory();
        Glide.with(this).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                saveToSystemGallery(resource);
            }
        });
    }
    /**
     * Writes the bitmap as a JPEG at quality 100 into a folder on external storage under a name
     * built from the current time in milliseconds, such as <millis>.jpg. It then registers the
     * copy with the media store and starts the upload of the written file.
     */
    public void saveToSystemGallery(Bitmap bmp) {

        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "/downdown/");
        if (!appDir.exists()) {
            // mkdir creates only this one directory level, and its result is not checked, so a
            // failure surfaces as FileNotFoundException when the stream is opened.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            // A failed write is logged and the gallery insert and the upload below are skipped.
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 其次把文件插入到系统图库
        try {
            // A media-store failure is only logged; the upload below still runs with the file that
            // was already written.
            MediaStore.Images.Media.insertImage(getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        mService.asyncPutImage(ImgListpic1,file.getAbsolutePath());
    }
}
