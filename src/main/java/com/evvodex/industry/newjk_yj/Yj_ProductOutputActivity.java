/*
 * Shows product output totals for a day and for a month, plus a per-product list, for the current
 * user's company with groupname "ProductName". initView sets year_month, day, days and daymou from
 * today in day mode and calls getSumData. The img_choice toggle and the date picker change those
 * fields and call it again. The unit labels read the static Yj_HomeActivity.dw once, at setup.
 * daymou always holds a full yyyy-MM-dd so the toggle can rebuild the day or month label from it.
 */
package com.evvodex.industry.newjk_yj;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.YieldData;
import com.evvodex.industry.newjk_yj.adapter.ProductOutListAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.TypefaceUtil;
import com.evvodex.spincircles.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 产品总产量
 */
public class Yj_ProductOutputActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Placeholder shown instead of the list when the response has no product rows.
     */
    public LinearLayout wzd;
    public TextView tv_time,dw1,dw2,tv_unit;
    /**
     * Show cur_day and cur_month from each response; they are set even when the product list is
     * empty.
     */
    public TextView tv1, tv2;
    private CustomProgressDialog dialog;
    public ImageView fh,img_choice;
    public MyListView list;
    /**
     * Latest response; its list fills the adapter and its totals fill tv1 and tv2.
     */
    public YieldData mdata;
    public ProductOutListAdapter adapter;
    public TimePickerView pvTime;
    public String year_month = "";
    public String day = "";
    public String groupname = "ProductName";
    public String daymou = "";
    public String days = "";
    /**
     * daytype and timetype are set together in the toggle, so they are always equal; daytype picks
     * the toggle direction, timetype the picker type and what a pick updates.
     */
    private int daytype = 1;//1-日 2-月
    private int timetype = 1;//1-日,2-月
    /**
     * Largest total_amount of the last non-empty load; being static, it can be read without an
     * instance of this activity.
     */
    public static double max;
    /**
     * Parsed total_amount values of the current rows, used only to find the maximum.
     */
    public List<Double> lists = new ArrayList<Double>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productall);
        TypefaceUtil.replaceFont(this, "fonts/woff.ttf");
        initView();
    }

    private void initView() {
        dialog = new CustomProgressDialog(context, "正在加载中...", R.anim.frame);
        fh = findViewById(R.id.fh);
        fh.setOnClickListener(this);
        img_choice = findViewById(R.id.img_choice);
        img_choice.setOnClickListener(this);
        tv_time = findViewById(R.id.tv_time);
        tv_time.setOnClickListener(this);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        dw1 = findViewById(R.id.dw1);
        dw2 = findViewById(R.id.dw2);
        tv_unit = findViewById(R.id.tv_unit);
        wzd = findViewById(R.id.wzd);
        list=(MyListView) findViewById(R.id.list);

        // Seeds the date fields from today and labels it as "MM月dd日", cut from offsets 5-10 of
        // daymou.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        year_month = sdf.format(curDate).substring(0, 7);
        day = sdf.format(curDate).substring(8, 10);
        days = sdf.format(curDate).substring(8, 10);
        daymou = sdf.format(curDate);
        String s = daymou.substring(5, 10).replace("-", "月") + "日";
        tv_time.setText(s);

        adapter=new ProductOutListAdapter(this);
        list.setAdapter(adapter);

        // The three unit labels are filled once here, so a later change to Yj_HomeActivity.dw is
        // not shown until the activity is recreated.
        dw1.setText("当日产量("+ Yj_HomeActivity.dw+")");
        dw2.setText("当月产量("+ Yj_HomeActivity.dw+")");
        tv_unit.setText("单位("+ Yj_HomeActivity.dw+")");
        getSumData();
    }
    //产品产量
    private void getSumData() {
        // Sends company id, groupname, year_month and day; in month mode day is empty and
        // year_month alone names the period.
        if (dialog != null) {
            dialog.show();
        }
        startAction.SumData_Action(
                AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(),
                groupname,
                year_month,
                day,
                new ActionCallbackListener<YieldData>() {
                    @Override
                    public void onSuccess(YieldData data) {
                        mdata = data;
                        // The day and month totals are set before the list check, so they update
                        // even when no product rows come back.
                        tv1.setText(mdata.cur_day);
                        tv2.setText(mdata.cur_month);
                        if(mdata.list.size()>0){
                            // lists is cleared only in this branch because it is read only here,
                            // for the maximum.
                            lists.clear();
                            list.setVisibility(View.VISIBLE);
                            for (int i=0;i<mdata.list.size();i++){
                                lists.add(Double.parseDouble(mdata.list.get(i).total_amount));
                            }
                            adapter.setItems(mdata.list);
                            adapter.notifyDataSetChanged();
                            // All values are parsed before the maximum is taken; the size check
                            // above guarantees at least one.
                            max= Collections.max(lists);
                            wzd.setVisibility(View.GONE);
                        }else{
                            // Empty result: the list hides and the placeholder shows, while the
                            // adapter keeps its previous rows.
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

    @Override
    public void onClick(View view) {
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
            case R.id.img_choice:
                // To month: the label shows only MM from daymou and day is cleared. Back to day:
                // the label and day are rebuilt from daymou's MM-dd.
                if(daytype==1){//变成月
                    img_choice.setBackgroundResource(R.drawable.img_mon);
                    daytype=2;
                    timetype=2;
                    tv_time.setText(daymou.substring(5,7)+"月");
                    day="";
                }else{//变成日
                    img_choice.setBackgroundResource(R.drawable.img_day);
                    daytype=1;
                    timetype=1;
                    String s= daymou.substring(5,10).replace("-","月")+"日";
                    tv_time.setText(s);
                    day= daymou.substring(8,10);
                }
                // Both toggle directions reload with the rewritten fields.
                getSumData();
                break;
        }
    }

    //    时间的弹出选择框
    public void initdate() {
        // Picker type follows timetype, and it always opens at the current date rather than at the
        // selected one.
        if (timetype == 1) {
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        } else {
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        }
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setTitle("请选择查询日期");
        pvTime.setCancelable(true);
//        时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // A day pick rewrites year_month, day, days and daymou from the chosen date before
                // reloading.
                if (timetype == 1) {
                    tv_time.setText(new SimpleDateFormat("yyyy-MM-dd").format(date).substring(5,10).replace("-","月")+"日");
                    year_month = new SimpleDateFormat("yyyy-MM").format(date);//月份
                    day=new SimpleDateFormat("dd").format(date);//日期格式
                    days=new SimpleDateFormat("dd").format(date);//日期格式
                    daymou=new SimpleDateFormat("yyyy-MM-dd").format(date);//确定是哪一月
                    getSumData();
                } else {
                    tv_time.setText(new SimpleDateFormat("MM").format(date) + "月");
                    year_month = new SimpleDateFormat("yyyy-MM").format(date);//月份
                    // A month pick appends the kept day, limited to the month's length, so a later
                    // switch back to day mode can cut dd from offsets 8-10.
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                    String d = Integer.parseInt(days) > maxDay ? String.valueOf(maxDay) : days;
                    daymou=new SimpleDateFormat("yyyy-MM").format(date)+"-"+d;//确定是哪一月
                    // day is emptied for the month query, just as the toggle empties it when
                    // switching to month mode.
                    day = "";
                    getSumData();
                }
            }
        });
        pvTime.show();
    }

}
