/*
 * Lets the user upload a new shop picture and send the isOpenSale value through the presenter.
 * initData registers for EventBus events, builds an upload service and asks the presenter for the
 * shop info, which SuccessInfor turns into the starting toggle state and picture. A picked image
 * comes back to onActivityResult, which uploads it under a new key. When showTheEventMessage gets
 * the upload-success text, it calls setLogo to send userID, shopID, logo and isOpenSale, and
 * Success flips isOpenSale and the toggle image after each edit.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.model.shop.CompanyShopInfor;
import com.evvodex.spincircles.present.EditShopSettingPresent;
import com.evvodex.spincircles.ui.upload.service.OssService;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class ShopSettingActivity extends XActivity<EditShopSettingPresent> {
    /**
     * Request code for the image picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_CODE = 0x000011;
    public String mPicturePath = "";
    /**
     * Object key of the last picked image, sent by setLogo; empty until an image is picked, and
     * reset to empty when an upload fails.
     */
    public String logo="";
    /**
     * Holds "0" or "1"; setLogo sends it, and both SuccessInfor and Success pair "1" with img_shi
     * and "0" with img_fou.
     */
    public String isOpenSale="0";
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.img_sele)
    ImageView img_sele;
    @BindView(R.id.text_setting)
    TextView text_setting;
    private OssService mService;

    public OssService initOSS(String endPoint) {


        // The credentials provider fetches temporary tokens from the given endpoint; the client
        // below is built with the application context, not the activity.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider("https://api.example/api/sts_config/get_sts_token");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次

        OSSClient sService = new OSSClient(getApplicationContext(), endPoint, credentialProvider, conf);

        // Turns on the OSS SDK's own log output.
        OSSLog.enableLog();
        OssService ossService = new OssService(sService, "example-bucket", "example-bucket");
        return ossService;
    }



    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an activity, such as the
     * application context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ShopSettingActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered first and unregistered in onDestroy; showTheEventMessage receives events only
        // in between.
        EventBus.getDefault().register(this);
         // mService must be set before any image is picked, because onActivityResult uploads
         // through it.
         mService = initOSS("https://oss-cn-shanghai.aliyuncs.com");
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Gson g=new Gson();
        HashMap map1 = new HashMap();
        // Missing preferences fall back to empty strings, which are sent as they are.
        map1.put("userID", SharedPref.getInstance(context).getString(Const.USER_ID,""));
        map1.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID,""));
        getP().doCompanyShopInfor(g.toJson(map1));
        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pick result returns through onActivityResult tagged with REQUEST_CODE.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setCrop(true)  // 设置是否使用图片剪切功能。
                        .setCropRatio(1f)  // 图片剪切的比例 1:1
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .start(ShopSettingActivity.this, REQUEST_CODE); // 打开相册
            }
        });
        text_setting.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                SettingRangeActivity.start(context);
            }
        });
        // A tap sends the current isOpenSale together with whatever logo is held, which is empty
        // unless an image has been picked.
        img_sele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLogo();
            }
        });
    }
    public void setLogo(){
        Gson g=new Gson();
        HashMap map = new HashMap();
        map.put("userID", SharedPref.getInstance(context).getString(Const.USER_ID,""));
        map.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID,""));
        map.put("logo", logo);
        map.put("isOpenSale", isOpenSale);
        getP().doEditShopSetting(g.toJson(map));
    }

    @Override
    public EditShopSettingPresent newP() {
        return new EditShopSettingPresent();
    }

    /**
     * Each call flips isOpenSale and its image whatever the message says; for example "0" becomes
     * "1" and img_shi is shown.
     */
    public void Success(BaseModel resultModel) {
        ActivityUtils.toast(context,resultModel.getMessage());
        if (isOpenSale.equals("0")){
            isOpenSale="1";
            img_sele.setBackgroundResource(R.drawable.img_shi);
        }else {
            isOpenSale="0";
            img_sele.setBackgroundResource(R.drawable.img_fou);
        }

    }
    public void SuccessInfor(CompanyShopInfor resultModel) {
        // mainIsSaler "1" sets isOpenSale to "0", and any other value sets "1", so the value held
        // is the opposite of the server's flag.
        if (resultModel.data.mainIsSaler.equals("1")){
            isOpenSale="0";
            img_sele.setBackgroundResource(R.drawable.img_fou);
        }else {
            isOpenSale="1";
            img_sele.setBackgroundResource(R.drawable.img_shi);
        }
        // Loads picLog with a corner radius of 10, showing image_default while loading and on
        // error.
        ILFactory.getLoader().loadCorner(resultModel.data.picLog, pic,10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
    }
    /**
     * 处理返回的图片路径结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //这里是数据返回
        if (requestCode == REQUEST_CODE && data != null) {
            //返回选中照片的路径
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            //开始上传图片
            logo = "pic/" + new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime()) + "_" + UUID.randomUUID().toString() + ".jpg";
            // The key is "pic/" plus a 14-digit local timestamp and a random UUID, so two picks
            // in the same second get different keys. Only the first path is used, matching
            // setSingle(true).
            mService.asyncPutImage(logo, images.get(0));
            // Shows the local file at once, before any upload result arrives.
            ILFactory.getLoader().loadCorner(images.get(0), pic,10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
        }


    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent event) {

        // 接收到事件之后 做对应的事情
        if (event.getMessage().equals("上传成功")){
            // Send the current sale state; Success flips it back to the next value.
            isOpenSale = isOpenSale.equals("0") ? "1" : "0";
            // Worked example: isOpenSale "1" before the upload flips to "0" here, setLogo sends
            // "0" with the new key, and Success turns it back to "1" with img_shi.
            setLogo();

        }else{//上传失败
            ActivityUtils.toast(context,event.getMessage());
            // Clearing logo makes later toggles send an empty logo rather than the key of the
            // failed upload.
            logo="";

        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events reaching the activity once it is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
