/*
 * Collects a text description and a grid of photos, then moves on to OutFabricThreeActivity. Each
 * picked photo is uploaded in the background through an OssService under a new "pic/" key, and the
 * keys are gathered, each followed by a comma, in the static picList. The grid's list images holds
 * local paths plus a marker entry that acts as an add tile while fewer than nine photos are shown.
 * Three picker request codes choose between filling the grid, replacing one tile and adding more.
 * initData must run first, since it creates mService and the adapter that the picker results use.
 */
package com.evvodex.spincircles.ui.cloth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.evvodex.industry.util.DensityUtil;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.ui.upload.service.OssService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class OutFabricTwoActivity extends XActivity {
    /**
     * The three picker modes that onActivityResult branches on: REQUEST_CODE fills the grid from
     * scratch, REQUEST_CODE_END replaces the tile at number with one photo, and REQUEST_CODE_ENDD
     * appends photos.
     */
    private static final int REQUEST_CODE = 17;
    private static final int REQUEST_CODE_END = 18;
    private static final int REQUEST_CODE_ENDD = 19;
    /**
     * Key of the most recent upload; each branch of onActivityResult sets it just before passing
     * it to the upload and appending it to picList.
     */
    String ImgList;
    /**
     * Adapter position of the last tapped tile, saved before a picker opens so that
     * onActivityResult knows which tile and which picList key to replace.
     */
    int number = 0;
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.pic1)
    ImageView pic1;
    @BindView(R.id.e1)
    EditText e1;
    /**
     * Becomes the adapter's list through setNewData; when the marker entry is present, it is kept
     * as the last element.
     */
    ArrayList<String> images = new ArrayList<>();
    BaseQuickAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * picList is static; each new screen starts it empty, then uploads and setDate append to it.
     */
    public static String picList = "";
    /**
     * Written only by the but_next button, from e1's text, just before the next screen starts.
     */
    public static String proContent;
    private OssService mService;

    /**
     * Builds the OssService that every upload on this screen goes through, pairing an OSS client
     * for the given endpoint with a bucket name; initData calls it once and keeps the result in
     * mService.
     */
    public OssService initOSS(String endpoint) {
        //使用OSSAuthCredentialsProvider，token过期可以及时更新
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider("https://sts.example/api/sts_config/get_sts_token");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSSClient oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();
        OssService service = new OssService(oss, "example-bucket", "example-bucket");
        return service;
    }

    /**
     * The id must not be null, because initData calls length() on it; an empty id opens a blank
     * form, and any other id prefills the form and is passed on by both next buttons.
     */
    public static void start(Context context,String id) {
        Intent starter = new Intent(context, OutFabricTwoActivity.class);
        starter.putExtra("id",id);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TApplication.addActivity(this);
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registered here and unregistered in onDestroy, so showTheEventMessage receives events
        // only while this screen exists.
        EventBus.getDefault().register(this);
        mService = initOSS("https://oss-cn-shanghai.aliyuncs.com");
        // Three columns with 6 dp spacing between tiles; the adapter starts empty and gets its
        // list through setNewData.
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 6)));
        rv.setAdapter(mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_image) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView iv = helper.getView(R.id.iv_image);
                ImageView imgdle = helper.getView(R.id.imgdle);
                // The marker entry is drawn with the no-picture image and without a delete button,
                // so it reads as an add tile; real paths show the delete button.
                if (item.equals("http//11.png")) {
                    //不显示删除按钮
                    imgdle.setVisibility(View.GONE);
                    ILFactory.getLoader().loadCorner(item, iv, 15, new ILoader.Options(R.drawable.img_not_pic, R.drawable.img_not_pic));
                } else {
                    imgdle.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadCorner(item, iv, 15, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                }

                // Removes the tile and the upload key at the same position: for example, picList
                // "a,b,c," at position 1 becomes "a,c,". The bounds check leaves picList alone
                // when it holds fewer keys than the grid shows.
                imgdle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        images.remove(helper.getAdapterPosition());
                        String[] keys = picList.split(",");
                        if (helper.getAdapterPosition() < keys.length) {
                            picList=picList.replace(keys[helper.getAdapterPosition()]+",","");
                        }
                        // An emptied grid brings back the large pic1 button; otherwise a grid that
                        // had no marker gets it back, so nine photos minus one become eight photos
                        // plus the marker.
                        if (images.size()==0){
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
                        // The marker opens a multi-select picker sized to fill the grid: with four
                        // photos plus the marker (five items) the cap is 9 - 5 + 1 = 5, which
                        // allows nine photos at most.
                        if (item.equals("http//11.png")) {
                            number = helper.getAdapterPosition();
                            ImageSelector.builder()
                                    .useCamera(true)
                                    .setSingle(false)  //设置是否单选
                                    .canPreview(true) //是否可以预览图片
                                    .setMaxSelectCount(9 - images.size() + 1)
                                    .start(OutFabricTwoActivity.this, REQUEST_CODE_ENDD);
                        } else {
                            // A real photo opens a single-pick picker whose result replaces this
                            // tile.
                            number = helper.getAdapterPosition();
                            ImageSelector.builder()
                                    .useCamera(true)
                                    .setSingle(false)  //设置是否单选
                                    .canPreview(true) //是否可以预览图片
                                    .setMaxSelectCount(1)
                                    .start(OutFabricTwoActivity.this, REQUEST_CODE_END);
                        }
                    }
                });
            }
        });
        // Must come before setDate, which only appends; otherwise keys left in the static field
        // would be joined with the prefilled ones.
        picList = "";
        if (getIntent().getStringExtra("id").length() > 0) {
            setDate();
        }
    }

    /**
     * pic1 starts a fresh pick of up to nine photos whose result replaces the whole grid; but_next
     * saves the description into proContent before opening OutFabricThreeActivity, while next
     * opens it without touching proContent.
     */
    @OnClick({R.id.pic1, R.id.but_next, R.id.next})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.pic1:
                ImageSelector.builder()
                        .useCamera(true)
                        .setSingle(false)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .setMaxSelectCount(9)
                        .start(this, REQUEST_CODE);
                break;

            case R.id.but_next:
                proContent = e1.getText().toString();
                OutFabricThreeActivity.start(context, getIntent().getStringExtra("id"));
                break;
            case R.id.next:
                OutFabricThreeActivity.start(context, getIntent().getStringExtra("id"));
                break;
        }
    }

    /**
     * Prefills from the product detail held statically by OutFabricActivity, which must already be
     * loaded. If pics is empty, the grid stays empty and pic1 stays visible.
     */
    public void setDate() {
        e1.setText(OutFabricActivity.mProductDetail.data.productAndShop.proContent);
        if (OutFabricActivity.mProductDetail.data.productAndShop.picArray.size() > 0) {
            for (int i = 0; i < OutFabricActivity.mProductDetail.data.productAndShop.picArray.size(); i++) {
                // Joins picArray into picList in the "key," format that uploads append to. For
                // example, ["a","b"] becomes "a,b,".
                picList = picList + OutFabricActivity.mProductDetail.data.productAndShop.picArray.get(i).toString().trim() + ",";
            }
        }
        // images now refers to the same list object as pics, so the marker added below is added to
        // that list too.
        images = OutFabricActivity.mProductDetail.data.productAndShop.pics;
        if (OutFabricActivity.mProductDetail.data.productAndShop.pics.size() > 0) {
            pic1.setVisibility(View.GONE);
            if (images.size() < 9) {
                images.add("http//11.png");
            }
            mAdapter.setNewData(images);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent message) {
        // Runs on the main thread; any message text other than the one matched here empties
        // picList and drops every key gathered so far, prefilled ones included.
        if (!message.getMessage().equals("上传成功")) {
            picList = "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs data to be non-null; a picker that returns no data changes nothing.
        if (requestCode == REQUEST_CODE && data != null) {
            images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            boolean isCameraImage = data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false);
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");  //使用SimpleDateFormat的format()方法可以将Date转换成指定的格式。
            Calendar c1 = Calendar.getInstance();
            for (int i = 0; i < images.size(); i++) {
                // All keys in one batch share one timestamp, followed by a random part. The index
                // suffix (…0.jpg, …1.jpg) keeps them distinct. Each key is appended to picList with
                // a trailing comma.
                ImgList = "pic/" + df.format(c1.getTime()) + UUID.randomUUID() + i + ".jpg";
                mService.asyncPutImage(ImgList, images.get(i));
                picList = picList + ImgList + ",";
            }
            pic1.setVisibility(View.GONE);
            // The selection becomes the whole grid and gets the marker only below nine photos; for
            // example, three picks show as four tiles, while nine show with no add tile.
            if (images.size() < 9) {
                images.add("http//11.png");
            }
            mAdapter.setNewData(images);
        } else if (requestCode == REQUEST_CODE_END && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            boolean isCameraImage = data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false);
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");  //使用SimpleDateFormat的format()方法可以将Date转换成指定的格式。
            Calendar c1 = Calendar.getInstance();
            ImgList = "pic/" + df.format(c1.getTime()) + UUID.randomUUID() + ".jpg";
            mService.asyncPutImage(ImgList, images.get(0));
            // Replaces the key at the tapped position: for example, "a,b,c," with number 1 and new
            // key k becomes "a,k,c,". split drops the trailing empty part, so the comma is added
            // back after the join; if picList holds fewer keys, the new key is appended instead.
            String[] strArr = picList.split(",");
            if (number < strArr.length) {
                strArr[number] = ImgList + "";
                picList = TextUtils.join(",", strArr) + ",";
            } else {
                picList = picList + ImgList + ",";
            }
            // this.images is the grid's list, and the local images holds only the picker result,
            // whose single path replaces the tapped tile.
            this.images.set(number, images.get(0));
            pic1.setVisibility(View.GONE);
            mAdapter.setNewData(this.images);
        } else if (requestCode == REQUEST_CODE_ENDD && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            boolean isCameraImage = data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false);
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");  //使用SimpleDateFormat的format()方法可以将Date转换成指定的格式。
            Calendar c1 = Calendar.getInstance();
            //去除提示图片
            this.images.remove("http//11.png");
            for (int i = 0; i < images.size(); i++) {
                ImgList = "pic/" + df.format(c1.getTime()) + UUID.randomUUID() + i + ".jpg";
                mService.asyncPutImage(ImgList, images.get(i));
                picList = picList + ImgList + ",";
                this.images.add(images.get(i));
            }
            pic1.setVisibility(View.GONE);
            if (this.images.size() < 9) {
                this.images.add("http//11.png");
            }
            mAdapter.setNewData(this.images);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outfabric_two;
    }

    @Override
    public Object newP() {
        return null;
    }
}
