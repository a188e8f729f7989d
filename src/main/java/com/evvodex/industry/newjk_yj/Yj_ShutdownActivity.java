/*
 * Shows stop-time totals for one day, grouped either by the "LoomName" key or by the "EmpName"
 * key, as a total plus a list. onCreate runs initView, which sets today's date and makes the first
 * request through getSumInfo. Tapping the toggle icon or picking a new date changes the shared
 * groupname or daymou fields and then calls getSumInfo again. Each successful reply resets and
 * refills ztime, lists and the static max before updating tv1, the adapter and the empty-state
 * layout.
 */
package com.evvodex.industry.newjk_yj;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.SumInfo;
import com.evvodex.industry.newjk_yj.adapter.ShutdownListAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.TypefaceUtil;
import com.evvodex.spincircles.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 停台
 */
public class Yj_ShutdownActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shown at the start of every fetch and dismissed in both the success and the failure
     * callback.
     */
    private CustomProgressDialog dialog;

    public TimePickerView pvTime;
    public TextView tv_time;
    public TextView tv1;

    public List<SumInfo> mdata;
    public ShutdownListAdapter adapter;
    public ListView list;
    public LinearLayout wzd;
    public ImageView fh;
    public ImageView sxday;
    /**
     * This field is static, so it would keep its value across instances; initView sets it back to
     * 1 because groupname starts as "LoomName" in every instance. The two must be switched together.
     */
    public static int daytype = 1;//1-按台排序 2-按员工
    public String year_month = "";
    public String day = "";
    /**
     * Sum of every StopTimeTotal in the latest non-empty reply, in the same unit that the split
     * into hours and minutes treats as minutes.
     */
    public Double ztime = 0.0;
    /**
     * Set to the largest StopTimeTotal of the latest non-empty reply; an empty reply leaves the
     * old value, and being static it outlives the activity.
     */
    public static double max;
    public String groupname = "LoomName";//按台LoomName  按员工 EmpName
    /**
     * Only this date field is sent with the request; the other date strings are set alongside it
     * but are not read in this class.
     */
    public String daymou = "";//yyyy-MM-dd
    public String days = "";//dd

    /**
     * Parsed StopTimeTotal values, cleared on each success and used only to find max.
     */
    public List<Double> lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topall);
        TypefaceUtil.replaceFont(this, "fonts/woff.ttf");
        initView();
    }

    private void initView() {
        daytype = 1;
        dialog = new CustomProgressDialog(context, "正在加载中...", R.anim.frame);
        //返回
        fh = (ImageView) findViewById(R.id.fh);
        fh.setOnClickListener(this);
        //按台/按员工切换
        sxday = (ImageView) findViewById(R.id.sxday);
        sxday.setOnClickListener(this);
        //时间选择器
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_time.setOnClickListener(this);
        //停台总时长
        tv1 = (TextView) findViewById(R.id.tv1);
        // 未找到的文字
        wzd = (LinearLayout) findViewById(R.id.wzd);
        //停台时长列表布局
        list = (ListView) findViewById(R.id.list);
        //设置当前系统日期
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date(System.currentTimeMillis());
        // The yyyy-MM-dd pattern always yields ten characters, so indices 0–6 hold year and month
        // and 8–9 hold the day.
        year_month = format.format(now).substring(0, 7);
        Log.e("uyuyuyuyuyuyuyuyuyuy", year_month);
        day = format.format(now).substring(8, 10);
        Log.e("uyuyuyuyuyuyuyuyuyuy1", day);
        days = format.format(now).substring(8, 10);
        daymou = format.format(now);

        // Characters 5–9 are "MM-dd", and replacing the dash and appending 日 turns them into
        // "MM月dd日".
        tv_time.setText(daymou.substring(5, 10).replace("-", "月") + "日");
        adapter = new ShutdownListAdapter(this);
        list.setAdapter(adapter);
        getSumInfo();
    }

    //SumInfo 统计员工或机台停台时长
    private void getSumInfo() {
        if (dialog != null) {
            dialog.show();
        }
        // Sends the current user's company id, the grouping key and the selected date; exactly one
        // of the two callbacks then runs.
        startAction.SumInfo_Action(AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(), groupname, daymou, new ActionCallbackListener<List<SumInfo>>() {
            @Override
            public void onSuccess(List<SumInfo> data) {
                ztime = 0.0;
                lists.clear();
                mdata = data;
                // An empty reply takes the else branch; Double.parseDouble throws
                // NumberFormatException on a StopTimeTotal that is not numeric.
                if (mdata.size() > 0) {
                    for (int i = 0; i < mdata.size(); i++) {
                        lists.add(Double.parseDouble(mdata.get(i).StopTimeTotal));
                        ztime = Double.parseDouble(mdata.get(i).StopTimeTotal) + ztime;
                    }
                    // Collections.max is reached only when lists is non-empty, so it cannot throw
                    // NoSuchElementException here.
                    max = Collections.max(lists);
                    // The total is split as minutes into hours and leftover minutes, and the dot
                    // is not a decimal point. For example, 135 gives "2.15" and 125 gives "2.05",
                    // because the minutes are zero-padded to two digits.
                    int shizong = (int) Math.floor(ztime / 60);
                    // The cast truncates any fraction, so 135.7 gives 2 hours and 15 minutes.
                    int fenzong = (int) (ztime % 60);
                    tv1.setText(shizong + "." + (fenzong < 10 ? "0" : "") + fenzong);
                    list.setVisibility(View.VISIBLE);
                    adapter.setItems(mdata);
                    wzd.setVisibility(View.GONE);

                } else {
                    // The adapter keeps its previous items here; the list is only hidden, and wzd
                    // is shown in its place.
                    tv1.setText("0.0");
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
                // Error code "99" leads to borklog and an alert dialog, and any other code only
                // toasts the server message.
                if (errorEvent.equals("99")) {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, message);
                }
            }
        });
    }

    //返回、切换统计方式、选择日期
    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped, which avoids duplicate
        // requests and stacked pickers.
        if (ActivityUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.fh:
                finish();
                break;
            case R.id.sxday:
                // The icon, groupname and daytype are flipped together before refetching, so the
                // toggle state and the query key stay matched.
                if (daytype == 1) {
                    sxday.setBackgroundResource(R.drawable.staff_bg);
                    groupname = "EmpName";
                    daytype = 2;
                    getSumInfo();

                } else {
                    sxday.setBackgroundResource(R.drawable.machine_bg);
                    groupname = "LoomName";
                    daytype = 1;
                    getSumInfo();
                }
                break;
            case R.id.tv_time:
                initdate();
                break;
        }
    }

    //选择日期界面
    public void initdate() {

        // A new picker is built on every tap and starts at the current time, not at the date
        // already selected.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setTitle("请选择查询日期");
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Date fields are rebuilt in the same formats as initView, and only then does
                // getSumInfo read daymou.
                tv_time.setText(new SimpleDateFormat("yyyy-MM-dd").format(date).substring(5, 10).replace("-", "月") + "日");

                year_month = new SimpleDateFormat("yyyy-MM").format(date);
                day = new SimpleDateFormat("dd").format(date);
                days = new SimpleDateFormat("dd").format(date);
                daymou = new SimpleDateFormat("yyyy-MM-dd").format(date);
                getSumInfo();
            }
        });
        pvTime.show();

    }


}
