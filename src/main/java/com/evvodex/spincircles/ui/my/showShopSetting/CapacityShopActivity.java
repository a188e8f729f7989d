/*
 * Edits a shop's production capacity. start carries four text values and an isOrder flag as Intent
 * extras, and initData copies them into four fields and a two-option choice. The confirm button
 * sends the current field text, the shop id read from SharedPref and the chosen flag to the
 * presenter. The flag lives in the isOrder field: tapping tv_1 sets it to "0" and tapping tv_2
 * sets it to "1". Each tap also swaps the img_gou and img_wgou drawables, so only the chosen
 * option shows img_gou. CompanyProductionCapacity shows a toast and closes the screen.
 */
package com.evvodex.spincircles.ui.my.showShopSetting;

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

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.present.CapacityShopPresent;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;

/**
 * Presenter type is CapacityShopPresent, created in newP and reached through getP() in the confirm
 * handler.
 */
public class CapacityShopActivity extends XActivity<CapacityShopPresent> {

    @BindView(R.id.tv_qx)
    TextView tv_qx;
    @BindView(R.id.tv_qr)
    TextView tv_qr;
    @BindView(R.id.ed_v1)
    EditText ed_v1;
    @BindView(R.id.ed_v2)
    EditText ed_v2;
    @BindView(R.id.ed_v3)
    EditText ed_v3;
    @BindView(R.id.ed_v4)
    EditText ed_v4;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    /**
     * Currently selected option, "0" for tv_1 and "1" for tv_2. It starts empty, is overwritten
     * from the Intent in initData, and is sent as it stands when confirm is tapped.
     */
    String isOrder ="";
    /**
     * Launches the form with the current values as string extras. The keys written here must match
     * the ones initData reads, or the fields open empty.
     */
    public static void start(Context mContext, String area,String staffNumber,String isOrder,String assemblyLine,String equipmentQty){
        Intent intent = new Intent(mContext,CapacityShopActivity.class);
        intent.putExtra("area",area);
        intent.putExtra("staffNumber",staffNumber);
        intent.putExtra("isOrder",isOrder);
        intent.putExtra("assemblyLine",assemblyLine);
        intent.putExtra("equipmentQty",equipmentQty);
        mContext.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four fields are read at tap time, so edits made after opening are what get
                // sent. The shop id falls back to an empty string when none is stored.
                getP().doCompanyProductionCapacity(SharedPref.getInstance(context).getString(Const.USER_SHOPID,""),
                        ed_v1.getText().toString(),ed_v2.getText().toString(),ed_v3.getText().toString(),ed_v4.getText().toString(),isOrder);
            }
        });
        // Not in parameter order: ed_v3 takes equipmentQty and ed_v4 takes assemblyLine.
        ed_v1.setText(getIntent().getStringExtra("area"));
        ed_v2.setText(getIntent().getStringExtra("staffNumber"));
        ed_v3.setText(getIntent().getStringExtra("equipmentQty"));
        ed_v4.setText(getIntent().getStringExtra("assemblyLine"));
        isOrder =  getIntent().getStringExtra("isOrder");
        // Initial selection: exactly "0" marks tv_1 as chosen and any other value marks tv_2, so
        // the display agrees with the isOrder value stored just above.
        if (getIntent().getStringExtra("isOrder").equals("0")){
            Drawable drawable= getResources().getDrawable(R.drawable.img_gou);
            // setCompoundDrawables draws nothing for a drawable without bounds, so each drawable
            // is first sized to its own minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_1.setCompoundDrawables(drawable, null, null, null);

            Drawable drawable2= getResources().getDrawable(R.drawable.img_wgou);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            tv_2.setCompoundDrawables(drawable2, null, null, null);
        }else {
            Drawable drawable= getResources().getDrawable(R.drawable.img_gou);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_2.setCompoundDrawables(drawable, null, null, null);

            Drawable drawable2= getResources().getDrawable(R.drawable.img_wgou);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            tv_1.setCompoundDrawables(drawable2, null, null, null);
        }
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting tv_1 records "0" and repaints both options the same way the initial
                // "0" branch does. Nothing is sent until confirm.
                isOrder = "0";
                Drawable drawable= getResources().getDrawable(R.drawable.img_gou);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_1.setCompoundDrawables(drawable, null, null, null);

                Drawable drawable2= getResources().getDrawable(R.drawable.img_wgou);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tv_2.setCompoundDrawables(drawable2, null, null, null);
            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the tv_1 handler: records "1" and moves img_gou to tv_2.
                isOrder = "1";
                Drawable drawable= getResources().getDrawable(R.drawable.img_gou);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_2.setCompoundDrawables(drawable, null, null, null);

                Drawable drawable2= getResources().getDrawable(R.drawable.img_wgou);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tv_1.setCompoundDrawables(drawable2, null, null, null);
            }
        });
    }

    @Override
    public CapacityShopPresent newP() {
        return new CapacityShopPresent();
    }

    /**
     * Shows a confirmation toast and closes the screen; the BaseModel it receives is not read.
     */
    public void CompanyProductionCapacity(BaseModel model) {
        ActivityUtils.toast(context,"操作成功！");
        finish();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_capacity;
    }
}
