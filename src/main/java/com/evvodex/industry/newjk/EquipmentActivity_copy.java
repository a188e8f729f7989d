/*
 * Shows one loom's detail screen. It reads the device, group, workshop, status and mode extras
 * from the launching intent, then fills three tabs from startAction requests whose callbacks write
 * straight into views: getcontent fills the duty tab, getStopList fills the stop tab for the range
 * chosen in the date picker, and getshangzhou fills the armshaft tab. Separately, initView builds
 * a 12-hour timeline once. It sets starttime and endtimes, labels the hour rows, sizes lins1 and
 * calls getcontentShutdown, whose result tjthz draws as colored bars one dp wide per minute.
 * Fields such as starttime, endtimes and the picker's two text views are shared state that later
 * calls read, so initView must set them before the calls that use them.
 */
package com.evvodex.industry.newjk;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.LoomData;
import com.evvodex.industry.model.StopDate;
import com.evvodex.industry.model.StopNum;
import com.evvodex.industry.model.loom_list;
import com.evvodex.industry.model.shangzhou;
import com.evvodex.industry.newjk.adapter.EmpProdListAdapter;
import com.evvodex.industry.newjk.adapter.TimeListAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.ListViewForScrollView;
import com.evvodex.industry.util.SyncHorizontalScrollView;
import com.evvodex.industry.widget.CustomDatePicker;
import com.evvodex.spincircles.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 查看设备详情
 */
public class EquipmentActivity_copy extends BaseActivity {

    private EmpProdListAdapter adapter;
    private TextView tv_name;
    /**
     * Extras read once in initView. DeviceID and GroupID key every request. Status is sent with
     * the loom data request and also picks the state label in initv, so the label reflects the
     * launching screen, not the response.
     */
    private String GroupID;
    private String Status;
    private String DeviceID;
    private TextView tv_device;
    private ImageView fh;
    private String DeviceName;
    private TextView tv_efficiency;
    private TextView tv_state;
    private ListViewForScrollView list;
    private TextView number;
    private TextView time;
    private TextView day;
    private TextView mou;
    private View footView;
    private TextView tv_rq;
    private TextView tv_duty;
    private TextView tv_shutdown;
    private TextView tv_armshaft;
    private TextView tv_sameday;
    private TextView tv_yesterday;
    private View dutyView;
    private View shutdownView;
    private View armshaftView;
    private LinearLayout dutylin;
    private LinearLayout shutdownlin;
    private LinearLayout armshaftlin;
    private ImageView img_time;
    private TextView currentDate;
    private TextView currentTime;
    private CustomDatePicker customDatePicker;
    /**
     * Set by getcontent's success before initv runs. initv reads it without a null check, which is
     * why initv is only called when it is non-null.
     */
    private LoomData loomData;
    private TextView tv_date;
    /**
     * Copied at the end of initView from a static field of AllWorkShopActivity or
     * ErrorListActivity, depending on extra p. It is passed on when tv_date opens
     * EquipmentContnetAtivity.
     */
    private String uptime;
    private LinearLayout wzd;
    private LinearLayout armshaftcontnetlin;
    private TextView tv_zh;
    private ListViewForScrollView list1;
    private TimeListAdapter timeListAdapter;
    /**
     * Latest getStopList response, replaced on each success.
     */
    private StopDate stopDate;
    private CustomProgressDialog dialog;
    private TextView stopdate;
    private TextView stopnumber;
    private TextView tv_time;
    private TextView tv_pz;
    private TextView tv_wm;
    private TextView tv_bh;
    private TextView tv_cd;
    private TextView tv_mf;
    private TextView tv_zjgs;
    private TextView tv_kh;
    private TextView tv_jsyl;
    private TextView tv_wsyl;
    private TextView tv_current;
    private TextView jzcdcontnet;
    /**
     * Start of the timeline as yyyy-MM-dd HH:mm, twelve hours before endtimes. initView sets it
     * with minutes, and tjthz then overwrites it with the hour form, minutes 00, that it was
     * passed.
     */
    private String starttime;
    /**
     * End of the timeline as yyyy-MM-dd HH:mm, taken when initView runs. Its minutes also set the
     * width of lins1.
     */
    private String endtimes;
    private SyncHorizontalScrollView scrollView0;
    private SyncHorizontalScrollView scrollView1;
    /**
     * Hour of day of starttime, read from characters 11 to 13 of the formatted string. The first
     * hour label starts from it.
     */
    private int stiME;
    /**
     * Set to stiME plus the index of each label as it is written, so after the 13 labels it holds
     * stiME + 12, even when that passes 23.
     */
    private int stiME1;
    private LinearLayout lins1;
    /**
     * Hour-label rows. initView hides all of them, then shows one per hour from the start hour to
     * the current hour inclusive.
     */
    private LinearLayout[] lin=new LinearLayout[13];
    private LinearLayout lins2;
    /**
     * Latest getcontentShutdown response, kept after its loom list has been drawn.
     */
    private StopNum StopListHAP;
    private String WorkshopID;

