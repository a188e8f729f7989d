/*
 * Shows the activity_take layout with an action bar whose left icon closes the screen; start
 * launches it with an Intent that carries no extras.
 */
package com.evvodex.spincircles.ui.cloth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class TakeActivity extends XActivity {


    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    public static void start(Context context) {
        context.startActivity(new Intent(context, TakeActivity.class));
    }
    @Override
    public void initData(Bundle bundle) {
        // bar must already be bound when this runs, or the call fails; the left icon finishes only
        // this activity.
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_take;
    }

    @Override
    public Object newP() {
        // No presenter object is supplied.
        return null;
    }
}
