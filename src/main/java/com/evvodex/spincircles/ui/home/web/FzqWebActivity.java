/*
 * Shows a single web page whose title and address come from the "tag" extra. Tags "1" and "2" load
 * fixed pages, one of them bundled in the app's assets, while "3" and "4" load the "url" extra.
 * initData builds an AgentWeb view in the webview container, and the lifecycle overrides forward
 * to it. Back, from the action bar's left icon or the hardware key, first steps back through page
 * history. When no history is left the activity finishes, and for tag "4" the home screen is
 * started first.
 */
package com.evvodex.spincircles.ui.home.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.just.agentweb.AgentWeb;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.home.HomeActivity;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class FzqWebActivity extends XActivity {
    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon actionBar;
    @BindView(R.id.webview)
    LinearLayout webView;

    AgentWeb mAgentWeb;
    String url;
    /**
     * Kept as a field because both back handlers check it after initData has returned.
     */
    String tag;

    /**
     * The url argument is read only when tag is "3" or "4".
     */
    public static void start(Context context, String tag,String url) {
        Intent intent = new Intent(context, FzqWebActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        changStatusIconCollor(true);
        tag = getIntent().getStringExtra("tag");
        if (tag.equals("1")) {
            actionBar.getTitleTextView().setText("用户协议");

            url = "file:///android_asset/useragreement.html";
        } else if (tag.equals("2")) {
            actionBar.getTitleTextView().setText("隐私政策");

            url = "https://portal.example/fzq/ad/ys/index.html";
        }else if (tag.equals("3")) {
            actionBar.getTitleTextView().setText("详情");
            url =   getIntent().getStringExtra("url");
        }else if (tag.equals("4")) {
            actionBar.getTitleTextView().setText("详情");
            url =   getIntent().getStringExtra("url");
        }
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webView, new LinearLayout.LayoutParams(-1, -1))// 传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);
        actionBar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                if (!mAgentWeb.back()) {
                    // For tag "4" the home screen is started before finishing, so leaving this
                    // page leads there.
                    if(tag.equals("4")){
                        HomeActivity.start(context);
                    }
                    finish();
                }
            }

        });
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!mAgentWeb.back()) {
                if(tag.equals("4")){
                    HomeActivity.start(context);
                }
                finish();
            }
            // Returning true consumes the back key, so the system does not finish the activity a
            // second time.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fp_contne;
    }
}
