/*
 * Collects the stock, price, tax, sample and delivery settings of a grey-fabric product and
 * submits them through PushGrayFabricProductPresent. When started with a non-empty id, setDate
 * first fills the form from the static OutGreyActivity.mProductDetail. onClick1 handles every tap:
 * option groups write plain string flags and swap checkmark icons, and the submit tap validates
 * those flags. It then merges them with static fields that OutGreyActivity must already hold,
 * serializes the merge to JSON, and passes it to the presenter. A data-dictionary response fills
 * the right-hand drawer with chips, and picking a chip writes its text into tv1.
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
import com.evvodex.spincircles.present.PushGrayFabricProductPresent;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.widgets.dialog.MenuDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class OutGreyTwoActivity extends XActivity<PushGrayFabricProductPresent> {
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
    @BindView(R.id.ed1)
    EditText e1;
    @BindView(R.id.ed2)
    EditText e2;
    @BindView(R.id.ed3)
    EditText e3;
    @BindView(R.id.ed4)
    EditText e4;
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
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.drawer_layout_home)
    DrawerLayout drawerLayout;
    @BindView(R.id.right_draw)
    LinearLayout right_draw;
    @BindView(R.id.auto_layout)
    AutoFlowLayout mFlowLayout;
    @BindView(R.id.img_sele)
    ImageView img_sele;
    private LayoutInflater mLayoutInflater;

    /**
     * Holds "0" or "1" and is sent as isPushToMarket. img_sele flips it, and setDate may overwrite
     * it; "0" pairs with img_shi and "1" with img_fou.
     */
    public String isOpenSale="0";
    /**
     * Sent as-is unless a tap on tv2, tv3 or tv4 or a call to setDate replaces it with a label
     * text.
     */
    public String goodType="现货";
    /**
     * Stays null until tv5 ("0"), tv6 ("1") or setDate sets it. Submit is refused while it is
     * null.
     */
    public String isOrder;
    /**
     * "0" comes from tv7 and "1" from tv8. It is only checked when isOrder is "0", and "1" then
     * requires an amount in e3.
     */
    public String isFree;
    /**
     * "0", "1" or "2" come from tv9, tv10 and tv11. Like isFree, it is only checked when isOrder
     * is "0", and "2" then requires an amount in e4.
     */
    public String postType;
/**
 * Starts this screen with the product id as the "id" extra. initData reads that extra, and the
 * submit tap sends it as productID.
 */
