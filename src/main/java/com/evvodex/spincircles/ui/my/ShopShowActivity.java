/*
 * Shows and edits a shop's profile. The shop info is requested through the presenter with the shop
 * ID kept in shared preferences, and ShopShowDate() fills the rows, hiding optional rows whose
 * value is an empty string. Tapping a row opens an editor screen seeded with the loaded values.
 * The logo row instead opens an image picker; onActivityResult uploads the pick to OSS under a
 * generated key kept in picImg. A MessageEvent with the success text then has the presenter set
 * the logo to picImg, and CompanyLogo() reloads the info. The EventBus registration made in
 * initData is released in onDestroy.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.google.gson.Gson;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.model.shop.ShopShowDate;
import com.evvodex.spincircles.present.ShopShowInfoPresent;
import com.evvodex.spincircles.ui.my.showShopSetting.CapacityShopActivity;
import com.evvodex.spincircles.ui.my.showShopSetting.IntroduceActivity;
import com.evvodex.spincircles.ui.my.showShopSetting.LabelShopActivity;
import com.evvodex.spincircles.ui.my.showShopSetting.SalesmanShopActivity;
import com.evvodex.spincircles.ui.upload.service.OssService;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class ShopShowActivity extends XActivity<ShopShowInfoPresent> {
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.rela_1)
    RelativeLayout rela_1;
    @BindView(R.id.rela_2)
    RelativeLayout rela_2;
    @BindView(R.id.rela_3)
    RelativeLayout rela_3;
    @BindView(R.id.rela_4)
    RelativeLayout rela_4;
    @BindView(R.id.v_1)
    View v_1;
    @BindView(R.id.v_2)
    View v_2;
    @BindView(R.id.v_3)
    View v_3;
    /**
     * Shared by the picker launch in onClick and the check in onActivityResult, so both must use
     * this same value.
     */
    private static final int REQUEST_CODE = 17;
    /**
     * Null until the first load answers; onClick relies on this to ignore taps that need data.
     */
    ShopShowDate mShopShowDate;
    private OssService mService;
    /**
     * Object key of the most recent upload, set before the upload starts so the success event can
     * pass it to doCompanyLogo; cleared when any other message arrives.
     */
    String picImg;
    /**
     * Builds an OSS client that gets temporary STS credentials from the provider URL, with 15 s
     * connect and socket timeouts, at most 5 concurrent requests and 2 retries after a failure,
     * and wraps it in an OssService for the given bucket.
     */
    public OssService initOSS(String endpoint) {

        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider("https://sts.example/api/sts_config/get_sts_token");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // endpoint是一个OSS区域地址
        OSSClient oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        // Turns on the OSS SDK's own logging.
        OSSLog.enableLog();

        return new OssService(oss, "example-bucket", "example-bucket");

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ShopShowActivity.class);
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be registered before any upload finishes, or its result event is never delivered
        // here.
        EventBus.getDefault().register(this);
        mService = initOSS("https://oss-cn-shanghai.aliyuncs.com");

        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<String, String>();
        // The request body is JSON of the form {"shopID":"..."}; with no stored ID the value is an
        // empty string.
        map.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
        getP().doCompanyShopShowInfot(gson.toJson(map));
    }

    @Override
    protected void onResume() {
        // Asks for the info again each time the screen returns to the foreground, so changes made
        // in an editor screen show once it closes.
        super.onResume();
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<String, String>();
        map.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
        getP().doCompanyShopShowInfot(gson.toJson(map));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopshows;
    }

    @Override
    public ShopShowInfoPresent newP() {
        return new ShopShowInfoPresent();
    }

    /**
     * Presenter callback with loaded info. The model is stored first so onClick can use it. area,
     * staffNumber, assemblyLine and equipmentQty must be non-null, because equals is called on
     * them directly; an empty value hides the row and, for the first three, its separator view.
     */
    public void ShopShowDate(ShopShowDate ShopShowDate){
        mShopShowDate =ShopShowDate;
        tv1.setText(ShopShowDate.data.tLable);
        tv2.setText(ShopShowDate.data.tSubLabel);
        if(!ShopShowDate.data.area.equals("")){
            rela_1.setVisibility(View.VISIBLE);
            v_1.setVisibility(View.VISIBLE);
            tv3.setText(""+ShopShowDate.data.area);
        }else{
            rela_1.setVisibility(View.GONE);
            v_1.setVisibility(View.GONE);
        }

        if(!ShopShowDate.data.staffNumber.equals("")){
            rela_2.setVisibility(View.VISIBLE);
            v_2.setVisibility(View.VISIBLE);
            tv4.setText(""+ShopShowDate.data.staffNumber);
        }else{
            rela_2.setVisibility(View.GONE);
            v_2.setVisibility(View.GONE);
        }

        // isOrder "0" shows 是 (yes); null or any other value shows 否 (no).
        if(ShopShowDate.data.isOrder!=null && ShopShowDate.data.isOrder.equals("0")){
            tv5.setText("是");
        }else{
            tv5.setText("否");
        }

        if(!ShopShowDate.data.assemblyLine.equals("")){
            rela_3.setVisibility(View.VISIBLE);
            v_3.setVisibility(View.VISIBLE);
            tv6.setText(""+ShopShowDate.data.assemblyLine);
        }else{
            rela_3.setVisibility(View.GONE);
            v_3.setVisibility(View.GONE);
        }
        // Unlike the three rows above, this row has no separator view to toggle.
        if(!ShopShowDate.data.equipmentQty.equals("")){
            rela_4.setVisibility(View.VISIBLE);
            tv7.setText(""+ShopShowDate.data.equipmentQty);
        }else{
            rela_4.setVisibility(View.GONE);
        }

        // Only "1" selects the designated-salesman text; null or any other value shows the
        // random-assignment text.
        if(ShopShowDate.data.businessConsulting!=null && ShopShowDate.data.businessConsulting.equals("1")){
            tv_8.setText("指定业务人员");
        }else{
            tv_8.setText("随机分配业务员");
        }
        tv8.setText(ShopShowDate.data.saleName);
        tv9.setText(ShopShowDate.data.tContent);
        // Rounds the logo's corners with radius 10 and uses the same drawable for both the loading
        // and the error image.
        ILFactory.getLoader().loadCorner(ShopShowDate.data.picLog,img,
                10,
                new ILoader.Options(R.drawable.my_qy_wzd, R.drawable.my_qy_wzd));
    }


    /**
     * Every row but the logo row (text_setting_v2) reads mShopShowDate, which is set only in
     * ShopShowDate(), so those rows do nothing until a load has finished.
     */
    @OnClick({R.id.text_setting_v1,R.id.text_setting_v2,R.id.text_setting_v3,R.id.text_setting_v4,R.id.text_setting_v5})
    public void onClick(View view) {
        if (mShopShowDate == null && view.getId() != R.id.text_setting_v2) {
            return;
        }
        switch (view.getId()) {
            case R.id.text_setting_v1:
                LabelShopActivity.start(context,mShopShowDate.data.tLable,mShopShowDate.data.tSubLabelArray);
                break;
            case R.id.text_setting_v2:
                // Single, square-cropped pick; the path comes back in onActivityResult under
                // REQUEST_CODE.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setCrop(true)  // 设置是否使用图片剪切功能。
                        .setCropRatio(1.0f)//设置剪切比例为1：1
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .start(this, REQUEST_CODE);
                break;
            case R.id.text_setting_v3:
                // Each value is joined to an empty string, so the editor receives text even where
                // the field is not a string.
                CapacityShopActivity.start(context,""+mShopShowDate.data.area,""+
                        mShopShowDate.data.staffNumber,
                        mShopShowDate.data.isOrder,""
                        +mShopShowDate.data.assemblyLine,
                        ""+mShopShowDate.data.equipmentQty);
                break;
            case R.id.text_setting_v4:
                SalesmanShopActivity.start(context,mShopShowDate.data.businessConsulting,mShopShowDate.data.saleName,
                        mShopShowDate.data.saleIDArray);
                break;
            case R.id.text_setting_v5:
                IntroduceActivity.start(context,mShopShowDate.data.tContent);
                break;
        }
    }
    /**
     * Runs on the main thread, so the toast and the presenter call may touch the UI. Only the
     * exact success text triggers the logo update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  showTheEventMessage(MessageEvent messageEvent) {
        if(messageEvent.getMessage().equals("上传成功")){
            getP().doCompanyLogo(SharedPref.getInstance(context).getString(Const.USER_SHOPID, "")
                    ,picImg);
        }else{
            ActivityUtils.toast(context,messageEvent.getMessage());
            picImg="";
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only this screen's picker request, and only when an intent came back; resultCode
        // is not checked.
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            // The object key comes from local time to the second plus a random UUID. A pick at
            // 14:05:09 gives a key with 140509_<uuid>.jpg, so two uploads within the same second
            // still get different keys.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            Calendar calendar = Calendar.getInstance();
            String date = simpleDateFormat.format(calendar.getTime());
            String img = "pic/" + date + "_" + UUID.randomUUID().toString() + ".jpg";
            picImg=img;
            // Single-select mode, so the first path is the only one.
            mService.asyncPutImage(img, images.get(0));
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it the bus would keep a reference to
        // this finished activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Presenter callback after the logo is saved: it confirms to the user, then reloads the info
     * so the new logo is displayed.
     */
    public void CompanyLogo(BaseModel baseModel){
        ActivityUtils.toast(context,"设置成功");
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<String, String>();
        map.put("shopID",SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
        getP().doCompanyShopShowInfot(gson.toJson(map));
    }
}
