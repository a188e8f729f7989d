/*
 * Shows a completion screen whose texts depend on the "type" extra given to start: for "2" the
 * title and message switch to edit-submitted wording and the secondary text is hidden, while other
 * values keep the layout's texts. img1 finishes only this activity, while img2 and the bar's right
 * text call TApplication.finishActivity. It has no presenter.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class AttestationActivity extends XActivity {


    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.tv)
    TextView tv;

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, AttestationActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    @BindView(R.id.tv_text)
    TextView tv_text;
    @Override
    public void initData(Bundle savedInstanceState) {
        TApplication.addActivity(this);
        bar.setOnRightTextClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                TApplication.finishActivity();
            }
        });
        // equals is called on the extra itself, so the type extra must be present for this line to
        // run; any value but "2" leaves the default title and texts.
        if(getIntent().getStringExtra("type").equals("2")){
            bar.getTitleTextView().setText("修改完成");
            tv_text.setVisibility(View.GONE);
            tv.setText("企业版店铺修改已提交");
        }
    }

    /**
     * Bound to both image ids; the id switch picks a local finish or the application-level call,
     * and any other id does nothing.
     */
    @OnClick({R.id.img1, R.id.img2})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.img1:
                finish();
                break;
            case R.id.img2:
                TApplication.finishActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attestation;
    }

    @Override
    public Object newP() {
        return null;
    }


}