public static void start(Context context,String id){
    Intent intent=new Intent(context,OutGreyTwoActivity.class);
    intent.putExtra("id",id);
    context.startActivity(intent);
}
    @Override
    public void initData(Bundle savedInstanceState) {
        TApplication.addActivity(this);
        // Lock mode only blocks swipe gestures, so the drawer can still open through
        // showAlertDialog's openDrawer call.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getBg's adapter uses this inflater, so it has to be set before any dictionary chips are
        // built.
        mLayoutInflater = LayoutInflater.from(OutGreyTwoActivity.this);
        // A non-empty id triggers a pre-fill of every control from the product detail held by
        // OutGreyActivity.
        if(getIntent().getStringExtra("id").length()>0){
            setDate();
        }

    }
    @OnClick({R.id.tv10,R.id.tv11,R.id.tv2,R.id.tv3,R.id.tv4,
             R.id.tv5,R.id.tv6,R.id.tv7,R.id.tv8,R.id.tv9,R.id.tv_1,R.id.tv_2,R.id.tv_submit,R.id.img_sele})
    public void onClick1(View view) {
        // Both icons get explicit bounds because setCompoundDrawables draws a drawable at its
        // current bounds. Without setBounds the checkmarks would have zero size. drawable is the
        // unchecked icon and drawable1 the checked one.
        Drawable drawable = getResources().getDrawable(R.drawable.img_wgou);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable1 = getResources().getDrawable(R.drawable.img_gou);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        switch (view.getId()) {
            case R.id.tv_1:

                // Asks the presenter for the "quality" dictionary. DataDictionary then turns that
                // kind of response into drawer chips whose selection lands in tv1.
                getP().doDataDictionary("quality");

                break;
            case R.id.tv_2:
                // Offers two tax labels, and the chosen text is copied straight into tv_2. On
                // submit, only an exact match with the first label becomes isTax "0".
                final List<String> listbk = new ArrayList<>();
                listbk.add("含税");
                listbk.add("不含税");

                new MenuDialog.Builder(this)
                        // 设置取消按钮的文本
                        .setCancel("取消")
                        // 设置列表
                        .setList(listbk)
                        // 设置监听器
                        .setListener(new MenuDialog.OnListener() {

                            @Override
                            public void onSelected(Dialog dialog, int position, String text) {
                                tv_2.setText(text);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                            }

                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(R.style.DialogBottomAnim)
                        .show();
                break;
            case R.id.tv_submit:
                // The checks run in this order: isOrder is required at all. When it is "0", isFree
                // is required, then e3 if isFree is "1", then postType, then e4 if postType is
                // "2". For example, isOrder "0" with isFree "1" and an empty e3 shows a toast and
                // returns before any request.
                if(isOrder!=null) {
                    if (isOrder.equals("0")) {
                        if (isFree == null) {
                            ActivityUtils.toast(context, "样品收费必选！");
                            return;
                        }
                        if (isFree.equals("1")) {
                            if (e3.getText().toString().length() == 0) {
                                ActivityUtils.toast(context, "金额必填！");
                                return;
                            }
                        }
                        if (postType == null) {
                            ActivityUtils.toast(context, "配送收费必选！");
                            return;
                        }
                        if (postType.equals("2")) {
                            if (e4.getText().toString().length() == 0) {
                                ActivityUtils.toast(context, "配送收费金额必填！");
                                return;
                            }
                        }
                    }

                    // Gson's default settings drop null map values. So when isOrder is "1", an
                    // unset isFree or postType is left out of the JSON instead of being sent as
                    // null.
                    Gson gson = new Gson();
                    Map<String, Object> map = new HashMap<>();
                    map.put("userID", SharedPref.getInstance(context).getString(Const.USER_ID, ""));
                    // These values are read from static fields of OutGreyActivity, so that screen
                    // must have filled them before this submit. The picture list is sent under the
                    // key themeLogo.
                    map.put("classType", OutGreyActivity.classType);
                    map.put("guiGe", OutGreyActivity.guiGe);
                    map.put("title", OutGreyActivity.title);
                    map.put("jShaChengFen", OutGreyActivity.jShaChengFen);
                    map.put("wShaChengFen", OutGreyActivity.wShaChengFen);
                    map.put("jShaMiDu", OutGreyActivity.jShaMiDu);
                    map.put("wShaMiDu", OutGreyActivity.wShaMiDu);
                    map.put("menFu", OutGreyActivity.menFu);
                    map.put("menFuType", OutGreyActivity.menFuType);
                    map.put("keZhong", OutGreyActivity.keZhong);
                    map.put("keZhongUnit", OutGreyActivity.keZhongUnit);
                    map.put("PiType", OutGreyActivity.PiType);
                    map.put("color", OutGreyActivity.color);
                    map.put("yongTu", OutGreyActivity.yongTu);
                    map.put("proContent", OutGreyActivity.proContent);
                    map.put("themeLogo", OutGreyActivity.picList);

                    map.put("goodType", goodType);
                    map.put("pinZhi", tv1.getText().toString());
                    map.put("store", e1.getText().toString());
                    map.put("price", e2.getText().toString());
                    // Any text other than the first label, including whatever tv_2 shows before a
                    // choice, yields isTax "1".
                    if (tv_2.getText().toString().equals("含税")) {
                        map.put("isTax", "0");
                    } else {
                        map.put("isTax", "1");
                    }
                    map.put("isOrder", isOrder);
                    map.put("isFree", isFree);
                    map.put("postType", postType);
                    // Both amounts are sent even when the sample block is hidden or the matching
                    // option does not need them.
                    map.put("orderPrice", e3.getText().toString());
                    map.put("postPrice", e4.getText().toString());
                    map.put("isPushToMarket", isOpenSale);
                    map.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
                    // The extra passed to start is echoed back here and may be an empty string.
                    map.put("productID", getIntent().getStringExtra("id"));
                    getP().doPushGrayFabricProduct(gson.toJson(map));
                }else{
                    ActivityUtils.toast(context, "拿样设置必选！");
                    return;
                }
                break;
            // tv2, tv3 and tv4 act as one radio group. The tapped label becomes goodType, the
            // tapped view gets the checked icon, and the other two get the unchecked one.
            case R.id.tv2:
                goodType= tv2.getText().toString();
                tv2.setCompoundDrawables(drawable1, null, null, null);
                tv3.setCompoundDrawables(drawable, null, null, null);
                tv4.setCompoundDrawables(drawable, null, null, null);
                break;
            case R.id.tv3:
                goodType= tv3.getText().toString();
                tv3.setCompoundDrawables(drawable1, null, null, null);
                tv4.setCompoundDrawables(drawable, null, null, null);
                tv2.setCompoundDrawables(drawable, null, null, null);
                break;
            case R.id.tv4:
                goodType= tv4.getText().toString();
                tv4.setCompoundDrawables(drawable1, null, null, null);
                tv2.setCompoundDrawables(drawable, null, null, null);
                tv3.setCompoundDrawables(drawable, null, null, null);
                break;
            // Choosing "0" shows the sample block (lin), which matches the submit rule that
            // validates sample fields only for "0". tv6 hides the block again.
            case R.id.tv5:
                isOrder="0";
                lin.setVisibility(View.VISIBLE);
                tv5.setCompoundDrawables(drawable1, null, null, null);
                tv6.setCompoundDrawables(drawable, null, null, null);
                break;
            case R.id.tv6:
                isOrder="1";
                lin.setVisibility(View.GONE);
                tv6.setCompoundDrawables(drawable1, null, null, null);
                tv5.setCompoundDrawables(drawable, null, null, null);
                break;
            // tv7 and tv8 form a two-way group that sets isFree; the checked icon follows the tap.
            case R.id.tv7:
                isFree="0";
                tv7.setCompoundDrawables(drawable1, null, null, null);
                tv8.setCompoundDrawables(drawable, null, null, null);
                break;
            case R.id.tv8:
                isFree="1";
                tv8.setCompoundDrawables(drawable1, null, null, null);
                tv7.setCompoundDrawables(drawable, null, null, null);
                break;
            // tv9, tv10 and tv11 form a three-way group that sets postType to "0", "1" or "2".
            case R.id.tv9:
                postType="0";
                tv9.setCompoundDrawables(drawable1, null, null, null);
                tv10.setCompoundDrawables(drawable, null, null, null);
                tv11.setCompoundDrawables(drawable, null, null, null);
                break;
            case R.id.tv10:
                postType="1";
                tv10.setCompoundDrawables(drawable1, null, null, null);
                tv9.setCompoundDrawables(drawable, null, null, null);
                tv11.setCompoundDrawables(drawable, null, null, null);
                break;
            case R.id.tv11:
                postType="2";
                tv11.setCompoundDrawables(drawable1, null, null, null);
                tv9.setCompoundDrawables(drawable, null, null, null);
                tv10.setCompoundDrawables(drawable, null, null, null);
                break;
            // Each tap flips isOpenSale between "0" and "1" and swaps the image to match. For
            // example, the default "0" becomes "1" and shows img_fou.
            case R.id.img_sele:
                if(isOpenSale.equals("0")){
                    isOpenSale="1";
                    img_sele.setBackgroundResource(R.drawable.img_fou);
                }else{
                    isOpenSale="0";
                    img_sele.setBackgroundResource(R.drawable.img_shi);
                }
                break;
        }
    }

    @Override
    public PushGrayFabricProductPresent newP() {
        return new PushGrayFabricProductPresent();
    }

    /**
     * Calls TApplication.finishActivity and then shows the model's message as a toast through
     * context.
     */
    public void Success(BaseModel baseModel) {
        TApplication.finishActivity();
        ActivityUtils.toast(context, baseModel.getMessage());
    }
    /**
     * Copies each entry's PName into a list, keeping the order of d.data, and opens the drawer
     * with it. An empty data list still opens the drawer, just with no chips.
     */
    public void DataDictionary(DataDictionary d) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < d.data.size(); i++) {
            list.add(d.data.get(i).PName);
        }
        showAlertDialog(list);
    }

    /**
     * Rebuilds the chips and opens the drawer. A chip tap copies mList's text at that position
     * into tv1 and closes the drawer again.
     */
    private void showAlertDialog(final List<String> mList) {
        getBg(mFlowLayout, mList);
        mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                tv1.setText(mList.get(position));
                drawerLayout.closeDrawer(right_draw);
            }
        });
        drawerLayout.openDrawer(right_draw);





    }
    /**
     * Clears the chips left from an earlier opening before attaching a fresh adapter over mList.
     * The chip whose text equals tv1's current text is drawn with the cp_bg_m_l background and
     * white text. Every other chip uses cp_bg_m_d.
     */
    public void getBg(AutoFlowLayout mFlowLayout1, final List<String> mList) {
        mFlowLayout1.removeAllViews();
        mFlowLayout1.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(int position) {
                View view = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView textView = (TextView) view.findViewById(R.id.te);
                textView.setText(mList.get(position));
                textView.setBackgroundResource(R.drawable.cp_bg_m_d);
                textView.setTextColor(Color.parseColor("#3588FA"));
                //判断是否需要保留点击事件，之前添加的背景色
                if (mList.get(position).equals(tv1.getText().toString())) {
                    textView.setBackgroundResource(R.drawable.cp_bg_m_l);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                }
                return view;
            }
        });
    }
    /**
     * Requires OutGreyActivity.mProductDetail and its nested data.productAndShop to be loaded,
     * because every value here is read from them. It mirrors the tap handlers: each flag is copied
     * from the product, and the checkmarks, tax label, sample block and sale image are set to
     * match.
     */
    public void setDate(){
        Drawable drawable = getResources().getDrawable(R.drawable.img_wgou);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable1 = getResources().getDrawable(R.drawable.img_gou);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        goodType=OutGreyActivity.mProductDetail.data.productAndShop.goodType;
        // Only the first two labels are matched by name. Any other goodType value checks tv4.
        if (goodType.equals("现货")) {
            tv2.setCompoundDrawables(drawable1, null, null, null);
            tv3.setCompoundDrawables(drawable, null, null, null);
            tv4.setCompoundDrawables(drawable, null, null, null);
        }else if (goodType.equals("在织")){
            tv3.setCompoundDrawables(drawable1, null, null, null);
            tv2.setCompoundDrawables(drawable, null, null, null);
            tv4.setCompoundDrawables(drawable, null, null, null);
        }else{
            tv4.setCompoundDrawables(drawable1, null, null, null);
            tv2.setCompoundDrawables(drawable, null, null, null);
            tv3.setCompoundDrawables(drawable, null, null, null);
        }
        tv1.setText(OutGreyActivity.mProductDetail.data.productAndShop.pinZhi);
        e1.setText(OutGreyActivity.mProductDetail.data.productAndShop.store);
        e2.setText(OutGreyActivity.mProductDetail.data.productAndShop.price);
        if (OutGreyActivity.mProductDetail.data.productAndShop.isTax.equals("0")) {
            tv_2.setText("含税");
        } else {
            tv_2.setText("不含税");
        }
        isOrder = OutGreyActivity.mProductDetail.data.productAndShop.isOrder;
        // When isOrder is not "0", the sample block is hidden, and e3, e4 and postType keep their
        // earlier values.
        if (OutGreyActivity.mProductDetail.data.productAndShop.isOrder.equals("0")) {
            lin.setVisibility(View.VISIBLE);
            tv5.setCompoundDrawables(drawable1, null, null, null);
            tv6.setCompoundDrawables(drawable, null, null, null);
            if (OutGreyActivity.mProductDetail.data.productAndShop.isFree.equals("0")) {

                tv7.setCompoundDrawables(drawable1, null, null, null);
                tv8.setCompoundDrawables(drawable, null, null, null);
            } else {
                tv8.setCompoundDrawables(drawable1, null, null, null);
                tv7.setCompoundDrawables(drawable, null, null, null);
            }
            e3.setText(OutGreyActivity.mProductDetail.data.productAndShop.orderPrice);
            e4.setText(OutGreyActivity.mProductDetail.data.productAndShop.postPrice);
            postType=OutGreyActivity.mProductDetail.data.productAndShop.postType;
            if (OutGreyActivity.mProductDetail.data.productAndShop.postType.equals("0")) {
                tv9.setCompoundDrawables(drawable1, null, null, null);
                tv10.setCompoundDrawables(drawable, null, null, null);
                tv11.setCompoundDrawables(drawable, null, null, null);
            } else if (OutGreyActivity.mProductDetail.data.productAndShop.postType.equals("1")) {
                tv10.setCompoundDrawables(drawable1, null, null, null);
                tv9.setCompoundDrawables(drawable, null, null, null);
                tv11.setCompoundDrawables(drawable, null, null, null);
            } else {
                tv11.setCompoundDrawables(drawable1, null, null, null);
                tv9.setCompoundDrawables(drawable, null, null, null);
                tv10.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            lin.setVisibility(View.GONE);
            tv6.setCompoundDrawables(drawable1, null, null, null);
            tv5.setCompoundDrawables(drawable, null, null, null);
        }
        // isFree is copied even when isOrder is not "0", so a later submit sends the stored value.
        isFree = OutGreyActivity.mProductDetail.data.productAndShop.isFree;
        // A null isPushToMarket keeps the default "0", so the image then shows img_shi.
        if (OutGreyActivity.mProductDetail.data.productAndShop.isPushToMarket != null) {
            isOpenSale = OutGreyActivity.mProductDetail.data.productAndShop.isPushToMarket;
        }
        if (isOpenSale.equals("0")) {
            img_sele.setBackgroundResource(R.drawable.img_shi);
        } else {
            img_sele.setBackgroundResource(R.drawable.img_fou);
        }

    }
    /**
     * The layout returned here has to contain every view bound above, and XActivity uses it for
     * this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_outgrey_two;
    }
}
