/*
 * An Android screen for creating or editing a purchase request. The presenter fetches dictionaries
 * and fills the buy-type tags and a right-hand drawer for product names or labels. The user picks
 * a time window, enters quantity and details, and picks up to nine photos; each photo is uploaded
 * to OSS under a generated key, and that key is appended to picList. On submit the form is sent to
 * the presenter as a JSON map. Positions in images and keys in picList must stay aligned: deleting
 * or replacing a photo edits both by the same adapter position. When the intent "id" is non-empty,
 * the existing request is loaded through ApplyBuyDetail before editing.
 */
package com.evvodex.spincircles.ui.cloth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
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
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.google.gson.Gson;
import com.evvodex.industry.util.DensityUtil;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.MessageEvent;
import com.evvodex.spincircles.model.index.ApplyBuyDetail;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.present.PushApplyPresent;
import com.evvodex.spincircles.ui.upload.service.OssService;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;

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

/**
 * 求购发布
 */

public class BuyActivity extends XActivity<PushApplyPresent> {
    /**
     * Comes from the add tile at the end of the grid; the result adds new photos after the current
     * ones.
     */
    private static final int REQUEST_CODE_ENDD = 19;
    /**
     * Comes from tapping an existing photo; the single result replaces the photo at position
     * number, both on screen and in picList.
     */
    private static final int REQUEST_CODE_END = 18;
    private static final int REQUEST_CODE = 17; //上传主图

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon actionBar;
    @BindView(R.id.auto_layout)
    AutoFlowLayout mFlowLayout;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.pic1)
    ImageView pic1;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.img_sele)
    ImageView img_sele;
    @BindView(R.id.tv_sele)
    TextView tv_sele;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rela_1)
    RelativeLayout rela_1;
    @BindView(R.id.tv_sele_two)
    TextView tv_sele_two;
    /**
     * "0" or "1", sent as isPromotion; the toggle and ApplyBuyDetail both pair "0" with
     * img_but_sele and "1" with img_but_not_sele.
     */
    public String isPushToMarket = "0";
    /**
     * picList is a comma-terminated list of object keys such as "k1,k2,", one per real photo and
     * in the same order as images. ImgList only holds the key most recently generated.
     */
    public String picList = "",ImgList;
    /**
     * listDate holds the period labels, whose positions index indexdate. mList holds the buy-type
     * names from the dictionary. PinleiList holds the options currently shown in the drawer, which
     * the drawer click handler indexes by position.
     */
    List<String> listDate,mList,PinleiList;
    @BindView(R.id.drawer_layout_home)
    DrawerLayout drawerLayout;
    @BindView(R.id.auto_layout1)
    AutoFlowLayout mFlowLayout1;
    @BindView(R.id.tv_ts)
    TextView tv_ts;
    @BindView(R.id.tv_title_log)
    TextView tv_title_log;
    @BindView(R.id.lin)
    LinearLayout lin;
    private LayoutInflater mLayoutInflater;
    private BaseQuickAdapter adapter;
    private BaseQuickAdapter mAdapter;
    /**
     * buyDate is written only by the period click handler, as "start,end".
     */
    public String buyDate = "",buyType = "坯布";
    public String productName = "",label = "";
    /**
     * True means the drawer is choosing a product name and false means labels. It is set before
     * each dictionary request, so the reply and the drawer handlers know which mode they serve.
     */
    public boolean p = true;
    /**
     * Position of the highlighted period tile; 0 is the first entry of listDate.
     */
    public int indexdate = 0;
    /**
     * The period click handler sets "0" for five days, "1" for two weeks, "2" for a month and "3"
     * for "长期".
     */
    public String endType="0";
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_submit_1)
    TextView tv_submit_1;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.right_draw)
    LinearLayout right_draw;
    /**
     * Local paths or URLs shown in the photo grid. The sentinel "http//11.png" is appended as the
     * add tile whenever fewer than nine entries are present.
     */
    public ArrayList<String> images=new ArrayList<>();

    private OssService mService;
    /**
     * The caller must pass a non-null id, because initData calls length() on it; pass "" for a new
     * request.
     */
    public static void start(Context context, String blankClothId){
        Intent intent = new Intent(context, BuyActivity.class);
        intent.putExtra("id",blankClothId);
        context.startActivity(intent);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        //订阅接受消息,订阅后才能收到发布的消息
        EventBus.getDefault().register(this);
        // The OSS service must exist before any photo is picked, since every pick handler uploads
        // through mService.
        mService = initOSS("https://oss-cn-shanghai.aliyuncs.com");
        // 锁定屏幕右侧
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The reply reaches DataDictionary1, which fills mList and draws the type tags with buyType
        // selected, which starts as "坯布".
        getP().doDataDictionary1("applyBuyType");
        // The order matters, because indexdate and the click handler refer to these labels by
        // position.
        listDate=new ArrayList<>();
        listDate.add("5天内");
        listDate.add("2周内");
        listDate.add("1月内");
        mLayoutInflater = LayoutInflater.from(this);
        // Editing mode: the reply reaches ApplyBuyDetail. The same id is later sent as applyBuyID
        // on submit.
        if(getIntent().getStringExtra("id").length()>0){
            getP().doApplyBuyDetail(SharedPref.getInstance(context).getString(Const.USER_ID,""),getIntent().getStringExtra("id"));
        }

        actionBar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /*布类标签*/
        mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View parent) {
                // Only "坯布" and "面料" keep the product-name row. Other types clear tv1, and because
                // submit reads the product name from tv1, no name is sent for them.
                buyType=mList.get(position);
                if(buyType.equals("坯布")||buyType.equals("面料")){
                    rela_1.setVisibility(View.VISIBLE);
                }else{
                    tv1.setText("");
                    rela_1.setVisibility(View.GONE);
                }
                // Redraws the whole tag set so the highlight moves to the new type.
                getBg(buyType);
            }
        });

        /*上传图片*/
        pic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reachable while pic1 is visible, meaning no photos are listed; the result
                // is handled in the REQUEST_CODE branch.
                ImageSelector.builder()
                        .useCamera(true)
                        .setSingle(false)
                        .canPreview(true)//是否点击放大图片查看
                        .setMaxSelectCount(9)
                        .start(context, REQUEST_CODE);
            }
        });

        actionBar.setOnRightTextClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: quantity first, then details. Period, photos and type are
                // not checked here.
                if(ed2.getText().toString().length()>0){
                    if(ed1.getText().toString().length()>0){
                        Gson gson=new Gson();
                        Map<String, Object> map = new HashMap<>();

                        map.put("userID",SharedPref.getInstance(context).getString(Const.USER_ID,""));
                        map.put("shopID",SharedPref.getInstance(context).getString(Const.USER_SHOPID,""));

                        map.put("buyType",buyType);
                        // Product name and label are taken from the visible TextViews, not from
                        // the productName and label fields. The label text therefore has no
                        // trailing comma.
                        map.put("productName",tv1.getText().toString());
                        map.put("buyContent",ed1.getText().toString());
                        map.put("buyQty",ed2.getText().toString());
                        map.put("buyDate",buyDate);
                        map.put("endType",endType);
                        map.put("picList",picList);
                        map.put("label",tv2.getText().toString());
                        map.put("isPromotion",isPushToMarket);
                        // An empty id here makes this a new request; a non-empty id refers to the
                        // request loaded in ApplyBuyDetail.
                        map.put("applyBuyID",getIntent().getStringExtra("id"));

                        getP().doPushApplyBuy(gson.toJson(map));
                    }else{
                        ActivityUtils.toast(context,"求购详情必填！");
                    }
                }else{
                    ActivityUtils.toast(context,"求购数量必填！");
                }
            }
        });

        ed1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only updates the counter text; nothing here limits the input length.
                tv_number.setText(s.length()+"/100");
            }
        });
        rv.setLayoutManager(new GridLayoutManager(context, 4));
        rv.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 1)));
        // Four-column grid of period choices.
        rv.setAdapter(adapter=new BaseQuickAdapter<String,BaseViewHolder>(R.layout.new_item_cp_one_grid) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

                helper.setText(R.id.te,item);
                helper.setBackgroundRes(R.id.te,R.drawable.cp_bg_m_d_fb);
                helper.setTextColor(R.id.te, Color.parseColor("#3588FA"));

                // Every tile is first drawn unselected, and only the tile at indexdate gets the
                // filled style.
                if(indexdate==helper.getAdapterPosition()){
                    helper.setBackgroundRes(R.id.te,R.drawable.cp_bg_m_l_fb);
                    helper.setTextColor(R.id.te,  Color.parseColor("#FFFFFF"));
                }

                helper.setOnClickListener(R.id.te, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds buyDate as "start,end", both in this pattern. For "2周内" it is
                        // now, a comma, then now plus 14 days; for "长期" the end part is empty, as
                        // in "start,".
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Calendar calendar = Calendar.getInstance(); // 创建一个Calendar的实例
                        if(item.equals("长期")){
                            endType = "3";
                            buyDate=format.format(calendar.getTime())+",";
                        }else if(item.equals("5天内")){
                            endType = "0";
                            calendar.add(Calendar.DATE, 5); // 加减的天数
                            // The start uses a fresh Calendar because calendar has already been
                            // moved forward.
                            buyDate=format.format(Calendar.getInstance().getTime())+","+format.format(calendar.getTime());
                        }else if(item.equals("2周内")){
                            endType = "1";
                            calendar.add(Calendar.DATE, 14); // 加减的天数
                            buyDate=format.format(Calendar.getInstance().getTime())+","+format.format(calendar.getTime());
                        }else if(item.equals("1月内")){
                            endType = "2";
                            calendar.add(Calendar.DATE, 30); // 加减的天数
                            buyDate=format.format(Calendar.getInstance().getTime())+","+format.format(calendar.getTime());
                        }
                        indexdate = helper.getAdapterPosition();;
                        // Re-setting the same list rebinds every tile, so the old highlight clears
                        // and the new one is drawn.
                        adapter.setNewData(listDate);
                    }
                });
            }
        });
        adapter.setNewData(listDate);


        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        rv1.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 6)));
        // Three-column photo grid fed from images.
        rv1.setAdapter(mAdapter= new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_image) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView img = (ImageView) helper.getView(R.id.iv_image);
                ImageView imgdle=(ImageView) helper.getView(R.id.imgdle);
                // The sentinel tile hides its delete button and is loaded with img_not_pic
                // options; real photos use image_default.
                if(item.equals("http//11.png")){
                    imgdle.setVisibility(View.GONE);
                    ILFactory.getLoader().loadCorner(item, img,15, new ILoader.Options(R.drawable.img_not_pic, R.drawable.img_not_pic));
                }else{
                    imgdle.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadCorner(item, img,15, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
                }
                imgdle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the display entry, then the key at the same position. The
                        // adapter is not notified until setNewData, so the position still matches
                        // the removed entry. Example: with picList "a,b,c," and position 1, "b,"
                        // is removed, leaving "a,c,".
                        images.remove(helper.getAdapterPosition());
                        String[] keys=picList.split(",");
                        if(helper.getAdapterPosition()<keys.length){
                            picList=picList.replace(keys[helper.getAdapterPosition()]+",","");
                        }
                        // If no entries remain, the large add button returns. Otherwise the
                        // sentinel is re-added when missing; for example, deleting one of nine
                        // photos (no sentinel) leaves eight plus the add tile.
                        if(images.size()==0){
                            pic1.setVisibility(View.VISIBLE);
                        }else if(!images.contains("http//11.png")){
                            images.add("http//11.png");
                        }
                        mAdapter.setNewData(images);
                    }
                });
                helper.setOnClickListener(R.id.iv_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(item.equals("http//11.png")){
                            // Records the tapped position so onActivityResult knows which entry to
                            // replace or where the add tile was.
                            number = helper.getAdapterPosition();
                            ImageSelector.builder()
                                    .useCamera(true)
                                    .setSingle(false)
                                    .canPreview(true)//是否点击放大图片查看
                                    .setMaxSelectCount(9-images.size()+1)
                                    .start(context, REQUEST_CODE_ENDD);
                        }else{
                            number = helper.getAdapterPosition();
                            ImageSelector.builder()
                                    .useCamera(true)
                                    .setSingle(false)
                                    .canPreview(true)//是否点击放大图片查看
                                    .setMaxSelectCount(1)
                                    .start(context, REQUEST_CODE_END);
                        }
                    }
                });
            }
        });


        /*优惠*/
        img_sele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between "0" and "1" and swaps the icon to match.
                if(isPushToMarket.equals("0")){
                    isPushToMarket = "1";
                    img_sele.setBackgroundResource(R.drawable.img_but_not_sele);
                }else{
                    isPushToMarket = "0";
                    img_sele.setBackgroundResource(R.drawable.img_but_sele);
                }
            }
        });

        tv_sele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode is set first, because the reply in DataDictionary is routed through
                // showDialog using p.
                p=true;
                getP().doDataDictionary("productName");
            }
        });

        tv_sele_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p=false;
                getP().doDataDictionary("applyBuyLabel");
            }
        });
    }

    /**
     * Rebuilds the buy-type tags from mList and fills the tag whose text equals s. mList must
     * already be set by DataDictionary1.
     */
    public void getBg(String s){
        mFlowLayout.removeAllViews();
        mFlowLayout.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                // Each tag gets its own inflated view with no parent; the flow layout attaches it.
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null );

                TextView textView = (TextView) view.findViewById(R.id.te);
                textView.setText(mList.get(position));
                textView.setBackgroundResource(R.drawable.cp_bg_m_d_fb);
                textView.setTextColor(Color.parseColor("#3588FA"));

                if(s.equals(mList.get(position))){
                    textView.setBackgroundResource(R.drawable.cp_bg_m_l_fb);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                }
                return view;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch needs data to be non-null, so a cancelled picker changes nothing.
        super.onActivityResult(requestCode, resultCode, data);

        // A first pick replaces images entirely. Each file's key is "pic/" plus the timestamp, a
        // random part and its index, so files picked within the same second still get distinct
        // keys; the third file ends in "2.jpg".
        if (requestCode == REQUEST_CODE && data != null) {
            images = data.getStringArrayListExtra("select_result");
            boolean isSelectOrgImg = data.getBooleanExtra("is_camera_image", false);
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            Calendar calendar = Calendar.getInstance(); // 创建一个Calendar的实例

            for(int i=0;i<images.size();i++){
                ImgList = "pic/"+format.format(calendar.getTime())+UUID.randomUUID()+i+".jpg";
                // Upload is started per file with its key and local path. The key is added to
                // picList at once, without waiting for the upload.
                mService.asyncPutImage(ImgList,images.get(i));
                picList += ImgList+",";
            }

            pic1.setVisibility(View.GONE);
            // The add tile appears only when there is room; nine photos leave no sentinel.
            if(images.size()<9){
                images.add("http//11.png");
            }
            Log.e("picList",picList);
            mAdapter.setNewData(images);

        }else if (requestCode == REQUEST_CODE_END && data != null) {
            // This local mList shadows the buy-type field of the same name.
            ArrayList<String> mList = data.getStringArrayListExtra("select_result");
            boolean isSelectOrgImg = data.getBooleanExtra("is_camera_image", false);
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            Calendar calendar = Calendar.getInstance(); // 创建一个Calendar的实例
            ImgList = "pic/"+format.format(calendar.getTime())+UUID.randomUUID()+".jpg";

            mService.asyncPutImage(ImgList,mList.get(0));
            // Swaps the key at position number. Example: "a,b,c," splits to [a,b,c] (the trailing
            // empty entry is dropped); number 1 gives "a,X,c,". A position past the known keys
            // appends instead.
            String[] ss = picList.split(",");
            if(number<ss.length){
                ss[number] = ImgList;
                picList = TextUtils.join(",", ss) + ",";
            }else{
                picList += ImgList+",";
            }

            // Replaces the shown photo at the same position, keeping images and picList aligned.
            images.set(number,mList.get(0));
            Log.e("picList",picList);
            pic1.setVisibility(View.GONE);

            mAdapter.setNewData(images);
        }else if (requestCode == REQUEST_CODE_ENDD && data != null) {

            ArrayList<String> mList = data.getStringArrayListExtra("select_result");
            boolean isSelectOrgImg = data.getBooleanExtra("is_camera_image", false);
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            Calendar calendar = Calendar.getInstance(); // 创建一个Calendar的实例
            // The sentinel is taken out first so new photos are appended in its place; it is added
            // back after them if there is still room.
            images.remove("http//11.png");
            for(int i=0;i<mList.size();i++){
                ImgList = "pic/"+format.format(calendar.getTime())+UUID.randomUUID()+i+".jpg";
                mService.asyncPutImage(ImgList,mList.get(i));
                picList += ImgList+",";
                images.add(mList.get(i));
            }

            Log.e("picList",picList);
            pic1.setVisibility(View.GONE);

            if(images.size()<9){
                images.add("http//11.png");
            }
            mAdapter.setNewData(images);
        }
    }

    /**
     * Handled on the main thread. Any message other than "上传成功" empties picList, but images is
     * left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTheEventMessage(MessageEvent messageEvent){
        if(messageEvent.getMessage().equals("上传成功")){

        }else{
            picList="";
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_buy;
    }

    @Override
    public PushApplyPresent newP() {
        return new PushApplyPresent();
    }

    /**
     * Presenter callback after a successful submit: it shows the server message and closes the
     * screen.
     */
    public void Success(BaseModel mPurchaseModel){
        ActivityUtils.toast(context,mPurchaseModel.getMessage());
        finish();
    }

    /**
     * Presenter callback for the drawer dictionaries: it collects each PName into PinleiList and
     * opens the drawer in the mode set by p.
     */
    public void DataDictionary(DataDictionary mPurchaseModel){
        PinleiList = new ArrayList<>();
        for(int i=0;i<mPurchaseModel.data.size();i++){
            PinleiList.add(mPurchaseModel.data.get(i).PName);
        }
        showDialog(PinleiList);
    }

    /**
     * Presenter callback for the buy-type dictionary; the type tags cannot be drawn until it has
     * run.
     */
    public void DataDictionary1(DataDictionary mPurchaseModel){
        mList = new ArrayList<>();
        for(int i=0;i<mPurchaseModel.data.size();i++){
            mList.add(mPurchaseModel.data.get(i).PName);
        }
        // Highlights the current buyType, which starts as "坯布" and may already hold a loaded type.
        getBg(buyType);
    }
    /**
     * Fills and opens the drawer. The title, hint and reset row depend on p, and the highlight
     * comes from productName or label.
     */
    private void showDialog(List<String> mList) {
        mFlowLayout1.removeAllViews();
        if(p){
            tv_title_log.setText("选择品名");
            tv_ts.setVisibility(View.GONE);
        }else{
            tv_title_log.setText("选择标签");
            tv_ts.setVisibility(View.VISIBLE);
        }
        if(p){
            lin.setVisibility(View.GONE);
            initM(mFlowLayout1,productName,mList);
        }else{
            lin.setVisibility(View.VISIBLE);
            initM(mFlowLayout1,label,mList);
        }
        mFlowLayout1.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View parent) {
                if(p){
                    mFlowLayout1.removeAllViews();
                    // Choosing a product name takes effect at once: tv1 is updated and the drawer
                    // closes, without waiting for the confirm button.
                    productName = PinleiList.get(position);
                    tv1.setText(productName);
                    drawerLayout.closeDrawer(right_draw);
                }else{
                    // Allows at most two labels; label is comma-terminated. "" and "A," split to
                    // one entry, so adding is allowed; "A,B," splits to two, so only removing an
                    // existing label passes.
                    if(label.split(",").length<=1||("," + label).contains("," + PinleiList.get(position) + ",")){
                        mFlowLayout1.removeAllViews();
                        if(("," + label).contains("," + PinleiList.get(position) + ",")){
                            // Example: label "A,B,", clicking "A": ",A,B," becomes ",B,", and
                            // substring(1) gives "B,".
                            label = ("," + label).replace("," + PinleiList.get(position) + ",", ",").substring(1);
                        }else{
                            label += PinleiList.get(position)+",";
                        }
                        // Redraws so the highlighted set matches the updated label.
                        initM(mFlowLayout1,label,mList);
                    }else{
                        ActivityUtils.toast(context,"最多2个！");
                    }
                }
            }
        });

        tv_submit_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(p){
                    tv1.setText(productName);
                }else{
                    // Strips the trailing comma for display, so "A,B," shows as "A,B"; an empty
                    // label shows empty.
                    if(label.contains(",")){
                        tv2.setText(label.substring(0,label.length()-1));
                    }else{
                        tv2.setText(label);
                    }
                }
                drawerLayout.closeDrawer(right_draw);
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears only the current mode's selection and redraws with nothing
                // highlighted.
                mFlowLayout1.removeAllViews();
                if(p){
                    productName = "";
                    initM(mFlowLayout1,productName,mList);
                }else{
                    label = "";
                    initM(mFlowLayout1,label,mList);
                }
            }
        });

        drawerLayout.openDrawer(right_draw);
    }

    /**
     * A tag is highlighted when its text is a whole entry of the selection string. The selection
     * string is either productName or the comma-joined label.
     */
    void initM(AutoFlowLayout layout, String mLayoutindex, List<String> mList){
        layout.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                // Inflates one tag view per option, with no parent.
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null );

                TextView textView = (TextView) view.findViewById(R.id.te);
                textView.setText(mList.get(position));

                // Both sides are wrapped in commas so only whole entries match. Example: selection
                // "A,B," becomes ",A,B,,", which contains ",B," but not ",AB,"; a single product
                // name "X" becomes ",X,".
                if(("," + mLayoutindex + ",").contains("," + mList.get(position) + ",")){
                    textView.setBackgroundResource(R.drawable.cp_bg_m_d);
                    textView.setTextColor(Color.parseColor("#157EFC"));
                }else{
                    textView.setBackgroundResource(R.drawable.cp_bg_m_d);
                    textView.setTextColor(Color.parseColor("#333333"));
                }
                return view;
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData, so this screen stops receiving events once
        // destroyed.
        super.onDestroy();
        // 解除订阅
        EventBus.getDefault().unregister(this);
    }

    /**
     * getBg redraws the tags from mList, so it runs here only once the type dictionary has arrived;
     * otherwise DataDictionary1 draws the loaded type.
     */
    public void ApplyBuyDetail(ApplyBuyDetail applyBuyDetail){
        if(mList!=null){ getBg(applyBuyDetail.data.buyType); }
        // buyType is updated after the optional redraw, so a later DataDictionary1 reply
        // highlights the loaded type.
        buyType = applyBuyDetail.data.buyType;
        if(buyType.equals("坯布")||buyType.equals("面料")){
            tv1.setText(applyBuyDetail.data.productName);
            rela_1.setVisibility(View.VISIBLE);
        }else{
            tv1.setText("");
            rela_1.setVisibility(View.GONE);
        }
        // The fields are filled so the drawer highlights the loaded selections.
        productName = applyBuyDetail.data.productName;
        ed1.setText(applyBuyDetail.data.buyContent);
        ed2.setText(applyBuyDetail.data.buyQty);
        tv2.setText(applyBuyDetail.data.label);
        // Stored comma-terminated, as the drawer logic expects; "A,B" becomes "A,B,".
        label = TextUtils.isEmpty(applyBuyDetail.data.label) ? "" : applyBuyDetail.data.label+",";

        // pics and picArray are read in parallel: pics gives the displayed images, and picArray
        // gives the keys added to picList at the same positions.
        if(applyBuyDetail.data.pics!=null){
            pic1.setVisibility(View.GONE);
            if(applyBuyDetail.data.pics.length>0){
                for(int i =0;i<applyBuyDetail.data.pics.length;i++){
                    images.add(applyBuyDetail.data.pics[i]);
                    picList+= applyBuyDetail.data.picArray[i]+",";
                }
            }
            if(images.size()<9){
                images.add("http//11.png");
            }
            mAdapter.setNewData(images);
        }else{
            pic1.setVisibility(View.VISIBLE);
        }
        // Restores the promotion flag with the same icon pairing as the toggle.
        if(applyBuyDetail.data.isPromotion.equals("0")){
            isPushToMarket = "0";
            img_sele.setBackgroundResource(R.drawable.img_but_sele);
        }else{
            isPushToMarket = "1";
            img_sele.setBackgroundResource(R.drawable.img_but_not_sele);
        }
    }

    /**
     * Position of the last tapped photo tile, read by the REQUEST_CODE_END branch.
     */
    int number = 0;
    /**
     * Builds an OSS client for the given endpoint, with credentials from a token provider. It uses
     * 15-second connect and socket timeouts, at most five concurrent requests and two retries
     * after a failure.
     */
    public OssService initOSS(String endpoint){
        // token过期可以及时更新
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider("https://sts.example/api/sts_config/get_sts_token");

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSClient oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();

        // Wraps the client in the OssService used by every upload on this screen.
        OssService ossService = new OssService(oss, "example-bucket", "example-bucket");

        return ossService;
    }


}
