/*
 * Lets the user enter or edit a price offer on a purchase request. The caller passes the existing
 * offer through intent extras; when applyBuyPriceID is non-empty the form is prefilled for
 * editing. Four text views act as two radio pairs, one for isTax and one for isGood, each tap
 * updating the field and swapping check icons. The submit button sends the form as JSON through
 * the presenter, and Success shows the server message and closes the screen.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.google.gson.Gson;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.present.OfferApplyBuyPricePresent;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;

import java.util.HashMap;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class OfferActivity extends XActivity<OfferApplyBuyPricePresent> {


    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Hold "0" or "1" as chosen by tv3/tv4 and tv1/tv2; these fields, not the intent extras, are
     * what submit sends.
     */
    public String isGood;
    public String isTax;

    /**
     * The key "appkyBuyID" is spelled this way on both the sending and reading side, and also as
     * the request field name.
     */
    public static void start(Context context, String isGood, String isTax, String price, String remark, String appkyBuyID, String applyBuyPriceID) {
        Intent intent = new Intent(context, OfferActivity.class);
        intent.putExtra("isGood", isGood);
        intent.putExtra("isTax", isTax);
        intent.putExtra("price", price);
        intent.putExtra("remark", remark);
        intent.putExtra("appkyBuyID", appkyBuyID);
        intent.putExtra("applyBuyPriceID", applyBuyPriceID);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                OfferActivity.this.finish();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is built on each tap, so it always reflects the current text and
                // current selections.
                Gson gson = new Gson();
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("userID", SharedPref.getInstance(context).getString(Const.USER_ID, ""));
                params.put("appkyBuyID", getIntent().getStringExtra("appkyBuyID"));
                // Price and remark go as raw text; no number parsing is done here.
                params.put("price", ed1.getText().toString());
                params.put("isTax", isTax);
                params.put("isGood", isGood);
                params.put("remark", ed2.getText().toString());
                params.put("applyBuyPriceID",getIntent().getStringExtra("applyBuyPriceID"));
                getP().doOfferApplyBuyPrice(gson.toJson(params));
            }
        });
        // setCompoundDrawables draws using the drawable's bounds, so both icons get explicit
        // bounds here; nav_up1 marks the selected option and nav_up the unselected one.
        Drawable nav_up = getResources().getDrawable(R.drawable.img_wgou);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        Drawable nav_up1 = getResources().getDrawable(R.drawable.img_gou);
        nav_up1.setBounds(0, 0, nav_up1.getMinimumWidth(), nav_up1.getMinimumHeight());
        // A non-empty applyBuyPriceID means an existing offer is being edited, so its price,
        // remark and both choices are restored.
        if (getIntent().getStringExtra("applyBuyPriceID").length()>0){
            ed1.setText(getIntent().getStringExtra("price"));
            ed2.setText(getIntent().getStringExtra("remark"));
            // Any isGood value other than "0" is treated as "1"; isTax below follows the same
            // rule.
            if (getIntent().getStringExtra("isGood").equals("0")){
                isGood="0";
                tv3.setCompoundDrawables(nav_up1, null, null, null);
                tv4.setCompoundDrawables(nav_up, null, null, null);
            }else {
                isGood="1";
                tv4.setCompoundDrawables(nav_up1, null, null, null);
                tv3.setCompoundDrawables(nav_up, null, null, null);
            }
            if (getIntent().getStringExtra("isTax").equals("0")){
                isTax = "0";
                tv1.setCompoundDrawables(nav_up1, null, null, null);
                tv2.setCompoundDrawables(nav_up, null, null, null);
            }else {
                isTax = "1";
                tv2.setCompoundDrawables(nav_up1, null, null, null);
                tv1.setCompoundDrawables(nav_up, null, null, null);
            }
        }

        // tv1 and tv2 set isTax to "0" and "1"; each tap checks the tapped view and unchecks its
        // partner.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isTax = "0";
                tv1.setCompoundDrawables(nav_up1, null, null, null);
                tv2.setCompoundDrawables(nav_up, null, null, null);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isTax = "1";
                tv2.setCompoundDrawables(nav_up1, null, null, null);
                tv1.setCompoundDrawables(nav_up, null, null, null);
            }
        });
        // tv3 and tv4 do the same for isGood.
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isGood = "0";
                tv3.setCompoundDrawables(nav_up1, null, null, null);
                tv4.setCompoundDrawables(nav_up, null, null, null);
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isGood = "1";
                tv4.setCompoundDrawables(nav_up1, null, null, null);
                tv3.setCompoundDrawables(nav_up, null, null, null);
            }
        });


    }

    @Override
    public OfferApplyBuyPricePresent newP() {
        return new OfferApplyBuyPricePresent();
    }

    /**
     * Called by the presenter after a successful submit; shows the server's message, then closes
     * the form.
     */
    public void Success(BaseModel baseModel) {
        ActivityUtils.toast(context, baseModel.getMessage());
        OfferActivity.this.finish();
    }
}
