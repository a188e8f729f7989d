/*
 * Runs a company-shop application form where the user enters company details, an optional
 * four-character invite code, labels, a three-level region and two images. On submit the form is
 * validated, and only the credit code and stored shop ID go to the presenter for a check. Handler
 * methods such as DataDictionary, District, SuccessInfor and CheckShopUCode take the returned
 * models. They fill a label drawer, open a cascading region picker, restore saved values, and
 * either forward every field to NextApplyActivity or show a dialog offering to join an existing
 * shop. Picked images upload asynchronously to OSS, and only their object names are kept. When the
 * type extra is "2", saved shop info is requested first and fills the form.
 */
package com.evvodex.spincircles.ui.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.google.gson.Gson;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.model.my.ByInviteCode;
import com.evvodex.spincircles.model.shop.CompanyShop;
import com.evvodex.spincircles.model.shop.CompanyShopInfor;
import com.evvodex.spincircles.model.shop.District;
import com.evvodex.spincircles.model.shop.ShopUCode;
import com.evvodex.spincircles.present.CompanyShopPresent;
import com.evvodex.spincircles.ui.upload.service.OssService;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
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

public class ApplyActivity extends XActivity<CompanyShopPresent> {
    /**
     * Label names from the last dictionary result. This stays null until DataDictionary runs, and
     * both the flow layout click handler and getBg index into it by position.
     */
    List<String> PinleiList;
    @BindView(R.id.right_draw)
    LinearLayout right_draw;
    @BindView(R.id.drawer_layout_home)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_lable)
    TextView tv_lable;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.auto_layout)
    AutoFlowLayout mFlowLayout;
    /**
     * Chosen labels as a comma-terminated list, for example "A,B,", where empty means none. The
     * drawer's submit button copies it to text_lable, and it is forwarded on submission.
     */
    String TLable = "";
    @BindView(R.id.text_lable)
    TextView text_lable;
    @BindView(R.id.text_address)
    TextView text_address;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.ywy_name)
    TextView ywy_name;
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    /**
     * Request codes that let onActivityResult tell a licence pick (REQUEST_CODE) from a logo pick
     * (REQUEST_CODE2).
     */
    private static final int REQUEST_CODE = 17;
    private static final int REQUEST_CODE2 = 34;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    private LayoutInflater mLayoutInflater;
    @BindView(R.id.ed_code)
    EditText ed_code;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.ed5)
    EditText ed5;
    @BindView(R.id.ed6)
    EditText ed6;
    /**
     * OSS object names of the licence and logo, not local paths. The licence name must be
     * non-empty before submission can proceed.
     */
    String picBusLicenss = "", picLog = "";
    /**
     * Adapters for the province, city and district lists of the region dialog. A tap in one list
     * fills the next list through these fields.
     */
    BaseQuickAdapter mAdapter,mAdapter1,mAdapter2;
    /**
     * Set when the existing-shop dialog opens and read later by SuccessDate.
     */
    String shopName;
    /**
     * Only copied from loaded shop info and passed unchanged to NextApplyActivity.
     */
    String tContent="";
    /**
     * Region names picked in the dialog. Choosing a higher level clears the lower ones, so a
     * partial pick never keeps a stale city or district.
     */
    String province="";
    String city="";
    String district="";

    /**
     * Opens the form. Type "2" makes initData load the saved shop info, and the same type string
     * is passed on to AttestationActivity and NextApplyActivity.
     */
    public static void start(Context context,String type) {
        Intent starter = new Intent(context, ApplyActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public CompanyShopPresent newP() {
        return new CompanyShopPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TApplication.addActivity(this);
        // Paired with the unregister in onDestroy, so showTheEventMessage receives posted
        // MessageEvents only while this screen exists.
        EventBus.getDefault().register(this); // 注册eventbus
        mLayoutInflater = LayoutInflater.from(this);
        // Created before any picker can open, because onActivityResult uploads through mService.
        mService = initOSS("https://oss-cn-shanghai.aliyuncs.com");
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ed_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an exact four-character code is looked up. Any other length, including an
                // emptied field, clears and hides the salesperson line so no stale name stays
                // visible.
                if (editable.toString().length() == 4) {
                    getP().doSalesByInviteCode(editable.toString());
                } else {
                    ywy_name.setText("");
                    ywy_name.setVisibility(View.GONE);
                }
            }
        });
        bar.setOnRightTextClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks submission while ywy_name shows either of two fixed status texts for the
                // invite code.
                if(ywy_name.getText().toString().equals("此码已失效")||ywy_name.getText().toString().equals("此码不存在")){
                    ActivityUtils.toast(context, "邀请码不存在或已失效");
                    return;
                }
                // The invite code is optional: an empty field passes, but one to three characters
                // is rejected. For example "12" stops here while "" goes on.
                if (ed_code.getText().toString().length() < 4 && ed_code.getText().toString().length() != 0) {
                    ActivityUtils.toast(context, "请输入完整的邀请码");
                    return;
                }
                if (TextUtils.isEmpty(ed1.getText().toString())) {
                    ActivityUtils.toast(context, "请先填写企业名称");
                    return;
                }
                if (TextUtils.isEmpty(ed2.getText().toString())) {
                    ActivityUtils.toast(context, "请先填写信用代码");
                    return;
                }
                if (TextUtils.isEmpty(ed3.getText().toString())) {
                    ActivityUtils.toast(context, "请先填写企业简称");
                    return;
                }
                // Only the licence image is required; the logo may stay empty.
                if (TextUtils.isEmpty(picBusLicenss)) {
                    ActivityUtils.toast(context, "请先上传营业执照");
                    return;
                }
                if(ed2.getText().toString().equals("000000000")){
                    ActivityUtils.toast(context, "信用代码填写错误");
                    return;
                }
                // The region dialog builds this text from joined names, so fewer than three
                // characters is treated as no choice made.
                if(text_address.getText().toString().length()<3){
                    ActivityUtils.toast(context, "请先选择地址");
                    return;
                }
                if(ed5.getText().toString().length()<1){
                    ActivityUtils.toast(context, "请填写企业联系人");
                    return;
                }
                if(ed6.getText().toString().length()<1){
                    ActivityUtils.toast(context, "请填写企业联系人电话");
                    return;
                }
                if(ed4.getText().toString().length()<1){
                    ActivityUtils.toast(context, "地址详情必须填写");
                    return;
                }
                // Sends only the credit code and current shop ID for checking. The form fields are
                // read again in CheckShopUCode, so the values present when the result arrives are
                // the ones forwarded.
                Gson gson = new Gson();
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("uCode", ed2.getText().toString());
                // An empty string is sent when no shop ID is stored yet.
                map.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
                getP().doCheckShopUCode(gson.toJson(map));
            }
        });

        // A missing extra is checked first, so it behaves like a new application.
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("2")) {
            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("userID", SharedPref.getInstance(context).getString(Const.USER_ID, ""));//用户通行证
            map.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
            getP().doCompanyShopInfor(gson.toJson(map));
        }

        tv_lable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the label dictionary. The drawer opens only when DataDictionary
                // receives the result.
                getP().doDataDictionary("shopLable");
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the drawer without touching TLable, so toggles made there stay in effect
                // while text_lable keeps its old text.
                drawerLayout.closeDrawer(right_draw);
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the toggled labels to text_lable, and an empty list shows the placeholder
                // instead.
                if (TLable != null && TLable.length() > 0) {
                    text_lable.setText("" + TLable);
                } else {
                    text_lable.setText("# 选择标签");
                }
                drawerLayout.closeDrawer(right_draw);
            }
        });
        address_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so one tap does not start several region requests.
                if (ActivityUtils.isFastClick())
                    return;
                getP().doDistrict();
            }
        });
        mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // TLable is a comma-terminated list such as "A,B,". A tap toggles membership,
                // tested against the separate entries. Removing "A" from "A,B," leaves
                // "B,".
                if (hasLabel(TLable, PinleiList.get(position))) {
                    if (TLable.contains(",")) {
                        // Wrapping in a leading comma lets every entry be matched as ",X,". For
                        // example, removing "B" from "A,B," turns ",A,B," into ",A," and then "A,"
                        // after substring(1).
                        TLable = ("," + TLable).replace("," + PinleiList.get(position) + ",", ",").substring(1);
                    } else {
                        // With no comma the whole string is that one label, so replacing it leaves
                        // "".
                        TLable = TLable.replace(PinleiList.get(position), "");
                    }
                } else {
                    if (TLable.contains(",")) {
                        // The list is already comma-terminated, so the new label is added with its
                        // own trailing comma: "A," plus "B" gives "A,B,".
                        TLable = TLable + PinleiList.get(position) + ",";
                    } else {
                        if (TLable.length() > 0) {
                            // A lone label without a comma gets one inserted first: "A" plus "B"
                            // gives "A,B,".
                            TLable = TLable + "," + PinleiList.get(position) + ",";
                        } else {
                            TLable = TLable + PinleiList.get(position) + ",";
                        }
                    }
                }
                // Redraws every item so the highlights match the updated TLable.
                getBg(TLable);
            }
        });
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At most one image can be picked, so onActivityResult reads only index 0.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(false)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .setMaxSelectCount(1) // 图片的最大选择数量
                        .start(context, REQUEST_CODE); // 打开相册
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(false)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .setMaxSelectCount(1) // 图片的最大选择数量
                        .start(context, REQUEST_CODE2); // 打开相册
            }
        });
    }

    /**
     * Rebuilds the label flow layout from PinleiList, highlighting each entry that hasLabel finds
     * in name. The layout is cleared before a fresh adapter is set on every call.
     */
    public void getBg(String name) {
        mFlowLayout.removeAllViews();
        mFlowLayout.setAdapter(new FlowAdapter(PinleiList) {
            @Override
            public View getView(int position) {
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView te = view.findViewById(R.id.te);
                te.setText(PinleiList.get(position));
                te.setBackgroundResource(R.drawable.cp_bg_m_d);
                te.setTextColor(Color.parseColor("#999999"));
                // An item is highlighted when its name is an entry of the given label string. Every
                // other item gets the default style.
                if (hasLabel(name, PinleiList.get(position))) {
                    te.setBackgroundResource(R.drawable.cp_bg_m_l);
                    te.setTextColor(Color.parseColor("#3588FA"));
                } else {
                    te.setBackgroundResource(R.drawable.cp_bg_m_d);
                    te.setTextColor(Color.parseColor("#999999"));
                }
                return view;
            }
        });

    }

    /**
     * Stores the returned shop ID, so later requests here send it, then moves on to
     * AttestationActivity with the same type.
     */
    public void Success(CompanyShop companyShop) {

        SharedPref.getInstance(context).putString(Const.USER_SHOPID, companyShop.data.shopID);
        AttestationActivity.start(context,getIntent().getStringExtra("type"));
    }
    /**
     * Scrolls root up while the window's visible frame is cut off at the bottom. Example: root
     * view height 2000 and visible bottom 1200 hide 800, which is above the 200 threshold. A root
     * of 1800 and a target of 1500 give 800 - 300 = 500, and a 100 navigation bar leaves a scroll
     * of 400. At 200 or less it scrolls back to 0.
     */
    private void keepLoginBtnNotOver(final View root, final View needToScrollView) {
        final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect localRect = new Rect();
                root.getWindowVisibleDisplayFrame(localRect);
                int screenHeight = root.getRootView().getHeight();
                int leftHeight = screenHeight - localRect.bottom;
                if (leftHeight > 200) {
                    int allNeedToScrollHeight = leftHeight - (root.getHeight() - needToScrollView.getHeight());
                    int navigationBarHeight = ActivityUtils.getNavigationBarHeight(root.getContext());
                    allNeedToScrollHeight -= navigationBarHeight;
                    if (allNeedToScrollHeight > 0) {
                        root.scrollTo(0, allNeedToScrollHeight);
                    }
                } else {
                    root.scrollTo(0, 0);
                }
            }
        };
        // The listener stays attached, so it runs on every global layout pass of this tree.
        root.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            data.getBooleanExtra("is_camera_image", false);
            String objectName;
            // The object name is "pic/" plus a timestamp to the second, a random UUID, then "0"
            // for the licence or "1" for the logo. Images picked within the same second, also by
            // other users, still get distinct names.
            objectName = "pic/" + new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime()) + "_" + UUID.randomUUID().toString() + "0.jpg";
            // 写异步，上传Oss
            mService.asyncPutImage(objectName, images.get(0));
            picBusLicenss = objectName;
            // The preview shows the picked local file, with the default image used in both the
            // loader options.
            ILFactory.getLoader().loadCorner(images.get(0), img1, 1, new ILoader.Options(R.drawable.image_default,R.drawable.image_default));
        } else if (requestCode == REQUEST_CODE2 && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            data.getBooleanExtra("is_camera_image", false);

            String objectName;
            // Named the same way as the licence, with the trailing "1" marking the logo.
            objectName = "pic/" + new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime()) + "_" + UUID.randomUUID().toString() + "1.jpg";
            // 写异步，上传Oss
            mService.asyncPutImage(objectName, images.get(0));
            picLog = objectName;
            ILFactory.getLoader().loadCorner(images.get(0), img2, 1, new ILoader.Options(R.drawable.image_default,R.drawable.image_default));
        }
    }

    /**
     * Runs on the main thread so the toast can be shown whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent message) {
        ActivityUtils.toast(context, message.getMessage());
        message.getMessage().equals("上传成功");
    }

    /**
     * Builds the OSS client with credentials from an STS token endpoint on the app server. It uses
     * 15 s connect and socket timeouts, at most 5 concurrent requests and 2 retries after a
     * failure, and the OssService wraps the client with the bucket name given twice.
     */
    public OssService initOSS(String endpoint) {
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider("https://app-server.example/api/sts_config/get_sts_token");
        //新建OSSClient实例对象
        //该配置类如果不设置，会有默认配置，具体可看该类
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSSClient oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        // Turns on OSS SDK logging for the whole process.
        OSSLog.enableLog();
        return new OssService(oss, "example-bucket", "example-bucket");
    }

    private OssService mService;

    /**
     * Tests for an exact entry: split drops the trailing empty piece, so "A,AB," gives [A, AB].
     * Here "A" matches and "B" does not, unlike a plain substring test.
     */
    private boolean hasLabel(String labels, String label) {
        return Arrays.asList(labels.split(",")).contains(label);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the event bus keeps no reference to this screen after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the label list with each dictionary entry's PName in order. It then redraws with
     * the current TLable, so earlier picks show highlighted, and opens the drawer.
     */
    public void DataDictionary(DataDictionary dictionary) {
        PinleiList = new ArrayList<>();
        for (int i = 0; i < dictionary.data.size(); i++) {
            PinleiList.add(dictionary.data.get(i).PName);
        }
        getBg(TLable);
        drawerLayout.openDrawer(right_draw);
    }

    public void SuccessInfor(CompanyShopInfor companyShopInfor) {
        ed1.setText(companyShopInfor.data.name);
        ed2.setText(companyShopInfor.data.uCode);
        ed3.setText(companyShopInfor.data.jianCheng);
        ed4.setText(companyShopInfor.data.address);
        ed5.setText(companyShopInfor.data.regName);
        ed6.setText(companyShopInfor.data.tel);
        ed_code.setText(companyShopInfor.data.inviteCode);
        // Shows the stored invite name directly; this line's visibility is not changed here.
        ywy_name.setText(companyShopInfor.data.inviteName);
        tContent=companyShopInfor.data.tContent;
        // Restores the joined address text along with the three region fields, so an untouched
        // reloaded form passes the address check.
        text_address.setText(companyShopInfor.data.province+"-"+companyShopInfor.data.city+"-"+companyShopInfor.data.district);
        province=companyShopInfor.data.province;
        city=companyShopInfor.data.city;
        district=companyShopInfor.data.district;
        // Normalises TLable to end with a comma so later toggles append correctly. For example
        // "A,B" becomes "A,B,", while "" and "A," stay as they are.
        if (companyShopInfor.data.tLable.isEmpty() || companyShopInfor.data.tLable.endsWith(",")) {
            TLable = companyShopInfor.data.tLable;
        } else {
            TLable = companyShopInfor.data.tLable + ",";
        }
        if (TLable != null && TLable.length() > 0) {
            text_lable.setText("" + TLable);
        } else {
            text_lable.setText("# 选择标签");
        }
        getBg(TLable);

        // Submission needs the object names held in the ...String fields, while the previews load
        // from the other two picture fields.
        picBusLicenss = companyShopInfor.data.picBusLicenssString;
        picLog = companyShopInfor.data.picLogString;
        ILFactory.getLoader().loadCorner(companyShopInfor.data.picBusLicenss, img1, 1, new ILoader.Options(R.drawable.image_default,R.drawable.image_default));
        ILFactory.getLoader().loadCorner(companyShopInfor.data.picLog, img2, 1, new ILoader.Options(R.drawable.image_default,R.drawable.image_default));
    }

    public void CheckShopUCode(ShopUCode shopUCode) {
        // Status "0" forwards all six text fields, both object names, labels, tContent, type,
        // invite code and region to NextApplyActivity. Any other status shows the existing-shop
        // dialog.
        if (shopUCode.data.status.equals("0")) {
            NextApplyActivity.start(context,
                    ed1.getText().toString(),
                    ed2.getText().toString(),
                    ed3.getText().toString(),
                    ed4.getText().toString(),
                    ed5.getText().toString(),
                    ed6.getText().toString(),
                    picLog,
                    picBusLicenss,
                    TLable,tContent,
                    getIntent().getStringExtra("type"),
                    ed_code.getText().toString(),
                    province,
                    city,
                    district);
        } else {
            showAlertDialog(shopUCode);
        }
    }

    /**
     * Shows shopName and opens JoinActivity with it. shopName is set only by
     * showAlertDialog(ShopUCode), so it is still null if that dialog never opened.
     */
    public void SuccessDate(BaseModel baseModel) {
        ActivityUtils.toast(context, shopName);
        JoinActivity.start(context,shopName);
    }

    /**
     * The dialog width is 80% of the display width, so 1080 px gives 864, and the height wraps its
     * content.
     */
    private void showAlertDialog(ShopUCode shopUCode) {// 弹出已有商铺弹窗
        shopName=shopUCode.data.shopName;
        View view1 = getLayoutInflater().inflate(R.layout.qyrz_gxdialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle1);
        dialog.setContentView(view1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (display.getWidth() * 0.8); //设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 设置高度
        window.setGravity(Gravity.CENTER);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        TextView tv = dialog.findViewById(R.id.tv_phone);
        // Shows the existing shop's phone in brackets ahead of the fixed text.
        tv.setText("[" + shopUCode.data.shopPhone + "],您可以加入该企业的店铺。");
        TextView tv1 = dialog.findViewById(R.id.tv1);
        TextView tv2 = dialog.findViewById(R.id.tv2);
        TextView tv3 = dialog.findViewById(R.id.tv3);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the stored user ID, the existing shop's ID and flag "0" to the presenter,
                // and the dialog stays open.
                getP().doOrCancelJoinCompanySale(SharedPref.getInstance(context).getString(Const.USER_ID, ""),
                        shopUCode.data.shopID, "0");
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the service number filled in; it places
                // no call.
                intent.setData(Uri.parse("tel:" + shopUCode.data.servicePhone));
                startActivity(intent);
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the salesperson found for the code, making the line visible again after
     * afterTextChanged hid it.
     */
    public void SalesByInviteCode(ByInviteCode byInviteCode) {
        ywy_name.setVisibility(View.VISIBLE);
        ywy_name.setText("业务员：" + byInviteCode.data.name);
    }
    /**
     * On a failed lookup the error message takes the name's place, and the submit handler compares
     * ywy_name's text before sending.
     */
    public void SalesByInviteCode1(NetError exception){
        ywy_name.setVisibility(View.VISIBLE);
        ywy_name.setText(exception.getMessage());
    }

    public void District(District district) {
        showAlertDialog(district);
    }

    /**
     * Opens a full-width dialog at the bottom whose height is 80% of the display width, so 1080 px
     * gives 864 px tall. Its three lists cascade: a province tap loads cities and a city tap loads
     * districts.
     */
    private void showAlertDialog(District district) {
        View view = getLayoutInflater().inflate(R.layout.adress_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle1);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //设置宽度
        lp.height = (int) (display.getWidth() * 0.8); // 设置高度
        window.setGravity(Gravity.BOTTOM);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        ImageView img = dialog.findViewById(R.id.img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView tv1 = dialog.findViewById(R.id.tv1);
        TextView tv2 = dialog.findViewById(R.id.tv2);
        TextView tv3 = dialog.findViewById(R.id.tv3);
        RecyclerView rv = dialog.findViewById(R.id.rv);
        RecyclerView rv1 = dialog.findViewById(R.id.rv1);
        RecyclerView rv2 = dialog.findViewById(R.id.rv2);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<District.data, BaseViewHolder>(R.layout.item_lin_text) {
            @Override
            protected void convert(BaseViewHolder helper, District.data item) {
                helper.setText(R.id.tv, item.name);
                helper.setOnClickListener(R.id.tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv1.setText(item.name);
                        // Picking a province clears city and district and shows only the province,
                        // so the address stays partial until the lower levels are chosen.
                        province=item.name;
                        city="";
                        // Qualified because the method parameter named district hides the field.
                        ApplyActivity.this.district="";
                        text_address.setText(province);
                        // mAdapter1 is assigned further down, but before any tap can happen, so it
                        // exists when this runs.
                        mAdapter1.setNewData(item.city);
                    }
                });
            }
        });
        rv1.setLayoutManager(new LinearLayoutManager(context));
        rv1.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv1.setAdapter(mAdapter1 = new BaseQuickAdapter<District.data.city, BaseViewHolder>(R.layout.item_lin_text) {
            @Override
            protected void convert(BaseViewHolder helper, District.data.city item) {
                helper.setText(R.id.tv, item.name);
                helper.setOnClickListener(R.id.tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv2.setText(item.name);
                        city=item.name;
                        ApplyActivity.this.district="";
                        // Uses the province label tv1, which holds the same name the province tap
                        // stored.
                        text_address.setText(tv1.getText().toString()+"-"+city);
                        mAdapter2.setNewData(item.district);
                    }
                });
            }
        });
        rv2.setLayoutManager(new LinearLayoutManager(context));
        rv2.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 0)));
        rv2.setAdapter(mAdapter2 = new BaseQuickAdapter<District.data.city.district, BaseViewHolder>(R.layout.item_lin_text) {
            @Override
            protected void convert(BaseViewHolder helper, District.data.city.district item) {
                helper.setText(R.id.tv, item.name);
                helper.setOnClickListener(R.id.tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv3.setText(item.name);
                        ApplyActivity.this.district=item.name;
                        // Completes the "province-city-district" text, the same format
                        // SuccessInfor writes.
                        text_address.setText(tv1.getText().toString()+"-"+tv2.getText().toString()+"-"+item.name);
                    }
                });
            }
        });
        // Fills the first list last, once all three adapters are assigned.
        mAdapter.setNewData(district.data);
    }
}
