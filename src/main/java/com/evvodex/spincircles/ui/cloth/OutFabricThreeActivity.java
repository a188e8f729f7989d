/*
 * Third step of a fabric product publishing form. The screen records the goods type, quality
 * grade, tax option, sample settings, delivery fee option and market listing switch, then
 * validates them. It merges them with static fields left by OutFabricActivity and
 * OutFabricTwoActivity into one map and sends it through the presenter as JSON. Quality options
 * come from the presenter's doDataDictionary call and are picked in the right-hand drawer. When
 * the intent's "id" is non-empty, setDate first fills the form from
 * OutFabricActivity.mProductDetail, which must already hold that product.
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
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.google.gson.Gson;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.model.index.DataDictionary;
import com.evvodex.spincircles.present.PushFabricProductPresent;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.widgets.dialog.MenuDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class OutFabricThreeActivity extends XActivity<PushFabricProductPresent> {

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;

    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.auto_layout)
    AutoFlowLayout mFlowLayout; //流布局
    @BindView(R.id.right_draw)
    LinearLayout right_draw;  //右侧抽屉
    @BindView(R.id.drawer_layout_home)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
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
    @BindView(R.id.img_sele)
    ImageView img_sele;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.ed1)
    EditText e1;
    @BindView(R.id.ed2)
    EditText e2;
    @BindView(R.id.ed3)
    EditText e3;
    @BindView(R.id.ed4)
    EditText e4;
    private LayoutInflater mLayoutInflater;


    /**
     * Entry point for other screens; id must not be null because initData calls length() on it,
     * and an empty id means a new product with nothing prefilled.
     */
    public static void start(Context ent,String id){  //从别出跳转
        Intent i = new Intent(ent, OutFabricThreeActivity.class);
        i.putExtra("id",id);
        ent.startActivity(i);

    }
    /**
     * Defaults to the same text as the first goods-type option, so submitting without tapping tv1
     * or tv2 still sends a value; tv1 and tv2 later overwrite it with their own label text.
     */
    public String goodType ="现货";
    /**
     * Each stays null until the user taps an option or setDate loads it, and tv_submit treats null
     * as "not chosen yet". The codes are isOrder "0" via tv4 or "1" via tv5, isFree "0" via tv6 or
     * "1" via tv7, and postType "0", "1" or "2" via tv8 to tv10.
     */
    public String isOrder,isFree,postType;
    @Override
    public void initData(Bundle savedInstanceState) {
        // Locking closed stops the user swiping the drawer open, but openDrawer in showAlertDialog
        // can still open it; the drawer only appears after quality options have been loaded.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        TApplication.addActivity(this);
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                    finish();
            }
        });
        mLayoutInflater = LayoutInflater.from(OutFabricThreeActivity.this);
        // Prefill runs only for an existing product; mLayoutInflater is set just above because
        // getBg uses it later.
        if(getIntent().getStringExtra("id").length()>0){
            setDate();
        }

    }
    /**
     * Sent as isPushToMarket; img_sele flips it between "0" and "1", and setDate may replace it
     * with the stored value.
     */
    public String isOpenSale="0";  //上架状态
    /**
     * One handler covers every option group and the submit button. In each two- or three-way group
     * the tapped view gets the img_gou icon and its siblings get img_wgou, so only one looks
     * selected.
     */
    @OnClick({R.id.tv1,R.id.tv2,R.id.tv_1,R.id.tv_2,R.id.tv4,R.id.tv5,R.id.tv6,R.id.tv7,R.id.tv8,R.id.tv9,R.id.tv10,R.id.img_sele,R.id.tv_submit})
    public void onClick1(View view){
        Drawable down = getResources().getDrawable(R.drawable.img_wgou);
        down.setBounds(0, 0, down.getMinimumWidth(),
                down.getMinimumHeight());//必须加上否则不显示图标
        Drawable left = getResources().getDrawable(R.drawable.img_gou);
        left.setBounds(0, 0, left.getMinimumWidth(),
                left.getMinimumHeight());
        switch (view.getId()){
            case R.id.img_sele:
            // "0" shows img_shi and "1" shows img_fou, the same mapping setDate uses when loading
            // a product.
            if(isOpenSale.equals("0")){
                isOpenSale="1";
                img_sele.setBackgroundResource(R.drawable.img_fou);
            }else{
                isOpenSale="0";
                img_sele.setBackgroundResource(R.drawable.img_shi);
                }
                break;
            case R.id.tv1:
                tv1.setCompoundDrawables(left, null, null, null);
                tv2.setCompoundDrawables(down, null, null, null);
                goodType = tv1.getText().toString();
                break;
            case R.id.tv2:
                tv2.setCompoundDrawables(left, null, null, null);
                tv1.setCompoundDrawables(down, null, null, null);
                goodType = tv2.getText().toString();
                break;
            case R.id.tv_1:
                  // Only requests the options; the drawer opens later, when DataDictionary is
                  // called with the result.
                  getP().doDataDictionary("quality");
                break;
            case R.id.tv_2:
                // The chosen label is written into tv_2, and at submit only the exact text of the
                // first entry maps to isTax "0"; anything else, including tv_2's initial text,
                // maps to "1". Cancelling leaves tv_2 unchanged.
                List<String> list1 = new ArrayList<>();
                list1.add("含税");
                list1.add("不含税");

                  new MenuDialog.Builder(this)
                    .setCancel("取消")
                    .setList(list1)
                    .setListener(new MenuDialog.OnListener() {
                @Override
                public void onSelected(Dialog dialog, int position, String key) {
                        tv_2.setText(key);
                        }
                @Override
                public void onCancel(Dialog dialog) {
                        }
                }).setGravity(Gravity.BOTTOM)
                    .setAnimStyle(R.style.DialogBottomAnim)
                    .show();

                break;
            // lin is shown only while isOrder is "0", the only case in which submit checks the
            // sample and delivery fields.
            case R.id.tv4:
                lin.setVisibility(View.VISIBLE);
                tv4.setCompoundDrawables(left, null, null, null);
                tv5.setCompoundDrawables(down, null, null, null);
                isOrder="0";
                break;
            case R.id.tv5:
                lin.setVisibility(View.GONE);
                tv5.setCompoundDrawables(left, null, null, null);
                tv4.setCompoundDrawables(down, null, null, null);
                isOrder="1";

                break;
            // Free option, so the sample amount in e3 is cleared; only isFree "1" requires e3 to
            // be filled.
            case R.id.tv6:
                tv6.setCompoundDrawables(left, null, null, null);
                tv7.setCompoundDrawables(down, null, null, null);
                e3.setText("");
                isFree="0";
                break;
            case R.id.tv7:
                tv7.setCompoundDrawables(left, null, null, null);
                tv6.setCompoundDrawables(down, null, null, null);
                isFree="1";

                break;
            // tv8 and tv9 clear e4 because only postType "2" (tv10) requires a delivery amount.
            case R.id.tv8:
                tv10.setCompoundDrawables(down, null, null, null);
                tv9.setCompoundDrawables(down, null, null, null);
                tv8.setCompoundDrawables(left, null, null, null);
                e4.setText("");
                postType="0";

                break;
            case R.id.tv9:
                tv9.setCompoundDrawables(left, null, null, null);
                tv10.setCompoundDrawables(down, null, null, null);
                tv8.setCompoundDrawables(down, null, null, null);
                e4.setText("");
                postType="1";

                break;
            case R.id.tv10:
                tv10.setCompoundDrawables(left, null, null, null);
                tv9.setCompoundDrawables(down, null, null, null);
                tv8.setCompoundDrawables(down, null, null, null);
                postType="2";


                break;
            case R.id.tv_submit:
               // Validation runs in order and stops at the first gap with a toast, so no request
               // is sent. Example: isOrder "0", isFree "1" and an empty e3 show the
               // amount-required toast. With isOrder "1", isFree and postType are not checked and
               // may be sent as null.
               if(isOrder == null){
                   ActivityUtils.toast(context, "拿样设置必选！");
                   return;
               }else{
                   if(isOrder.equals("0")){
                       if(isFree == null){
                           ActivityUtils.toast(context, "样品收费必选！");
                           return; //样品收费必选

                   }else{
                           if(isFree.equals("1")){
                              if(e3.getText().toString().length() ==0){
                                  ActivityUtils.toast(context, "金额必填！");

                              return;  //金额必填
                            }
                       }
                   }
                       // This delivery check sits inside the isOrder "0" branch, so it is skipped
                       // when isOrder is "1".
                       if(postType== null) {
                           ActivityUtils.toast(context, "配送收费必选！");
                           return;  //配送收费必选
                       }else{
                           if(postType.equals("2")){
                               if(e4.getText().toString().length() ==0){
                                   ActivityUtils.toast(context, "配送收费金额必填！");

                                   return;  //金额必填
                               }
                           }
                       }
                   }
               }
                // The map keys are the request field names passed to doPushFabricProduct, so
                // renaming a key changes what is sent. Values other than those from e1 to e4,
                // tv_2, tv3 and the selection fields come from the static fields of the earlier
                // steps.
                Gson gson = new Gson();
                Map<String, Object> map = new HashMap<String, Object>();//定义map对象
                map.put("userID", SharedPref.getInstance(context).getString(Const.USER_ID,""));
                map.put("themeLogo", OutFabricActivity.themeLogo);
                map.put("title", OutFabricActivity.title);
                map.put("classType", OutFabricActivity.classType);
                map.put("MPingMing", OutFabricActivity.MPingMing);

                map.put("mChengFen", OutFabricActivity.chengFeng);
                map.put("menFu", OutFabricActivity.menFu);
                map.put("menFuType", OutFabricActivity.menFuType);
                map.put("keZhong", OutFabricActivity.keZhong);
                map.put("keZhongUnit", OutFabricActivity.keZhongUnit);
                map.put("MMiDu", OutFabricActivity.MMiDu);
                map.put("MShaZhi", OutFabricActivity.MShaZhi);
                map.put("MZuZhi", OutFabricActivity.MZuZhi);
                map.put("MGongYi", OutFabricActivity.MGongYi);
                map.put("MChuLi", OutFabricActivity.MChuLi);
                map.put("MBianZhiFangShi", OutFabricActivity.MBianZhiFangShi);
                map.put("MTuAn", OutFabricActivity.MTuAn);
                map.put("MSGongYi", OutFabricActivity.MSGongYi);
                map.put("MOtherGuiGe", OutFabricActivity.MOtherGuiGe);
                map.put("MHuoHao", OutFabricActivity.MHuoHao);
                map.put("proContent", OutFabricTwoActivity.proContent);
               // picList is trimmed before sending, while proContent is sent as stored by the
               // previous step.
               map.put("picList",  OutFabricTwoActivity.picList.trim());
                map.put("goodType", goodType);

                map.put("store", e1.getText().toString());
                map.put("price", e2.getText().toString());
                if (tv_2.getText().toString().equals("含税")) {
                    map.put("isTax", "0");

                }else{
                    map.put("isTax", "1");

                }
                map.put("pinZhi", tv3.getText().toString());
                map.put("isOrder", isOrder);
                map.put("isFree", isFree);
                map.put("postType", postType);
                // Both amounts are sent as typed, even when lin is hidden or the option in use
                // does not need them.
                map.put("orderPrice", e3.getText().toString());
                map.put("postPrice", e4.getText().toString());
                map.put("isPushToMarket", isOpenSale);
                map.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID,""));
                // An empty productID is sent for a new product, and the id from start for an
                // edited one.
                map.put("productID", getIntent().getStringExtra("id"));

            getP().doPushFabricProduct(gson.toJson(map));




                break;

        }

    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_outfabric_three;
    }

    @Override
    public PushFabricProductPresent newP() {
        return new PushFabricProductPresent();
    }

    /**
     * Calls TApplication.finishActivity() and then shows the message carried by the returned
     * model.
     */
    public void  Success(BaseModel baseModel){
        TApplication.finishActivity();
        ActivityUtils.toast(context, baseModel.getMessage());

    }
    /**
     * Builds the drawer list from the PName of each entry, in order, so a list position in the
     * drawer matches the same index in dataDictionary.data.
     */
    public  void  DataDictionary(DataDictionary dataDictionary){
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dataDictionary.data.size(); i++) {
            list.add(dataDictionary.data.get(i).PName);
        }
        showAlertDialog(list);

    }


    /**
     * 打开抽屉：品质拾取
     */
    private void showAlertDialog(List<String> mList) {
        // Rebuilding the tags on every call means a second tap on tv_1 shows fresh options, and
        // the new click listener replaces the earlier one.
        getBg(mFlowLayout, mList);
        mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The tapped tag text becomes the quality value sent as pinZhi; the next rebuild
                // then highlights it in getBg.
                tv3.setText(mList.get(position));
                drawerLayout.closeDrawer(right_draw);
            }
        });
        drawerLayout.openDrawer(right_draw);
    }



    /**
     * 加载流标签布局
     * <p/>
     * 【（1）加载布局文件   （2）设置每个条目的数据和选中样式】
     */

    public void getBg(AutoFlowLayout mFlowLayout, final List<String> mList) {
        // Old tags are removed before the new adapter is set, so repeated opening does not stack
        // duplicate items.
        mFlowLayout.removeAllViews();
        mFlowLayout.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                View itemView = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView button = (TextView) itemView.findViewById(R.id.te);
                button.setText(mList.get(position));
                button.setBackgroundResource(R.drawable.cp_bg_m_d);
                button.setTextColor(Color.parseColor("#999999"));
                // Every tag starts in the grey style, and only the tag whose text equals tv3's
                // current text switches to the blue style. If tv3 is still empty or holds a value
                // not in the list, no tag is highlighted.
                if (mList.get(position).equals(tv3.getText().toString())) {
                    button.setBackgroundResource(R.drawable.cp_bg_m_l);
                    button.setTextColor(Color.parseColor("#3588FA"));
                }
                return itemView;
            }
        });
    }

    /**
     * Mirrors the option codes used in onClick1 so that a loaded product shows the same icons and
     * state a user would get by tapping. All values are read from
     * OutFabricActivity.mProductDetail.data.productAndShop.
     */
    public void setDate(){
        Drawable down = getResources().getDrawable(R.drawable.img_wgou);
        down.setBounds(0, 0, down.getMinimumWidth(),
                down.getMinimumHeight());//必须加上否则不显示图标
        Drawable left = getResources().getDrawable(R.drawable.img_gou);
        left.setBounds(0, 0, left.getMinimumWidth(),
                left.getMinimumHeight());

        // Any goodType other than the first option's text highlights tv2, but the stored text is
        // still kept as goodType.
        goodType = OutFabricActivity.mProductDetail.data.productAndShop.goodType;
            if (OutFabricActivity.mProductDetail.data.productAndShop.goodType.equals("现货")) {
                tv1.setCompoundDrawables(left, null, null, null);
                tv2.setCompoundDrawables(down, null, null, null);

            } else {
                tv2.setCompoundDrawables(left, null, null, null);
                tv1.setCompoundDrawables(down, null, null, null);
            }
            tv3.setText(OutFabricActivity.mProductDetail.data.productAndShop.pinZhi);
            e1.setText(OutFabricActivity.mProductDetail.data.productAndShop.store);
            // Only isTax "0" shows the first tax label; every other value shows the second.
            if(OutFabricActivity.mProductDetail.data.productAndShop.isTax.equals("0")) {
                tv_2.setText("含税");
            }else{
                tv_2.setText("不含税");

            }
                e2.setText(OutFabricActivity.mProductDetail.data.productAndShop.price);
                isOrder = OutFabricActivity.mProductDetail.data.productAndShop.isOrder;

                // When isOrder is not "0", the sample and delivery fields are not loaded, so
                // isFree and postType stay null and e3 and e4 stay empty.
                if (OutFabricActivity.mProductDetail.data.productAndShop.isOrder.equals("0")) {
                    lin.setVisibility(View.VISIBLE);
                    tv4.setCompoundDrawables(left, null, null, null);
                    tv5.setCompoundDrawables(down, null, null, null);
                    isFree = OutFabricActivity.mProductDetail.data.productAndShop.isFree;

                    if (OutFabricActivity.mProductDetail.data.productAndShop.isFree.equals("0")) {
                        tv6.setCompoundDrawables(left, null, null, null);
                        tv7.setCompoundDrawables(down, null, null, null);

                    } else {

                        tv7.setCompoundDrawables(left, null, null, null);
                        tv6.setCompoundDrawables(down, null, null, null);

                    }
                    e3.setText(OutFabricActivity.mProductDetail.data.productAndShop.orderPrice);
                    e4.setText(OutFabricActivity.mProductDetail.data.productAndShop.postPrice);
                    postType = OutFabricActivity.mProductDetail.data.productAndShop.postType;
                    // Any postType other than "0" or "1" is shown as the tv10 option, matching the
                    // "2" branch in onClick1.
                    if (OutFabricActivity.mProductDetail.data.productAndShop.postType.equals("0")) {

                        tv8.setCompoundDrawables(left, null, null, null);
                        tv9.setCompoundDrawables(down, null, null, null);
                        tv10.setCompoundDrawables(down, null, null, null);


                    }else if(OutFabricActivity.mProductDetail.data.productAndShop.postType.equals("1")) {
                        tv9.setCompoundDrawables(left, null, null, null);
                        tv10.setCompoundDrawables(down, null, null, null);
                        tv8.setCompoundDrawables(down, null, null, null);

                    }else {
                        tv10.setCompoundDrawables(left, null, null, null);
                        tv9.setCompoundDrawables(down, null, null, null);
                        tv8.setCompoundDrawables(down, null, null, null);

                    }


                } else {

                    lin.setVisibility(View.GONE);
                    tv5.setCompoundDrawables(left, null, null, null);
                    tv4.setCompoundDrawables(down, null, null, null);



                }
            // isOpenSale takes the stored listing state, so tapping img_sele afterwards toggles
            // from that value instead of from the default "0".
            isOpenSale = OutFabricActivity.mProductDetail.data.productAndShop.isPushToMarket;

            if(isOpenSale.equals("0")){
                img_sele.setBackgroundResource(R.drawable.img_shi);

            }else{
                img_sele.setBackgroundResource(R.drawable.img_fou);

            }


    }


}
