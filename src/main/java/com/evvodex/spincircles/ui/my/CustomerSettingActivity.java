/*
 * Edits one customer record received through Intent extras and saves it through the presenter.
 * start packs the row values into the extras t0 to t10 plus saleID. initData copies these into the
 * form and wires three purpose buttons, a salesperson grid that sets saleID, and a photo picker
 * whose upload sets picCard. Submit sends these fields as JSON. Success sets
 * CustomerActivity.needRefresh and closes the screen. MessageEvent posts are received on the main
 * thread between the EventBus registration in initData and the unregistration in onDestroy.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.evvodex.industry.util.DensityUtil;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.model.shop.ShopSales;
import com.evvodex.spincircles.present.EditCustomerInforPresent;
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

public class CustomerSettingActivity extends XActivity<EditCustomerInforPresent> {

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.pname)
    TextView pname;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.e1)
    EditText e1;
    @BindView(R.id.e2)
    EditText e2;
    @BindView(R.id.e3)
    EditText e3;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.e6)
    EditText e6;

    @BindView(R.id.e4)
    EditText e4;
    @BindView(R.id.rv)
    RecyclerView rv;


    BaseQuickAdapter mAdapter;
    @BindView(R.id.img)
    ImageView img;

    /**
     * Holds the label text of the chosen purpose button, or the value passed in as t7 until a
     * button is tapped.
     */
    String purpose = "";
    /**
     * Starts as the saleID extra. It is replaced by the current user's ID on the non-"0" branch of
     * initData, or by a tap in the salesperson grid.
     */
    String saleID = "";
    /**
     * Object name of the uploaded photo. It stays null until a photo is picked and becomes "" when
     * a non-success upload message arrives.
     */
    String picCard;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Tags the image-picker request so onActivityResult can recognise its result.
     */
    private static final int REQUEST_CODE = 17;
    /**
     * Latest salesperson list; the grid's click handler rebinds every row from it.
     */
    ShopSales mlist;


    private OssService mService;

    /**
     * The stsServer argument becomes the OSS endpoint. The credentials provider fetches temporary
     * tokens from its own fixed address, and the client is wrapped in an OssService with the
     * bucket names.
     */
    public OssService initOSS(String stsServer) {
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider("https://sts.example/api/sts_config/get_sts_token");

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次

        OSSClient oss = new OSSClient(getApplicationContext(), stsServer, credentialProvider, conf);
        //开启sdk的debug日志
        OSSLog.enableLog();

        return new OssService(oss, "example-bucket", "example-bucket");

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read before the grid is bound so convert can highlight the current salesperson.
        saleID = getIntent().getStringExtra("saleID");
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must be balanced by the unregister in onDestroy, otherwise the bus keeps a reference to
        // the finished activity.
        EventBus.getDefault().register(this);

        mService = initOSS("https://oss-cn-shanghai.aliyuncs.com");

        ILFactory.getLoader().loadCorner(getIntent().getStringExtra("t1"), pic, 150, new ILoader.Options(R.drawable.img_wzdtoux, R.drawable
                .img_wzdtoux));
        // Extras map onto the form as follows: t4 name header, t3 follow time, t2 into e1, t5 into
        // e2, t6 into e3, t8 into e4 and t10 into e6.
        pname.setText(getIntent().getStringExtra("t4"));
        time.setText("关注时间  " + getIntent().getStringExtra("t3"));

        // e3 is shown read-only and is not part of the submitted map.
        e3.setEnabled(false);
        e1.setText(getIntent().getStringExtra("t2"));
        e2.setText(getIntent().getStringExtra("t5"));
        e3.setText(getIntent().getStringExtra("t6"));
        e4.setText(getIntent().getStringExtra("t8"));
        e6.setText(getIntent().getStringExtra("t10"));

        purpose = getIntent().getStringExtra("t7");

        // Highlights the button whose label exactly matches the passed purpose. If no label
        // matches, nothing is highlighted and submit sends the passed value unchanged.
        if (purpose.equals(tv1.getText().toString())) {
            tv1.setBackgroundResource(R.drawable.home_s_v_s_l);
            tv1.setTextColor(Color.parseColor("#ffffff"));
        }

        if (purpose.equals(tv2.getText().toString())) {
            tv2.setBackgroundResource(R.drawable.home_s_v_s_l);
            tv2.setTextColor(Color.parseColor("#ffffff"));
        }

        if (purpose.equals(tv3.getText().toString())) {
            tv3.setBackgroundResource(R.drawable.home_s_v_s_l);
            tv3.setTextColor(Color.parseColor("#ffffff"));
        }


        // Each button stores its own label as purpose and then repaints all three through
        // getColoerLin.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purpose = tv1.getText().toString();
                getColoerLin(1);
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purpose = tv2.getText().toString();
                getColoerLin(2);
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purpose = tv3.getText().toString();
                getColoerLin(3);
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current form values. shopCustomerID is t0 and phone comes from e2.
                // picCard may be null, "" or the uploaded object name. For example, tapping tv2
                // and then a salesperson sends tv2's label as purpose and that person's userID as
                // saleID.
                Gson gson = new Gson();
                HashMap<String, String> map = new HashMap<>();
                map.put("shopCustomerID", getIntent().getStringExtra("t0"));
                map.put("customerName", e1.getText().toString());
                map.put("phone", e2.getText().toString());
                map.put("purpose", purpose);
                map.put("picCard", picCard);
                map.put("remark", e4.getText().toString());
                map.put("companyRemark", e6.getText().toString());
                map.put("saleID", saleID);
                getP().doEditCustomerInfor(gson.toJson(map));


            }
        });

        // On the "0" branch the salesperson grid is shown and filled by the presenter through
        // ShopSales. On any other value the sale is fixed to the current user and the grid is
        // hidden.
        if (TApplication.isShopOwner.equals("0")) {
            lin.setVisibility(View.VISIBLE);
            getP().doShopSales(SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""),
                    SharedPref.getInstance(context).getString(Const.USER_ID, ""));
        } else {
            saleID = SharedPref.getInstance(context).getString(Const.USER_ID, "");
            lin.setVisibility(View.GONE);
        }

        // Two-column grid with 1dp spacing.
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 1)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<ShopSales.data, BaseViewHolder>(R.layout.new_item_cp_one_grid) {
            @Override
            protected void convert(BaseViewHolder helper, final ShopSales.data item) {


                // The row whose userID equals saleID gets the highlighted background and colour,
                // and every other row gets the plain style. When saleID is null, no style is
                // applied.
                if (saleID != null) {
                    if (saleID.equals(item.userID)) {
                        helper.setBackgroundRes(R.id.te, R.drawable.cp_bg_m_l);
                        helper.setTextColor(R.id.te, Color.parseColor("#3588FA"));
                    } else {
                        helper.setBackgroundRes(R.id.te, R.drawable.cp_bg_m_d);
                        helper.setTextColor(R.id.te, Color.parseColor("#333333"));
                    }
                }

                helper.setText(R.id.te, item.nickname);

                helper.setOnClickListener(R.id.te, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting the same list again rebinds every row, so only the tapped
                        // salesperson is highlighted. This relies on mlist having been stored by
                        // ShopSales.
                        saleID = item.userID;
                        mAdapter.setNewData(mlist.data);
                    }
                });
            }


        });


        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single cropped result returns to onActivityResult under REQUEST_CODE.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setCrop(true)  // 设置是否使用图片剪切功能。
                        .setCropRatio(1f)  // 图片剪切的宽高比
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .start(CustomerSettingActivity.this, REQUEST_CODE); // 打开相册
            }
        });
    }

    /**
     * Resets all three buttons to the unselected style, then highlights button 1, 2 or 3. Any
     * other value leaves all three unselected.
     */
    public void getColoerLin(int ff) {
        tv1.setBackgroundResource(R.drawable.home_s_v_s_xl);
        tv1.setTextColor(Color.parseColor("#3588fa"));

        tv2.setBackgroundResource(R.drawable.home_s_v_s_xl);
        tv2.setTextColor(Color.parseColor("#3588fa"));

        tv3.setBackgroundResource(R.drawable.home_s_v_s_xl);
        tv3.setTextColor(Color.parseColor("#3588fa"));

        if (ff == 1) {
            tv1.setBackgroundResource(R.drawable.home_s_v_s_l);
            tv1.setTextColor(Color.parseColor("#ffffff"));
        }

        if (ff == 2) {
            tv2.setBackgroundResource(R.drawable.home_s_v_s_l);
            tv2.setTextColor(Color.parseColor("#ffffff"));
        }

        if (ff == 3) {
            tv3.setBackgroundResource(R.drawable.home_s_v_s_l);
            tv3.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Writes each argument into a same-named extra in order, with companyRemark stored as t10;
     * initData reads these back by key.
     */
    public static void start(Context context, String t0, String t1, String t2, String t3, String t4, String t5, String t6, String t7, String t8, String t9, String saleID,
                             String companyRemark) {
        Intent intent = new Intent(context, CustomerSettingActivity.class);
        intent.putExtra("t0", t0);
        intent.putExtra("t1", t1);
        intent.putExtra("t2", t2);
        intent.putExtra("t3", t3);
        intent.putExtra("t4", t4);
        intent.putExtra("t5", t5);
        intent.putExtra("t6", t6);
        intent.putExtra("t7", t7);
        intent.putExtra("t8", t8);
        intent.putExtra("t9", t9);
        intent.putExtra("saleID", saleID);
        intent.putExtra("t10", companyRemark);
        context.startActivity(intent);
    }

    @Override
    public EditCustomerInforPresent newP() {
        return new EditCustomerInforPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_setting;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request is handled. A null data Intent is ignored, leaving picCard as
        // it was.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                // Local time to the second, as pic/ followed by 14 digits, a random UUID and .jpg,
                // so picks within the same second still get distinct names.
                String objectName = "pic" + "/" + new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime()) + "_" + UUID.randomUUID().toString() + ".jpg";
                // picCard is set as soon as the upload is started, so a submit sent before a
                // failure message arrives still carries the new name.
                picCard = objectName;
                mService.asyncPutImage(objectName, images.get(0));
                // The preview loads the local file directly, with corner value 10, without waiting
                // for the upload.
                ILFactory.getLoader().loadCorner(images.get(0), pic, 10, new ILoader.Options(R.drawable.image_default, R.drawable
                        .image_default));
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent event) {
        // Any message other than the fixed text checked here clears picCard, so the submit no
        // longer points at the image, and the message is shown as a toast.
        if (!event.getMessage().equals("上传成功")) {
            picCard = "";
            ActivityUtils.toast(context, event.getMessage());

        }

    }

    /**
     * Setting the flag before finishing makes CustomerActivity reload its list in onResume when it
     * becomes visible again.
     */
    public void Success(BaseModel mlist) {
        CustomerActivity.needRefresh = true;
        ActivityUtils.toast(context, "编辑成功！");
        this.finish();
    }

    /**
     * Stores the list for the grid's click handler, then shows it.
     */
    public void ShopSales(ShopSales mlist) {
        this.mlist = mlist;
        mAdapter.setNewData(mlist.data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the EventBus registration made in initData.
        EventBus.getDefault().unregister(this);

    }
}
