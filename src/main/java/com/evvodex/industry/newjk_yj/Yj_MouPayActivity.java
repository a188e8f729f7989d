/*
 * Lists one person's salary entries for a month. The launching intent supplies name, time, times
 * and mgz, and getEmpSalary requests the EmpSalary rows for that name and time. The rows are shown
 * with the total taken from mgz, or an empty-state panel if there are none. Tapping a row opens
 * Yj_MouPayContActivity with the name, a day-level date built from that row, and the row's gongzi.
 * mdata is filled only by the success callback and is the same list handed to the adapter, so list
 * positions match its indexes.
 */
package com.evvodex.industry.newjk_yj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.EmpSalary;
import com.evvodex.industry.newjk_yj.adapter.MoupoAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.spincircles.R;

import java.util.List;

/**
 * @Description:某天 工资
 */

public class Yj_MouPayActivity extends BaseActivity implements View.OnClickListener{
    private ImageView fh;
    private CustomProgressDialog dialog;
    private ListView list;
    private MoupoAdapter adapter;
    private List<EmpSalary> mdata;
    private LinearLayout wzd;

    private TextView text,ivMore;
    private String groupname;
    private String mgz;
    private String year_month,year_months;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moupay);
        initView();
    }

    private void initView() {
        dialog = new CustomProgressDialog(context, "正在加载中...",R.anim.frame);
        fh = (ImageView) findViewById(R.id.fh);
        fh.setOnClickListener(this);
        list = (ListView) findViewById(R.id.list);
        wzd = (LinearLayout) findViewById(R.id.wzd);
        text = (TextView) findViewById(butterknife.R.id.text);
        ivMore = (TextView) findViewById(R.id.ivMore);
        // The launching intent must carry an extras bundle. getExtras returns null without one,
        // and reading "name" from null would throw.
        groupname = getIntent().getExtras().getString("name");//班长名字
        year_month = getIntent().getExtras().getString("time");//工资发放日期
        year_months = getIntent().getExtras().getString("times");//获取查询时间
        mgz = getIntent().getExtras().getString("mgz");//工资总和
        text.setText(groupname);

        adapter = new MoupoAdapter(this);
        list.setAdapter(adapter);
        //点击事件
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(context,Yj_MouPayContActivity.class);
                //保存名字
                intent.putExtra("name", groupname);
                // The date uses Shift_Day plus one, zero-padded to two digits. For example,
                // Shift_Day "4" gives 5, which is below 10, so "-05" is appended; "9" gives 10, so
                // "-10" is appended.
                if (Integer.parseInt(mdata.get(i).Shift_Day) + 1 < 10){
                    //保存时间
                    intent.putExtra("time", mdata.get(i).YearMonth+"-0"+(Integer.parseInt(mdata.get(i).Shift_Day)+1));
                }else{
                    //保存时间
                    intent.putExtra("time", mdata.get(i).YearMonth+"-"+(Integer.parseInt(mdata.get(i).Shift_Day)+1));
                }
                //保存工资
                intent.putExtra("gz",mdata.get(i).gongzi);
                startActivity(intent);
            }
        });
        getEmpSalary();
    }
    @Override
    public void onClick(View v) {
        // Repeated taps arriving too quickly are dropped before any action runs.
        if (ActivityUtils.isFastClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.fh:
                finish();
                break;
        }
    }
    /*某个人  一月工资 明细列表*/
    private void getEmpSalary(){
        if (dialog != null) {
            dialog.show();
        }
        // Sends the company id, the person's name and year_month, plus an empty string and "0" as
        // the remaining arguments.
        startAction.EmpSalary_Action(AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(),
                groupname, year_month,"","0", new ActionCallbackListener<List<EmpSalary>>() {
                    @Override
                    public void onSuccess(List<EmpSalary> data) {
                        mdata = data;
                        if (mdata.size() > 0) {
                            list.setVisibility(View.VISIBLE);
                            // The total shown is the mgz value passed in by the caller, not a sum
                            // over the returned rows.
                            ivMore.setText("工资总计 :" + mgz+"元");
                            adapter.setItems(mdata);
                            wzd.setVisibility(View.GONE);
                        } else {
                            // With no rows the total reads 0.00 and the wzd panel replaces the
                            // list.
                            ivMore.setText("工资总计 :0.00元");
                            list.setVisibility(View.GONE);
                            wzd.setVisibility(View.VISIBLE);
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Error code "99" runs borklog and then shows the alert dialog. Any other
                        // error only shows the server message as a toast.
                        if (errorEvent.equals("99")) {
                            ActivityUtils.borklog(context);
                            ActivityUtils.showAlertDialog(context);
                        } else {
                            ActivityUtils.toast(context, message);
                        }
                    }
                });
    }
}
