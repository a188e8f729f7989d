/*
 * Edits a shop's introduction text. start passes the current text as the "tContent" extra, and
 * initData places it in ed_text. The confirm button sends the shop id from SharedPref and the
 * edited text to IntroduceShopPresent. Cancel just closes the screen. CompanyTContent also closes
 * it, ignoring the model it receives and showing no message.
 */
package com.evvodex.spincircles.ui.my.showShopSetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.present.IntroduceShopPresent;
import com.evvodex.spincircles.util.Const;

public class IntroduceActivity extends XActivity<IntroduceShopPresent> {

    @BindView(R.id.tv_qx)
    TextView tv_qx;
    @BindView(R.id.tv_qr)
    TextView tv_qr;
    @BindView(R.id.ed_text)
    EditText ed_text;

    public static void start(Context mContext, String tContent){
        Intent intent = new Intent(mContext,IntroduceActivity.class);
        intent.putExtra("tContent",tContent);
        mContext.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra gives null, which TextView.setText shows as empty text.
        ed_text.setText(getIntent().getStringExtra("tContent"));

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop id defaults to an empty string when none is stored. The text is sent as
                // typed, including when it is empty.
                getP().doCompanyTContent(SharedPref.getInstance(context).getString(Const.USER_SHOPID,""),
                        ed_text.getText().toString());
            }
        });
    }

    @Override
    public IntroduceShopPresent newP() {
        return new IntroduceShopPresent();
    }

    public void CompanyTContent(BaseModel model) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_introduce;
    }
}
