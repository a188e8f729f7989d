/*
 * Edits the recipient contact details of an existing order and submits them through
 * OrEditOrderPresent. The caller passes the current name, phone, address and remark plus the order
 * ID as Intent extras through start(). initData prefills the four fields from those extras and
 * wires the submit button. The submit button checks the first three fields, builds a JSON body and
 * hands it to the presenter. Success shows the server message, sets TakeActivity.p to true and
 * closes the screen.
 */
package com.evvodex.spincircles.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.google.gson.Gson;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.BaseModel;
import com.evvodex.spincircles.present.OrEditOrderPresent;
import com.evvodex.spincircles.util.ActivityUtils;
import com.evvodex.spincircles.util.Const;

import java.util.HashMap;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class TakeContactsActivity extends XActivity<OrEditOrderPresent> {

    @BindView(R.id.simple_action_bar_3)
    ActionBarCommon bar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    public TakeContactsActivity() {
    }

    /**
     * Callers must use these extra keys, because initData and the submit handler read them back by
     * the same names. Any of them may be null, and the fields then start empty.
     */
    public static void start(Context context,
                             String t1,String t2,String t3,String t4,String  orderID) {
        Intent intent = new Intent(context, TakeContactsActivity.class);
        intent.putExtra("t1", t1);
        intent.putExtra("t2", t2);
        intent.putExtra("t3", t3);
        intent.putExtra("t4", t4);
        intent.putExtra("orderID", orderID);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contacts;
    }

    @Override
    public OrEditOrderPresent newP() {
        return new OrEditOrderPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ed1.setText(getIntent().getStringExtra("t1"));
        ed2.setText(getIntent().getStringExtra("t2"));
        ed3.setText(getIntent().getStringExtra("t3"));
        ed4.setText(getIntent().getStringExtra("t4"));
        bar.setOnLeftIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first three fields are required, and the remark in ed4 may be left
                // blank. The checks look only at length, so a field holding just spaces passes.
                if (ed1.getText().toString().length() == 0) {
                    ActivityUtils.toast(context, "联系人必填");
                    return;
                }
                if (ed2.getText().toString().length() == 0) {
                    ActivityUtils.toast(context, "手机号必填");
                    return;
                }

                if (ed3.getText().toString().length() == 0) {
                    ActivityUtils.toast(context, "收获地址必填");
                    return;
                }

                Gson gson = new Gson();
                Map<String, String> params = new HashMap<>();
                // If no user ID is stored, it falls back to an empty string instead of failing.
                // For example, recUser "A", recTel "1", recAddress "B", an empty remark and
                // orderID "9" give a JSON object with those six keys.
                params.put("userID", SharedPref.getInstance(context).getString(Const.USER_ID, ""));
                params.put("recUser", ed1.getText().toString());
                params.put("recTel", ed2.getText().toString());
                params.put("recAddress", ed3.getText().toString());
                params.put("remark", ed4.getText().toString());
                // The order ID is read again from the launching Intent on each submit, so it
                // always matches the order this screen was opened for.
                params.put("orderID", getIntent().getStringExtra("orderID"));
                getP().doOrEditOrder(gson.toJson(params));
            }
        });

    }

    /**
     * Shows the message from the returned model, sets the static flag TakeActivity.p to true, then
     * closes this screen.
     */
    public void Success(BaseModel m) {
        ActivityUtils.toast(context, m.getMessage());
        TakeActivity.p=true;
        finish();
    }
}
