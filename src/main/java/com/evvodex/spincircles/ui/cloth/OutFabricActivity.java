/*
 * Collects a fabric product's attributes on one form, optionally prefilled from an existing
 * product, and passes them on to OutFabricTwoActivity. initData registers for bus events, builds
 * the upload service and, when the id extra is non-empty, asks the presenter for that product.
 * ProductDetail fills both the widgets and the public static fields. Dictionary-backed fields work
 * in three steps: a click stores a list number in indexNum and requests the list, DataDictionary
 * receives it, and showAlertDialog draws it as tags in the right-hand drawer. but_next copies
 * every field into the statics, checks five required values and starts the next screen with the
 * same id.
 */
package com.evvodex.spincircles.ui.cloth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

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
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.index.ProductDetail;
import com.evvodex.spincircles.present.OutFabrcPresent;
import com.evvodex.spincircles.ui.upload.service.OssService;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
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

public class OutFabricActivity extends XActivity<OutFabrcPresent> {
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;

    @BindView(R.id.e1)
    EditText   e1;
    @BindView(R.id.e2)
    EditText   e2;
    @BindView(R.id.e3)
    EditText   e3;
    @BindView(R.id.e4)
    EditText   e4;
    @BindView(R.id.e5)
    EditText   e5;
    @BindView(R.id.e6)
    EditText   e6;
    @BindView(R.id.e7)
    EditText   e7;
    @BindView(R.id.e8)
    EditText   e8;
    @BindView(R.id.e9)
    EditText   e9;
    @BindView(R.id.e10)
    EditText   e10;
    @BindView(R.id.e11)
    EditText   e11;
    @BindView(R.id.tv1)
    TextView   tv1;
    @BindView(R.id.tv2)
    TextView   tv2;
    @BindView(R.id.tv3)
    TextView   tv3;
    @BindView(R.id.tv4)
    TextView   tv4;
    @BindView(R.id.tv5)
    TextView   tv5;

