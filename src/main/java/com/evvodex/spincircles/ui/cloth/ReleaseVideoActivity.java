/*
 * Drives a form for publishing a video post, or for editing one when an existing id is passed in.
 * initData either asks the presenter to load the record, which comes back through Vedio, or shows
 * a thumbnail of the local video file. Taps on the option rows ask the presenter for dictionary
 * lists or the user's own products; the replies arrive in DataDictionary and OwnProducts and are
 * shown in a right-side drawer. The shared indexNum tells the drawer which field a pick fills. A
 * cover image is uploaded through OssService and its failure comes back as an EventBus event. The
 * submit button checks the fields, then sends one JSON map to the presenter, and Success closes
 * the screen.
 */
package com.evvodex.spincircles.ui.cloth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.index.OwnProducts;
import com.evvodex.spincircles.model.index.Vedio;
import com.evvodex.spincircles.present.PushVideoPresent;
import com.evvodex.spincircles.ui.home.VideoLocalAllActivity;
import com.evvodex.spincircles.ui.upload.service.OssService;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class ReleaseVideoActivity extends XActivity<PushVideoPresent> {
    /**
     * Path of the video file whose thumbnail is shown, set by initData for a new post or by Vedio
     * for a loaded one; being static, it is shared by every instance of this screen.
     */
    public static String path;
    private static final int REQUEST_CODE = 17;
    /**
     * Set to true whenever the video thumbnail is tapped, just before the local video list opens;
     * it is static, so the flag outlives this instance.
     */
    public static boolean p;
    /**
     * Video name sent as the videoPath entry on submit; it comes from the start intent or from the
     * loaded record's videoPathString.
     */
    public static String pathName;
    @BindView(R.id.drawer_layout_home)
    DrawerLayout drawerLayout;
    @BindView(R.id.right_draw)
    LinearLayout right_draw;
    @BindView(R.id.rela_lin)
    RelativeLayout rela_lin;
    @BindView(R.id.rela_1)
    RelativeLayout rela_1;
    @BindView(R.id.rela_2)
    RelativeLayout rela_2;
    @BindView(R.id.rela_3)
    RelativeLayout rela_3;
    @BindView(R.id.rela_lin_1)
    LinearLayout rela_lin_1;
    private LayoutInflater mLayoutInflater;
    @BindView(R.id.auto_layout)
    AutoFlowLayout mFlowLayout;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_submit_1)
    TextView tv_submit_1;
    BaseQuickAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView rv1;
    /**
     * Tells the drawer which field a pick fills: 0 fills tv4 (classification), 1 fills tv5
     * (productName), 2 fills tv7 (zhugongyi), and 3 is the multi-select list kept in mMChuLi
     * (chuli); it must be set before the dictionary reply arrives.
     */
    public int indexNum;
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
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.e1)
    EditText e1;
    @BindView(R.id.e2)
    EditText e2;
    @BindView(R.id.e3)
    EditText e3;
    @BindView(R.id.e4)
    EditText e4;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.img_cancel)
    ImageView img_cancel;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.v_0)
    View v_0;
    @BindView(R.id.v_1)
    View v_1;
    /**
     * Defaults to the label that getTextColorView(0) marks on tv1; it is sent on submit and also
     * filters the own-product search.
     */
    public String productType = "坯布";
    /**
     * Selection codes, null until a choice is made: isOrder is "0" or "1", isFree is "0" or "1",
     * postType is "0", "1" or "2"; the submit checks use null to mean "not chosen".
     */
    public String isOrder, isFree, postType;
    /**
     * Id of the chosen own product, set from a list tap or from the loaded record.
     */
    public String productID;
    @BindView(R.id.video)
    ImageView video;
    /**
     * Storage key of the cover image; it is set before the upload finishes and cleared again by a
     * failure event.
     */
    public String picUrl;
    @BindView(R.id.ed_text)
    EditText ed_text;
    private OssService mService;
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.lin_1)
    LinearLayout lin_1;

    /**
     * Multi-select picks, each followed by a comma, e.g. "A,B,"; both the duplicate check and the
     * highlight test depend on that trailing comma.
     */
    public String mMChuLi = "";

    /**
     * Builds an object-storage client whose temporary credentials come from the token endpoint,
     * with 15-second connect and socket timeouts, at most 5 concurrent requests and 2 retries, and
     * wraps it in an OssService used for the cover upload.
     */
    public OssService initOSS(String endPoint) {
        String STS_SERVER_URL = "https://sts-server.example/api/sts_config/get_sts_token";
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(STS_SERVER_URL);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        // socket超时
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数
        conf.setMaxErrorRetry(2);
        OSSClient oss = new OSSClient(getApplicationContext(), endPoint, credentialProvider, conf);
        OSSLog.enableLog();
        return new OssService(oss, "szjxmall", "szjxmall");
    }

    /**
     * All three extras are always put; an empty id means a new post, and a non-empty id loads that
     * post for editing.
     */
    public static void start(Context context, String path, String pathName, String id) {
        Intent intent = new Intent(context, ReleaseVideoActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("pathName", pathName);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The drawer stays locked closed, so it can't be opened by swiping; it is only opened in
        // code by showAlertDialog and showDialog, and closed by a pick.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }

        });
        // Registered before any upload can start, so upload failure events reach
        // showTheEventMessage; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mService = initOSS("https://oss-cn-shanghai.aliyuncs.com");
        mLayoutInflater = LayoutInflater.from(this);
        // A non-empty id fetches the saved post, and Vedio then fills path and the form; otherwise
        // path and pathName come straight from the intent.
        if (this.getIntent().getStringExtra("id").length() > 0) {
            getP().doVedioById(SharedPref.getInstance(context).getString(Const.USER_ID, ""), this.getIntent().getStringExtra("id"));
        } else {
            pathName = this.getIntent().getStringExtra("pathName");
            path = this.getIntent().getStringExtra("path");
            File file = new File(path);
            // The thumbnail is decoded at 130x130, with the default image shown while loading and
            // on error.
            RequestOptions options = new RequestOptions();
            options.error(R.drawable.default_image)//异常时候显示的图片
                    .placeholder(R.drawable.default_image)//加载成功前显示的图片
                    .override(130, 130);

            Glide.with(context).load(Uri.fromFile(file)).apply(options).into(video);
        }
    }

    @OnClick({R.id.img_cancel, R.id.pic, R.id.tv_submit, R.id.video, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv9, R.id.tv10,
            R.id.tv11, R.id.tv12, R.id.tv13, R.id.tv14, R.id.tv15, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8})
    public void onClick1(View view) {
        // The drawable from img_gou marks the chosen radio option and the one from img_wgou marks
        // the rest; setCompoundDrawables draws only within a drawable's bounds, so the bounds are
        // set to the intrinsic size first.
        Drawable drawable = getResources().getDrawable(R.drawable.img_wgou);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable2 = getResources().getDrawable(R.drawable.img_gou);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

        switch (view.getId()) {
            case R.id.tv_4:
                // indexNum is set before the request so that, when the list arrives, the item
                // click handler and getBg know which field to fill and compare.
                indexNum = 0;
                getP().doDataDictionary("classification");
                break;
            case R.id.tv_5:
                indexNum = 1;
                getP().doDataDictionary("productName");
                break;
            case R.id.tv_6:
                // Lists the user's own products for the current productType with an empty keyword;
                // the drawer's search button repeats this query with the typed text.
                getP().doOwnProducts(SharedPref.getInstance(context).getString(Const.USER_ID, ""), SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""), "", productType);
                break;
            case R.id.tv_7:
                indexNum = 2;
                getP().doDataDictionary("zhugongyi");
                break;
            case R.id.tv_8:
                indexNum = 3;
                getP().doDataDictionary("chuli");
                break;
            case R.id.img_cancel:
                e1.setText("");
                break;
            case R.id.pic:
                // Opens a single-image picker with camera and a 1:1 crop; the chosen path returns
                // in onActivityResult under REQUEST_CODE.
                ImageSelector.builder()
                        .useCamera(true)
                        .setCrop(true)
                        .setCropRatio(1)
                        .setSingle(true)
                        .canPreview(true)
                        .start(ReleaseVideoActivity.this, REQUEST_CODE);
                break;
            case R.id.tv_submit:
                // Checks run in this order and stop at the first failure: title, then the sample
                // setting, then (only when isOrder is "0") the sample fee choice and its amount
                // when isFree is "1", then the delivery choice and its amount when postType is
                // "2"; e.g. isOrder "1" skips every fee check.
                if (e1.getText().toString().length() == 0) {
                    ActivityUtils.toast(context, "标题必填！");
                    return;
                }
                if (isOrder != null) {
                    if (isOrder.equals("0")) {
                        if (isFree == null) {
                            ActivityUtils.toast(context, "样品收费必选！");
                            return;
                        } else {
                            if (isFree.equals("1")) {
                                if (e3.getText().toString().length() == 0) {
                                    ActivityUtils.toast(context, "金额必填！");
                                    return;
                                }
                            }
                        }
                        if (postType == null) {
                            ActivityUtils.toast(context, "配送收费必选！");
                            return;
                        } else {
                            if (postType.equals("2")) {
                                if (e4.getText().toString().length() == 0) {
                                    ActivityUtils.toast(context, "配送收费金额必填！");
                                    return;
                                }
                            }
                        }
                    }
                    Gson gson = new Gson();
                    Map<String, Object> map = new HashMap<>();
                    // Product fields go in as the text shown in tv4, tv5 and tv7, so an untouched
                    // row sends whatever text the layout gives it.
                    map.put("userID", SharedPref.getInstance(context).getString(Const.USER_ID, ""));
                    map.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
                    map.put("title", e1.getText().toString());
                    map.put("picUrl", picUrl);
                    map.put("videoPath", pathName);
                    map.put("productType", productType);
                    map.put("classType", tv4.getText().toString());
                    map.put("pinMing", tv5.getText().toString());
                    map.put("productID", productID);
                    map.put("MGongYi", tv7.getText().toString());
                    // The comma-terminated picks lose their final comma, e.g. "A,B," becomes
                    // "A,B", while an empty tv8 sends an empty string.
                    if (tv8.getText().toString() != null && tv8.getText().toString().length() > 0) {
                        if (tv8.getText().toString().substring(tv8.getText().toString().length()-1).equals(",")){
                            map.put("MChuLi", tv8.getText().toString().substring(0,tv8.getText().toString().length()-1));
                        }else {
                            map.put("MChuLi", tv8.getText().toString());
                        }
                    }else {
                        map.put("MChuLi","");
                    }
                    map.put("proContent", e2.getText().toString());
                    map.put("isOrder", isOrder);
                    map.put("isFree", isFree);
                    map.put("orderPrice", e3.getText().toString());
                    map.put("postType", postType);
                    map.put("postPrice", e4.getText().toString());
                    // Sends the start intent's id, which is empty for a new post and the loaded
                    // post's id when editing.
                    map.put("videoID", this.getIntent().getStringExtra("id"));
                    getP().doPushVideo(gson.toJson(map));
                } else {
                    ActivityUtils.toast(context, "拿样设置必选！");
                    return;
                }
                break;
            case R.id.video:
                // The static flag is set before the local video list opens.
                p = true;
                VideoLocalAllActivity.start(context);
                break;
            case R.id.tv1:
                // getTextColorView(0) already hides these rows; the extra hiding here matches what
                // it does.
                getTextColorView(0);
                rela_1.setVisibility(View.GONE);
                rela_2.setVisibility(View.GONE);
                rela_3.setVisibility(View.GONE);
                v_0.setVisibility(View.GONE);
                v_1.setVisibility(View.GONE);
                break;
            case R.id.tv2:
                rela_1.setVisibility(View.VISIBLE);
                rela_2.setVisibility(View.VISIBLE);
                rela_3.setVisibility(View.VISIBLE);
                v_0.setVisibility(View.VISIBLE);
                v_1.setVisibility(View.VISIBLE);
                getTextColorView(1);
                break;
            case R.id.tv3:
                rela_1.setVisibility(View.VISIBLE);
                rela_2.setVisibility(View.VISIBLE);
                rela_3.setVisibility(View.VISIBLE);
                v_0.setVisibility(View.VISIBLE);
                v_1.setVisibility(View.VISIBLE);
                getTextColorView(2);
                break;
            case R.id.tv9:
                // Choosing "0" shows the lin section that holds the sample fee and delivery
                // options; choosing "1" hides it, and the submit then skips those checks.
                lin.setVisibility(View.VISIBLE);
                isOrder = "0";
                tv9.setCompoundDrawables(drawable2, null, null, null);
                tv10.setCompoundDrawables(drawable, null, null, null);
                break;
            case R.id.tv10:
                lin.setVisibility(View.GONE);
                tv10.setCompoundDrawables(drawable2, null, null, null);
                tv9.setCompoundDrawables(drawable, null, null, null);
                isOrder = "1";
                break;
            case R.id.tv11:
                tv11.setCompoundDrawables(drawable2, null, null, null);
                tv12.setCompoundDrawables(drawable, null, null, null);
                // A free sample clears the amount field, so an amount typed earlier is not sent in
                // orderPrice.
                isFree = "0";
                e3.setText("");
                break;
            case R.id.tv12:
                tv12.setCompoundDrawables(drawable2, null, null, null);
                tv11.setCompoundDrawables(drawable, null, null, null);
                isFree = "1";
                break;
            case R.id.tv13:
                tv13.setCompoundDrawables(drawable2, null, null, null);
                tv14.setCompoundDrawables(drawable, null, null, null);
                tv15.setCompoundDrawables(drawable, null, null, null);
                // Options "0" and "1" clear the delivery amount; only "2" keeps it, because the
                // submit requires an amount for "2".
                postType = "0";
                e4.setText("");
                break;
            case R.id.tv14:
                tv14.setCompoundDrawables(drawable2, null, null, null);
                tv13.setCompoundDrawables(drawable, null, null, null);
                tv15.setCompoundDrawables(drawable, null, null, null);
                postType = "1";
                e4.setText("");
                break;
            case R.id.tv15:
                tv15.setCompoundDrawables(drawable2, null, null, null);
                tv13.setCompoundDrawables(drawable, null, null, null);
                tv14.setCompoundDrawables(drawable, null, null, null);
                postType = "2";
                break;
        }
    }

    /**
     * Collects each entry's PName for display, then shows the dictionary panel and hides the
     * product-list panel in the shared drawer before opening it.
     */
    public void DataDictionary(DataDictionary md) {
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < md.data.size(); i++) {
            mList.add(md.data.get(i).PName);
        }
        rela_lin.setVisibility(View.VISIBLE);
        rela_lin_1.setVisibility(View.GONE);
        showAlertDialog(mList);
    }

    /**
     * Resets all three type tabs to the unselected colour and background, then marks the tab for
     * mNum and stores its label in productType; type 0 also hides rela_1 to rela_3 and the two
     * dividers, while types 1 and 2 show them.
     */
    void getTextColorView(int mNum) {
        tv1.setTextColor(Color.parseColor("#3588FA"));
        tv2.setTextColor(Color.parseColor("#3588FA"));
        tv3.setTextColor(Color.parseColor("#3588FA"));
        tv1.setBackgroundResource(R.drawable.home_fb_wxz);
        tv2.setBackgroundResource(R.drawable.home_fb_wxz);
        tv3.setBackgroundResource(R.drawable.home_fb_wxz);
        switch (mNum) {
            case 0:
                tv1.setText("坯布");
                tv1.setTextColor(Color.parseColor("#FFFFFF"));
                tv1.setBackgroundResource(R.drawable.home_fb_xz);
                productType = "坯布";
                rela_1.setVisibility(View.GONE);
                rela_2.setVisibility(View.GONE);
                rela_3.setVisibility(View.GONE);
                v_0.setVisibility(View.GONE);
                v_1.setVisibility(View.GONE);
                break;
            case 1:
                rela_1.setVisibility(View.VISIBLE);
                rela_2.setVisibility(View.VISIBLE);
                rela_3.setVisibility(View.VISIBLE);
                v_0.setVisibility(View.VISIBLE);
                v_1.setVisibility(View.VISIBLE);
                tv2.setText("面料");
                tv2.setTextColor(Color.parseColor("#FFFFFF"));
                tv2.setBackgroundResource(R.drawable.home_fb_xz);
                productType = "面料";
                break;
            case 2:
                rela_1.setVisibility(View.VISIBLE);
                rela_2.setVisibility(View.VISIBLE);
                rela_3.setVisibility(View.VISIBLE);
                v_0.setVisibility(View.VISIBLE);
                v_1.setVisibility(View.VISIBLE);
                tv3.setText("其他");
                tv3.setTextColor(Color.parseColor("#FFFFFF"));
                tv3.setBackgroundResource(R.drawable.home_fb_xz);
                productType = "其他";
                break;
        }
    }

    @Override
    public PushVideoPresent newP() {
        return new PushVideoPresent();
    }

    /**
     * Shows the server's message and closes the screen after a successful submit.
     */
    public void Success(BaseModel bm) {
        ActivityUtils.toast(context, bm.getMessage());
        finish();
    }

    private void showAlertDialog(List<String> mList) {
        // Only the multi-select list (indexNum 3) shows lin_1 with the reset and confirm buttons
        // and starts from the current picks; single-pick lists start with no highlight from
        // productNames and close on the first tap.
        if (indexNum == 3) {
            getBg(mFlowLayout, mList, mMChuLi);
            lin_1.setVisibility(View.VISIBLE);
        } else {
            getBg(mFlowLayout, mList, "");
            lin_1.setVisibility(View.GONE);
        }
        // The listeners are set again on every opening, so each one uses the list that was fetched
        // most recently.
        tv_reset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reset clears the picks and redraws the list with nothing highlighted; tv8 keeps
                // its text until confirm is tapped.
                mMChuLi = "";
                getBg(mFlowLayout, mList, "");
            }
        });
        tv_submit_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // tv8 gets the picks with their trailing comma, e.g. "A,B,"; the submit strips
                // that comma.
                tv8.setText(mMChuLi);
                drawerLayout.closeDrawer(right_draw);
            }
        });
        mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (indexNum == 0) {
                    tv4.setText(mList.get(position));
                    drawerLayout.closeDrawer(right_draw);
                } else if (indexNum == 1) {
                    tv5.setText(mList.get(position));
                    drawerLayout.closeDrawer(right_draw);
                } else if (indexNum == 2) {
                    tv7.setText(mList.get(position));
                    drawerLayout.closeDrawer(right_draw);
                } else if (indexNum == 3) {
                    // Adding a leading comma lets the test match whole names: with mMChuLi "A,B,"
                    // the check for "B" searches ",A,B," for ",B,", and finds it; a tap on an item
                    // already chosen changes nothing, and picks can't be removed one at a time,
                    // only all at once through reset.
                    if (!("," + mMChuLi).contains("," + mList.get(position) + ",")) {
                        mMChuLi = mMChuLi + mList.get(position) + ",";
                    }
                    // The list is redrawn after each tap so the new pick shows as highlighted.
                    getBg(mFlowLayout, mList, mMChuLi);
                }
            }
        });
        drawerLayout.openDrawer(right_draw);
    }

    public void getBg(AutoFlowLayout mFlowLayout, List<String> mList, String productNames) {
        // Every item view is rebuilt from scratch; each one starts grey, then the items matching
        // the current field's value, or the multi-select picks, are drawn highlighted in blue.
        mFlowLayout.removeAllViews();
        mFlowLayout.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(final int position) {
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView tv = view.findViewById(R.id.te);
                tv.setText(mList.get(position));
                tv.setBackgroundResource(R.drawable.cp_bg_m_d);
                tv.setTextColor(Color.parseColor("#999999"));
                if (indexNum == 0) {
                    if (mList.get(position).equals(tv4.getText().toString())) {
                        tv.setBackgroundResource(R.drawable.cp_bg_m_l);
                        tv.setTextColor(Color.parseColor("#3588FA"));
                    }
                } else if (indexNum == 1) {
                    if (mList.get(position).equals(tv5.getText().toString())) {
                        tv.setBackgroundResource(R.drawable.cp_bg_m_l);
                        tv.setTextColor(Color.parseColor("#3588FA"));
                    }
                } else if (indexNum == 2) {
                    if (mList.get(position).equals(tv7.getText().toString())) {
                        tv.setBackgroundResource(R.drawable.cp_bg_m_l);
                        tv.setTextColor(Color.parseColor("#3588FA"));
                    }
                }else if (indexNum == 3){
                    // The highlight test matches whole names within the comma-joined picks.
                    if (("," + productNames).contains("," + mList.get(position) + ",")){
                        tv.setBackgroundResource(R.drawable.cp_bg_m_l);
                        tv.setTextColor(Color.parseColor("#3588FA"));
                    }
                }
                return view;
            }
        });
    }

    public void OwnProducts(OwnProducts md) {
        // The old rows are cleared before the product panel is shown again.
        if (mAdapter != null) {
            mAdapter.setNewData(null);
        }
        rela_lin_1.setVisibility(View.VISIBLE);
        rela_lin.setVisibility(View.GONE);
        showDialog(md);
    }

    private void showDialog(OwnProducts md) {
        rv1.setLayoutManager(new LinearLayoutManager(context));
        SpaceDecoration spaceDecoration = new SpaceDecoration(DensityUtil.dp2px(10));
        // rv1 is reused each time the drawer opens, so the spacing decoration is added only once;
        // without this check the gaps would grow with every opening.
        if (rv1.getItemDecorationCount() == 0) {
            rv1.addItemDecoration(spaceDecoration);
        }
        // A new adapter is built on each reply; a row tap stores the product id, shows its title
        // in tv6 and closes the drawer.
        mAdapter = new BaseQuickAdapter<OwnProducts.data, BaseViewHolder>(R.layout.item_up_v) {

            @Override
            protected void convert(BaseViewHolder holder, final OwnProducts.data item) {
                holder.setText(R.id.tv1, item.title);
                holder.setText(R.id.tv2, item.guiGe);
                holder.setText(R.id.tv3, item.productType);
                holder.setOnClickListener(R.id.lin, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        productID = item.id;
                        tv6.setText(item.title);
                        drawerLayout.closeDrawer(right_draw);
                    }
                });
            }
        };
        rv1.setAdapter(mAdapter);
        // The search button re-queries with the typed keyword and the current productType, and the
        // reply comes back through OwnProducts.
        tv_search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getP().doOwnProducts(SharedPref.getInstance(context).getString(Const.USER_ID, ""), SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""),
                        ed_text.getText().toString(), productType);
            }
        });
        mAdapter.setNewData(md.data);
        drawerLayout.openDrawer(right_draw);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent ms) {
        // Any message other than the fixed success literal counts as an upload failure: it is
        // shown, and picUrl is cleared so the submit does not send the key of an image that was
        // never stored.
        if (!ms.getMessage().equals("上传成功")) {
            ActivityUtils.toast(context, ms.getMessage());
            picUrl = "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                // Only the first selected path is used, since the picker runs in single mode; it
                // is shown at once as a rounded preview.
                ArrayList<String> mList = data.getStringArrayListExtra("select_result");
                ILFactory.getLoader().loadCorner(mList.get(0), pic, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                // The key is "pic/" + 14 digits + a random part + ".jpg", so two picks in the same
                // second still get distinct keys.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                Calendar c = Calendar.getInstance();
                String time = sdf.format(c.getTime());
                String name = "pic/" + time + UUID.randomUUID() + ".jpg";
                // picUrl is set before the asynchronous upload finishes; a later failure event
                // clears it.
                picUrl = name;
                mService.asyncPutImage(name, mList.get(0));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the destroyed screen no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_releasevideo;
    }

    /**
     * Fills the form from a loaded post. The video is loaded from videoPath as a local file, while
     * pathName takes videoPathString; the cover is shown from picUrl, but the key kept for submit
     * is picUrlString.
     */
    public void Vedio(Vedio vm) {
        Drawable drawable = getResources().getDrawable(R.drawable.img_wgou);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable2 = getResources().getDrawable(R.drawable.img_gou);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        pathName = vm.data.detail.videoPathString;
        path = vm.data.detail.videoPath;
        File file = new File(path);
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.default_image)//异常时候显示的图片
                .placeholder(R.drawable.default_image)//加载成功前显示的图片
                .override(130, 130);

        Glide.with(context).load(Uri.fromFile(file)).apply(options).into(video);
        e1.setText(vm.data.detail.title);
        ILFactory.getLoader().loadCorner(vm.data.detail.picUrl, pic, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
        picUrl = vm.data.detail.picUrlString;
        productType = vm.data.detail.productType;
        // The first two labels select tabs 0 and 1; any other value, even an unknown one, selects
        // tab 2.
        if (productType.equals("坯布")) {
            getTextColorView(0);
        } else if (productType.equals("面料")) {
            getTextColorView(1);
        } else {
            getTextColorView(2);
        }
        tv4.setText(vm.data.detail.classType);
        tv5.setText(vm.data.detail.pinMing);
        tv6.setText(vm.data.detail.prodcutTitle);
        productID = vm.data.detail.productID;
        tv7.setText(vm.data.detail.mGongYi);
        // A trailing comma is added to match the multi-select format, e.g. "A,B" becomes "A,B,",
        // so the highlight and duplicate checks work; tv8 shows the value without it.
        if (vm.data.detail.mChuLi != null && vm.data.detail.mChuLi.length() > 0){
            mMChuLi = vm.data.detail.mChuLi+",";
        }else {
            mMChuLi = "";
        }
        tv8.setText(vm.data.detail.mChuLi);
        e2.setText(vm.data.detail.proContent);
        isOrder = vm.data.detail.isOrder;
        // Only a post with isOrder "0" restores the fee section; there, any isFree other than "0"
        // marks the second option, and any postType other than "0" or "1" marks the third.
        if (isOrder.equals("0")) {
            lin.setVisibility(View.VISIBLE);
            tv9.setCompoundDrawables(drawable2, null, null, null);
            tv10.setCompoundDrawables(drawable, null, null, null);
            isFree = vm.data.detail.isFree;
            if (isFree.equals("0")) {
                tv11.setCompoundDrawables(drawable2, null, null, null);
                tv12.setCompoundDrawables(drawable, null, null, null);
            } else {
                tv12.setCompoundDrawables(drawable2, null, null, null);
                tv11.setCompoundDrawables(drawable, null, null, null);
            }
            postType = vm.data.detail.postType;
            if (postType.equals("0")) {
                tv13.setCompoundDrawables(drawable2, null, null, null);
                tv14.setCompoundDrawables(drawable, null, null, null);
                tv15.setCompoundDrawables(drawable, null, null, null);
            } else if (postType.equals("1")) {
                tv14.setCompoundDrawables(drawable2, null, null, null);
                tv13.setCompoundDrawables(drawable, null, null, null);
                tv15.setCompoundDrawables(drawable, null, null, null);
            } else {
                tv15.setCompoundDrawables(drawable2, null, null, null);
                tv14.setCompoundDrawables(drawable, null, null, null);
                tv13.setCompoundDrawables(drawable, null, null, null);
            }
            e3.setText(vm.data.detail.orderPrice);
            e4.setText(vm.data.detail.postPrice);
        } else {
            lin.setVisibility(View.GONE);
            tv10.setCompoundDrawables(drawable2, null, null, null);
            tv9.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
