/*
 * Shows a confirmation screen after a request to join a shop has been sent, naming that shop from
 * the "qyname" extra that start puts on the intent. initData passes the activity to
 * TApplication.addActivity, makes the back icon close only this screen, sends the right-hand text
 * to TApplication.finishActivity, and fills the message. It has no presenter, so newP returns
 * null.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class JoinActivity extends XActivity {

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.tv)
    TextView tv;

    public static void start(Context context,String qyname) {
        Intent starter = new Intent(context, JoinActivity.class);
        starter.putExtra("qyname",qyname);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle bundle) {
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
                TApplication.finishActivity();
            }
        });

        // If the intent has no "qyname" extra, getStringExtra returns null and the concatenation
        // prints the word "null" as the shop name.
        tv.setText("您加入店铺「"+getIntent().getStringExtra("qyname")+"」的申请已提交请联系店铺管理员为您审核");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_joincontnet;
    }

    @Override
    public Object newP() {
        return null;
    }
}
