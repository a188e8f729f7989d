/*
 * Shows and edits the signed-in user's nickname, gender and avatar. Saved values are read from
 * SharedPref at start and written back only after the presenter reports a successful update. Name
 * and gender edits call the presenter's doUserInfor directly. An avatar pick is first uploaded
 * through OssService under a new object key; the result comes back later as a MessageEvent, and
 * the success message triggers the same doUserInfor call. The fields img, mName and txgender carry
 * the latest values between these callbacks so every request sends all three, and index records
 * which edit was last started so DateUser knows which saved value to refresh.
 */
package com.evvodex.spincircles.ui.my;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.model.my.HeaderData;
import com.evvodex.spincircles.present.UserInforPresent;
import com.evvodex.spincircles.ui.upload.service.OssService;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.widgets.dialog.InputDialog;
import com.evvodex.spincircles.widgets.dialog.MenuDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class MyInfoActivity extends XActivity<UserInforPresent> {
    /**
     * Opens this screen with an explicit intent and no extras; everything shown is read from
     * SharedPref in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyInfoActivity.class);
        context.startActivity(intent);

    }
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.age)
    TextView age;
    /**
     * Object key of the last avatar upload; null after a failed upload.
     */
    public String img;
    /**
     * Display label of the chosen gender; the age view shows it once the update succeeds.
     */
    public String gender;
    /**
     * Name last confirmed in the dialog. It stays null until a name is confirmed, and whatever it
     * holds is also sent with gender and avatar updates.
     */
    public String mName;
    /**
     * Gender code sent to the server and saved under Const.USER_AGE: "1" for the male label and
     * "0" for the female label. It is null until a gender is picked.
     */
    public String txgender;
    /**
     * Which edit was last started: 0 for name, 1 for gender, 3 for avatar. DateUser treats any
     * value other than 0 or 1 as an avatar update.
     */
    public int index;


    @Override
    public int getLayoutId() {
        return R.layout.activity_info;
    }

    private OssService mService;

    /**
     * Builds the upload client that initData keeps in mService. The credentials provider fetches
     * temporary tokens from the STS endpoint, and the returned OssService is what onActivityResult
     * uses to put the picked image.
     */
    public OssService initOSS(String endpoint) {
        //获取临时访问凭证
        OSSAuthCredentialsProvider credentialProvider =
                new OSSAuthCredentialsProvider("https://sts.example/api/sts_config/get_sts_token");

        /**
         * 初始化OSS
         */
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时，15秒
        conf.setConnectionTimeout(15 * 1000);
        // socket超时，15秒
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数
        conf.setMaxErrorRetry(2);

        OSSClient oss1 = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();
        return new OssService(oss1, "example-bucket", "example-bucket");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        // Registered here and unregistered in onDestroy, so upload results posted on the bus reach
        // showTheEventMessage only while this screen exists.
        EventBus.getDefault().register(this);
        mService = initOSS("https://oss-cn-shanghai.aliyuncs.com");


        name.setText(SharedPref.getInstance(context).getString(Const.USER_NIKNAME,""));
        // A stored code of "1" shows the male label; any other value, including an empty or
        // missing one, shows the female label.
        if(SharedPref.getInstance(context).getString(Const.USER_AGE,"").equals("1")){
            age.setText("男");
        } else {
            age.setText("女");
        }
        // Draws the saved avatar URL with rounded corners of 150. The same default drawable is
        // passed for both image options.
        ILFactory.getLoader().loadCorner(SharedPref.getInstance(context).getString(Const.USER_HEAD,""), pic, 150, new ILoader.Options(R.drawable.img_wzdtoux,
                R.drawable.img_wzdtoux));
    }


    /**
     * Request code for the image picker; onActivityResult compares against it to recognise the
     * picker's result.
     */
    private static final int REQUEST_CODE = 0x00000011;

    /**
     * Handles taps on the avatar, name and gender views, which MyInfoActivity_ViewBinding wires to
     * this method.
     */
    @OnClick({R.id.pic, R.id.name, R.id.age})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.pic:
                // Set before the picker opens, so that DateUser stores the returned avatar URL
                // once the upload and the update both finish.
                index=3;
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setCrop(true)  // 设置是否使用图片剪切功能。
                        .setCropRatio(1.0f)// 图片剪切的宽高比 1:1
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .start(this, REQUEST_CODE); // 打开相册
                break;
            case R.id.name:
                new InputDialog.Builder((FragmentActivity) MyInfoActivity.this.context)
                        .setTitle("修改名称")
                        .setContent(name.getText().toString())
                        .setHint("")
                        // 确定按钮文本
                        .setConfirm("确定")
                        // 取消按钮文本
                        .setCancel("取消")
                        .setListener(new InputDialog.OnListener() {

                            @Override
                            public void onConfirm(Dialog dialog, String content) {

                                mName = content;
                                index=0;
                                // Only names of two or more characters are sent. For a shorter or
                                // empty name a prompt is shown and nothing is sent, although mName
                                // and index have already been set.
                                if (content.length() > 1) {
                                    // The current img and txgender go out with the new name, so an
                                    // avatar key or gender chosen earlier in this session is sent
                                    // again.
                                    getP().doUserInfor(SharedPref.getInstance(context).getString(Const.USER_ID,""), img, content, txgender);

                                } else {
                                    ActivityUtils.toast(context, "请输入姓名");
                                }
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.age:
                // The handler below compares the label text rather than the position, so the order
                // of this list does not affect the code that is sent.
                List<String> list = new ArrayList<>();
                list.add("男");
                list.add("女");
                new MenuDialog.Builder(this)
                        // 设置取消按钮
                        .setCancel("取消")
                        // 设置数据
                        .setList(list)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(Dialog dialog, int position, String string) {
                                gender = string;
                                index=1;
                                // The male label maps to "1" and anything else to "0", matching
                                // how initData reads Const.USER_AGE.
                                if (string.equals("男")) {
                                    txgender = "1";
                                } else {
                                    txgender = "0";
                                }
                                getP().doUserInfor(SharedPref.getInstance(context).getString(Const.USER_ID,""), img, mName, txgender);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                            }
                        })
                        // 底部显示
                        .setGravity(Gravity.BOTTOM)
                        // 设置动画
                        .setAnimStyle(R.style.DialogBottomAnim)
                        .show();
                break;
        }
    }

    /**
     * Runs on the main thread because it updates views and calls the presenter. A message equal to
     * the upload-success text finishes the avatar change by sending img. Any other message is
     * shown as a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent mMessageEvent) {
        if (mMessageEvent.getMessage().equals("上传成功")) {
            getP().doUserInfor(SharedPref.getInstance(context).getString(Const.USER_ID,""), img, mName, txgender);

        } else {
            ActivityUtils.toast(context, mMessageEvent.getMessage());
            // Cleared so a later name or gender update does not send the key of an upload that
            // failed. A null key is left out of the request, so the saved avatar stays.
            img = null;
        }

    }


    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");

            Calendar calendar = Calendar.getInstance();
            String date = formatter.format(calendar.getTime());
            // The key is "pic/" plus 14 digits, year down to second, and a random UUID, so two
            // picks in the same second get different keys.
            img = "pic/" + date + "_" + UUID.randomUUID().toString() + ".jpg";
            // The upload runs asynchronously and reports back through showTheEventMessage. The
            // local file is shown in the avatar view right away, before that report arrives.
            mService.asyncPutImage(img, images.get(0));
            ILFactory.getLoader().loadCorner(images.get(0), pic, 150, new ILoader.Options(R.drawable.image_default,
                    R.drawable.image_default));
        }

    }

    @Override
    public UserInforPresent newP() {
        return new UserInforPresent();
    }

    /**
     * Called by the presenter after a successful update. Depending on index, it saves one value: 0
     * shows and saves mName, 1 shows the gender label and saves txgender, and anything else saves
     * the header image URL from data.
     */
    public void DateUser(HeaderData data) {
        ActivityUtils.toast(context, "操作成功！");
        if(index==0){
            name.setText(mName);
            SharedPref.getInstance(context).putString(Const.USER_NIKNAME,mName);
        }else if(index==1){
            age.setText(gender);
            SharedPref.getInstance(context).putString(Const.USER_AGE,txgender);
        }else{
            SharedPref.getInstance(context).putString(Const.USER_HEAD,data.data.headerImg);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