    /**
     * Sets the layout before initView, because initView looks up every view by id. A
     * ParseException from the timeline setup is only printed, and the steps of initView after the
     * failing parse are skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_details);
        try {
            initView();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs all setup in a fixed order: read extras, find views and make the duty tab the one
     * shown, wire listeners, request duty data, build the 12-hour timeline, size it, request its
     * stops, and finally pick uptime from extra p. The timeline block must come before
     * getcontentShutdown and the lins1 width, which read starttime and endtimes.
     */
    private void initView() throws ParseException {
        // Inflated once with no parent and reused as the empty-data footer for both list and list1
        // when their data is null.
        footView  =  LayoutInflater.from(this).inflate(R.layout.footview, null);
        Intent intent = getIntent();
        // getExtras() must return non-null, since every extra is read from it without a check.
        DeviceName=  intent.getExtras().getString("DeviceName");
        DeviceID=  intent.getExtras().getString("DeviceID");
        GroupID=  intent.getExtras().getString("GroupID");
        Status=  intent.getExtras().getString("Status");
        WorkshopID=  intent.getExtras().getString("WorkshopID");
        // Created before the first getcontent call, so the dialog is shown and dismissed around
        // each request.
        dialog = new CustomProgressDialog(context, "正在加载中", R.anim.frame);

        fh=findViewById(R.id.fh);
        tv_armshaft=findViewById(R.id.armshaft);
        tv_state=findViewById(R.id.zt);
        tv_efficiency=findViewById(R.id.xl);
        jzcdcontnet=findViewById(R.id.jzcdcontnet);
        tv_zh=findViewById(R.id.tv_zh);
        tv_pz=findViewById(R.id.tv_pz);
        tv_wm=findViewById(R.id.tv_wm);
        tv_bh=findViewById(R.id.tv_bh);
        tv_time=findViewById(R.id.tv_time);
        tv_cd=findViewById(R.id.tv_cd);
        tv_rq=findViewById(R.id.tv_rq);
        tv_mf=findViewById(R.id.tv_mf);
        tv_zjgs=findViewById(R.id.tv_zjgs);
        tv_kh=findViewById(R.id.tv_kh);
        tv_jsyl=findViewById(R.id.tv_jsyl);
        tv_wsyl=findViewById(R.id.tv_wsyl);
        wzd=findViewById(R.id.wzd);
        armshaftcontnetlin=findViewById(R.id.zd);
        stopdate=findViewById(R.id.stopdate);
        stopnumber=findViewById(R.id.stopnumber);
        currentDate=findViewById(R.id.startime);
        currentTime=findViewById(R.id.endtime);
        tv_device=findViewById(R.id.sbbh);
        number=findViewById(R.id.number);
        time=findViewById(R.id.time);
        day=findViewById(R.id.day);
        mou=findViewById(R.id.mou);
        tv_date=findViewById(R.id.tv_date);
        tv_duty=findViewById(R.id.tv_duty);
        tv_shutdown=findViewById(R.id.tj);
        tv_name=findViewById(R.id.cl);
        armshaftView=findViewById(R.id.sz1);
        dutyView=findViewById(R.id.drl);
        shutdownView=findViewById(R.id.tjl);
        img_time=findViewById(R.id.xzsj);
        // The duty tab starts selected: its label gets #2890fd and its marker and content are
        // visible. The other two labels get #999999 and their markers and content are hidden. The
        // tab listeners below repeat this pattern.
        tv_duty.setTextColor(Color.parseColor("#2890fd"));
        dutyView.setVisibility(View.VISIBLE);
        tv_shutdown.setTextColor(Color.parseColor("#999999"));
        shutdownView.setVisibility(View.GONE);
        tv_armshaft.setTextColor(Color.parseColor("#999999"));
        armshaftView.setVisibility(View.GONE);
        dutylin=findViewById(R.id.drlin);
        shutdownlin=findViewById(R.id.tjlin);
        armshaftlin=findViewById(R.id.szlin);
        dutylin.setVisibility(View.VISIBLE);
        shutdownlin.setVisibility(View.GONE);
        armshaftlin.setVisibility(View.GONE);
        tv_current=findViewById(R.id.db);
        tv_sameday=findViewById(R.id.drn);
        tv_yesterday=findViewById(R.id.zr);
        tv_current.setTextColor(Color.parseColor("#2890fd"));
        tv_current.setBackgroundResource(R.drawable.textview_c3n);

        // The current, same-day and yesterday buttons only swap text color and background among
        // themselves. None of them loads data or changes the timeline.
        tv_current.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_current.setTextColor(Color.parseColor("#2890fd"));
                tv_current.setBackgroundResource(R.drawable.textview_c3n);
                tv_sameday.setTextColor(Color.parseColor("#474747"));
                tv_sameday.setBackgroundResource(R.drawable.textview_c3n1);
                tv_yesterday.setTextColor(Color.parseColor("#474747"));
                tv_yesterday.setBackgroundResource(R.drawable.textview_c3n1);
            }
        });

        tv_sameday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sameday.setTextColor(Color.parseColor("#2890fd"));
                tv_sameday.setBackgroundResource(R.drawable.textview_c3n);
                tv_current.setTextColor(Color.parseColor("#474747"));
                tv_current.setBackgroundResource(R.drawable.textview_c3n1);
                tv_yesterday.setTextColor(Color.parseColor("#474747"));
                tv_yesterday.setBackgroundResource(R.drawable.textview_c3n1);
            }
        });
        tv_yesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sameday.setTextColor(Color.parseColor("#474747"));
                tv_sameday.setBackgroundResource(R.drawable.textview_c3n1);
                tv_current.setTextColor(Color.parseColor("#474747"));
                tv_current.setBackgroundResource(R.drawable.textview_c3n1);
                tv_yesterday.setTextColor(Color.parseColor("#2890fd"));
                tv_yesterday.setBackgroundResource(R.drawable.textview_c3n);
            }
        });


        // Fills currentDate and currentTime and builds customDatePicker. It must run before
        // img_time can be clicked and before getStopList reads those two text views.
        initDatePicker();
        img_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the text in currentTime, the end of the range.
                customDatePicker.show(currentTime.getText().toString());
            }
        });
        // Each tab listener colors its own label, shows its marker and content, hides the other
        // two, then fetches that tab's data again, so every switch to a tab refetches.
        tv_duty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             tv_duty.setTextColor(Color.parseColor("#2890fd"));
                dutyView.setVisibility(View.VISIBLE);
                tv_shutdown.setTextColor(Color.parseColor("#999999"));
                shutdownView.setVisibility(View.GONE);
                tv_armshaft.setTextColor(Color.parseColor("#999999"));
                armshaftView.setVisibility(View.GONE);
                dutylin.setVisibility(View.VISIBLE);
                armshaftlin.setVisibility(View.GONE);
                shutdownlin.setVisibility(View.GONE);
                getcontent();
            }
        });
        tv_shutdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            tv_shutdown.setTextColor(Color.parseColor("#2890fd"));
                dutyView.setVisibility(View.GONE);
                tv_duty.setTextColor(Color.parseColor("#999999"));
                shutdownView.setVisibility(View.VISIBLE);
                tv_armshaft.setTextColor(Color.parseColor("#999999"));
                armshaftView.setVisibility(View.GONE);
                armshaftlin.setVisibility(View.GONE);
                shutdownlin.setVisibility(View.VISIBLE);
                dutylin.setVisibility(View.GONE);
                getStopList();
            }
        });
        tv_armshaft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_armshaft.setTextColor(Color.parseColor("#2890fd"));
                armshaftView.setVisibility(View.VISIBLE);
                tv_shutdown.setTextColor(Color.parseColor("#999999"));
                dutyView.setVisibility(View.GONE);
                tv_duty.setTextColor(Color.parseColor("#999999"));
                shutdownView.setVisibility(View.GONE);
                shutdownlin.setVisibility(View.GONE);
                dutylin.setVisibility(View.GONE);
                armshaftlin.setVisibility(View.VISIBLE);
                getshangzhou();
            }
        });



        // Adapters are attached here, before the getcontent call below, so its success can hand
        // the product list straight to adapter.
        list =  findViewById(R.id.list);
        list1 =  findViewById(R.id.list1);
        timeListAdapter=new TimeListAdapter(this);
        adapter=new EmpProdListAdapter(this);
        list.setAdapter(adapter);
        list1.setAdapter(timeListAdapter);
        list.setFocusable(false);
        list1.setFocusable(false);
        getcontent();
        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // uptime is set at the end of initView, so by the time this can be clicked it
                // holds the value picked from extra p.
                Intent intent = new Intent(context, EquipmentContnetAtivity.class);
                intent.putExtra("uptime",uptime);
                intent.putExtra("DeviceID",DeviceID);
                intent.putExtra("GroupID",GroupID);
                intent.putExtra("Status",Status);
                startActivity(intent);
            }
        });
        scrollView0 = (SyncHorizontalScrollView) this.findViewById(R.id.ScrollView0);
        scrollView1 = (SyncHorizontalScrollView) this.findViewById(R.id.ScrollView1);
        // Each scroll view is handed the other, so the link is set in both directions.
        scrollView0.setScrollView(scrollView1);
        scrollView1.setScrollView(scrollView0);
        // linIds, textViewIds, lin and textViews all have 13 entries, so one index covers all
        // four. Every row starts hidden, and the loop below shows the ones it labels.
        for(int i=0;i<lin.length;i++){
            lin[i]=findViewById(linIds[i]);
            lin[i].setVisibility(View.GONE);
            textViews[i]=findViewById(textViewIds[i]);
        }
        // isp starts true on each new activity instance and is cleared at the end of this block,
        // so the labels, starttime and endtimes are set once per instance. The width code and
        // getcontentShutdown below read starttime and endtimes, which only this block sets.
        if(isp){
            //获取当前时间
            long    time=System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
           // c is the current minute moved 12 hours back by getDate. At 14:37 it is 02:37, and it
           // falls on the previous day whenever now is before noon.
           String c= getDate(simpleDateFormat.format(new Date(time)),-12);
            java.util.Date date = simpleDateFormat.parse(simpleDateFormat.format(new Date(time)));
            java.util.Date date1 = simpleDateFormat.parse(c);
            long stateTime = date1.getTime();
            long oldDate = date.getTime();
            starttime=getDate(simpleDateFormat.format(new Date(time)),-12);
            endtimes=simpleDateFormat.format(new Date(time));
            // Characters 11 to 13 of yyyy-MM-dd HH:mm are the hour, so stiME and stiME1 both start
            // as the hour of starttime.
            stiME1=stiME = new Integer(getDate(simpleDateFormat.format(new Date(time)),-12).substring(11,13));
            // Both times are whole minutes normally exactly 12 hours apart, so the bound is
            // 43,200,000 / 3,600,000 + 1 = 13, and the loop fills every row of lin.
            for (int i=0;i<(oldDate-stateTime)/3600000+1;i++){
                lin[i].setVisibility(View.VISIBLE);
                // A label shows stiME + i while that sum stays below 24. After that it
                // shows stiME + i - 24, so hours past midnight restart from the small numbers.
                // Example: now 14:37 gives stiME 2 and labels 2:00 to 14:00.
                if(stiME+i<24&&stiME!= new Integer(simpleDateFormat.format(new Date(time)).substring(11,13))){
                    textViews[i].setText(stiME+i+":00");
                    stiME1=stiME+i;
                }else{
                    stiME1=stiME+i;
                    textViews[i].setText((stiME+i-24)+":00");
                }
            }
            // Cleared so this instance never rebuilds the labels or moves starttime and endtimes.
            isp=false;
        }
        lins1=findViewById(R.id.lins1);
        lins2=findViewById(R.id.lins2);

        // lins2 gets a fixed width of 780 dp, converted to pixels by ActivityUtils.dip2px.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) lins2.getLayoutParams();
        layoutParams1.width = ActivityUtils.dip2px(context, 780);
        lins2.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lins1.getLayoutParams();
        // lins1 is as wide in dp as the timeline is long in minutes. Twelve hours is 720, plus the
        // minutes of endtimes, because the bars start at the start hour with minutes 00. With
        // endtimes at 14:37 the range runs from 02:00, which is 757 minutes, and the width is 37 +
        // 720 = 757 dp.
        int  length=(new Integer(endtimes.substring(14, 16)))+720;
        layoutParams.width =ActivityUtils.dip2px(context, length);
        lins1.setLayoutParams(layoutParams);
        // getcontentShutdown comes last in the timeline setup because it reads starttime and
        // endtimes. Its bars fill the lins1 width set just above.
        getcontent();
        getcontentShutdown();
        Bundle extras = intent.getExtras();
        // The extra "p" must be present, since a missing one gives null and equals throws. "100"
        // also opens the beam tab and loads it. "1" takes uptime from ErrorListActivity, and
        // anything else takes it from AllWorkShopActivity.
        if(extras.getString("p").equals("100")){
            uptime=AllWorkShopActivity.upti;
            tv_armshaft.setTextColor(Color.parseColor("#2890fd"));
            armshaftView.setVisibility(View.VISIBLE);
            tv_shutdown.setTextColor(Color.parseColor("#999999"));
            dutyView.setVisibility(View.GONE);
            tv_duty.setTextColor(Color.parseColor("#999999"));
            shutdownView.setVisibility(View.GONE);
            shutdownlin.setVisibility(View.GONE);
            dutylin.setVisibility(View.GONE);
            armshaftlin.setVisibility(View.VISIBLE);
            getshangzhou();
        }else if(extras.getString("p").equals("1")){
           uptime=ErrorListActivity.uptime;
        }else{
            uptime=AllWorkShopActivity.upti;
        }
    }

    /**
     * Loads the armshaft tab for DeviceID with the progress dialog shown. On success it makes
     * either the wzd layout or the detail layout visible, never both. A failure other than code 99
     * also falls back to wzd, so the detail layout is hidden rather than left showing an older
     * result.
     */
    void  getshangzhou(){
        if(dialog!=null){
            dialog.show();
        }
        startAction.SHANGZHOUINFO_Action(DeviceID,new ActionCallbackListener<shangzhou>() {
            @Override
            public void onSuccess(shangzhou loomData) {
                if(dialog!=null){
                    dialog.dismiss();
                }
                // An empty zhouHao shows wzd and hides the detail layout. The detail text views
                // keep whatever they held before.
                if(loomData.zhouHao.equals("")){
                    wzd.setVisibility(View.VISIBLE);
                    armshaftcontnetlin.setVisibility(View.GONE);
                }else {
                    wzd.setVisibility(View.GONE);
                    armshaftcontnetlin.setVisibility(View.VISIBLE);
                    tv_zh.setText(loomData.zhouHao);
                    // All spaces are removed from name before display.
                    tv_pz.setText(loomData.name.replace(" ",""));
                    tv_wm.setText(loomData.picks_new);
                    tv_bh.setText(loomData.code);
                    tv_time.setText(loomData.shangZhouTime);
                    // Both lengths are shown with the unit 米 appended.
                    jzcdcontnet.setText(loomData.jingZhouChangDu+"米");
                    tv_cd.setText(loomData.shengYuJingZhou+"米");
                    tv_mf.setText(loomData.menFu);
                    tv_zjgs.setText(loomData.zongJingGenShu);
                    // The three getter results are joined with slashes into one label, as in
                    // a/b/c.
                    tv_kh.setText(loomData.getKouHao()+"/"+loomData.getKouFu()+"/"+loomData.getKouChang());
                    tv_jsyl.setText(loomData.componentX);
                    tv_wsyl.setText(loomData.componentY);
                    // An isOver of "1" shows overTime. Any other value, including an empty one,
                    // shows the fixed text instead.
                    if(loomData.isOver.equals("1")){
                        tv_rq.setText(loomData.overTime);
                    }else{
                        tv_rq.setText("已了机");
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                if(dialog!=null){
                    dialog.dismiss();
                }
                // Code 99 is handled the same way in every request here: ActivityUtils.borklog,
                // then an alert dialog, instead of the toast or fallback used for other codes.
                if(errorCode.equals("99")){
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                }else{
                    wzd.setVisibility(View.VISIBLE);
                    armshaftcontnetlin.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Requests this device and group's stop data for the timeline. The range runs from starttime
     * cut to its hour up to endtimes: substring(0,14) keeps yyyy-MM-dd HH: and 00 is appended. The
     * result is drawn with tjthz. Unlike the tab loaders, it shows no progress dialog.
     */
    void getcontentShutdown(){ startAction.WORKSHOPDE1_Action(DeviceID,GroupID, starttime.substring(0,14)+"00", endtimes,new ActionCallbackListener<StopNum>() {
        @Override
        public void onSuccess(StopNum data) {
            StopListHAP=data;
            Log.i("aaaaa",StopListHAP.getLoom_list().toString());
            // tjthz gets the same hour-cut start, so its bars line up with the lins1 width
            // computed in initView. It reads the first loom of the list, so a success must carry
            // at least one.
            tjthz(StopListHAP.getLoom_list(),numbers,starttime.substring(0,14)+"00", endtimes );
        }

        @Override
        public void onFailure(String errorCode, String msg) {
            if(errorCode.equals("99")){
                ActivityUtils.borklog(context);
                ActivityUtils.showAlertDialog(context);
            }else{
                ActivityUtils.toast(context,msg);
            }
        }
    });
    }
    /**
     * Shifts a yyyy-MM-dd HH:mm string by data hours and returns it in the same format. Calendar
     * carries the day over, so 01:15 shifted by -12 gives 13:15 of the previous day. Any parse
     * error returns an empty string instead of throwing.
     */
    String getDate(String time,int data){
        String endTime = null;
        try {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date datetime = sdf.parse(time);
            Calendar ca = Calendar.getInstance();
            ca.setTime(datetime);
            ca.add(Calendar.HOUR_OF_DAY, data);
            Date dTime = ca.getTime();
            endTime = sdf.format(dTime);
        } catch (Exception ex) {
            endTime= "";

        }
        return  endTime;
    }
    /**
     * Loads the stop tab for WorkshopID and DeviceID over the range in the currentDate and
     * currentTime text views, so initDatePicker must have filled them first. On success it shows
     * the total stop time through formatSecond and the stop count, then fills list1 or shows the
     * empty footer.
     */
    void getStopList() {
        if(dialog!=null){
            dialog.show();
        }
        startAction.StopList_Action(WorkshopID,DeviceID,currentDate.getText().toString(),currentTime.getText().toString(),new ActionCallbackListener<StopDate>() {
            @Override
            public void onSuccess(StopDate data) {
                stopDate = data;
                stopdate.setText(formatSecond(stopDate.getStoptimesum()));
                stopnumber.setText(stopDate.getStopnum());
                // With a list, the footer is removed, so it does not sit under real rows after an
                // earlier empty result.
                if(stopDate.getStoplist()!=null){
                    list1.removeFooterView(footView);
                    timeListAdapter.setItems(stopDate.getStoplist());
                }else{
                    // Removing first keeps at most one footer when an empty result comes twice.
                    list1.removeFooterView(footView);
                    list1.addFooterView(footView, null, false);
                    timeListAdapter.notifyDataSetChanged();
                    timeListAdapter.clearItems();
                }

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            @Override
            public void onFailure(String errorCode, String msg) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if(errorCode.equals("99")){
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                }else{
                    ActivityUtils.toast(context,msg);
                }
            }
        });
    }
    /**
     * Turns a count of seconds, given as a string, into hours:minutes'seconds'' and drops leading
     * parts that are zero. Fractions are cut by the int casts. A non-numeric string throws
     * NumberFormatException from Double.parseDouble, and null gives 0''.
     */
    public static String formatSecond(String second) {
        String hms = null;
        if (second != null) {
            Double tem = Double.parseDouble(second);
            int h = (int) (tem / 3600.0);
            int d = (int) (tem / 60.0 - h * 60);
            int s = (int) (tem - d * 60 - h * 60 * 60);
            // For 3725: h = 1, d = (int)(62.08 - 60) = 2, and s = 3725 - 120 - 3600 = 5, giving
            // 1:2'5''. 125 gives 2'5'' and 45 gives 45''. The comma flag groups thousands, so 1000
            // hours prints as 1,000.
            if (h > 0) {
                hms = String.format("%1$,d:%2$,d\'%3$,d''", h, d, s);
            } else {
                if (d > 0) {
                    hms = String.format("%1$,d\'%2$,d''", d, s);
                } else {
                    hms = String.format("%1$,d\'\'", s);
                }

            }
        } else {
            hms = "0\'\'";
        }
        return hms;
    }
    /**
     * Loads the duty tab with the dialog shown and, when the response is non-null, hands it to
     * initv. A null response only closes the dialog, leaving the views as they were. It runs twice
     * from initView and again each time the duty tab is clicked.
     */
    void getcontent() {

        if (dialog != null) {
            dialog.show();
        }
        // The first argument is always an empty string here.
        startAction.LOOMDATA_Action38("",GroupID,DeviceID,Status,new ActionCallbackListener<LoomData>() {
            @Override
            public void onSuccess(LoomData data) {
                loomData=data;
                if(loomData!=null){
                    initv();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            @Override
            public void onFailure(String errorCode, String msg) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if(errorCode.equals("99")){
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                }else{
                    ActivityUtils.toast(context,msg);
                }
            }
        });
    }

    /**
     * Writes the duty tab from loomData and the Status extra: the state label, device name,
     * efficiency with % appended, stop count and time, day and month output, employee name and
     * product list.
     */
    private void initv() {
        // Status codes 0, 255 and 1 to 6 each get a fixed label in white text. Apart from 0, these
        // are the codes tjthz colors on the timeline.
        if(Status.equals("0")){
            tv_state.setText("正常运行");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        }else if(Status.equals("255")){
            tv_state.setText("失联");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        }else if(Status.equals("1")){
            tv_state.setText("空闲停机");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        }else if(Status.equals("2")){
            tv_state.setText("探纬停机");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        }else if(Status.equals("3")){
            tv_state.setText("边丝停机");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        }else if(Status.equals("4")){
            tv_state.setText("其他停机");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        }else if(Status.equals("5")){
            tv_state.setText("定长停机");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        }else if(Status.equals("6")){
            tv_state.setText("耳丝停机");
            tv_state.setTextColor(Color.parseColor("#ffffff"));
        }else{
            // Any other code is shown as its raw value, and the text color is left as it was.
            tv_state.setText(Status);
        }
        tv_device.setText(DeviceName);
        tv_efficiency.setText(loomData.getXiaolv()+"%");
        number.setText(loomData.getStopsum());
        time.setText(loomData.getStoptime());
        day.setText(loomData.getLoompro());
        mou.setText(loomData.getMonpro());
        tv_name.setText(loomData.getEmpname());
        // A null product list shows the empty footer and clears the adapter. Removing before
        // adding keeps a single footer.
        if(loomData.getProlist()!=null){
            adapter.setItems(loomData.getProlist());
        }else{
            list.removeFooterView(footView);
            list.addFooterView(footView, null, false);
            adapter.notifyDataSetChanged();
            adapter.clearItems();
        }
    }
    /**
     * Returns the current time shifted by distanceDay days, as yyyy-MM-dd HH:mm with seconds
     * dropped.
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Calendar is lenient by default, so a day number outside the month rolls over: on the
        // 1st, -1 gives the last day of the previous month.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    /**
     * Sets the default stop range to the last 24 hours, from getOldDate(-1) to now. It builds the
     * picker with 2010-01-01 00:00 as the earliest choice and now as the latest.
     */
    private void initDatePicker() throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now_hour = simpleDateFormat.format(new Date());
        String totime=now_hour;
        now_hour = getOldDate(-1);
        currentDate.setText("" + now_hour);
        currentTime.setText(totime);
        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns start and end joined by a comma. Index 0 goes to currentDate
                // and index 1 to currentTime, and the stop list is then reloaded for the new
                // range.
                String date[] = time.split(",");
                currentDate.setText(date[0]);
                currentTime.setText(date[1]);
                getStopList();
            }
        }, "2010-01-01 00:00", totime);
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }
    /**
     * These field initializers run when the activity object is built, before onCreate, so initView
     * can already index the id arrays and textViews even though they are declared down here.
     */
    private int[] textViewIds = {R.id.tv1,R.id.tv2,R.id.tv3,R.id.tv4,R.id.tv5,R.id.tv6,R.id.tv7,R.id.tv8,R.id.tv9,R.id.tv10,R.id.tv11,R.id.tv12,R.id.tv13};
    private int[] linIds={R.id.lin1,R.id.lin2,R.id.lin3,R.id.lin4,R.id.lin5,R.id.lin6,R.id.lin7,R.id.lin8,R.id.lin9,R.id.lin10,R.id.lin11,R.id.lin12,R.id.lin13};
    private int numbers=12;
    private TextView[] textViews=new TextView[13];
    /**
     * Guards the one-time timeline setup in initView.
     */
    private boolean  isp=true;

    /**
     * Draws the timeline bars into lins1 from one loom's stops: the list is sorted by loom name
     * and only the first entry is drawn. Each segment is a plain View whose width in dp equals its
     * length in minutes, green (#23d26f) for running time and a status color for a stop. start
     * must be the hour-cut range start; it is stored into starttime and used as the left edge.
     */
    void tjthz(List<loom_list> loomData, int pressTime,String start,String time1 ) {
        // The sort reorders the list passed in, not a copy.
        Collections.sort(loomData, new MapComparator());
        View[] views0s;
        starttime=start;
        View[] views;
        float p= 0;
        // Walks the first loom's stops in list order. Gaps are measured from the previous stop's
        // end, so the stops must already be in time order.
        for(int t=0;t<loomData.get(0).getStopList().size();t++) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            float p_Time = Float.parseFloat(loomData.get(0).getStopList().get(t).getStoptime()) / 60;
            // A single stop is drawn as three views: running time from the range start to the
            // stop, the stop itself, and running time from the stop end to endtimes.
            if(loomData.get(0).getStopList().size()==1){
                views=new View[3];
                views[0] = new View(context);
                views[1] = new View(context);
                views[2] = new View(context);
                RelativeLayout.LayoutParams layoutParams0 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams0.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                java.util.Date date;
                java.util.Date date1;
                java.util.Date date2;
                java.util.Date date3;
                try {
                    date = simpleDateFormat.parse(endtimes);
                    date2  = simpleDateFormat.parse(loomData.get(0).getStopList().get(t).getEndtime());
                    date1 = simpleDateFormat.parse(starttime);
                    date3 = simpleDateFormat.parse(loomData.get(0).getStopList().get(t).getStartime());
                } catch (ParseException e) {
                    date = null;
                    date1 = null;
                    date2 = null;
                    date3 = null;
                }
                long s2 =date3.getTime();
                long s1 =date1.getTime();
                // Status 1 to 6 and 255 each have their own color. Any other status gets the
                // running green.
                if(loomData.get(0).getStopList().get(t).getStatus().equals("1")){
                    views[1].setBackgroundColor(Color.parseColor("#f2f2f2"));

                }else
                if(loomData.get(0).getStopList().get(t).getStatus().equals("2")){
                    views[1].setBackgroundColor(Color.parseColor("#efc700"));

                }else
                if(loomData.get(0).getStopList().get(t).getStatus().equals("3")){
                    views[1].setBackgroundColor(Color.parseColor("#ffa239"));

                }else
                if(loomData.get(0).getStopList().get(t).getStatus().equals("4")){
                    views[1].setBackgroundColor(Color.parseColor("#c472d4"));

                }else
                if(loomData.get(0).getStopList().get(t).getStatus().equals("5")){
                    views[1].setBackgroundColor(Color.parseColor("#4ad7e1"));

                }else
                if(loomData.get(0).getStopList().get(t).getStatus().equals("6")){
                    views[1].setBackgroundColor(Color.parseColor("#3bbdee"));

                }else  if(loomData.get(0).getStopList().get(t).getStatus().equals("255")){
                    views[1].setBackgroundColor(Color.parseColor("#cf2555"));
                }
                else{
                    views[1].setBackgroundColor(Color.parseColor("#23d26f"));

                }
                // The stop width comes from the reported stop time in seconds divided by 60, not
                // from its start and end times, so a half minute adds half a dp.
                float s3 =Float.parseFloat(loomData.get(0).getStopList().get(t).getStoptime())/60;
                views[0].setBackgroundColor(Color.parseColor("#23d26f"));

                // Long division cuts to whole minutes, so a range start of 02:00 and a stop start
                // of 03:10 give 70 dp of green.
                layoutParams0.width =ActivityUtils.dip2px(context, ((s2-s1)/60000));
                views[0].setLayoutParams(layoutParams0);
                lins1.addView(views[0]);



                layoutParams0.width =ActivityUtils.dip2px(context, s3);
                views[1].setLayoutParams(layoutParams0);
                lins1.addView(views[1]);

                java.util.Date date4;
                java.util.Date date5;
                try {
                    date4 = simpleDateFormat.parse(loomData.get(0).getStopList().get(t).getEndtime());
                    date5 = simpleDateFormat.parse(endtimes);
                } catch (ParseException e) {
                    date4 = null;
                    date5 = null;
                }
                long s5 =date4.getTime();
                long s4 =date5.getTime();
                // Green from the stop end to endtimes, again in whole minutes.
                layoutParams0.width =ActivityUtils.dip2px(context, ((s4-s5)/60000));
                views[2].setLayoutParams(layoutParams0);
                lins1.addView(views[2]);
            }else{
                // end of the previous stop, or the range start for the first one
                java.util.Date date1 = null;
                if(t!=0) {
                    try {
                        date1 = simpleDateFormat.parse(loomData.get(0).getStopList().get(t - 1).getEndtime() + "");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else{
                    try {
                        date1 = simpleDateFormat.parse(starttime + "");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                java.util.Date date;
                java.util.Date date2;
                java.util.Date date3;
                try {
                    date = simpleDateFormat.parse(loomData.get(0).getStopList().get(t).getStartime() + "");
                    date2 = simpleDateFormat.parse(loomData.get(0).getStopList().get(t).getEndtime() + "");
                    // The loop condition has already read loomData.get(0), so the list is not
                    // empty here and date3 is always endtimes.
                    if(loomData.size()==0){
                        date3 = simpleDateFormat.parse(loomData.get(0).getStopList().get(t + 1).getStartime() + "");
                    }else{
                        date3 = simpleDateFormat.parse(endtimes);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                    date = null;
                    date2 = null;
                    date3 = null;
                }
                long s0 = date1.getTime();
                long s1 = date.getTime();
                long s2 = date2.getTime();
                long s3 = date3.getTime();
                // The entries go range or previous end, stop start, stop end, end value. The loop
                // reads them in pairs by index.
                List<Long> proList = new ArrayList<>();
                proList.add(s0);
                proList.add(s1);
                proList.add(s2);
                proList.add(s3);
                // Example: range start 02:00, end 14:37, and stops 03:10 to 03:20 (600 s) and
                // 05:00 to 05:30 (1800 s). The first stop adds 70 green, 10 colored and 0. The
                // second adds 100 green, 30 colored and 547 green. The total of 757 dp fills
                // lins1.
                for (int i = 0; i < proList.size() - 1; i++) {
                    views0s = new View[proList.size() - 1];
                    views0s[i] = new View(context);
                    RelativeLayout.LayoutParams layoutParams0 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams0.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                    if (i == 0) {
                        // The long difference is divided before it becomes a float, so partial
                        // minutes are dropped.
                        p = ((proList.get(1) - proList.get(0)) / 60000);
                        views0s[i].setBackgroundColor(Color.parseColor("#23d26f"));
                    } else if (i == 1) {
                        if(loomData.get(0).getStopList().get(t).getStatus().equals("1")){
                            views0s[i].setBackgroundColor(Color.parseColor("#f2f2f2"));
                        }else if(loomData.get(0).getStopList().get(t).getStatus().equals("2")){
                            views0s[i].setBackgroundColor(Color.parseColor("#efc700"));
                        }else
                        if(loomData.get(0).getStopList().get(t).getStatus().equals("3")){
                            views0s[i].setBackgroundColor(Color.parseColor("#ffa239"));
                        }else
                        if(loomData.get(0).getStopList().get(t).getStatus().equals("4")){
                            views0s[i].setBackgroundColor(Color.parseColor("#c472d4"));
                        }else
                        if(loomData.get(0).getStopList().get(t).getStatus().equals("5")){
                            views0s[i].setBackgroundColor(Color.parseColor("#4ad7e1"));
                        }else
                        if(loomData.get(0).getStopList().get(t).getStatus().equals("6")){
                            views0s[i].setBackgroundColor(Color.parseColor("#3bbdee"));
                        }
                        else if(loomData.get(0).getStopList().get(t).getStatus().equals("255")){
                            views0s[1].setBackgroundColor(Color.parseColor("#cf2555"));
                        }
                        // A status outside 1 to 6 and 255 leaves this segment without a
                        // background, but its width still follows the stop time.
                        p =  Float.parseFloat(loomData.get(0).getStopList().get(t).getStoptime()) / 60;
                    } else if (i == 2) {
                        // Only the last stop draws the running time up to the end value; earlier
                        // gaps are drawn by the next stop's first segment.
                        p = t == loomData.get(0).getStopList().size() - 1 ? ((proList.get(3) - proList.get(2)) / 60000) : 0;
                        views0s[i].setBackgroundColor(Color.parseColor("#23d26f"));
                    }

                    // dip2px turns the minute count, taken as dp, into pixels, so the bars scale
                    // with screen density along with the lins1 width.
                    layoutParams0.width =ActivityUtils.dip2px(context, (p));
                    views0s[i].setLayoutParams(layoutParams0);
                lins1.addView(views0s[i]);
                }
            }
        }
    }
    /**
     * Orders looms by loomName with String.compareTo, which is case sensitive, so uppercase names
     * sort before lowercase ones. tjthz then draws the loom whose name sorts first. A null name
     * throws NullPointerException.
     */
    class MapComparator implements Comparator<loom_list> {

        @Override
        public int compare(loom_list lhs, loom_list rhs) {
            String a = lhs.getLoomName();
            String b = rhs.getLoomName();
            return a.compareTo(b);
        }
    }
}
