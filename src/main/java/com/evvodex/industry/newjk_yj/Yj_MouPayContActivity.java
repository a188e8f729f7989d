/*
 * Shows the salary entries for one group on one day. The launching intent supplies the group name,
 * a yyyy-MM-dd date and a preset amount, and these fill the header before the first query.
 * getEmpSalary sends the company id, group, year-month and day to startAction.EmpSalary_Action,
 * and its callback fills either the list or the empty view. Tapping sxday opens a date picker; a
 * selection rewrites year_month and day, sets dateChosen and queries again. The shown amount
 * therefore comes from the gz extra on first load and from the summed results after a picker
 * choice.
 */
package com.evvodex.industry.newjk_yj;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.EmpSalary;
import com.evvodex.industry.newjk_yj.adapter.SalaryAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.spincircles.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Yj_MouPayContActivity extends BaseActivity implements View.OnClickListener {

    private ImageView fh;
    private TextView name,time,moey,sxday;
    private String groupname;
    private String nianmonth;
    private ListView list;
    private List<EmpSalary> mdata;
    private SalaryAdapter adapter;
    /**
     * day and year_month hold the two halves of the date being queried; initView sets them and
     * each picker selection overwrites them.
     */
    public String day = "";
    public String year_month = "";
    /**
     * Amount passed in by the caller, shown unchanged whenever dateChosen is false.
     */
    public String gz ="";
    private CustomProgressDialog dialog;
    private LinearLayout wzd;
    public TimePickerView pvTime;

    /**
     * 标记是否已通过日历选择过日期（用于区分是否需要使用查询结果合计的金额）
     */
    private boolean dateChosen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moupaycontent);
        initView();
    }

    private void initView() {
        dialog = new CustomProgressDialog(context, "正在加载中...", R.anim.frame);
        Bundle mun = getIntent().getExtras();
        groupname = mun.getString("name");
        nianmonth = mun.getString("time");
        gz = mun.getString("gz");
        // The time extra must be at least ten characters in yyyy-MM-dd shape: substring(0, 7)
        // keeps yyyy-MM and substring(8, 10) keeps dd, skipping the dash at index 7.
        year_month = nianmonth.substring(0, 7);
        day = nianmonth.substring(8, 10);
        fh = (ImageView) findViewById(R.id.fh);
        fh.setOnClickListener(this);
        sxday = (TextView)findViewById(R.id.sxday);
        sxday.setOnClickListener(this);
        name = (TextView) findViewById(R.id.name);
        time = (TextView) findViewById(R.id.time);
        moey = (TextView) findViewById(R.id.moey);
        list = (ListView) findViewById(R.id.list);
        wzd = (LinearLayout) findViewById(R.id.wzd);
        adapter = new SalaryAdapter(this);
        list.setAdapter(adapter);
        name.setText(groupname);
        time.setText(nianmonth);
        // This first query runs with dateChosen false, so the header shows gz rather than a
        // computed sum.
        getEmpSalary();
    }

    @Override
    public void onClick(View arg0) {
        // Clicks that isFastClick reports as too quick are dropped before dispatch.
        if (ActivityUtils.isFastClick()){
            return;
        }
        switch (arg0.getId()) {
            case R.id.fh:
                finish();
                break;
            case R.id.sxday:
                initdate();
                break;
            default:
                break;
        }
    }
    public void initdate() {
        // A new picker is built on every tap; it starts at the current date, does not wrap its
        // wheels and can be dismissed.
        pvTime = new TimePickerView(Yj_MouPayContActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setTitle("请选择查询日期");
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                time.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                // The same format and substring split as in initView keeps the query fields in
                // step with the header text.
                year_month = new SimpleDateFormat("yyyy-MM-dd").format(date).substring(0, 7);
                day = new SimpleDateFormat("yyyy-MM-dd").format(date).substring(8, 10);
                // 用户通过日历选择了日期，将标记设为true，以便正确获取金额数据
                dateChosen = true;
                getEmpSalary();
            }
        });

        pvTime.show();
    }
    private void getEmpSalary() {
        if (dialog != null) {
            dialog.show();
        }

        // The company id comes from the current app user in AppConstant.currAppAccount; the
        // literal "1" is passed unchanged on every call.
        startAction.EmpSalary_Action(AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(),groupname, year_month, day,"1", new ActionCallbackListener<List<EmpSalary>>() {
            @Override
            public void onSuccess(List<EmpSalary> data) {
                mdata = data;
                if(mdata.size()>0){
                    list.setVisibility(View.VISIBLE);
                    Double s= 0.0;
                    for (int i=0;i<mdata.size();i++){
                        // Each gongzi string is parsed and added; for example "120.5" and "79.5"
                        // give 200.0, which is formatted as "200.00".
                        s=s+Double.parseDouble(mdata.get(i).gongzi);
                    }
                    DecimalFormat df = new DecimalFormat("0.00");
                    String num=df.format(s);
                    // DecimalFormat "0.00" always prints a leading digit; a ".00" result would still
                    // be turned into "0.00".
                    if(num.equals(".00")){
                        num="0.00";
                    }
                    if (dateChosen) {
                        // 用户通过日历选择了日期，使用查询结果合计的金额
                        moey.setText(num + "元");
                        // The flag is reset, so only the query started by that selection shows the
                        // computed sum.
                        dateChosen = false;
                    } else {
                        // 默认使用传递过来的金额
                        moey.setText(gz + "元");
                    }
                    adapter.setItems(mdata);
                    wzd.setVisibility(View.GONE);
                }else {
                    // With no rows, the amount shows 0.00 whatever gz or dateChosen hold, and
                    // dateChosen is not reset here.
                    moey.setText("0.00元");
                    list.setVisibility(View.GONE);
                    wzd.setVisibility(View.VISIBLE);
                }
                if(dialog!=null){
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMesg) {

                // The dialog is dismissed before either error path runs.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Code "99" triggers borklog and an alert dialog; any other code shows the server
                // message as a toast.
                if (errorCode.equals("99")) {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, errorMesg);
                }
            }
        });
    }

}
