/*
 * Screen for composing a promotion post: the user picks a type and label in a side drawer, writes
 * text, attaches images and submits. Picked images are kept in images and shown in a three-column
 * grid, where the marker entry 'http//11.png' draws as an add tile. Each image is handed to
 * OssService.asyncPutImage as soon as it is picked, and its key is added to picList. Submit sends
 * type, label, content, picList and ids from shared preferences through the presenter as one JSON
 * string. DataDictionary fills the two chip layouts and opens the drawer, and tapping a chip sets
 * SType and SLabel.
 */
package com.evvodex.spincircles.ui.cloth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.google.gson.Gson;
import com.evvodex.industry.util.DensityUtil;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.model.index.PromoteDictionary;
import com.evvodex.spincircles.present.PushPopularizePresent;
import com.evvodex.spincircles.ui.upload.service.OssService;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;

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

public class ExtensionActivity extends XActivity<PushPopularizePresent> {
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.tv_lable)  //类型
    TextView tv_lable;
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.pic1)
    ImageView pic1;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Adapter for the image grid; after every change its data is replaced with images through
     * setNewData.
     */
    BaseQuickAdapter mAdapter;

    @BindView(R.id.drawer_layout_home)
    DrawerLayout drawerLayout;
    @BindView(R.id.right_draw)
    LinearLayout right_draw;

    /**
     * Looked up with findViewById in initData rather than bound; both chip layouts stay empty
     * until DataDictionary gives them adapters.
     */
    AutoFlowLayout mFlowLayout;
    AutoFlowLayout mFlowLayout1;
    private LayoutInflater mLayoutInflater;//布局填充
    /**
     * Category of the chosen label, set to a fixed text by whichever chip layout was tapped, and
     * sent as-is on submit.
     */
    public String SType = "";
    /**
     * Name of the chosen chip; submit is refused while it is empty, and the chip whose text equals
     * it is drawn highlighted.
     */
    public String SLabel = "";
    /**
     * Upload keys, each followed by a comma, e.g. 'pic/a.jpg,pic/b.jpg,'; keys are edited by index
     * to mirror images, and the string goes unchanged into the submit JSON.
     */
    public String picList = "";
    /**
     * onActivityResult branches on these: 18 replaces one photo, 19 adds photos from the add tile,
     * and 17 is the first pick from pic1.
     */
    private static final int REQUEST_CODE_END = 18;
    private static final int REQUEST_CODE_ENDD = 19;
    private static final int REQUEST_CODE = 17;
    //标志位
    int number = 0;
    /**
     * Local paths shown in the grid; with fewer than nine photos, the last entry is the add-tile
     * marker.
     */
    ArrayList<String> images = new ArrayList<>();
    /**
     * Key of the upload generated most recently, rebuilt for each image.
     */
    String ImgList;
    /**
     * Created once in initData; every picked image goes through it.
     */
    private OssService mService;

    /**
     * Builds an OSS client that fetches temporary credentials from a token endpoint through
     * OSSAuthCredentialsProvider instead of holding fixed keys. OSSLog.enableLog turns on SDK
     * logging each time this runs.
     */
    public OssService initOSS(String endpoint) {
        OSSAuthCredentialsProvider credentialProvider;
        //使用统一的鉴权模版获取token。
        credentialProvider = new OSSAuthCredentialsProvider("https://sts-server.example/api/sts_config/get_sts_token");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒。
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒。
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个。
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次。
        OSSClient oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();
        return new OssService(oss, "example-bucket", "example-bucket"); //1、这个参数为OSS的Bucket Name 2、oss的子目录，类似于文件夹名称
    }

    /**
     * Plain launcher with no extras, so all selection and image state starts empty.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ExtensionActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Checks the label first and the content second, and shows only the first thing missing.
        // Images are optional, so picList is sent even when it is empty.
        bar.setOnRightTextClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                if (SLabel.length() > 0) {
                    if (ed_content.getText().toString().length() > 0) {
                        Gson gson = new Gson();
                        Map<String, Object> map = new HashMap<>();
                        // User and shop ids come from shared preferences, with an empty string as
                        // the default when absent.
                        map.put("userID", SharedPref.getInstance(context).getString(Const.USER_ID, ""));
                        map.put("SType", SType);
                        map.put("SLabel", SLabel);
                        map.put("TGContent", ed_content.getText().toString());
                        map.put("picList", picList);
                        map.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
                        getP().doPushPopularize(gson.toJson(map));
                    } else {
                        ActivityUtils.toast(context, "内容必填！");
                    }
                } else {
                    ActivityUtils.toast(context, "类型必选！");
                }
            }
        });
        // Paired with unregister in onDestroy; without it, showTheEventMessage never receives
        // events.
        EventBus.getDefault().register(this);
        mService = initOSS("https://oss-cn-shanghai.aliyuncs.com");
        SType = "";
        mLayoutInflater = LayoutInflater.from(this);
        mFlowLayout = findViewById(R.id.auto_layout);
        mFlowLayout1 = findViewById(R.id.auto_layout1);
        // A chip in the first layout picks a promotion label. Both layouts are redrawn, and the
        // other one gets an empty selection, so at most one chip is highlighted. mData only has
        // content once DataDictionary has run, and that same call gives this layout its chips.
        mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                SType = "产品推广";
                SLabel = mData[position];
                getBg1(mFlowLayout1, Arrays.asList(mData1), "");
                getBg(mFlowLayout, Arrays.asList(mData), SLabel);
            }
        });
        // Same as the first listener, but for the second layout, with its own category text and
        // mData1.
        mFlowLayout1.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                SType = "周边服务";
                SLabel = mData1[position];
                getBg(mFlowLayout, Arrays.asList(mData), "");
                getBg1(mFlowLayout1, Arrays.asList(mData1), SLabel);
            }
        });
        // Three columns, with a 6dp gap converted to pixels for the decoration.
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 6)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_image) {
            @Override
            protected void convert(final BaseViewHolder helper, final String item) {
                ImageView imageView = helper.getView(R.id.iv_image);
                ImageView imgdle = helper.getView(R.id.imgdle);
                // The marker entry is drawn as the add tile, with no delete icon and the
                // no-picture drawable as both placeholder and error image.
                if (item.equals("http//11.png")) {
                    imgdle.setVisibility(View.GONE);
                    ILFactory.getLoader().loadCorner(item, imageView, 15, new ILoader.Options(R.drawable.img_not_pic, R.drawable.img_not_pic));
                } else {
                    imgdle.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadCorner(item, imageView, 15, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                }
                imgdle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the tapped photo, then drops the key at the same index from
                        // picList. The position is still the old one because the grid is not
                        // refreshed until setNewData. E.g. images [a, b, marker] with 'k0,k1,':
                        // deleting index 1 leaves [a, marker] and 'k0,'.
                        images.remove(helper.getAdapterPosition());
                        String[] keys = picList.split(",");
                        // Skips the key edit when picList holds fewer keys than the index, e.g.
                        // after an upload-failure event emptied it.
                        if (helper.getAdapterPosition() < keys.length) {
                            picList = picList.replace(keys[helper.getAdapterPosition()] + ",", "");
                        }

                        // The standalone pic1 button comes back only when no entries remain.
                        // Otherwise the add tile is restored if it is missing, since removing one
                        // of nine photos frees a slot.
                        if (images.size() == 0) {
                            pic1.setVisibility(View.VISIBLE);
                        } else if (!images.contains("http//11.png")) {
                            images.add("http//11.png");
                        }
                        mAdapter.setNewData(images);
                    }
                });
                helper.setOnClickListener(R.id.iv_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.equals("http//11.png")) {
                            // number keeps the tapped index, so onActivityResult knows which slot
                            // to replace, since the result arrives later.
                            number = helper.getAdapterPosition();
                            // images.size() counts the add tile, so the limit equals the free
                            // slots up to nine: four photos plus the tile give size 5, so five
                            // more can be picked.
                            ImageSelector.builder()
                                    .useCamera(true)
                                    .setSingle(false)
                                    .canPreview(true)
                                    .setMaxSelectCount(9 - images.size() + 1)
                                    .start(ExtensionActivity.this, REQUEST_CODE_ENDD);
                        } else {
                            // Tapping an existing photo opens a single-pick selector, whose result
                            // replaces that photo.
                            number = helper.getAdapterPosition();
                            ImageSelector.builder()
                                    .useCamera(true)
                                    .setSingle(false)
                                    .canPreview(true)
                                    .setMaxSelectCount(1)
                                    .start(ExtensionActivity.this, REQUEST_CODE_END);
                        }
                    }
                });
            }
        });
    }


    @OnClick({R.id.pic1, R.id.tv_reset, R.id.rela, R.id.tv_submit})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.pic1:  //选择照片
                // The first pick allows nine images, and its result replaces images completely.
                ImageSelector.builder()
                        .useCamera(true)
                        .setSingle(false)
                        .canPreview(true)
                        .setMaxSelectCount(9)
                        .start(this, REQUEST_CODE);
                break;
            case R.id.tv_reset:  //重置
                // Reset only closes the drawer; SType and SLabel keep their values.
                drawerLayout.closeDrawer(right_draw);
                break;
            case R.id.rela:  //顶部右侧类型
                // Asks the presenter for the label dictionary; DataDictionary is where the drawer
                // gets filled and opened.
                getP().doPromoteDictionary();
                break;
            case R.id.tv_submit:  //底部提交按钮
                // Shows the chosen type and label in blue; with nothing chosen, both parts print
                // empty after their '#'.
                tv_lable.setTextColor(Color.parseColor("#3588FA"));
                tv_lable.setText("#" + SType + "    #" + SLabel);
                drawerLayout.closeDrawer(right_draw);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with null data, such as a cancelled selector, match no branch and change
        // nothing.
        super.onActivityResult(requestCode, resultCode, data);
        // A first pick replaces images with the selector's list. All keys share one timestamp with
        // second precision, followed by a random part and the index, e.g. three images end in 0.jpg,
        // 1.jpg and 2.jpg. Uploads are asynchronous, so keys go into picList before their upload
        // finishes.
        if (requestCode == REQUEST_CODE && data != null) {
            images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            boolean isCameraImage = data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false);
            //时间
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            Calendar calendar = Calendar.getInstance();
            for (int i = 0; i < images.size(); i++) {
                ImgList = "pic/" + simpleDateFormat.format(calendar.getTime()) + UUID.randomUUID() + i + ".jpg";
                mService.asyncPutImage(ImgList, images.get(i));
                // picList is appended to, not reset, so keys from earlier picks stay in front of
                // the new ones.
                picList = picList + ImgList + ",";
            }
            pic1.setVisibility(View.GONE);
            // At nine images no add tile is added, so the grid cannot grow past nine.
            if (images.size() < 9) {
                images.add("http//11.png");
            }
            Log.e("picList", picList);
            mAdapter.setNewData(images);
        } else if (requestCode == REQUEST_CODE_END && data != null) {
            // Replaces one photo: a fresh key, without an index suffix, is uploaded and written
            // into slot number.
            ArrayList<String> selectImages = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            // 是否是来自于相机拍照的图片
            boolean isCameraImage = data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            Calendar calendar = Calendar.getInstance();
            ImgList = "pic/" + simpleDateFormat.format(calendar.getTime()) + UUID.randomUUID() + ".jpg";
            mService.asyncPutImage(ImgList, selectImages.get(0));
            // split drops the trailing empty piece, so 'k0,k1,' becomes [k0, k1]; setting slot 1
            // to k2 and joining gives 'k0,k2,'. A slot past the last key is appended instead.
            String[] strings = picList.split(",");
            if (number < strings.length) {
                strings[number] = ImgList;
                picList = TextUtils.join(",", strings) + ",";
            } else {
                picList = picList + ImgList + ",";
            }
            // The shown path is swapped in place, so the list length and the add tile stay as they
            // were.
            images.set(number, selectImages.get(0));
            Log.e("picList", picList);
            pic1.setVisibility(View.GONE);

            mAdapter.setNewData(images);
        } else if (requestCode == REQUEST_CODE_ENDD && data != null) {
            ArrayList<String> selectImages = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            // 是否是来自于相机拍照的图片
            boolean isCameraImage = data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false);
            //时间
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            Calendar calendar = Calendar.getInstance();
            // The add tile is removed first so new photos go after the existing ones; it is added
            // back at the end if room remains.
            images.remove("http//11.png");
            for (int i = 0; i < selectImages.size(); i++) {
                ImgList = "pic/" + simpleDateFormat.format(calendar.getTime()) + UUID.randomUUID() + i + ".jpg";
                mService.asyncPutImage(ImgList, selectImages.get(i));
                picList = picList + ImgList + ",";
                images.add(selectImages.get(i));
            }
            Log.e("picList", picList);
            pic1.setVisibility(View.GONE);
            if (images.size() < 9) {
                images.add("http//11.png");
            }
            mAdapter.setNewData(images);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_extension;
    }

    /**
     * Presenter that getP() returns, used for the dictionary request and for submit.
     */
    @Override
    public PushPopularizePresent newP() {
        return new PushPopularizePresent();
    }

    /**
     * Shows the message and closes the page, so the draft is dropped.
     */
    public void Success(String message) {
        ActivityUtils.toast(context, message);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep referencing and delivering to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Any message other than the exact upload-success text empties
     * picList, which drops the keys of every photo picked so far while images still shows them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent messageEvent) {

        if (!messageEvent.getMessage().equals("上传成功")) {
            picList = "";
        }
    }


    /**
     * Label names for the two chip layouts; null until DataDictionary runs, and the chip click
     * listeners index into them.
     */
    private String[] mData = null;
    private String[] mData1 = null;

    /**
     * Copies each label's PName in order, so chip i maps to mData[i] or mData1[i]. Both layouts
     * are drawn with the current SLabel highlighted, so an earlier choice stays visible when the
     * drawer opens again.
     */
    public void DataDictionary(PromoteDictionary dictionary) {
        mData = new String[dictionary.data.promotionLabel.size()];
        for (int i = 0; i < dictionary.data.promotionLabel.size(); i++) {
            mData[i] = dictionary.data.promotionLabel.get(i).PName;
        }
        mData1 = new String[dictionary.data.buyingLabel.size()];
        for (int i = 0; i < dictionary.data.buyingLabel.size(); i++) {
            mData1[i] = dictionary.data.buyingLabel.get(i).PName;
        }
        getBg(mFlowLayout, Arrays.asList(mData), SLabel);
        getBg1(mFlowLayout1, Arrays.asList(mData1), SLabel);
        drawerLayout.openDrawer(right_draw);
    }

    /**
     * Rebuilds the chips from mList. Each chip starts in the grey default style, and only a chip
     * whose text equals Type switches to the blue selected style. removeAllViews drops the old
     * chips before the new adapter adds its own.
     */
    public void getBg(AutoFlowLayout mFlowLayout, final List<String> mList, final String Type) {
        mFlowLayout.removeAllViews();
        mFlowLayout.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                // With a null parent, the item root's layout attributes are not applied to the
                // inflated view.
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);//只是一个TextView显示内容的布局
                TextView tv = view.findViewById(R.id.te);
                tv.setText(mList.get(position));
                //设置默认字体
                tv.setBackgroundResource(R.drawable.cp_bg_m_d);
                tv.setTextColor(Color.parseColor("#999999"));
                if (mList.get(position).equals(Type)) {
                    //设置选中字体
                    tv.setBackgroundResource(R.drawable.cp_bg_m_l);
                    tv.setTextColor(Color.parseColor("#3588FA"));
                }
                return view;
            }
        });
    }

    /**
     * Renders exactly as getBg does; used for the second chip layout.
     */
    public void getBg1(AutoFlowLayout mFlowLayout, final List<String> mList, final String Type) {
        mFlowLayout.removeAllViews();
        mFlowLayout.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);//只是一个TextView显示内容的布局
                TextView tv = view.findViewById(R.id.te);
                tv.setText(mList.get(position));
                //设置默认字体
                tv.setBackgroundResource(R.drawable.cp_bg_m_d);
                tv.setTextColor(Color.parseColor("#999999"));

                if (mList.get(position).equals(Type)) {
                    //设置选中字体
                    tv.setBackgroundResource(R.drawable.cp_bg_m_l);
                    tv.setTextColor(Color.parseColor("#3588FA"));
                }
                return view;
            }
        });
    }
}
