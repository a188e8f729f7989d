/*
 * Shows a company shop's profile. On setup it sends the stored user and shop ids to the presenter
 * as one JSON object, and Success later writes the returned fields into the bound text views and
 * loads the business-licence picture. The left action bar icon closes the screen, and the right
 * text opens ApplyActivity with the argument "2". The presenter is created by newP and reached
 * through getP.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.google.gson.Gson;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.model.shop.CompanyShopInfor;
import com.evvodex.spincircles.present.CompanyShopInforPresent;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.widgets.AlignTextView;

import java.util.HashMap;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class EnterpriseActivity extends XActivity<CompanyShopInforPresent> {
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.img_zz)
    ImageView img_zz;
    @BindView(R.id.auto_layout)
    TextView auto_layout;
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
    AlignTextView tv7;

    /**
     * Starts the screen with no extras; everything it shows is fetched using ids stored in
     * SharedPref.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EnterpriseActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TApplication.addActivity(context);
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bar.setOnRightTextClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                ApplyActivity.start(context, "2");
            }
        });
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        // A missing id is sent as an empty string rather than left out, so the request always
        // carries both keys.
        map.put("userID", SharedPref.getInstance(context).getString(Const.USER_ID, ""));
        map.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
        // Gson turns the map into an object such as {"userID":"12","shopID":"7"}; the key order
        // follows the HashMap and is not fixed.
        getP().doCompanyShopInfor(gson.toJson(map));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enter;
    }

    @Override
    public CompanyShopInforPresent newP() {
        return new CompanyShopInforPresent();
    }

    /**
     * Copies the response into the views without null checks, so the model and its data object
     * must be present; a null text field only leaves that view empty.
     */
    public void Success(CompanyShopInfor companyShopInforModel) {
        tv1.setText(companyShopInforModel.data.name);
        tv2.setText(companyShopInforModel.data.jianCheng);
        tv3.setText(companyShopInforModel.data.uCode);
        tv4.setText(companyShopInforModel.data.regName);
        tv5.setText(companyShopInforModel.data.tel);
        tv6.setText(companyShopInforModel.data.address);
        tv7.setText(companyShopInforModel.data.tContent);
        auto_layout.setText(companyShopInforModel.data.tLable);

        // The default image is used both while loading and on failure, and the corner radius is
        // 10.
        ILFactory.getLoader().loadCorner(companyShopInforModel.data.picBusLicenss, img_zz, 10, new ILoader.Options(R.drawable.image_default, R.drawable.image_default));
    }
}
