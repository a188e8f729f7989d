/*
 * Shows one device's detail screen with three switchable panels: the current state with a 30-day
 * trend chart, a list of stops over a chosen time range, and a list of clock-in records. Device
 * identifiers and flags arrive as intent extras and are kept in fields that every request reuses.
 * initView wires the views and listeners, sets up the chart and date picker, and fires the first
 * detail request. It then opens the stop or clock-in panel when the "type" extra asks for it. Each
 * panel's loader issues a `startAction` request, and its callback fills an adapter or the chart.
 */
package com.evvodex.industry.newjk_yj;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.LoomClockRecordListandinfo;
import com.evvodex.industry.model.Loomstate;
import com.evvodex.industry.model.StopDate;
import com.evvodex.industry.newjk_yj.adapter.LoomClockRecordListandinfoAdapter;
import com.evvodex.industry.newjk_yj.adapter.ProdListAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.ListViewForScrollView;
import com.evvodex.industry.widget.CustomDatePicker;
import com.evvodex.spincircles.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

/**
 * Holds the views, the fetched data and the toggle state shared by the tab listeners, the loaders
 * and their callbacks. Every loader reports errors the same way: code "99" triggers the
 * login-related helpers, and any other code shows a toast with the message.
 */
public class Yj_DeviceContnetactivity extends BaseActivity {
    private ImageView fh;
    private RelativeLayout relativeLayout;
    private TextView tv_state;
    private TextView tv_efficiency;
    private ListViewForScrollView list;
    /**
     * tv_duty, tj and tv_clockin are the three tab labels. tv_downtime is a second way into the
     * stop tab. tv_current, tv_sameDay and tv_yesterday form a separate group of range chips.
     */
    private TextView tv_current,tv_sameDay,tv_yesterday,tv_clockin,tv_duty,tj,tv_downtime,tv_monthly,tv_name,tv_equipment;
    /**
     * drl, tjl and dkl are the underline views of the detail, stop and clock-in tabs. Only the
     * active tab's underline is VISIBLE, and the others stay INVISIBLE so the layout does not
     * shift.
     */
    private View drl,tjl,footView,dkl;
    /**
     * drlin, tjlin and dklin are the panel bodies matching those tabs. wzd is the empty-state
     * block, shown only when a stop request returns no list.
     */
    private LinearLayout drlin,tjlin,dklin,wzd;
    private TextView stopdate,stopnumber;
    private TextView currentDate,currentTime;
    private CustomDatePicker customDatePicker;
    /**
     * The latest detail response. Only element 0 is read, so the request must return at least one
     * item before initv or the chart code runs.
     */
    private List<Loomstate> yjloomstates;
    private TextView number,time,day,mou;
    private LoomClockRecordListandinfoAdapter monitorListAdapter4;
    /**
     * The latest stop response, kept so its totals and list stay available after the callback.
     */
    private StopDate stopjl;
    private LineChart charts;
    /**
     * Chart points, rebuilt on each detail refresh. The x-axis formatter reads this field when it
     * draws rather than a copy, so labels always match the latest list.
     */
    private ArrayList<Entry> mValues;
    private XAxis xAxis;
    /**
     * Filled once from the intent extras. DeviceID is sent with every request, and WorkshopID only
     * with the stop-list request.
     */
    private String DeviceName,DeviceID,GroupID,Status,WorkshopID,type;
    /**
     * Names of the fields sent with every LoomState_Action request. It is built once in initView
     * and reused on each detail refresh.
     */
    private JSONArray jsonArray;
    private ListViewForScrollView list1;
    private ProdListAdapter adapter;
    /**
     * A single loading dialog shared by all loaders. Each callback path dismisses it, so a failed
     * request does not leave it on screen.
     */
    private CustomProgressDialog dialog;
    /**
     * The ParseException comes from initDatePicker through initView. If it is thrown, the rest of
     * initView is skipped and the screen is only partly wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devicecontnet_yj);
        try {
            initView();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the views, reads the extras and installs every listener. It then starts the detail
     * load and configures the chart. The date picker is set up before the type check at the end,
     * because getStopList reads the start and end text views that initDatePicker fills.
     */
    private void initView() throws ParseException {
        footView= LayoutInflater.from(Yj_DeviceContnetactivity.this).inflate(R.layout.footview, null);
        //获取传递过来的参数
        Bundle bundle=this.getIntent().getExtras();
        // Status and type must be present in the extras, because equals is later called on both
        // without a null check.
        DeviceName=bundle.getString("DeviceName");
        DeviceID=bundle.getString("DeviceID");
        GroupID=bundle.getString("GroupID");
        Status=bundle.getString("Status");
        WorkshopID=bundle.getString("WorkshopID");
        type=bundle.getString("type");
        // Created before any loader can run, so the dialog null checks pass once the screen is
        // open.
        dialog = new CustomProgressDialog(context, "正在加载中",R.anim.frame);
        fh = (ImageView) findViewById(R.id.fh);
        relativeLayout =(RelativeLayout)findViewById(R.id.hs);
        tv_state = (TextView) findViewById(R.id.zt);
        tv_efficiency=(TextView)findViewById(R.id.xl);
        list = (ListViewForScrollView)findViewById(R.id.list);
        dkl=findViewById(R.id.dkl);
        tv_clockin =(TextView)findViewById(R.id.dk);
        dklin=(LinearLayout)findViewById(R.id.dklin);
        // This adapter backs the clock-in panel, and getLoomDetailInforLoomClockRecordList
        // replaces its items.
        monitorListAdapter4=new LoomClockRecordListandinfoAdapter(context);
        list.setAdapter(monitorListAdapter4);
        //数据展示的日期
        stopdate=(TextView)findViewById(R.id.stopdate);
        stopnumber=(TextView)findViewById(R.id.stopnumber);
        currentDate=(TextView)findViewById(R.id.startime);
        currentTime=(TextView)findViewById(R.id.endtime);
        tv_equipment =(TextView)findViewById(R.id.sbbh);//设备编号
        chak =(ImageView)findViewById(R.id.chak);
        number=(TextView)findViewById(R.id.number);
        time=(TextView)findViewById(R.id.time);
        day=(TextView)findViewById(R.id.day);
        mou=(TextView)findViewById(R.id.mou);//停机统计
        tv_duty=(TextView)findViewById(R.id.dr);//当日详情
        tj=(TextView)findViewById(R.id.tj);//停机
        tv_monthly=(TextView)findViewById(R.id.clzs);//近30日产量/转数
        wzd=(LinearLayout)findViewById(R.id.wzd);//无针对信息
        tv_name=(TextView)findViewById(R.id.cl);
        tv_downtime=(TextView)findViewById(R.id.chook);//停机
        drl=findViewById(R.id.drl);
        tjl=findViewById(R.id.tjl);//停机线
        xzsj=(ImageView)findViewById(R.id.xzsj);//选择时间

        // Starting state: the detail tab is highlighted and its panel shown, while the stop and
        // clock-in panels are hidden.
        tv_duty.setTextColor(Color.parseColor("#2890fd"));
        drl.setVisibility(View.VISIBLE);
        tj.setTextColor(Color.parseColor("#999999"));
        tjl.setVisibility(View.INVISIBLE);
        tv_clockin.setTextColor(Color.parseColor("#999999"));
        dkl.setVisibility(View.INVISIBLE);
        drlin=(LinearLayout)findViewById(R.id.drlin);
        tjlin=(LinearLayout)findViewById(R.id.tjlin);
        drlin.setVisibility(View.VISIBLE);
        tjlin.setVisibility(View.GONE);
        dklin.setVisibility(View.GONE);
        tv_current=(TextView)findViewById(R.id.db);
        tv_sameDay=(TextView)findViewById(R.id.drn);
        tv_yesterday=(TextView)findViewById(R.id.zr);
        tv_current.setTextColor(Color.parseColor("#2890fd"));
        tv_current.setBackgroundResource(R.drawable.textview_c3n);
        // These three chips only swap highlight text colors and backgrounds among themselves. No
        // request is issued from them, so they do not change the data shown.
        tv_current.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_current.setTextColor(Color.parseColor("#2890fd"));
                tv_current.setBackgroundResource(R.drawable.textview_c3n);
                tv_sameDay.setTextColor(Color.parseColor("#474747"));
                tv_sameDay.setBackgroundResource(R.drawable.textview_c3n1);
                tv_yesterday.setTextColor(Color.parseColor("#474747"));
                tv_yesterday.setBackgroundResource(R.drawable.textview_c3n1);
            }
        });
        tv_sameDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sameDay.setTextColor(Color.parseColor("#2890fd"));
                tv_sameDay.setBackgroundResource(R.drawable.textview_c3n);
                tv_current.setTextColor(Color.parseColor("#474747"));
                tv_current.setBackgroundResource(R.drawable.textview_c3n1);
                tv_yesterday.setTextColor(Color.parseColor("#474747"));
                tv_yesterday.setBackgroundResource(R.drawable.textview_c3n1);

            }
        });
        tv_yesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sameDay.setTextColor(Color.parseColor("#474747"));
                tv_sameDay.setBackgroundResource(R.drawable.textview_c3n1);
                tv_current.setTextColor(Color.parseColor("#474747"));
                tv_current.setBackgroundResource(R.drawable.textview_c3n1);
                tv_yesterday.setTextColor(Color.parseColor("#2890fd"));
                tv_yesterday.setBackgroundResource(R.drawable.textview_c3n);
            }
        });
        //当日详情
        tv_duty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the detail tab and hides the empty-state block, because that block
                // belongs to stop results. It then reloads the device detail and chart.
                tv_clockin.setTextColor(Color.parseColor("#999999"));
                dkl.setVisibility(View.INVISIBLE);
                dklin.setVisibility(View.GONE);
                tv_duty.setTextColor(Color.parseColor("#2890fd"));
                drl.setVisibility(View.VISIBLE);
                tj.setTextColor(Color.parseColor("#999999"));
                tjl.setVisibility(View.INVISIBLE);
                drlin.setVisibility(View.VISIBLE);
                tjlin.setVisibility(View.GONE);
                wzd.setVisibility(View.GONE);
                getDeviceDetail();
            }
        });
        //停机列表
        tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the stop tab and reloads stops for the start and end times currently
                // shown. list1 is already assigned when any click can happen, because it is set
                // later in this same method.
                tj.setTextColor(Color.parseColor("#2890fd"));
                drl.setVisibility(View.INVISIBLE);
                tv_duty.setTextColor(Color.parseColor("#999999"));
                tv_clockin.setTextColor(Color.parseColor("#999999"));
                dkl.setVisibility(View.INVISIBLE);
                dklin.setVisibility(View.GONE);
                tjl.setVisibility(View.VISIBLE);
                tjlin.setVisibility(View.VISIBLE);
                drlin.setVisibility(View.GONE);
                list1.setVisibility(View.VISIBLE);
                getStopList();
            }
        });
        //打卡列表
        tv_clockin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the clock-in tab, showing only its underline and panel, and reloads
                // the clock-in records.
                tv_clockin.setTextColor(Color.parseColor("#2890fd"));
                tv_duty.setTextColor(Color.parseColor("#999999"));
                tj.setTextColor(Color.parseColor("#999999"));
                tjl.setVisibility(View.INVISIBLE);
                drl.setVisibility(View.INVISIBLE);
                drlin.setVisibility(View.GONE);
                tjlin.setVisibility(View.GONE);
                dkl.setVisibility(View.VISIBLE);
                dklin.setVisibility(View.VISIBLE);
                wzd.setVisibility(View.GONE);
                getLoomDetailInforLoomClockRecordList();
            }
        });
        //停机列表
        tv_downtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the stop panel like the tj tab, but it changes fewer views and leaves the
                // clock-in underline and panel as they are.
                tj.setTextColor(Color.parseColor("#2890fd"));
                drl.setVisibility(View.INVISIBLE);
                tv_duty.setTextColor(Color.parseColor("#999999"));
                tjl.setVisibility(View.VISIBLE);
                tjlin.setVisibility(View.VISIBLE);
                drlin.setVisibility(View.GONE);
                list1.setVisibility(View.VISIBLE);
                getStopList();
            }
        });
        // Field names passed with the detail request. initv and the chart read EmpName,
        // CurShiftYield, CurShiftStop and LoomMonthAmount from the first returned item.
        jsonArray = new JSONArray();
        jsonArray.put("EmpName");
        jsonArray.put("JEmpName");
        jsonArray.put("CurShiftYield");
        jsonArray.put("CurShiftStop");
        jsonArray.put("LoomMonthAmount");
        // Backs the stop panel. ProdListAdapter gets its items from StopDate.getStoplist in
        // getStopList.
        list1 = (ListViewForScrollView)findViewById(R.id.list1);
        adapter=new ProdListAdapter(this);
        list1.setAdapter(adapter);
        // Keeps the embedded list from taking focus, so the list does not grab focus when it
        // fills.
        list1.setFocusable(false);
        //返回
        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first detail load, started before the chart setup below. Its callback uses the
        // charts and xAxis fields.
        getDeviceDetail();
        //获取曲线
        charts = (LineChart) findViewById(R.id.chart1);
        //隐藏双指缩放
        charts.setPinchZoom(false);
        //启用/禁用所有图表触摸交互
        charts.setTouchEnabled(true);
        //与视图的触摸交互之间启用/禁用拖动（平移）
        charts.setDragEnabled(true);
        //确定是否可以缩放图表
        charts.setScaleEnabled(false);
        //确定是否已双击缩放图表
        charts.setDoubleTapToZoomEnabled(false);
        //去掉空的描述
        Description description = new Description();
        description.setEnabled(false);
        description.setText("");
        charts.setDescription(description);
        //隐藏图例
        Legend l = charts.getLegend();
        l.setEnabled(false);
        //显示表格为空时应显示的文本。
        charts.setNoDataText("暂无数据");
        //设置背景颜色
        charts.setBackgroundColor(Color.parseColor("#ffffff"));
        //设置x轴标签
        xAxis = charts.getXAxis();
        xAxis.setDrawLabels(true);//显示x轴数据
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴显示在底部
        xAxis.setTextSize(10f);//设置标签的文字大小（以dp为单位）
        xAxis.setTextColor(Color.parseColor("#474747"));//设置标签的文字颜色
        xAxis.setGranularity(1f);//设置最小间隔，以防止标签重复。
        xAxis.setDrawAxisLine(false);//X坐标轴线
        xAxis.setEnabled(true);//设置启用轴
        xAxis.setAvoidFirstLastClipping(false);//禁用/启用避免第一个和最后一个轴标签可视剪切的问题
        xAxis.setDrawGridLines(false);//启用绘制（平行于轴）网格线
        final YAxis leftYAxis = charts.getAxisLeft();
        final YAxis rightYAxis = charts.getAxisRight();
        //设置坐标轴，刻度线
        leftYAxis.setDrawGridLines(false);//启用绘制（平行于轴）网格线
        leftYAxis.setDrawAxisLine(false);//Y坐标轴线
        leftYAxis.setDrawLabels(false);//显示y轴数据
        //设置坐标轴，刻度线
        rightYAxis.setDrawGridLines(false);//启用绘制（平行于轴）网格线
        rightYAxis.setDrawAxisLine(false);//Y坐标轴线
        rightYAxis.setDrawLabels(false);//显示y轴数据
        //选中时间
        initDatePicker();
        // Opens the picker at the current end time. The picker's handler writes both times back
        // and reloads the stop list.
        xzsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDatePicker.show(currentTime.getText().toString());
            }
        });
        //查看
        chak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chaktype 0 charts yield (TotalAmount) and 1 charts rotations (TotalNum). Each
                // click flips the mode, swaps the icon and refetches the detail so the chart is
                // rebuilt with the other series.
                if(chaktype==0){
                    chak.setBackgroundResource(R.drawable.sele_turn);
                    chaktype=1;
                    getDeviceDetail();
                }else{
                    chak.setBackgroundResource(R.drawable.sele_yield);
                    chaktype=0;
                    getDeviceDetail();
                }
            }
        });
        // An entry hook: type "1" opens the screen on the stop tab and type "100" on the clock-in
        // tab. Any other value stays on the detail tab loaded above.
        if(type.equals("1")){//停机列表
            tj.setTextColor(Color.parseColor("#2890fd"));
            drl.setVisibility(View.INVISIBLE);
            tv_duty.setTextColor(Color.parseColor("#999999"));

            tjl.setVisibility(View.VISIBLE);
            tjlin.setVisibility(View.VISIBLE);
           drlin.setVisibility(View.GONE);
            list1.setVisibility(View.VISIBLE);
            getStopList();
        }else if(type.equals("100")){//打卡
            tv_clockin.setTextColor(Color.parseColor("#2890fd"));
            tv_duty.setTextColor(Color.parseColor("#999999"));
            tj.setTextColor(Color.parseColor("#999999"));
            tjl.setVisibility(View.INVISIBLE);
            drl.setVisibility(View.INVISIBLE);
            drlin.setVisibility(View.GONE);
            tjlin.setVisibility(View.GONE);
            dkl.setVisibility(View.VISIBLE);
            dklin.setVisibility(View.VISIBLE);
            wzd.setVisibility(View.GONE);
            getLoomDetailInforLoomClockRecordList();
        }
    }
    /**
     * Loads clock-in records for this device and the current user's company, passing the fixed
     * arguments "0" and "20". On success the adapter's items are replaced with the returned list.
     */
    private void getLoomDetailInforLoomClockRecordList() {
        if (dialog != null) {
            dialog.show();
        }
        startAction.LoomDetailInforLoomClockRecordList_Action(AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(), DeviceID,"0","20", new ActionCallbackListener<List<LoomClockRecordListandinfo>>() {
            @Override
            public void onSuccess(List<LoomClockRecordListandinfo> data) {
             if (dialog != null) {
                  dialog.dismiss();
               }
              monitorListAdapter4.setItems(data);
            }
            @Override
            public void onFailure(String errorCode, String message) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Error code "99" gets the login-related helpers and an alert dialog, while any
                // other code shows the server message as a toast.
                if (errorCode.equals("99")) {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, message);
                }
            }
        });
    }

    /**
     * Loads stops for this workshop and device between the start and end times shown in the two
     * text views. It fills the total stop duration, the stop count and the list, or the empty
     * state when no list comes back.
     */
    void getStopList() {
        if (dialog != null) {
            dialog.show();
        }
        startAction.StopList_Action(WorkshopID,DeviceID,currentDate.getText().toString(),currentTime.getText().toString(), new ActionCallbackListener<StopDate>() {
            @Override
            public void onSuccess(StopDate data) {
                stopjl=data;
                // Total stop time arrives as seconds in a string and is shown through
                // formatSecond, for example "3725" becomes 1:2'5''.
                stopdate.setText(formatSecond(stopjl.getStoptimesum()));
                stopnumber.setText(stopjl.getStopnum());
                // A null stop list, not an empty one, is what selects the empty state.
                if(stopjl.getStoplist()!=null){
                    wzd.setVisibility(View.GONE);
                    adapter.setItems(stopjl.getStoplist());
                }else{
                    wzd.setVisibility(View.VISIBLE);
                    // The footer is removed before it is added, so repeated empty results never
                    // stack duplicate footers. It is added as non-selectable, and the adapter's
                    // old items are cleared.
                    list1.removeFooterView(footView);
                    list1.addFooterView(footView, null, false);
                    adapter.notifyDataSetChanged();
                    adapter.clearItems();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            @Override
            public void onFailure(String errorCode, String message) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (errorCode.equals("99")) {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, message);
                }
            }
        });
    }

    /**
     *  秒换算成时分秒
     * @param s
     * @return
     */
    public static String formatSecond(String s) {
        // A null input returns this zero value unchanged.
        String times="0''";
        if (null != s) {
            // A non-numeric string makes parseDouble throw NumberFormatException, so callers must
            // pass a number or null.
            Double second = Double.parseDouble(s);
            Integer hh = (int) (second / 3600.0);
            // Minutes are what is left after whole hours, for example 3725 s gives hh=1 and
            // mm=(int)(62.08-60)=2.
            Integer mm = (int) (second / 60 - hh * 60);
            // Seconds are what is left after hours and minutes, so 3725-120-3600 gives 5, and
            // fractional seconds are truncated.
            Integer ss = (int) (second - mm * 60 - hh * 60 * 60);
            if (hh > 0) {
                // The "," flag adds grouping separators, so 1000 hours or more print as 1,000.
                // Units with no value are dropped, for example 45 s gives 45''.
                times = String.format("%1$,d:%2$,d'%3$,d''", hh, mm, ss);
            } else if (mm > 0) {
                times = String.format("%1$,d'%2$,d''", mm, ss);
            } else {
                times = String.format("%1$,d''", ss);
            }
        }
        return times;
    }
    //详情
    void getDeviceDetail() {
        // Requests state for this device with the field list in jsonArray. The three empty strings
        // are sent as they are. On success it refreshes the header via initv and then rebuilds the
        // 30-day chart from element 0's LoomMonthAmount.
        startAction.LoomState_Action(AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(), "", "", "",jsonArray,DeviceID, new ActionCallbackListener<List<Loomstate>>() {
            @Override
            public void onSuccess(List<Loomstate> data) {
                // The list is stored before initv, which reads element 0 of it. The chart is
                // skipped when LoomMonthAmount is empty.
                yjloomstates=data;
                initv();

                //曲线图表展示
                if(!yjloomstates.get(0).LoomMonthAmount.isEmpty()){
                    //清空之前移除所有数据
                    charts.clear();
                    // The chart is cleared and a new point list is built each time, so points from
                    // the other series mode never mix in.
                    charts.notifyDataSetChanged();
                    mValues = new ArrayList<Entry>();
                    mValues.clear();
                    //实现图表的缩放
                    charts.zoom(0f, 1f, 0, 0);
                    //Y坐标的生产日期/产量
                    for (int i = 0; i < yjloomstates.get(0).LoomMonthAmount.size(); i++) {
                        // chaktype is checked per point, and the title and y-value switch
                        // together. The x value is the index i, and the label data is characters
                        // 5-6 of YearMonth, a dash, and ShiftDay. For a YearMonth shaped yyyy-MM
                        // with ShiftDay "15", that gives "MM-15".
                        if(chaktype==0){
                            tv_monthly.setText("近30日产量");
                            mValues.add(new Entry(Float.parseFloat(""+i), Float.parseFloat(yjloomstates.get(0).LoomMonthAmount.get(i).TotalAmount), yjloomstates.get(0).LoomMonthAmount.get(i).YearMonth.substring(5, 7) + "-" + yjloomstates.get(0).LoomMonthAmount.get(i).ShiftDay));
                        }else{
                            tv_monthly.setText("近30日转数");
                            mValues.add(new Entry(Float.parseFloat(""+i), Float.parseFloat(yjloomstates.get(0).LoomMonthAmount.get(i).TotalNum), yjloomstates.get(0).LoomMonthAmount.get(i).YearMonth.substring(5, 7) + "-" + yjloomstates.get(0).LoomMonthAmount.get(i).ShiftDay));
                        }
                    }
                    // The formatter maps an axis position back to a point's label by rounding. For
                    // example 2.4 becomes (24+5)/10=2.9, which truncates to index 2, while 2.6
                    // becomes 3.1, which gives 3.
                    if(mValues.size()>0){
                        //x坐标
                        xAxis.setValueFormatter(new IAxisValueFormatter() {
                            @Override
                            public String getFormattedValue(float value, AxisBase axis) {
                                //处理X轴坐标
                                if ((int) value >= mValues.size()) {
                                    // Positions at or past the point count get an empty label
                                    // instead of an index lookup.
                                    return "";
                                } else {
                                    float a = (float) (((value * 10) + 5) / 10);
                                    return mValues.get((int) a).getData() + "";
                                }
                            }
                        });
                    }
                    //设置数据
                    LineDataSet set1;
                    // create a dataset and give it a type
                    //曲线取值及样式
                    set1 = new LineDataSet(mValues, "" /* 显示在图例 */);
                    // The later width and radius calls override these first two, so the line ends
                    // up 2.8 wide with 5-radius dots.
                    set1.setLineWidth(1.5f);//设置线的宽度
                    set1.setCircleRadius(4f);//设置折线点圆大小
                    set1.setValueTextSize(11f);//设置文字大小
                    set1.setValueTextColor(Color.parseColor("#474747"));//文字颜色
                    set1.setLineWidth(2.8f);
                    set1.setCircleRadius(5f);
                    set1.setCircleHoleRadius(2.5f);
                    set1.setColor(Color.parseColor("#2890fd"));// 设置曲线颜色淡蓝色
                    set1.setCircleColor(Color.parseColor("#2890fd"));//圆点颜色
                    set1.setHighLightColor(Color.parseColor("#2890fd"));
                    set1.setDrawCircleHole(true);
                    set1.setDrawValues(true);//是否在点上绘制Value
                    // CUBIC_BEZIER draws a smoothed curve through the points instead of straight
                    // segments.
                    set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    //数据集列表
                    ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                    dataSets.add(set1); // add the datasets
                    //创建图表数据
                    LineData datum = new LineData(dataSets);
                    //通知图表数据集已更改
                    charts.notifyDataSetChanged();
                    //按数据量缩放，每屏约8个点
                    float d=((float)mValues.size())/8;
                    // Zooming by count/8 keeps about eight points on screen, for example 30 points
                    // gives 3.75x. A count under 8 gives a factor below 1, so all points fit in
                    // one view.
                    charts.zoom (d, 1f,0,0);
                    //调整到最后一个
                    charts.moveViewToX(mValues.size());
                    // The view is moved to the last index before the data is attached, so the
                    // newest days are intended to be in view once the chart redraws.
                    charts.setData(datum);
                    //刷新图表
                    charts.invalidate();
                }

            }

            @Override
            public void onFailure(String errorCode, String message) {
                // This failure path dismisses the shared dialog and reports the error the same way
                // as the other loaders.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (errorCode.equals("99")) {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, message);
                }
            }
        });
    }

    /**
     * Fills the header. The state label comes from the Status extra passed in at launch, not from
     * the response, so a refresh does not change it. The other texts come from element 0 of the
     * latest response.
     */
    private void initv() {
        // Known codes 0-6 and 255 map to fixed labels in white text.
        if (Status.equals("0")) {
            tv_state.setText("运行");
            tv_state.setTextColor(Color.parseColor("#ffffff"));

        } else if (Status.equals("255")) {
            tv_state.setText("连接错误");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        } else if (Status.equals("1")) {
            tv_state.setText("空闲");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        } else if (Status.equals("2")) {
            tv_state.setText("上断沙");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        } else if (Status.equals("3")) {
            tv_state.setText("下断沙 ");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        } else if (Status.equals("4")) {
            tv_state.setText("定码停");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        } else if (Status.equals("5")) {
            tv_state.setText("安全门开");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        } else if (Status.equals("6")) {
            tv_state.setText("其他停");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        } else {
            // Unknown codes show the raw code and keep the current text color.
            tv_state.setText(Status);
        }
        tv_equipment.setText(DeviceName);
        // Both the day and mou views show CurShiftStop, as the last two lines of this method
        // assign.
        tv_name.setText(yjloomstates.get(0).EmpName);
        tv_efficiency.setText(yjloomstates.get(0).XiaoLv+"%");
        number.setText(yjloomstates.get(0).LengthOfPick);
        time.setText(yjloomstates.get(0).CurShiftYield);
        day.setText(yjloomstates.get(0).CurShiftStop);
        mou.setText(yjloomstates.get(0).CurShiftStop);
    }

    /**
     * 返回当前时间加减i天后的时间（yyyy-MM-dd HH:mm）
     *
     * @param i
     * @return
     */
    public static String getOldDate(int i) {
        // Returns the time now shifted by i days, formatted to the minute, for example i=-1 gives
        // this time yesterday.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date newdate = null;
        Date nowDate = new Date();
        Calendar calendar = Calendar.getInstance();
        Date dt = new Date(nowDate.getTime());
        calendar.setTime(dt);
        int i1 = calendar.get(Calendar.DATE);
        // Calendar is lenient by default, so day 1 plus -1 rolls back to the last day of the
        // previous month instead of failing.
        calendar.set(Calendar.DATE, i1 + i);// 让日期加i
        Date time = calendar.getTime();
        try {
            // Parsing and re-formatting the same pattern gives back the same string. If parse
            // failed, newdate would stay null and the final format call would throw.
            newdate = formatter.parse(formatter.format(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatter.format(newdate);
    }

    /**
     * Sets the default stop range from 24 hours ago to now and builds the picker those times are
     * changed through. It must run before any getStopList call so both text views hold valid
     * times.
     */
    private void initDatePicker() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        // The start shows yesterday at this time, so the first stop request covers the last 24
        // hours.
        currentDate.setText("" + getOldDate(-1));
        currentTime.setText(now);
        // The picker returns start and end joined by a comma. The handler stores both parts and
        // reloads stops, and it expects exactly that comma-separated form.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                String[] sj = time.split(",");
                currentDate.setText(sj[0]);
                currentTime.setText(sj[1]);
                getStopList();
            }
        }, "2010-01-01 00:00", now);
        // Enables time selection and turns off wrap-around scrolling, so hours and minutes can be
        // picked and values stop at the ends of the range.
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(false);
    }
    /**
     * The calendar icon that opens the date picker.
     */
    private ImageView xzsj;
    /**
     * Chart mode shared by the chak listener and getDeviceDetail: 0 is yield and 1 is rotations.
     * It starts at 0, so the first chart shows yield.
     */
    int chaktype=0;
    /**
     * The icon whose background shows the current chart mode, swapped on each toggle.
     */
    private ImageView chak;
}
