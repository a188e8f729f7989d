/*
 * Shows one of two web pages in an activity, chosen by the "type" extra given to start. initData
 * sets the title and address, builds an AgentWeb view inside the webview container and wires the
 * back and close icons. The lifecycle overrides pass pause, resume and destroy on to that AgentWeb
 * instance, so they rely on initData having run first. Back, from the icon or the hardware key,
 * steps back through page history and closes the activity only when no history is left.
 */
package com.evvodex.spincircles.ui.home.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.just.agentweb.AgentWeb;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.util.Const;

public class FpwebActivity extends XActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.gb)
    ImageView closeButton;
    @BindView(R.id.fh)
    ImageView backButton;
    @BindView(R.id.webview)
    LinearLayout webView;

    AgentWeb mAgentWeb;
    String url;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a context that is not an activity; tag
     * "1" picks the first page and any other value picks the second.
     */
    public static void start(Context context, String tag){
        Intent intent=new Intent(context,FpwebActivity.class);
        intent.putExtra("type",tag);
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

        // Only the exact string "1" selects the first page, whose address carries the saved user
        // name as the phone parameter, or an empty value if none is stored.
        if (getIntent().getStringExtra("type").equals( "1")){
            title.setText("纺配商城");
          url="https://mall.example/#/?phone="+SharedPref.getInstance(context).getString(Const.USER_NAME,"");
        }else {
            title.setText("纺织工具");

        url="https://tools.example/#/my/instrument";
        }
        // Layout params of -1 mean MATCH_PARENT in both directions, so the page fills the
        // container.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webView, new LinearLayout.LayoutParams(-1, -1))// 传入AgentWeb的父控件 。
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);
        Log.e("webview","纺配"+url);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // back() returns false when the page has nothing to go back to, and only then does
                // the activity close.
                if (!mAgentWeb.back()) {
                    finish();
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void onPause() {
        // Each lifecycle call goes to the web view before the activity's own handler runs.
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
                finish();
            }
            // Returning true consumes the back key, so the default handler does not also finish
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fp;
    }
}
