/*
 * Displays a shop's business scope as a wrapping row of tag views. initData and onResume each
 * request the scope for the shop id stored in SharedPref. BusinessScope splits the comma-separated
 * reply into mList, and getBg then rebuilds the AutoFlowLayout from that list. Tapping tv opens
 * SettingRangeActivity, and since onResume requests again, the tags are reloaded after returning.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.my.BusinessScope;
import com.evvodex.spincircles.present.RangePresent;
import com.evvodex.spincircles.util.Const;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

/**
 * 店铺经营范围展示
 */

public class RangeActivity extends XActivity<RangePresent> {

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.auto_layout)
    AutoFlowLayout mFlowLayout;
    @Override
    public RangePresent newP() {
        return new RangePresent();
    }
    /**
     * Set at the end of initData. getView uses it, so it must exist before any tag view is built.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Raw list of scope strings, rebuilt on each BusinessScope call. It stays null until the first
     * call.
     */
    public List mList;
    /**
     * Holds the scope with a leading comma: "a,b" becomes ",a,b". It is left unchanged when the
     * reply data is empty.
     */
    public String text="";

    public static void start(Context context) {
        context.startActivity(new Intent(context, RangeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_range;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
            finish();
            }
        });
        // An empty string is sent when no shop id is stored.
        getP().doSearchBusinessScope(SharedPref.getInstance(context).getString(Const.USER_SHOPID,""));

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              SettingRangeActivity.start(RangeActivity.this);
            }
        });
        mLayoutInflater = LayoutInflater.from(this);
    }
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Removes all old tags before setting a new adapter, so each call shows only the current
     * mList.
     */
    public void getBg() {
        mFlowLayout.removeAllViews();
        mFlowLayout.setAdapter(new FlowAdapter(mList) {
            @Override
            public View getView(final int position) {
                View inflate = mLayoutInflater.inflate(R.layout.new_item_cp_grid, null);
                TextView te=(TextView)inflate.findViewById(R.id.te);
                // The empty-string concatenation turns the raw list element into text.
                te.setText(""+mList.get(position));
                te.setTextColor(Color.parseColor("#3588FA"));
                te.setBackgroundResource(R.drawable.cp_bg_m_l);
                return inflate;
            }
        });
    }

    /**
     * The reply "a,b" gives ["a","b"]. "a,,b" gives ["a","","b"], an empty tag. "a,b," gives
     * ["a","b"], since split drops trailing empty strings. Empty data leaves mList empty, so getBg
     * clears the layout.
     */
    public void BusinessScope(BusinessScope businessScope) {
        mList = new ArrayList();
        if(businessScope.data.length()>0){
            text="," + businessScope.data;
            if (businessScope.data.contains(",")){
                for (int i = 0; i < businessScope.data.split(",").length; i++) {
                    mList.add(businessScope.data.split(",")[i]);
                }
            }else {
                mList.add(businessScope.data);
            }

        }

        getBg();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Requests again on each resume, which covers the return from SettingRangeActivity.
        getP().doSearchBusinessScope(SharedPref.getInstance(context).getString(Const.USER_SHOPID,""));
    }
}
