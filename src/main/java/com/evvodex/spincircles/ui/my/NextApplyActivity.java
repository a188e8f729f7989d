/*
 * Submits a shop application in one step: values gathered on an earlier screen arrive as intent
 * extras, are merged with the stored user and shop ids, serialised to JSON, and handed to the
 * presenter as soon as initData runs. Whether a shop id is already saved decides between the
 * update call and the create call. The presenter then reports back through Success, Success1 or
 * errCode, and each of these closes this screen, either opening the attestation screen or showing
 * an error toast.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.google.gson.Gson;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.model.shop.CompanyShop;
import com.evvodex.spincircles.model.shop.MapBaseModel;
import com.evvodex.spincircles.present.CompanyShoptwoPresent;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;

import java.util.HashMap;

import per.goweii.actionbarex.common.ActionBarCommon;

public class NextApplyActivity extends XActivity<CompanyShoptwoPresent> {

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.ed7)
    EditText ed7;


    /**
     * Every value travels as a string extra. initData reads each one back by the same key it sends
     * to the server, so a renamed key has to change in both places. tcontent is stored as
     * "tContent" and sent to the server as "TContent".
     */
    public static void start(Context context, String name, String ucode, String jiancheng, String address, String regName, String tel, String pic_log, String pic_businese, String tlable, String tcontent, String type, String inviteCode, String province, String city, String district) {
        Intent intent = new Intent(context, NextApplyActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("UCode", ucode);
        intent.putExtra("jianCheng", jiancheng);
        intent.putExtra("address", address);
        intent.putExtra("regName", regName);
        intent.putExtra("Tel", tel);
        intent.putExtra("picLog", pic_log);
        intent.putExtra("picBusLicenss", pic_businese);
        intent.putExtra("TLable", tlable);
        intent.putExtra("tContent", tcontent);
        intent.putExtra("type", type);
        intent.putExtra("inviteCode", inviteCode);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("district", district);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers this screen in the application's activity list.
        TApplication.addActivity(this);
        Gson gson = new Gson();
        HashMap<String, String> params = new HashMap<String, String>();
        // Missing stored ids are sent as empty strings because of the "" default.
        params.put("userID", SharedPref.getInstance(context).getString(Const.USER_ID, ""));
        params.put("shopID", SharedPref.getInstance(context).getString(Const.USER_SHOPID, ""));
        params.put("name", getIntent().getStringExtra("name"));
        params.put("UCode", getIntent().getStringExtra("UCode"));
        params.put("jianCheng", getIntent().getStringExtra("jianCheng"));
        params.put("address", getIntent().getStringExtra("address"));
        params.put("regName", getIntent().getStringExtra("regName"));
        params.put("Tel", getIntent().getStringExtra("Tel"));
        params.put("TContent", getIntent().getStringExtra("tContent"));
        params.put("picLog", getIntent().getStringExtra("picLog"));
        params.put("picBusLicenss", getIntent().getStringExtra("picBusLicenss"));
        params.put("TLable", getIntent().getStringExtra("TLable"));
        params.put("inviteCode", getIntent().getStringExtra("inviteCode"));
        params.put("province", getIntent().getStringExtra("province"));
        params.put("city", getIntent().getStringExtra("city"));
        params.put("district", getIntent().getStringExtra("district"));
        // A non-empty saved shop id means the shop exists, so its details are updated; otherwise a
        // new company shop is created, whose id arrives in Success.
        if (SharedPref.getInstance(context).getString(Const.USER_SHOPID, "") != null
                && SharedPref.getInstance(context).getString(Const.USER_SHOPID, "").length() > 0) {
            getP().doInforManager(gson.toJson(params));
        } else {
            getP().doCompanyShop(gson.toJson(params));
        }

    }

    @Override
    public CompanyShoptwoPresent newP() {
        return new CompanyShoptwoPresent();
    }

    /**
     * Create result: the new shop id is saved so later visits take the update path, then the
     * attestation screen opens with the "type" extra passed through from start.
     */
    public void Success(CompanyShop companyShop) {
        NextApplyActivity.this.finish();
        SharedPref.getInstance(context).putString(Const.USER_SHOPID, companyShop.data.shopID);
        AttestationActivity.start(context, getIntent().getStringExtra("type"));
    }

    /**
     * Update result: the shop id is already saved, so only the screen change happens.
     */
    public void Success1(MapBaseModel baseModel) {
        NextApplyActivity.this.finish();
        AttestationActivity.start(context, getIntent().getStringExtra("type"));
    }

    /**
     * Closes this screen before showing the toast with the presenter's message.
     */
    public void errCode(String string) {
        NextApplyActivity.this.finish();
        ActivityUtils.toast(context, string);
    }

    /**
     * Scrolls loginForm up just far enough to keep loginbtn above the soft keyboard, and back to
     * the top when the keyboard hides.
     */
    private void keepLoginBtnNotOver(final View loginForm, final View loginbtn) {
        loginForm.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // 当键盘弹起
                Rect r = new Rect();
                //获取当前界面可视部分
                loginForm.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = loginForm.getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int heightDifference = screenHeight - r.bottom;
                // A gap over 200 pixels is treated as the keyboard being open; smaller gaps come
                // from system bars.
                if (heightDifference > 200) {
                    // inputHeight is the form height above the button; the form scrolls by however
                    // much the keyboard covers beyond that, less the navigation bar height.
                    int inputHeight = loginForm.getHeight() - loginbtn.getHeight();
                    // For example, root 1920 with visible bottom 1100 gives a gap of 820; a form
                    // of 900 with a 100 button gives 800, and with a navigation bar of 10 the form
                    // scrolls by 10.
                    int necessaryDistance = heightDifference - inputHeight - ActivityUtils.getNavigationBarHeight(loginForm.getContext());
                    if (necessaryDistance > 0) {
                        loginForm.scrollTo(0, necessaryDistance);
                    }
                } else {
                    // 键盘收回后，页面回归原来高度。
                    loginForm.scrollTo(0, 0);
                }

            }
        });
    }

}
