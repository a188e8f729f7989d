/*
 * Lists the ShaftDetailRecordList entries fetched for the productID, loomID and orderID intent
 * extras, with a progress dialog shown while the request runs. getContnteView starts the request
 * and then onCreate builds the RecyclerView adapter. onSuccess stores the list in
 * mShaftDetailRecordList and hands it to the adapter. convert reads that stored list to number
 * rows in reverse, and shows each row's remaining and total lengths as text, a progress bar and a
 * two-decimal percentage.
 */
package com.evvodex.industry.newjk;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.ShaftDetailRecordList;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.DensityUtil;
import com.evvodex.industry.util.SpaceDecoration;
import com.evvodex.spincircles.R;

import java.text.DecimalFormat;
import java.util.List;

public class MachineUpActivity extends BaseActivity {
    @BindView(R.id.fh)
    ImageView fh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Read from the intent in onCreate and passed unchanged to GETWEAVELISTS_Action.
     */
    String productID, loomID, orderID;

    BaseQuickAdapter adapter;

    /**
     * Kept alongside the adapter's data so convert can use its size for the reverse numbering.
     */
    List<ShaftDetailRecordList> mShaftDetailRecordList;

    private CustomProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machineup);
        ButterKnife.bind(this);

        dialog = new CustomProgressDialog(context, "正在加载中", R.anim.frame);

        productID = getIntent().getStringExtra("productID");
        loomID = getIntent().getStringExtra("loomID");
        orderID = getIntent().getStringExtra("orderID");

        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MachineUpActivity.this.finish();
            }
        });
        // The request starts before adapter is assigned a few lines below, and onSuccess calls
        // adapter, so it relies on the result arriving after onCreate has finished.
        getContnteView();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(context, 10.0F)));
        recyclerview.setAdapter(adapter = new BaseQuickAdapter<ShaftDetailRecordList, BaseViewHolder>(R.layout.item_machineup) {
            @Override
            protected void convert(BaseViewHolder helper, ShaftDetailRecordList item) {

                int position = helper.getAdapterPosition();
                // Numbers rows from the end, e.g. with 5 records position 0 shows "5" and position
                // 4 shows "1".
                helper.setText(R.id.tv1, "" + (mShaftDetailRecordList.size() - position));
                helper.setText(R.id.tv2, item.shangZhouShiJian);
                // Both strings are parsed as doubles, so "120" and "400" display as "120.0/400.0".
                helper.setText(R.id.tv3, Double.parseDouble(item.shengYuJingZhouChangDu) + "/" + Double.parseDouble(item.jingZhouChangDu));
                // Remaining length as a percentage of total, e.g. 120/400*100 = 30.0. Because this
                // is double division, a zero total yields Infinity or NaN rather than throwing.
                Double sss = Double.parseDouble(item.shengYuJingZhouChangDu) / Double.parseDouble(item.jingZhouChangDu) * 100;
                // intValue truncates toward zero, so 30.7 sets the progress bar to 30.
                int i = new Double(sss).intValue();
                // The "0.00" pattern always prints two decimals, so 30.0 becomes "30.00".
                DecimalFormat df = new DecimalFormat("0.00");

                // A negative remaining length clamps the bar to 0 and replaces the computed
                // percentage with a fixed "0.0%" text.
                if (sss < 0) {//负数
                    helper.setProgress(R.id.tv4, 0);
                    helper.setText(R.id.tv5, "剩余0.0%");
                    helper.setTextColor(R.id.tv5,Color.parseColor("#474747"));
                } else {
                    helper.setProgress(R.id.tv4, i);
                    helper.setText(R.id.tv5, "剩余"+df.format(sss) + "%");
                    helper.setTextColor(R.id.tv5,Color.parseColor("#474747"));
                }


            }
        });

    }

    /**
     * Shows the dialog, then fetches the list. Both the success and the failure callbacks dismiss
     * it.
     */
    void getContnteView() {
        if (dialog != null) {
            dialog.show();
        }
        startAction.GETWEAVELISTS_Action(productID, loomID, orderID, new ActionCallbackListener<List<ShaftDetailRecordList>>() {
            @Override
            public void onSuccess(List<ShaftDetailRecordList> obj) {
                // Stored before setNewData so that convert, which runs when rows are bound, reads
                // a size that matches the adapter's data.
                mShaftDetailRecordList = obj;
                adapter.setNewData(obj);

                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {


                // Dismissed first so the loading dialog does not stay on screen over the alert or
                // toast.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // As elsewhere, code "99" triggers borklog and an alert dialog, and any other code
                // toasts the message.
                if (errorCode.equals("99")) {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, msg);
                }
            }
        });
    }
}
