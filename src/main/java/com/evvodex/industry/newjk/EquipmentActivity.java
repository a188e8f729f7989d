/*
 * Shows one device's working details: a status label, efficiency and output figures with a product
 * list on the duty tab, and total stop time, stop count and stop records on the shutdown tab.
 * Device identifiers arrive as intent extras, and the upload time is read from a static field of
 * one of two other screens, chosen by extra "p". getLoomDaTa runs on open and on each duty-tab
 * click, and fills the header through initv. getStopList runs on each shutdown-tab click or range
 * pick, using the start and end text fields as its query window. Both requests share one progress
 * dialog, which is shown before the call and dismissed in either callback.
 */
package com.evvodex.industry.newjk;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.LoomData;
import com.evvodex.industry.model.StopDate;
import com.evvodex.industry.newjk.adapter.EmpProdListAdapter;
import com.evvodex.industry.newjk.adapter.TimeListAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.ListViewForScrollView;
import com.evvodex.industry.widget.CustomDatePicker;
import com.evvodex.spincircles.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 设备工作详情
 */

public class EquipmentActivity extends BaseActivity{
    private ImageView fh;
    private LoomData loomData=null;
    private StopDate stopDate = null;
    private EmpProdListAdapter adapter;
    private TimeListAdapter TimeAdapter;
    private ListViewForScrollView list,list1;
    private TextView tv_state,tv_efficiency,tv_date,stopdate,stopnumber,yesterday,tv_sameday,tv_current,currentTime;
    private TextView currentDate,tv_equipment,number, time, day, mou,tv_name;
    private CustomProgressDialog dialog;
    private ImageView img_time;
    /**
     * Forwarded only to the day-detail screen opened from tv_date; it is not sent with either
     * request made here.
     */
    private String UpTime;
    private String DeviceName;
    private String DeviceID;
    private String GroupID;
    /**
     * Status code from the extras, sent with the loom request and turned into a label by initv.
     */
    private String Status;
    /**
     * Used only by the stop-list request.
     */
    private String WorkshopID;
    private View v_duty,v_shutdown;
    /**
     * footView is the empty-result footer of list1 (stop records), and listFootView is the footer
     * of list (products); a view can have only one parent, so each list needs its own.
     */
    private View footView;
    private View listFootView;
    private TextView tv_shutdown;
    private TextView tv_duty;
    private LinearLayout duty_lin;
    private LinearLayout shutdown_lin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devicecontnet);
        try {
            initView();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 控件初始化
     *
     * @throws ParseException
     */
    private void initView() throws ParseException {
        // Each list gets its own empty-result footer, inflated so it exists before the first
        // response arrives.
        footView= LayoutInflater.from(this).inflate(R.layout.footview, null);
        listFootView= LayoutInflater.from(this).inflate(R.layout.footview, null);
        Bundle b = getIntent().getExtras();
        // Extra "p" must be present; "1" takes the upload time from AbnormalActivity, and any
        // other value takes it from WorkShopActivity.
        if (b.getString("p").equals("1")){
            UpTime = AbnormalActivity.uptime;
        }else {
            UpTime = WorkShopActivity.uptimes;
        }

        DeviceName = b.getString("DeviceName");
        DeviceID = b.getString("DeviceID");
        GroupID = b.getString("GroupID");
        Status = b.getString("Status");
        WorkshopID = b.getString("WorkshopID");

        // The single dialog is reused by both requests and closed again in onDestroy.
        dialog = new CustomProgressDialog(context, "正在加载中", R.anim.frame);
        fh = (ImageView) findViewById(R.id.fh);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_efficiency = (TextView) findViewById(R.id.xl);
        stopdate = (TextView) findViewById(R.id.stopdate);
        stopnumber = (TextView) findViewById(R.id.stopnumber);

        currentDate = (TextView) findViewById(R.id.startime);       //开始时间
        currentTime = (TextView) findViewById(R.id.endtime);


        tv_equipment = (TextView) findViewById(R.id.tv_equipment);
        number = (TextView) findViewById(R.id.number);
        time = (TextView) findViewById(R.id.time);
        day = (TextView) findViewById(R.id.day);
        mou = (TextView) findViewById(R.id.mou);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_duty = (TextView) findViewById(R.id.tv_duty);
        tv_shutdown = (TextView) findViewById(R.id.tv_shutdown);
        tv_name = (TextView) findViewById(R.id.tv_name);
        v_duty = (View) findViewById(R.id.drl);
        v_shutdown = (View) findViewById(R.id.tjl);
        img_time = (ImageView) findViewById(R.id.tv_time);
        // The screen opens on the duty tab: its label is blue, its underline and panel are
        // visible, and the shutdown ones are hidden.
        tv_duty.setTextColor(Color.parseColor("#2890fd"));
        v_duty.setVisibility(View.VISIBLE);
        tv_shutdown.setTextColor(Color.parseColor("#999999"));
        v_shutdown.setVisibility(View.GONE);
        duty_lin = (LinearLayout) findViewById(R.id.drlin);
        shutdown_lin = (LinearLayout) findViewById(R.id.tjlin);
        duty_lin.setVisibility(View.VISIBLE);
        shutdown_lin.setVisibility(View.GONE);

        tv_current = (TextView) findViewById(R.id.db);
        tv_sameday = (TextView) findViewById(R.id.drn);
        yesterday = (TextView) findViewById(R.id.zr);

        tv_current.setTextColor(Color.parseColor("#2890fd"));
        tv_current.setBackgroundResource(R.drawable.textview_c3n);
        // The three period buttons act as a single-choice group: a click turns the pressed one
        // blue on textview_c3n and greys the other two on textview_c3n1. None of them starts a
        // request.
        tv_current.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_current.setTextColor(Color.parseColor("#2890fd"));
                tv_current.setBackgroundResource(R.drawable.textview_c3n);
                tv_sameday.setTextColor(Color.parseColor("#474747"));
                tv_sameday.setBackgroundResource(R.drawable.textview_c3n1);
                yesterday.setTextColor(Color.parseColor("#474747"));
                yesterday.setBackgroundResource(R.drawable.textview_c3n1);
            }
        });
        tv_sameday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sameday.setTextColor(Color.parseColor("#2890fd"));
                tv_sameday.setBackgroundResource(R.drawable.textview_c3n);
                tv_current.setTextColor(Color.parseColor("#474747"));
                tv_current.setBackgroundResource(R.drawable.textview_c3n1);
                yesterday.setTextColor(Color.parseColor("#474747"));
                yesterday.setBackgroundResource(R.drawable.textview_c3n1);
            }
        });
        yesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sameday.setTextColor(Color.parseColor("#474747"));
                tv_sameday.setBackgroundResource(R.drawable.textview_c3n1);
                tv_current.setTextColor(Color.parseColor("#474747"));
                tv_current.setBackgroundResource(R.drawable.textview_c3n1);
                yesterday.setTextColor(Color.parseColor("#2890fd"));
                yesterday.setBackgroundResource(R.drawable.textview_c3n);
            }
        });

        // Must run before the img_time listener and getStopList, because it creates
        // customDatePicker and writes the default start and end values into currentDate and
        // currentTime.
        initDatePicker();       //选择时间
        img_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 日期格式为yyyy-MM-dd HH:mm
                customDatePicker.show(currentTime.getText().toString());
            }
        });

        // Each switch to the duty tab sends a fresh loom request rather than reusing loomData.
        tv_duty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_duty.setTextColor(Color.parseColor("#2890fd"));
                v_duty.setVisibility(View.VISIBLE);

                tv_shutdown.setTextColor(Color.parseColor("#999999"));
                v_shutdown.setVisibility(View.GONE);

                duty_lin.setVisibility(View.VISIBLE);
                shutdown_lin.setVisibility(View.GONE);
                getLoomDaTa();
            }
        });
        // Each switch to the shutdown tab queries stops for the window currently shown in the two
        // time fields.
        tv_shutdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_shutdown.setTextColor(Color.parseColor("#2890fd"));
                v_duty.setVisibility(View.GONE);

                tv_duty.setTextColor(Color.parseColor("#999999"));
                v_shutdown.setVisibility(View.VISIBLE);

                shutdown_lin.setVisibility(View.VISIBLE);
                duty_lin.setVisibility(View.GONE);
                getStopList();
            }
        });

        // list shows products through EmpProdListAdapter, and list1 shows stop periods through
        // TimeListAdapter.
        list = (ListViewForScrollView) findViewById(R.id.list);
        list1 = (ListViewForScrollView) findViewById(R.id.list1);
        TimeAdapter = new TimeListAdapter(EquipmentActivity.this);
        adapter = new EmpProdListAdapter(this);
        list.setAdapter(adapter);
        list1.setAdapter(TimeAdapter);

        list.setFocusable(false);   //listview去焦点
        list1.setFocusable(false);   //listview去焦点
        // Initial load for the default duty tab; the stop list is not fetched until its tab is
        // chosen.
        getLoomDaTa();

        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the per-day screen for this device, passing the upload time, IDs and status but
        // not DeviceName or WorkshopID.
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it=new Intent(context,EquipmentContnetAtivity.class);
                it.putExtra("uptime",UpTime);
                it.putExtra("DeviceID",DeviceID);
                it.putExtra("GroupID",GroupID);
                it.putExtra("Status",Status);
                startActivity(it);
            }
        });
    }

    /**
     * 获取停机清单
     */
    void getStopList() {
        if (dialog != null) {
            dialog.show();
        }

        // The window is sent as the literal text of the two fields, in yyyy-MM-dd HH:mm form as
        // written by initDatePicker or the picker callback.
        startAction.StopList_Action(WorkshopID, DeviceID, currentDate.getText().toString(), currentTime.getText().toString(), new ActionCallbackListener<StopDate>() {
            @Override
            public void onSuccess(StopDate stop) {
                stopDate = stop;
                // The stop total arrives as a string of seconds and is shown in the
                // hour-minute-second form built by formatSecond.
                stopdate.setText(formatSecond(stopDate.getStoptimesum()));
                stopnumber.setText(stopDate.getStopnum());
                if (stopDate.getStoplist() != null) {
                    // The footer is always removed first so a repeated response never attaches it
                    // twice. When the stop list is null, it is re-added as a non-selectable footer
                    // and the adapter is emptied.
                    list1.removeFooterView(footView);
                    TimeAdapter.setItems(stopDate.getStoplist());
                } else {
                    list1.removeFooterView(footView);
                    list1.addFooterView(footView, null, false);
                    TimeAdapter.notifyDataSetChanged();
                    TimeAdapter.clearItems();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(String errcode, String msg) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Error code "99" goes through borklog and then the shared alert dialog. Any other
                // code shows the server message as a toast.
                if (errcode.equals("99")) {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, msg);
                }
            }
        });
    }

    /**
     * Splits a seconds string into whole hours, minutes and seconds, using truncation at each
     * step. For example, "3725" gives hour 1, minute (int)(62.08 - 60) = 2 and second 3725 - 120 -
     * 3600 = 5, so the result is "1:2'5''". Leading zero units are dropped, so "125" gives "2'5''"
     * and "42" gives "42''". A null input gives "0''".
     */
    public static String formatSecond(String secondStr) {
        String timeStr;
        if (secondStr!=null) {
            Double secondDouble = Double.parseDouble(secondStr);
            Integer hour = (int) (secondDouble / 3600);
            Integer minute = (int) ((secondDouble / 60) - hour * 60);
            Integer second = (int) (secondDouble - minute * 60 - hour * 60 * 60);
            if (hour > 0) {
                timeStr = String.format("%1$,d:%2$,d'%3$,d''", hour, minute, second);
            } else if (minute > 0) {
                timeStr = String.format("%1$,d'%2$,d''", minute, second);
            } else {
                timeStr = String.format("%1$,d''", second);
            }
        }else {
            timeStr = "0''";
        }
        return timeStr;

    }

    void getLoomDaTa() {
        if (dialog != null) {
            dialog.show();
        }
        // The first argument is sent empty, unlike the day screen, which sends an upload date;
        // Status is forwarded as given.
        startAction.LOOMDATA_Action38("", GroupID, DeviceID, Status,new ActionCallbackListener<LoomData>() {
            @Override
            public void onSuccess(LoomData loomDate) {
                loomData = loomDate;
                // initv runs only on a non-null result, but the dialog is dismissed either way.
                if (loomData != null) {
                    initv();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(String errcode, String msg) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (errcode.equals("99")) {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, msg);
                }
            }
        });
    }

    private void initv() {
        // Maps the status code to a label: "0" running, "255" lost contact, and "1" through "6"
        // the different stop kinds. Only "1" (idle stop) is drawn grey; the others are drawn
        // white.
        if (Status.equals("0")){
            tv_state.setText("正常运行");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        }else if (Status.equals("255")){
            tv_state.setText("失联");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        }else if (Status.equals("1")){
            tv_state.setText("空闲停机");
            tv_state.setTextColor(Color.parseColor("#999999"));
        }else if (Status.equals("2")){
            tv_state.setText("探纬停机");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        }else if (Status.equals("3")){
            tv_state.setText("边丝停机");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        }else if (Status.equals("4")){
            tv_state.setText("其他停机");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        }else if (Status.equals("5")){
            tv_state.setText("定长停机");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        }else if (Status.equals("6")){
            tv_state.setText("耳丝停机");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        }else {
            tv_state.setText(Status);
        }

        tv_equipment.setText(DeviceName);
        tv_efficiency.setText(loomData.getXiaolv() + "%");
        number.setText(loomData.getStopsum());
        time.setText(loomData.getStoptime());
        day.setText(loomData.getLoompro());
        mou.setText(loomData.getMonpro());
        tv_name.setText(loomData.getEmpname());
        // The same footer handling as the stop list: remove, then re-add only when no product list
        // came back.
        if (loomData.getProlist() != null) {
            list.removeFooterView(listFootView);
            adapter.setItems(loomData.getProlist());
        } else {
            list.removeFooterView(listFootView);
            list.addFooterView(listFootView, null, false);
            adapter.notifyDataSetChanged();
            adapter.clearItems();
        }
    }

    /**
     * Returns the current time shifted by a number of days, as yyyy-MM-dd HH:mm. Setting
     * DAY_OF_MONTH out of range relies on Calendar's lenient mode, so days = -1 on the first of a
     * month rolls back to the last day of the previous month. The format-then-parse round trip
     * drops seconds and milliseconds.
     */
    public static String getOldDate(int days) {//当前时间days天后
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)+days);
        try {
            date = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        };
        return sdf.format(date);
    }

    /**
     * Created in initDatePicker and null before it runs.
     */
    private CustomDatePicker customDatePicker;

    private void initDatePicker() throws ParseException {
        String now;
        // now is both the default end of the window and the latest time the picker allows, which
        // is fixed when the screen opens.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        // The default query window is the last 24 hours, from this moment yesterday to now.
        currentDate.setText("" + getOldDate(-1));
        currentTime.setText("" + now);

        // The result handler takes the picked string as two comma-separated parts, start then end,
        // writes them into the two fields and refreshes the stop list. The allowed range runs from
        // 2010-01-01 00:00 to now.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // 回调接口，获得选中的时间
                String[] times = time.split(",");
                currentDate.setText(times[0]);
                currentTime.setText(times[1]);
                getStopList();
            }
        }, "2010-01-01 00:00", now); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动

    }
    /**
     * Closes a dialog that is still showing when the activity is destroyed, for example when a
     * callback has not yet arrived.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