    //门幅单位
    @BindView(R.id.tv_3)
    TextView   tv_3;
    //克重单位
    @BindView(R.id.tv_4)
    TextView   tv_4;

    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.drawer_layout_home)
    DrawerLayout drawerLayout;
    @BindView(R.id.right_draw)
    LinearLayout right_draw;
    @BindView(R.id.auto_layout)
    AutoFlowLayout mFlowLayout;//标签布局
    @BindView(R.id.lin_1)
    LinearLayout lin_1;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    private OssService mService;
    private static final int REQUEST_CODE = 17;


    /**
     * Builds an upload client that fetches temporary credentials from a token service. It uses 15
     * s connection and socket timeouts, at most 5 concurrent requests and 2 retries. initData
     * calls it once per activity instance.
     */
    public OssService initOSS(String endpoint) {
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider("https://sts.example/api/sts_config/get_sts_token");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15000); // 连接超时
        conf.setSocketTimeout(15000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSClient client = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();
        return new OssService(client, "example-bucket", "example-bucket");
    }
    /**
     * These statics are written by ProductDetail and by but_next. Because they are static, they
     * outlive this activity, and each new instance overwrites them.
     */
    public static String themeLogo;//主图
    public static String  title;
    public static String classType;//分类
    public static String MPingMing;//品名
    public static String chengFeng;//成分
    public static String menFu;//门幅
    public static String menFuType;//门幅单位
    public static String keZhong;//克重
    public static String  keZhongUnit;//克重单位
    public static String MMiDu;//密度
    public static String MShaZhi;//纱支
    public static String MZuZhi;//组织
    public static String MGongYi;//主要工艺
    public static String MChuLi;//处理
    public static String MBianZhiFangShi;//编织方式
    public static String MTuAn;//图案
    public static String MSGongYi;//色工艺
    public static String MOtherGuiGe;//其他规格
    public static String MHuoHao;//货号
    /**
     * Last loaded product detail; it stays set after this activity finishes.
     */
    public static ProductDetail mProductDetail;

    /**
     * Pass an empty string for a new product; initData reads the extra and calls length() on it.
     */
    public static void start(Context context,String id) {
        Intent intent = new Intent(context, OutFabricActivity.class);
        intent.putExtra("id",id);

        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Locked closed, so the drawer opens only through the openDrawer call in showAlertDialog,
        // never by a swipe.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        TApplication.addActivity(OutFabricActivity.this);
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Paired with the unregister in onDestroy, so showTheEventMessage receives MessageEvent
        // posts only while this activity exists.
        EventBus.getDefault().register(this);
        mService = initOSS("https://oss-cn-shanghai.aliyuncs.com");
        // Must be set before getBg runs, because the tag adapter inflates each item with it.
        mLayoutInflater = LayoutInflater.from(this);

        // A non-empty id requests that product's details, using the stored user id, or "" if none
        // is stored.
        if(getIntent().getStringExtra("id").length() > 0){
            getP().doProductDetail(SharedPref.getInstance(context).getString(Const.USER_ID,""),
                    getIntent().getStringExtra("id"));
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_outfabric;
    }

    @Override
    public OutFabrcPresent newP() {
        return new OutFabrcPresent();
    }



    /**
     * Dispatches every form click by view id. indexNum records which label the next dictionary
     * list fills: 0 tv1, 1 tv2, 2 tv3, 3 tv4, 4 tv5. The two unit pickers, tv_3 and tv_4, use
     * fixed local menus instead.
     */
    @OnClick({R.id.pic,R.id.tv_1,R.id.tv_2,R.id.tv_3,R.id.tv_4,R.id.tv_5,R.id.tv_6,R.id.tv_7,R.id.but_next})
    public void onClick1(View view) {
        switch (view.getId()){
            case R.id.pic:
                // Picks a single picture, with the camera allowed and a square crop. The result
                // returns to onActivityResult under REQUEST_CODE.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setCrop(true)
                        .setCropRatio(1.0f)
                        // 开启裁剪功能，裁剪比例为 1:1
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .start(this, REQUEST_CODE); // 打开相册
                break;
            case R.id.tv_1:
                getP().doDataDictionary("classification");
                indexNum = 0;
                break;
            case R.id.tv_2:
                getP().doDataDictionary("productName");
                indexNum = 1;
                break;
            case R.id.tv_3:
                // The pick is written straight into tv_3 and read back by but_next as the width
                // unit; cancelling leaves the label unchanged.
                List<String> list = new ArrayList<>();
                list.add("上机门幅");
                list.add("下机门幅");
                new MenuDialog.Builder(this)
                        .setCancel("取消")
                        .setList(list)
                        .setListener(new MenuDialog.OnListener() {
                            @Override
                            public void onSelected(Dialog dialog, int position, String string) {
                                tv_3.setText(string);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        // 设置菜单显示的位置
                        .setAnimStyle(R.style.DialogBottomAnim)
                        // 设置菜单动画
                        .show();
                break;
            case R.id.tv_4:
                // Same pattern as the width unit: the choice goes into tv_4, which but_next stores
                // as the weight unit.
                List<String> list1 = new ArrayList<>();
                list1.add("米克重");
                list1.add("平方克重");
                new MenuDialog.Builder(this)
                        .setCancel("取消")
                        .setList(list1)
                        .setListener(new MenuDialog.OnListener() {
                            @Override
                            public void onSelected(Dialog dialog, int position, String string) {
                                tv_4.setText(string);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        // 设置菜单显示的位置
                        .setAnimStyle(R.style.DialogBottomAnim)
                        // 设置菜单动画
                        .show();
                break;
            case R.id.tv_5:
                getP().doDataDictionary("zhugongyi");
                indexNum = 2;
                break;
            case R.id.tv_6:
                getP().doDataDictionary("chuli");
                indexNum = 3;
                break;
            case R.id.tv_7:
                getP().doDataDictionary("bianZhi");
                indexNum = 4;
                break;
            case R.id.but_next:

                // Every field is copied into the statics before validation, so even a rejected tap
                // overwrites them.
                themeLogo = picUrl;
                title =e1.getText().toString();//产品名称
                classType =tv1.getText().toString();//分类
                MPingMing = tv2.getText().toString();//品名
                chengFeng = e2.getText().toString();//成分
                menFu = e3.getText().toString();//门幅
                menFuType = tv_3.getText().toString();//门幅单位
                keZhong =e4.getText().toString() ;//克重
                keZhongUnit = tv_4.getText().toString();//克重单位
                MMiDu = e5.getText().toString();//密度
                MShaZhi = e6.getText().toString();//纱支
                MZuZhi = e7.getText().toString();//组织
                MGongYi =tv3.getText().toString() ;//主要工艺
                // Drops one trailing comma left by the multi-select. For example, "A,B," becomes
                // "A,B", and an empty label gives "".
                if(tv4.getText().toString()!= null && tv4.getText().toString().length()>0){
                    if(tv4.getText().toString().substring(tv4.getText().toString().length() - 1).equals(",")){
                        MChuLi = tv4.getText().toString().substring(0,tv4.getText().toString().length() - 1);
                    }else {
                        MChuLi =tv4.getText().toString() ;//处理
                    }
                }else {
                    MChuLi = "";
                }
                MBianZhiFangShi = tv5.getText().toString();//编织方式
                MTuAn = e11.getText().toString();//图案
                MSGongYi = e8.getText().toString();//色工艺
                MOtherGuiGe = e9.getText().toString();//其他规格
                MHuoHao = e10.getText().toString();//货号
                // The checks stop at the first failure, so each tap shows at most one message, in
                // this order: picture, composition, product name, classification, product kind.
                if(themeLogo == null || themeLogo.length() == 0){
                    ActivityUtils.toast(context,"主图必须上传");
                    return;
                }
                if(e2.getText().toString().length() == 0){
                    ActivityUtils.toast(context,"成分及含量必填");
                    return;
                }
                if(e1.getText().toString().length() == 0){
                    ActivityUtils.toast(context,"产品名称必填");
                    return;
                }
                if(tv1.getText().toString().length() == 0){
                    ActivityUtils.toast(context,"请先选择分类");
                    return;
                }
                if(tv2.getText().toString().length() == 0){
                    ActivityUtils.toast(context,"请先选择品名");
                    return;
                }
                // Forwards the same id extra that this screen was started with.
                OutFabricTwoActivity.start(context,getIntent().getStringExtra("id"));

                break;
        }

    }
    /**
     * Set by onClick1 and read when the list is shown, tapped and drawn, so it decides which label
     * a tag tap writes.
     */
    int indexNum;
    /**
     * Keeps only each entry's PName, in reply order, and opens the drawer with them. An empty data
     * list opens an empty drawer.
     */
    public void DataDictionary(DataDictionary resp) {
            List<String> list = new ArrayList<>();
            for(int i = 0;i< resp.data.size();i++){
                list.add(resp.data.get(i).PName);
            }
            showAlertDialog(list);

    }
    /**
     * Pending treatment picks, each followed by a comma, such as "A,B,". It reaches tv4 only
     * through the submit button.
     */
    String mMChuLi = "";
    private LayoutInflater mLayoutInflater;
    /**
     * Replaces the reset, submit and tag listeners on every call, then opens the drawer. For list
     * 3, current picks are highlighted and lin_1 is shown; every other list hides lin_1 and
     * highlights against its label.
     */
    private void showAlertDialog(List<String> mList) {
            if(indexNum == 3){
                getBg(mFlowLayout, mList,mMChuLi);
                lin_1.setVisibility(View.VISIBLE);
            }else {
                getBg(mFlowLayout, mList,"");
                lin_1.setVisibility(View.GONE);
            }
            tv_reset.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v){
                    // Reset clears only the pending picks and redraws the tags; tv4 keeps its text
                    // until submit.
                    mMChuLi = "";
                    getBg(mFlowLayout, mList,mMChuLi);
                }
            });
            tv_submit.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v){
                    // Writes the string with its trailing comma; but_next strips that comma when
                    // saving.
                    tv4.setText(mMChuLi);
                    drawerLayout.closeDrawer(right_draw);
                }
            });

            mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int index, View view) {
                    // Lists 0, 1, 2 and 4 are single choice: a tap sets the label and closes the
                    // drawer, so the highlight is redrawn only on the next open.
                    if(indexNum == 0){
                        tv1.setText(mList.get(index));
                        drawerLayout.closeDrawer(right_draw);
                    }else if(indexNum == 1){
                        tv2.setText(mList.get(index));
                        drawerLayout.closeDrawer(right_draw);
                    }else if(indexNum == 2){
                        tv3.setText(mList.get(index));
                        drawerLayout.closeDrawer(right_draw);
                    }else if(indexNum ==3){
                        // Each tap appends an entry not yet chosen, and a repeated tap is ignored.
                        // The tags are redrawn so the new pick is highlighted.
                        if(!("," + mMChuLi).contains("," + mList.get(index) + ",")){
                            mMChuLi = mMChuLi + mList.get(index)+",";
                        }
                        getBg(mFlowLayout, mList,mMChuLi);
                    }else if(indexNum ==4){
                        tv5.setText(mList.get(index));
                        drawerLayout.closeDrawer(right_draw);
                    }

                }
            });
        drawerLayout.openDrawer(right_draw);
    }
    /**
     * Rebuilds every tag view from scratch, so highlighting always reflects the current label or,
     * for list 3, the name string. Each tag starts grey and switches to the highlighted background
     * and blue text when it matches.
     */
    public void getBg(AutoFlowLayout mFlowLayout,List<String> mList,String name) {
        mFlowLayout.removeAllViews();
        mFlowLayout.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                // Inflated with no parent, so the item's own root layout attributes are not
                // applied.
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView te = (TextView) view.findViewById(R.id.te);
                te.setText(mList.get(position));
                te.setBackgroundResource(R.drawable.cp_bg_m_d);
                te.setTextColor(Color.parseColor("#999999"));
                if(indexNum == 0){
                    if(mList.get(position).equals(tv1.getText().toString())){
                        te.setBackgroundResource(R.drawable.cp_bg_m_l);
                        te.setTextColor(Color.parseColor("#3588FA"));

                    }
                }else if(indexNum == 1){
                    if(mList.get(position).equals(tv2.getText().toString())){
                        te.setBackgroundResource(R.drawable.cp_bg_m_l);
                        te.setTextColor(Color.parseColor("#3588FA"));
                    }
                }else if(indexNum == 2){
                    if(mList.get(position).equals(tv3.getText().toString())){
                        te.setBackgroundResource(R.drawable.cp_bg_m_l);
                        te.setTextColor(Color.parseColor("#3588FA"));
                    }
                }
                else if(indexNum ==3){
                    // Matches whole comma-separated entries. With "AB," chosen, an entry "A" is not
                    // highlighted.
                    if(("," + name).contains("," + mList.get(position) + ",")){
                        te.setBackgroundResource(R.drawable.cp_bg_m_l);
                        te.setTextColor(Color.parseColor("#3588FA"));
                    }
                }
                else if(indexNum ==4){
                    if(mList.get(position).equals(tv5.getText().toString())){
                        te.setBackgroundResource(R.drawable.cp_bg_m_l);
                        te.setTextColor(Color.parseColor("#3588FA"));
                    }
                }
                return view;
            }
        });
    }



    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent event) {
        //上传失败时提示并清空图片地址
        if (!event.getMessage().equals("上传成功")) {
            // Any message other than the success text counts as a failure, and picUrl is blanked.
            // After that, but_next refuses with the main-picture message until another picture is
            // picked.
            ActivityUtils.toast(context, event.getMessage());
            picUrl = "";
        }
    }

    /**
     * Object key of the main picture. It is set when a picture is picked, filled from the product
     * on load, and cleared on a failed upload.
     */
    String picUrl;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //选择的主图
            case REQUEST_CODE:
                if (data != null) {
                    // Only the first selected path is used, which matches the single-selection
                    // mode set in onClick1.
                    ArrayList<String> mSelectList = data.getStringArrayListExtra("select_result");
                    ILFactory.getLoader().loadCorner(mSelectList.get(0), pic, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                    // The object key is "pic/" plus 14 digits of local time to the second, a random
                    // suffix, plus ".jpg". Picks within the same second get distinct keys.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                    Calendar calendar = Calendar.getInstance();
                    // The key is assigned before the upload result is known, so the picture check
                    // in but_next passes at once.
                    picUrl = "pic/"+ formatter.format(calendar.getTime()) + "_" + UUID.randomUUID().toString() +".jpg";
                    mService.asyncPutImage(picUrl, mSelectList.get(0));
                }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register in initData, so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Fills each widget and its static field from productAndShop. picUrl takes picUrlString, the
     * stored key that but_next passes on, while the preview loads from picUrl.
     */
    public void ProductDetail(ProductDetail resp) {
        //产品详情
        mProductDetail = resp;

        picUrl = resp.data.productAndShop.picUrlString;
        ILFactory.getLoader().loadCorner(resp.data.productAndShop.picUrl, pic, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
        title = resp.data.productAndShop.title;
        e1.setText(title);
        classType = resp.data.productAndShop.classType;
        tv1.setText(classType);
        MPingMing=resp.data.productAndShop.mPingMing;
        tv2.setText(MPingMing);
        chengFeng =resp.data.productAndShop.mChengFen;
        e2.setText(chengFeng);
        menFu =resp.data.productAndShop.menFu;
        e3.setText(menFu);
        menFuType =resp. data.productAndShop.menFuType;
        tv_3.setText(menFuType);
        keZhong = resp.data.productAndShop.keZhong;
        e4.setText(keZhong);
        keZhongUnit = resp.data.productAndShop.keZhongUnit;
        tv_4.setText(keZhongUnit);
        MMiDu = resp.data.productAndShop.mMiDu;
        e5.setText(MMiDu);
        MShaZhi = resp.data.productAndShop.mShaZhi;
        e6.setText(MShaZhi);
        MZuZhi = resp.data.productAndShop.mZuZhi;
        e7.setText(MZuZhi);
        MGongYi = resp.data.productAndShop.mGongYi;
        tv3.setText(MGongYi);
        MChuLi = resp.data.productAndShop.mChuLi;
        // Rebuilds the pending multi-select string with a trailing comma. For example, "A,B"
        // becomes "A,B,", so list 3 shows both as chosen and a repeat tap is ignored.
        if(MChuLi != null && MChuLi.length() >0){
            mMChuLi = MChuLi+",";
        }else {
            mMChuLi = "";
        }

        tv4.setText(MChuLi);
        MBianZhiFangShi = resp.data.productAndShop.mBianZhiFangShi;
        tv5.setText(MBianZhiFangShi);
        MTuAn = resp.data.productAndShop.mTuAn;
        e11.setText(MTuAn);
        MSGongYi = resp.data.productAndShop.mSGongYi;
        e8.setText(MSGongYi);
        MOtherGuiGe = resp.data.productAndShop.mOtherGuiGe;
        e9.setText(MOtherGuiGe);
        MHuoHao = resp.data.productAndShop.mHuoHao;
        e10.setText(MHuoHao);
    }
}
