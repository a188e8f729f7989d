/*
 * initData fills the about screen from field-bound views. The back icon finishes the activity. The
 * version line joins the app name with ActivityUtils.getAPPVersion. A tap on the phone line sends
 * ACTION_DIAL, which opens the dialer with the number filled in but places no call, so no call
 * permission is involved.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.util.ActivityUtils;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

/**
 * 关于我们: app name with its version, and the service phone (a tap opens the dialer).
 */
public class AboutActivity extends XActivity {
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.tv_fzq)
    TextView tv_fzq;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar.getTitleTextView().setText("关于我们");
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_fzq.setText("纺织圈 V" + ActivityUtils.getAPPVersion(context));
        tel.setText("客服电话：0000-00000000");
        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The dialed number is written apart from the displayed text, so changing one
                // means changing the other too.
                intent.setData(Uri.parse("tel:" + "0000-00000000"));
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public Object newP() {
        // No presenter; this screen makes no requests.
        return null;
    }
}
