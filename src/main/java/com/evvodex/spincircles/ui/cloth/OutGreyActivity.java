/*
 * Collects the fields of a grey-fabric product entry and shows existing values when an id is
 * passed. A non-empty id makes initData ask the presenter for product details, which ProductDetail
 * then copies into the views. Option lists from the presenter arrive in DataDictionary and open a
 * right-hand drawer. The field indexNum picks the drawer's mode: a single product name, or a
 * multi-select usage list kept in mdata as comma-separated text. The picked picture is previewed,
 * then uploaded through OssService, and EventBus messages report upload errors. The next button
 * copies every field into static fields, checks the required ones and only then starts
 * OutGreyTwoActivity.
 */
package com.evvodex.spincircles.ui.cloth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.evvodex.spincircles.present.OutGreyPresent;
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

public class OutGreyActivity extends XActivity<OutGreyPresent> {

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.e1)
    EditText e1;
    @BindView(R.id.e2)
    EditText e2;
    @BindView(R.id.e3)
    EditText e3;
    @BindView(R.id.e4)
    EditText e4;
    @BindView(R.id.e5)
    EditText e5;
    @BindView(R.id.e6)
    EditText e6;
    @BindView(R.id.e7)
    EditText e7;
    @BindView(R.id.e10)
    EditText e10;
    @BindView(R.id.e8)
    EditText e8;
    @BindView(R.id.e9)
    EditText e9;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.rela)
    RelativeLayout rela;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.pic1)
    ImageView pic1;
    @BindView(R.id.auto_layout1)
    AutoFlowLayout mFlowLayout1;
    @BindView(R.id.auto_layout)
    AutoFlowLayout mFlowLayout;
    @BindView(R.id.right_draw)
    LinearLayout right_draw;
    @BindView(R.id.drawer_layout_home)
    DrawerLayout drawerLayout;
    @BindView(R.id.lin_1)
    LinearLayout lin_1;
    @BindView(R.id.pic2)
    ImageView pic2;
    @BindView(R.id.tv_4)
    TextView tv_4;


    /**
     * Holds the storage key of picture slot 1: a generated "pic/..." name after a pick, or
     * picUrlString after a load. It is set to empty when an upload error message arrives for slot
     * 0.
     */
    public String picPath1;

    /**
     * The chosen usages as comma-separated text, for example "A,B," after taps in the drawer. A
     * loaded detail may have no trailing comma. It is never null after construction, which the
     * string operations below depend on.
     */
    public String mdata = "";
    /**
     * These form values are static, so they outlive this activity instance and are shared by every
     * instance. but_next overwrites them all on each tap, even when a later check then fails.
     */
    public static String classType;//品名
    public static String title;//标题
    public static String PiType;//坯布类型
    public static String yongTu;//用途
    public static String color;//颜色
    public static String guiGe;//规格
    public static String proContent;//产品说明
    public static String menFuType;//门幅单位
    public static String keZhongUnit;//克重单位
    public static String wShaChengFen;//纬纱
    public static String jShaMiDu;//经纱
    public static String wShaMiDu;//纬纱
    public static String menFu;//门幅
    public static String keZhong;//克重
    public static String jShaChengFen;//经纱
    public static String picList;//图片


    /**
     * Picture slot for the pending pick. Only 0 is ever assigned, and both result handling and
     * error handling act only when it is 0.
     */
    int picNum;
    private LayoutInflater mLayoutInflater;
    private OssService mService;
    /**
     * Matches the literal 17 passed to ImageSelector.start, so onActivityResult can recognise that
     * pick's result.
     */
    private static final int REQUEST_CODE = 17;

    /**
     * Builds an object-storage client that gets temporary credentials from a token service. It
     * uses 15 000 ms connect and socket timeouts, at most 5 concurrent requests and 2 retries per
     * failure. The client is wrapped in the OssService that asyncPutImage uses.
     */
    public OssService initOSS(final String endpoint) {
        //token服务器地址
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider("https://sts.example/api/sts_config/get_sts_token");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        OSSClient oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();
        return new OssService(oss, "example-bucket", "example-bucket");
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        TApplication.addActivity(this);
        // Locked closed, the drawer cannot be opened by swiping. Only the openDrawer and
        // closeDrawer calls below change it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mLayoutInflater = LayoutInflater.from(this);
        // Registration lets showTheEventMessage receive upload results. onDestroy removes it
        // again.
        EventBus.getDefault().register(this);
        mService = initOSS("https://oss-cn-shanghai.aliyuncs.com");
        mLayoutInflater = LayoutInflater.from(this);

        // PiType is static and may still hold a value from an earlier screen. Resetting it makes
        // the submit check treat null as "type not chosen yet".
        PiType = null;
        // A non-empty id means an existing entry. The detail is requested with the stored user id,
        // which defaults to an empty string, and ProductDetail is the method that fills the form
        // from it.
        if (getIntent().getStringExtra("id").length() > 0) {
            getP().doProductDetail(SharedPref.getInstance(context).getString(Const.USER_ID, ""),
                    getIntent().getStringExtra("id"));
        }
    }

    /**
     * Shows the chosen usages in the main form's flow layout, all drawn in the highlighted colour.
     * The old views are removed first, so each call replaces the previous list.
     */
    void getYongTu(List<String> mList) {

        mFlowLayout.removeAllViews();
        FlowAdapter mAdapter = new FlowAdapter(mList) {
            @Override
            public View getView(final int position) {
                View convertView = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView te = convertView.findViewById(R.id.te);
                te.setText(mList.get(position));
                te.setBackgroundResource(R.drawable.cp_bg_m_d);
                te.setTextColor(Color.parseColor("#3588FA"));
                return convertView;
            }
        };
        mFlowLayout.setAdapter(mAdapter);
    }

    /**
     * Both drawables get explicit bounds because setCompoundDrawables draws them with their own
     * bounds. nav_l is the checked mark and nav_up the unchecked one.
     */
    @OnClick({R.id.pic1, R.id.tv2, R.id.tv3, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.but_next})
    public void onClick1(View view) {
        Drawable nav_up = getResources().getDrawable(R.drawable.img_wgou);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        Drawable nav_l = getResources().getDrawable(R.drawable.img_gou);
        nav_l.setBounds(0, 0, nav_l.getMinimumWidth(), nav_l.getMinimumHeight());
        switch (view.getId()) {

            // Values are stored before validation, so the static fields reflect the form even when
            // one of the checks below stops the flow.
            case R.id.but_next:
                classType = tv1.getText().toString();
                guiGe = e1.getText().toString();
                title = e2.getText().toString();

                jShaChengFen = e3.getText().toString();
                wShaChengFen = e4.getText().toString();
                jShaMiDu = e5.getText().toString();
                wShaMiDu = e6.getText().toString();
                menFu = e7.getText().toString();
                menFuType = tv_2.getText().toString();
                keZhong = e8.getText().toString();
                keZhongUnit = tv_3.getText().toString();
                color = e9.getText().toString();
                yongTu = mdata;
                proContent = e10.getText().toString();
                picList = picPath1;


                // Checks run in order: name, spec, title, type. The first missing field shows a
                // toast and ends the tap without navigating.
                if (tv1.getText().toString().length() == 0) {
                    ActivityUtils.toast(context, "请先选择品名！");
                    return;
                }
                if (e1.getText().toString().length() == 0) {
                    ActivityUtils.toast(context, "请先输入规格说明！");
                    return;
                }

                if (e2.getText().toString().length() == 0) {
                    ActivityUtils.toast(context, "请先输入标题！");
                    return;
                }
                if (PiType == null) {
                    ActivityUtils.toast(context, "请先选择坯布类型！");
                    return;
                }
                // Colour is required only when the chosen type is anything other than 白坯.
                if (!PiType.equals("白坯")) {
                    if (e9.getText().toString().length() == 0) {
                        ActivityUtils.toast(context, "请先输入颜色！");
                        return;
                    }
                }

                // Passes on the same id, so the next screen works on the same entry.
                OutGreyTwoActivity.start(context, getIntent().getStringExtra("id"));
                break;
            // indexNum is set before the request, because showAlertDialog and getBg read it once
            // the list arrives. 1 is the multi-select usage mode and 0 the single product-name
            // mode.
            case R.id.tv_4:
                indexNum = 1;
                getP().doDataDictionary("yongTu");
                break;
            case R.id.tv_1:

                indexNum = 0;
                getP().doDataDictionary("productName");

                break;
            // Offers two width kinds. The chosen text goes straight into tv_2 and is read as
            // menFuType on submit, while cancelling leaves it unchanged.
            case R.id.tv_2:


                List<String> mList2 = new ArrayList<>();
                mList2.add("上机门幅");
                mList2.add("下机门幅");
                new MenuDialog.Builder(OutGreyActivity.this)
                        // 设置取消按钮
                        .setCancel("取消")
                        // 设置数据
                        .setList(mList2)
                        // 设置监听
                        .setListener(new MenuDialog.OnListener() {
                            @Override
                            public void onSelected(Dialog dialog, int position, String content) {
                                tv_2.setText(content);

                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        // 设置动画
                        .setAnimStyle(R.style.DialogBottomAnim)
                        .show();
                break;
            // Same pattern as tv_2, for the weight unit that is read as keZhongUnit.
            case R.id.tv_3:

                List<String> mList3 = new ArrayList<>();
                mList3.add("米克重");
                mList3.add("平方克重");

                new MenuDialog.Builder(OutGreyActivity.this)
                        // 设置取消按钮
                        .setCancel("取消")
                        // 设置数据
                        .setList(mList3)
                        // 设置监听
                        .setListener(new MenuDialog.OnListener() {
                            @Override
                            public void onSelected(Dialog dialog, int position, String content) {
                                tv_3.setText(content);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        // 设置动画
                        .setAnimStyle(R.style.DialogBottomAnim)
                        .show();
                break;
            // tv3 and tv2 behave like a radio pair. The tapped one gets the check mark, the other
            // loses it, and PiType takes the tapped label. rela is shown for tv3 and hidden for
            // tv2, matching how ProductDetail treats non-白坯 and 白坯.
            case R.id.tv3:
                rela.setVisibility(View.VISIBLE);
                tv3.setCompoundDrawables(nav_l, null, null, null);
                tv2.setCompoundDrawables(nav_up, null, null, null);
                PiType = tv3.getText().toString();

                break;
            case R.id.tv2:
                rela.setVisibility(View.GONE);
                tv2.setCompoundDrawables(nav_l, null, null, null);
                tv3.setCompoundDrawables(nav_up, null, null, null);
                PiType = tv2.getText().toString();
                break;
            // Opens a single-pick selector with camera and square cropping. Its result returns to
            // onActivityResult with request code 17.
            case R.id.pic1:
                picNum = 0;
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setCrop(true)  // 设置是否使用图片剪切功能。
                        .setCropRatio(1.0f)//正方形
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否点击放大图片查看
                        .start(this, 17); // 打开相册
                break;
        }

    }

    @Override
    public OutGreyPresent newP() {
        return new OutGreyPresent();
    }

    /**
     * The id extra is always put in. initData reads its length, and an empty id skips the detail
     * load.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, OutGreyActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outgrey;
    }

    //在侧边抽屉中显示可选项
    private void showAlertDialog(final List<String> mList) {
        if (indexNum == 1) {
            tv_reset.setVisibility(View.GONE);
            lin_1.setVisibility(View.VISIBLE);
        } else {
            lin_1.setVisibility(View.GONE);

        }
        getBg(mFlowLayout1, mList);

        mFlowLayout1.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Name mode is a single choice: the tap sets tv1 and closes the drawer at once.
                if (indexNum == 0) {
                    tv1.setText(mList.get(position));
                    drawerLayout.closeDrawer(right_draw);
                } else {
                    // Usage mode toggles the item. A trailing comma is added first, so "A,B" from
                    // a load becomes "A,B,". Removing B from "A,B," works like this: ",A,B," with
                    // ",B," replaced by "," gives ",A,", and substring(1) gives "A,". Adding C
                    // gives "A,B,C,".
                    if (mdata.length() > 0 && !mdata.endsWith(",")) {
                        mdata += ",";
                    }
                    if (isYongTuSelected(mList.get(position))) {
                        mdata = ("," + mdata).replace("," + mList.get(position) + ",", ",").substring(1);
                    } else {
                        mdata += mList.get(position) + ",";
                    }
                    // Redraws the items so the highlights match the updated mdata.
                    getBg(mFlowLayout1, mList);
                }

            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the final comma before splitting, so "A,B," becomes "A,B" and then [A, B].
                // An empty selection shows a toast, but the drawer still closes.
                if (mdata.length() > 0) {
                    List<String> m = new ArrayList<>();
                    for (int i = 0; i < mdata.substring(0, mdata.length() - 1).split(",").length; i++) {
                        m.add(mdata.substring(0, mdata.length() - 1).split(",")[i]);
                    }
                    getYongTu(m);
                } else {
                    ActivityUtils.toast(context, "请先选择");
                }
                drawerLayout.closeDrawer(right_draw);
            }
        });

        drawerLayout.openDrawer(right_draw);


    }

    /**
     * Drawer mode: 0 for product name, 1 for usage, set by the tv_1 and tv_4 taps.
     */
    int indexNum;


    /**
     * Rebuilds the drawer items with grey text by default. An item is highlighted when it equals
     * tv1's text (mode 0) or appears in mdata (mode 1).
     */
    public void getBg(AutoFlowLayout Layout, final List<String> mList) {

        Layout.removeAllViews();
        FlowAdapter mAdapter = new FlowAdapter(mList) {
            @Override
            public View getView(final int position) {
                View convertView = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView te = convertView.findViewById(R.id.te);
                te.setText(mList.get(position));
                te.setBackgroundResource(R.drawable.cp_bg_m_d);
                te.setTextColor(Color.parseColor("#999999"));

                if (indexNum == 0) {
                    if (mList.get(position).equals(tv1.getText().toString())) {
                        te.setBackgroundResource(R.drawable.cp_bg_m_l);
                        te.setTextColor(Color.parseColor("#3588FA"));

                    }
                } else {
                    if (mdata != null) {
                        if (isYongTuSelected(mList.get(position))) {
                            te.setBackgroundResource(R.drawable.cp_bg_m_l);
                            te.setTextColor(Color.parseColor("#3588FA"));

                        }
                    }

                }
                return convertView;
            }
        };

        Layout.setAdapter(mAdapter);


    }


    /**
     * Wraps the list and the item in commas, so only whole items match. With mdata "AB," and item
     * "B", ",AB," does not contain ",B,".
     */
    private boolean isYongTuSelected(String item) {
        String list = mdata.endsWith(",") ? mdata : mdata + ",";
        return ("," + list).contains("," + item + ",");
    }

    /**
     * Turns each dictionary entry into its PName, in order, then opens the drawer in the mode
     * indexNum already holds.
     */
    public void DataDictionary(DataDictionary mDataDictionary) {
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < mDataDictionary.data.size(); i++) {
            mList.add(mDataDictionary.data.get(i).PName);
        }

        showAlertDialog(mList);

    }

    /**
     * Delivered on the main thread, so the toast can run directly. Any message other than "上传成功"
     * is shown, and for slot 0 it clears picPath1, so a failed upload leaves no key behind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent messageEvent) {
        if (!messageEvent.getMessage().equals("上传成功")) {
            ActivityUtils.toast(context, messageEvent.getMessage());
            if (picNum == 0) {
                picPath1 = "";
            }
        }
    }

    /**
     * A null result, for example when the pick is cancelled, is ignored. Only the first selected
     * path is used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (data != null) {
                    ArrayList<String> images = data.getStringArrayListExtra("select_result");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                    String date = sdf.format(Calendar.getInstance().getTime());
                    // The name is "pic/" plus 14 digits of local time (yyyyMMddHHmmss), a random
                    // part and then picNum, so picks in the same second get distinct names.
                    final String imageName = "pic/" + date + UUID.randomUUID() + picNum + ".jpg";

                    // picPath1 gets the key before the upload runs, so it names the object that
                    // asyncPutImage is about to store. The preview uses a corner radius of 10.
                    if (picNum == 0) {
                        picPath1 = imageName;
                        ILFactory.getLoader().loadCorner(images.get(0), pic1, 10,
                                new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                    }
                    mService.asyncPutImage(imageName, images.get(0));
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Paired with the register call in initData, so events stop reaching a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static, so the last loaded detail stays reachable after this instance is gone.
     */
    public static ProductDetail mProductDetail;

    /**
     * Copies a loaded detail into the views and the shared fields. For the type, it sets the same
     * check marks and rela visibility that a tv2 or tv3 tap would.
     */
    public void ProductDetail(ProductDetail productDetail) {
        mProductDetail = productDetail;

        Drawable nav_up = getResources().getDrawable(R.drawable.img_wgou);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        Drawable nav_l = getResources().getDrawable(R.drawable.img_gou);
        nav_l.setBounds(0, 0, nav_l.getMinimumWidth(), nav_l.getMinimumHeight());




        PiType=productDetail.data.productAndShop.piType;
        if (PiType.equals("白坯")) {
            rela.setVisibility(View.GONE);
            tv2.setCompoundDrawables(nav_l, null, null, null);
            tv3.setCompoundDrawables(nav_up, null, null, null);
        } else {
            rela.setVisibility(View.VISIBLE);
            tv3.setCompoundDrawables(nav_l, null, null, null);
            tv2.setCompoundDrawables(nav_up, null, null, null);
        }

        classType=productDetail.data.productAndShop.classType;
        tv1.setText(classType);


        e1.setText(productDetail.data.productAndShop.guiGe);
        e2.setText(productDetail.data.productAndShop.title);
        e3.setText(productDetail.data.productAndShop.jShaChengFen);
        e4.setText(productDetail.data.productAndShop.wShaChengFen);
        e5.setText(productDetail.data.productAndShop.jShaMiDu);
        e6.setText(productDetail.data.productAndShop.wShaMiDu);
        e7.setText(productDetail.data.productAndShop.menFu);
        tv_2.setText(productDetail.data.productAndShop.menFuType);
        e8.setText(productDetail.data.productAndShop.keZhong);
        tv_3.setText(productDetail.data.productAndShop.keZhongUnit);
        e9.setText(productDetail.data.productAndShop.color);

        // The stored usage text is taken as it is, possibly without a trailing comma. The toggle
        // logic in showAlertDialog adds one before editing it.
        mdata = productDetail.data.productAndShop.yongTu;
        List<String> m = new ArrayList<>();
        // Splits the text for display, for example "A,B" into [A, B].
        for (int i = 0; i < mdata.split(",").length; i++) {
            m.add(mdata.split(",")[i]);
        }
        getYongTu(m);

        e10.setText(productDetail.data.productAndShop.proContent);
        // The preview loads from picUrl, while picPath1 gets picUrlString. The stored key is
        // therefore kept unless a new picture is picked.
        ILFactory.getLoader().loadCorner(productDetail.data.productAndShop.picUrl, pic1, 10,
                new ILoader.Options(R.drawable.image_default, R.drawable.image_default));



        picPath1 = productDetail.data.productAndShop.picUrlString;



    }

}
