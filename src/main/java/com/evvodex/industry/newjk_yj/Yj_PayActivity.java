/*
 * Shows employee pay for one day or one month for the current user's company, in one of two lists.
 * initView sets the query fields from today's date, wires the lists and controls, then calls
 * getEmpSalary. The mode toggle and the date picker each rewrite year_month, day and daymou, then
 * call getEmpSalary again. day is two digits in day mode and empty in month mode. daymou always
 * keeps a full yyyy-MM-dd so the toggle can rebuild either label from it. Tapping a row opens a
 * detail screen chosen by daytype.
 */
package com.evvodex.industry.newjk_yj;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.EmpSalary;
import com.evvodex.industry.newjk_yj.adapter.SalaryListAdapter;
import com.evvodex.industry.newjk_yj.adapter.StaffListAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.TypefaceUtil;
import com.evvodex.spincircles.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 员工工资
 */
public class Yj_PayActivity extends BaseActivity implements
        View.OnClickListener {
    /**
     * Loading dialog shown before each request and dismissed in both the success and failure
     * callbacks.
     */
    private CustomProgressDialog dialog;
    private ImageView fh;
    /**
     * list is shown in day mode and list1 in month mode; both adapters get the same rows on every
     * load, and only one list is visible afterwards.
     */
    private ListView list,list1;
    /**
     * Placeholder that replaces both lists when a load returns no rows.
     */
    private LinearLayout wzd;
    private TextView tv_time;
    private ImageView sxday;
    private TextView ivMore;
    /**
     * Rows from the last successful load; both click handlers index it by the tapped position,
     * which works because both adapters are filled from it in the same order.
     */
    private List<EmpSalary> mdata;
    public StaffListAdapter adapter;
    public SalaryListAdapter mAdapter;
    public TimePickerView pvTime;
    /**
     * "yyyy-MM" of the selected date, sent with every request in both modes.
     */
    public String year_month = "";
    /**
     * Two-digit day of month in day mode, empty string in month mode; it is the only query value
     * that differs between the modes.
     */
    public String day = "";
    public String groupname = "";
    /**
     * Full yyyy-MM-dd of the selected date: the toggle cuts MM from offsets 5-7 and dd from
     * offsets 8-10.
     */
    public String daymou="";
    /**
     * Day last picked in day mode, reused to build daymou when a month is picked.
     */
    public String days="";
    /**
     * Decides which list is shown, which picker type opens, which detail screen a tap opens and
     * which max field a load sets.
     */
    private int daytype = 0;//0-日  1--月
    /**
     * Largest pay of the last day-mode load (max) and month-mode load (max1); being static, they
     * can be read without an instance of this activity.
     */
    public static double max;
    public static double max1;
    /**
     * Parsed pay values of the current rows, rebuilt on each non-empty load and used only to find
     * the maximum.
     */
    public List<Double> lists = new ArrayList<Double>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        TypefaceUtil.replaceFont(this, "fonts/woff.ttf");
        initView();
    }

    private void initView() {
        dialog = new CustomProgressDialog(context, "正在加载中...", R.anim.frame);
        fh = (ImageView) findViewById(R.id.fh);
        fh.setOnClickListener(this);
        list1=(ListView) findViewById(R.id.list1);
        list=(ListView) findViewById(R.id.list);
        wzd = (LinearLayout) findViewById(R.id.wzd);
        tv_time=findViewById(R.id.tv_time);
        tv_time.setOnClickListener(this);
        sxday =findViewById(R.id.sxday);
        ivMore=findViewById(R.id.ivMore);
        sxday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // To month: the label shows only MM and day is cleared. Back to day: the label and
                // day are rebuilt from daymou, e.g. "yyyy-MM-dd" gives "MM月dd日" and dd. Both paths
                // reload.
                if(daytype==0){
                    daytype=1;
                    tv_time.setText(daymou.substring(5,7)+"月");
                    day="";
                    sxday.setBackgroundResource(R.drawable.img_mon);
                    getEmpSalary();
                }else{
                    String s= daymou.substring(5,10).replace("-","月")+"日";
                    tv_time.setText(s);
                    day= daymou.substring(8,10);
                    daytype=0;
                    sxday.setBackgroundResource(R.drawable.img_day);
                    getEmpSalary();
                }
            }
        });
        // Seeds every date field from today; the first label is the full yyyy-MM-dd string, while
        // later labels use the shorter 月/日 forms.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        String dateString=sdf.format(curDate);
        tv_time.setText(dateString);
        year_month=sdf.format(curDate).substring(0,7);
        daymou=sdf.format(curDate);
        Log.e("uyuyuyuyuyuyuyuyuyuy",year_month);
        day=sdf.format(curDate).substring(8,10);
        Log.e("uyuyuyuyuyuyuyuyuyuy1",day);
        // days starts equal to day, so a month picked before any day pick still has a day to
        // append to daymou.
        days=sdf.format(curDate).substring(8,10);

        adapter = new StaffListAdapter(this);
        list.setAdapter(adapter);
        mAdapter = new SalaryListAdapter(this);
        list1.setAdapter(mAdapter);

        // Day mode opens Yj_MouPayContActivity with the full date under "time"; month mode opens
        // Yj_MouPayActivity with year_month under "time" and daymou under "times". The pay string
        // goes under "gz" or "mgz".
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(daytype==0){
                    Intent intent = new Intent(context, Yj_MouPayContActivity.class);
                    intent.putExtra("name", mdata.get(i).emp_name);
                    intent.putExtra("gz", mdata.get(i).gongzi);
                    intent.putExtra("time", daymou);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(context, Yj_MouPayActivity.class);
                    intent.putExtra("name", mdata.get(i).emp_name);
                    intent.putExtra("mgz", mdata.get(i).gongzi);
                    intent.putExtra("time", year_month);
                    intent.putExtra("times", daymou);
                    startActivity(intent);
                }
            }
        });
        // Same routing as the day list, so a tap opens the same screen with the same extras
        // whichever list is visible.
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(daytype==0){
                    Intent intent = new Intent(context, Yj_MouPayContActivity.class);
                    intent.putExtra("name", mdata.get(i).emp_name);
                    intent.putExtra("time", daymou);
                    intent.putExtra("gz", mdata.get(i).gongzi);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(context, Yj_MouPayActivity.class);
                    intent.putExtra("name", mdata.get(i).emp_name);
                    intent.putExtra("time", year_month);
                    intent.putExtra("mgz", mdata.get(i).gongzi);
                    intent.putExtra("times", daymou);
                    startActivity(intent);
                }
            }
        });
        // First load: day mode with today's date.
        getEmpSalary();
    }

    @Override
    public void onClick(View view) {
        // Clicks for which ActivityUtils.isFastClick returns true are dropped before the back or
        // date-picker action runs.
        if (ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fh:
                finish();
                break;
            case R.id.tv_time:
                initdate();
                break;
        }
    }

    /**
     * Sends the current user's company id, groupname (empty here), year_month, day and the fixed
     * "1"; the callback fills both adapters and sets the total.
     */
    private void getEmpSalary() {
        if (dialog != null) {
            dialog.show();
        }
        startAction.EmpSalary_Action(
                AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(),
                groupname,
                year_month,
                day,
                "1",
                new ActionCallbackListener<List<EmpSalary>>() {
                    @Override
                    public void onSuccess(List<EmpSalary> data) {
                        mdata=data;
                        lists.clear();
                        // Each gongzi string is parsed and summed, and the total is shown with two
                        // decimals, e.g. "1200.5" and "300" give "1500.50".
                        if (mdata.size()>0){
                            list.setVisibility(View.VISIBLE);
                            double a=0;
                            for (int i = 0; i <mdata.size() ; i++) {
                                lists.add(Double.parseDouble(mdata.get(i).gongzi));
                                a+=Double.parseDouble(mdata.get(i).gongzi);
                            }
                            DecimalFormat df = new DecimalFormat("0.00");
                            ivMore.setText("工资总计 :"+df.format(a)+"元");
                            adapter.setItems(mdata);
                            adapter.notifyDataSetChanged();
                            mAdapter.setItems(mdata);
                            mAdapter.notifyDataSetChanged();
                            // Collections.max has a value to return because this branch runs only
                            // when there is at least one row; the mode decides which static max is
                            // set and which list is shown.
                            if(daytype==0){
                                max= Collections.max(lists);
                                list.setVisibility(View.VISIBLE);
                                list1.setVisibility(View.GONE);
                            }else{
                                max1=Collections.max(lists);
                                list.setVisibility(View.GONE);
                                list1.setVisibility(View.VISIBLE);
                            }
                            wzd.setVisibility(View.GONE);
                        }else{
                            ivMore.setText("工资总计 :0.00元");
                            list1.setVisibility(View.GONE);
                            list.setVisibility(View.GONE);
                            wzd.setVisibility(View.VISIBLE);
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        // The dialog is closed first; error code "99" goes to
                        // ActivityUtils.borklog and showAlertDialog, and any other code shows the
                        // message as a toast.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (errorEvent.equals("99")) {
                            ActivityUtils.borklog(context);
                            ActivityUtils.showAlertDialog(context);
                        } else {
                            ActivityUtils.toast(context, message);
                        }
                    }
                });
    }
    //    时间的弹出选择框
    public void initdate() {
        // Picker type follows the mode, and it always opens at the current date rather than at the
        // selected one.
        if (daytype == 0) {
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        } else {
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        }
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setTitle("请选择查询日期");
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A day pick rewrites every date field from the chosen date, so the toggle and the
                // next pick start from it.
                if (daytype == 0) {
                    tv_time.setText(new SimpleDateFormat("yyyy-MM-dd").format(date).substring(5,10).replace("-","月")+"日");
                    year_month = new SimpleDateFormat("yyyy-MM").format(date);
                    day=new SimpleDateFormat("dd").format(date);
                    days=new SimpleDateFormat("dd").format(date);
                    daymou=new SimpleDateFormat("yyyy-MM-dd").format(date);
                    getEmpSalary();
                } else {
                    tv_time.setText(new SimpleDateFormat("MM").format(date) + "月");
                    year_month = new SimpleDateFormat("yyyy-MM").format(date);
                    // A month pick keeps the last picked day but limits it to the month's length,
                    // e.g. days "31" in a 30-day month gives "30", so daymou stays a valid
                    // yyyy-MM-dd; day is cleared as the month query needs.
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    int last = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                    String dd = Integer.parseInt(days) > last ? String.valueOf(last) : days;
                    daymou=new SimpleDateFormat("yyyy-MM").format(date)+"-"+dd;
                    day = "";
                    getEmpSalary();
                }
            }
        });

        pvTime.show();
    }

}
