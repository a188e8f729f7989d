/*
 * Shows one device's running figures for a single day: efficiency, stop count and stop time, day
 * and month output, and an item list. The day is held in uptime as a yyyyMMdd key. It comes from
 * the extras, falls back to today, and is replaced when the user picks a date. Each change calls
 * getcontent, which asks LOOMDATA_Action for that day and passes the reply to setView. The title's
 * month and day are cut out of uptime by character position.
 */
package com.evvodex.industry.newjk;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.LoomData;
import com.evvodex.industry.newjk.adapter.DateListAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.ListViewForScrollView;
import com.evvodex.spincircles.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 设备开动情况
 */

public class EquipmentContnetAtivity extends BaseActivity {
    /**
     * Date key for requests, in yyyyMMdd form; characters 4–5 are the month and 6–7 the day.
     */
    private String uptime;
    private ImageView fh;
    private RelativeLayout hs;
    private LoomData loomData=null;
    private DateListAdapter adapter;
    private ListViewForScrollView list;
    private TextView tv_state,tv_efficiency,tv_time;
    private TextView number, time, day, mou;
    private CustomProgressDialog dialog;
    private ImageView tv_date;
    private LinearLayout lin;
    private String DeviceID;
    private String GroupID;
    private String Status;
    private View footView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devicedetails);
        initView();
    }

    /**
     * 控件初始化
     */
    private void initView() {
        footView= LayoutInflater.from(this).inflate(R.layout.footview,null);
        Bundle b = getIntent().getExtras();
        // uptime must have at least eight characters, since month and day are read from it with
        // substring(4,6) and substring(6,8) below and in getcontent; none passed means today.
        uptime = b.getString("uptime");
        if (uptime == null || uptime.length() < 8)
            uptime = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        DeviceID = b.getString("DeviceID");
        GroupID = b.getString("GroupID");
        Status = b.getString("Status");
        dialog = new CustomProgressDialog(context, "正在加载中", R.anim.frame);
        fh = (ImageView) findViewById(R.id.fh);
        tv_date = (ImageView) findViewById(R.id.tv_date);
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar=Calendar.getInstance();
                // The picker always opens on today's date, not on the date currently held in
                // uptime.
                DatePickerDialog datePickerDialog=new DatePickerDialog(EquipmentContnetAtivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        String yearStr=""+year;
                        String monthStr;
                        String DayStr;
                        if ((month+1)<10){
                            monthStr="0"+(month+1);
                        }else {
                            monthStr=""+(month+1);
                        }
                        if (dayOfMonth<10){
                            DayStr="0"+dayOfMonth;
                        }else {
                            DayStr=""+dayOfMonth;
                        }
                        uptime=yearStr+monthStr+DayStr;
                        getcontent();

                    }
                },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE));
                datePickerDialog.show();
            }
        });

        hs = (RelativeLayout) findViewById(R.id.hs);
        tv_state = (TextView) findViewById(R.id.zt);
        tv_efficiency = (TextView) findViewById(R.id.xl);
        number = (TextView) findViewById(R.id.number);
        time = (TextView) findViewById(R.id.time);
        day = (TextView) findViewById(R.id.day);
        mou = (TextView) findViewById(R.id.mou);
        tv_time = (TextView) findViewById(R.id.tv_time);
        lin = (LinearLayout) findViewById(R.id.line);
        list = (ListViewForScrollView) findViewById(R.id.list);

        adapter = new DateListAdapter(this);
        list.setAdapter(adapter);

        // First request for the starting day, made before the title is set below.
        getcontent();
        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sets the title straight away from the starting key. For a key ending in "0305" it reads
        // 03月05日. Later picks update the title only when a reply succeeds.
        String monh=uptime.substring(4,6);
        String dat=uptime.substring(6,8);
        tv_time.setText(monh+"月"+dat+"日");

    }

    /**
     * 请求设备开机状况接口
     */
    void getcontent() {
        // Shown on every call and dismissed in both callbacks.
        dialog.show();
        startAction.LOOMDATA_Action(uptime, GroupID, DeviceID,Status, new ActionCallbackListener<LoomData>() {
            @Override
            public void onSuccess(LoomData loomDate) {
                String monh=uptime.substring(4,6);
                String dat=uptime.substring(6,8);
                tv_time.setText(monh+"月"+dat+"日");
                loomData = loomDate;
                if (loomData != null) {
                    setView();
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(String errcode, String msg) {
                dialog.dismiss();
                if (errcode.equals("99")) {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, msg);
                }
            }
        });
    }
    private void setView() {
        tv_efficiency.setText(loomData.getXiaolv() + "%");
        number.setText(loomData.getStopsum());
        time.setText(loomData.getStoptime());
        day.setText(loomData.getLoompro());
        mou.setText(loomData.getMonpro());
        // The footer is removed and re-added on every reply, so exactly one copy stays attached
        // whether or not items arrive. Items are cleared and then replaced only when prolist is
        // non-null, so a null list leaves the list empty.
        list.removeFooterView(footView);
        list.addFooterView(footView,null,false);
        adapter.notifyDataSetChanged();
        adapter.clearItems();
        if (loomData.getProlist() != null) {
            adapter.setItems(loomData.getProlist());
        }
        dialog.dismiss();
    }



}
