/*
 * Shows per-loom data for one loom group across up to thirteen hourly columns. On start, initView
 * labels the columns for the twelve hours before now, and getthree fetches the user's workshop
 * tree, selects the first workshop's first group and loads it through getcontent. The date picker
 * replaces the start time, end time and column labels, and the top dialog replaces the group. Both
 * paths end in getcontent, which builds the two list adapters from the response using the shared
 * starttime, endtime and number fields. groodID, numb, big and sim carry the current selection
 * from one dialog opening to the next.
 */
package com.evvodex.industry.newjk;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.JKWORKDE;
import com.evvodex.industry.model.StopNum;
import com.evvodex.industry.model.WorkshopList;
import com.evvodex.industry.model.loom_list;
import com.evvodex.industry.model.loomglists;
import com.evvodex.industry.newjk.adapter.jkthreeadapter;
import com.evvodex.industry.newjk.adapter.jkthreeadapter1;
import com.evvodex.industry.newjk.adapter.tpAdapter;
import com.evvodex.industry.newjk.adapter.tpAdapter1;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.SyncHorizontalScrollView;
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.industry.util.listutil;
import com.evvodex.industry.widget.CustomDatePicker;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.login.LoginActivity;
import com.evvodex.spincircles.util.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

public class Topactivity extends BaseActivity implements View.OnClickListener {
    private static final String CURRENT_YEAR_PATTERN3 = "Topactivity ";
    ImageView fh;
    TextView dqsb;
    JSONArray goidz;
    MyListView list;
    /**
     * Loom group id of the current selection; when a new time range is accepted, the date picker
     * reloads this group.
     */
    String groodID;
    /**
     * Index into three of the workshop whose groups fill list2.
     */
    int numb;
    /**
     * Hour of the range start, read from the "HH" part of the start string; the column labels
     * count up from it.
     */
    int stiME;
    private CustomDatePicker customDatePicker2;
    private CustomProgressDialog dialog;
    private AlertDialog dialog1;
    /**
     * Closes the progress dialog five seconds after a successful load; onDestroy cancels and
     * clears it so that no scheduled dismissal remains.
     */
    private Timer dismissTimer;
    StopNum StopListHAP;
    String starttime;
    String endtime;
    tpAdapter adapter;
    tpAdapter1 adapter3;
    jkthreeadapter adapter1;
    jkthreeadapter1 adapter2;
    ListView list1;
    ListView list2;
    TextView qb;
    List<WorkshopList> three;
    List<JKWORKDE> JKWORKDE;
    boolean firstOpen = true;
    /**
     * Stays true until the first successful getcontent, so only the first workshop tree response
     * picks a group by itself.
     */
    boolean autoSelect = true;
    /**
     * big is the highlighted workshop row in list1 and sim the highlighted group row in list2;
     * both are restored when the dialog opens again.
     */
    int big = 0;
    int sim = 0;
    /**
     * Running hour used while labelling columns; once it has reached 24 on an earlier column, the
     * labels subtract 24.
     */
    int stiME1;
    boolean needInit = true;  //标志首次进入需要初始化
    /**
     * Whole-hour span handed to both adapters; 12 matches the default twelve-hour window, and a
     * date pick sets it to the picked span.
     */
    int number = 12;
    SyncHorizontalScrollView scrollView0;
    SyncHorizontalScrollView scrollView1;
    MyListView list3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n_topactivity1);
        try {
            // initView parses the formatted current time, hence the ParseException; on failure the
            // stack trace is printed and the screen stays as far as it got.
            initView();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (dismissTimer != null) {
            dismissTimer.cancel();
            dismissTimer = null;
        }
        super.onDestroy();
    }

    private void initView() throws ParseException {
        dialog = new CustomProgressDialog(context, "正在加载中", R.anim.frame);
        dqsb = findViewById(R.id.dqsb);
        list = findViewById(R.id.list);
        list3 = findViewById(R.id.list3);
        xztime = findViewById(R.id.xztime);
        scrollView0 = findViewById(R.id.ScrollView0);
        scrollView1 = findViewById(R.id.ScrollView1);
        // Each scroll view is given the other one as its partner.
        scrollView0.setScrollView(scrollView1);
        scrollView1.setScrollView(scrollView0);
        xztime.setOnClickListener(this);
        fh = findViewById(R.id.fh);
        fh.setOnClickListener(this);

        dqsb.setOnClickListener(this);
        try {
            initDatePicker();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Every column starts hidden; the range code below shows only as many columns as the span
        // needs.
        for (int i = 0; i < lin.length; i++) {
            lin[i] = findViewById(linIds[i]);
            lin[i].setVisibility(View.GONE);//先隐藏再显示
            textViews[i] = findViewById(textViewIds[i]);

        }//初始化时间框
        if (needInit) {//不是筛选直接打开表格  默认为前12小时数据
            // Default window: the end is now and the start twelve hours earlier, both at minute
            // precision. At 15:40 the start is 03:40 and f - s is exactly 12 hours, so 13 columns
            // are shown, labelled 3:00 to 15:00.
            long times = System.currentTimeMillis();//获取系统时间戳
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);//初始化Formatter的转换格式。
            Date curDate = new Date(times);
            Date date = formatter.parse(formatter.format(curDate));
            long s = formatter.parse(getDate(formatter.format(curDate), -12)).getTime();
            long f = date.getTime();
            starttime = getDate(formatter.format(curDate), -12);
            endtime = formatter.format(curDate);
            // Characters 11 and 12 of "yyyy-MM-dd HH:mm" are the hour, so 03:40 gives 3.
            stiME = new Integer(getDate(formatter.format(curDate), -12).substring(11, 13));
            stiME1 = stiME;
            for (int i = 0; i < (f - s) / 3600000 + 1; i++) {
                lin[i].setVisibility(View.VISIBLE);
                if (stiME1 >= 24 || stiME == new Integer(formatter.format(curDate).substring(11, 13))) {
                    stiME1 = stiME + i;
                    textViews[i].setText(stiME1 - 24 + ":00");
                } else {
                    textViews[i].setText(stiME + i + ":00");
                    stiME1 = stiME + i;
                }
            }
            needInit = false;
        }

        // The tree request also triggers the first content load while autoSelect is still true.
        getthree();
    }

    TextView xztime;

    private void initDatePicker() throws ParseException {
        // The latest selectable time is fixed when the picker is built, and the picker also opens
        // at that time.
        nowtime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) throws ParseException {
                // The picker reports "start,end" in one string, with both parts in yyyy-MM-dd
                // HH:mm form.
                String[] sd = time.split(",");

                starttime = sd[0];
                endtime = sd[1];
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);//初始化Formatter的转换格式。
                // The first 14 characters keep the date and the hour, and "00" replaces the
                // minutes, so 08:37 becomes 08:00 before the span is measured.
                Date date1 = formatter.parse(sd[0].substring(0, 14) + "00");
                Date date2 = formatter.parse(sd[1]);
                long l = date1.getTime();
                long l2 = date2.getTime();
                // Whole hours from the start's whole hour, truncated: a span of 12 h 59 min gives 12 and passes the check,
                // while 13 h is rejected. At most 12 + 1 columns are used, which fits the 13
                // slots.
                long l3 = (l2 - l) / (3600 * 1000);
                if (l3 > 12) {
                    Toast.makeText(Topactivity.this.context, "选择时间不能大于12小时", Toast.LENGTH_SHORT).show();
                } else {
                    // Reloads the currently selected group with the new starttime and endtime.
                    getcontent(groodID);
                    for (int i = 0; i < lin.length; i++) {
                        lin[i].setVisibility(View.GONE);//先把所有隐藏了在让他显示
                    }
                   //给界面赋值
                   number=(int)l3;
                    stiME=new Integer(sd[0].substring(11,13));
                    stiME1=stiME;
                    // l3 + 1 columns cover the start hour through the end hour; from 08:00 to
                    // 14:30 l3 is 6, so seven columns show 8:00 to 14:00.
                    for (int i=0;i<l3+1;i++) {
                        lin[i].setVisibility(View.VISIBLE);
                        if (stiME1 >= 24 || (l3 > 0 && stiME == new Integer(sd[1].substring(11, 13)))){
                            stiME1=stiME+i;
                            textViews[i].setText(stiME1-24+":00");}else {
                            textViews[i].setText(stiME + i+":00");
                            stiME1=stiME+i;}
                    }
                }
            }
        }, "2010-01-01 00:00", nowtime);
        customDatePicker2.showSpecificTime(true); // 显示时和分
        customDatePicker2.setIsLoop(false); // 不允许循环滚动

    }

    String nowtime;


    @Override
    public void onClick(View v) {
        // 防止重复点击
        if (ActivityUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.dqsb:
                showAlertDialog();
                firstOpen = false;
                break;
            case R.id.fh:
                finish();
                break;
            case R.id.xztime://选择时间

                // Opens at nowtime, the time captured when the picker was built.
                customDatePicker2.show(nowtime);
                break;


        }
    }

    void getcontent(String groodID) {
        // Shown for each request; on success the timer dismisses it, and on failure it closes at
        // once.
        dialog.show();
        // The start is sent rounded down to its whole hour, which matches the first column; the
        // first argument is an empty string.
        startAction.WORKSHOPDE1_Action("", groodID, starttime.substring(0, 14) + "00", endtime, new ActionCallbackListener<StopNum>() {
            @Override
            public void onSuccess(StopNum stopNum) {
                StopListHAP = stopNum;

                Log.i("aaaaa", StopListHAP.getLoom_list().toString());

                // Fresh adapters are built on every load, and both get the same loom list, span
                // and time range; list gets tpAdapter and list3 gets tpAdapter1.
                adapter = new tpAdapter(Topactivity.this, StopListHAP.getLoom_list(), number,
                        starttime.substring(0, 14) + "00", endtime);
                list.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                adapter3 = new tpAdapter1(Topactivity.this, StopListHAP.getLoom_list(), number,
                        starttime.substring(0, 14) + "00", endtime);
                list3.setAdapter(adapter3);
                adapter3.notifyDataSetChanged();
                autoSelect = false;
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                };
                // Cancelling the previous timer leaves only one pending dismissal, so a newer load
                // restarts the five-second wait.
                if (dismissTimer != null) {
                    dismissTimer.cancel();
                }
                dismissTimer = new Timer();//设置定时器
                dismissTimer.schedule(task, 5000);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                dialog.dismiss();
                // Any failure code leads to LoginActivity.start, and no message is shown here.
                LoginActivity.start(context);
            }
        });
    }

    private void showAlertDialog() {
        // A new dialog is built for each opening, and its list1, list2 and qb replace the fields
        // from the previous opening.
        dialog1 = new TranslationDialog(this, R.style.trs_dialog);
        LayoutInflater mInflaters = LayoutInflater.from(this);
        View textEntry = mInflaters.inflate(R.layout.n_gxdialog4, null);
        dialog1.setView(textEntry);
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.show();
        dialog1.getWindow().setContentView(R.layout.n_gxdialog4);
        Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高  
        android.view.WindowManager.LayoutParams p = dialog1.getWindow().getAttributes();  //获取对话框当前的参数值  
        p.width = d.getWidth();                         //宽度设置为屏幕的宽  
        dialog1.getWindow().setAttributes(p);     //设置生效
        dialog1.getWindow().setGravity(Gravity.TOP);//设置弹出框在屏幕顶部
        list1 = dialog1.findViewById(R.id.list1);
        list2 = dialog1.findViewById(R.id.list2);
        qb = dialog1.findViewById(R.id.qb);
        TextView tv_height = (TextView) dialog1.findViewById(R.id.tv_height);
        tv_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        // Until the tree arrives, three is null and both lists stay empty. After that, list1
        // highlights row big and list2 shows the groups of workshop numb with row sim highlighted,
        // provided workshop 0 has a group list.
        if (three != null) {
            adapter1 = new jkthreeadapter(context, three, big);
            list1.setAdapter(adapter1);
            listutil.setListViewHeightBasedOnChildren(list1);
            if (three.get(0).getLoomGList() != null) {
                adapter2 = new jkthreeadapter1(context, three.get(numb).getLoomGList(), sim);
                list2.setAdapter(adapter2);
                listutil.setListViewHeightBasedOnChildren(list2);
                adapter2.notifyDataSetChanged();
            }
        }
        // Picking a group highlights it, resets the colour of qb, stores its index in sim, loads
        // that group, and shows "workshop(group)" in the header before closing the dialog; numb is
        // read at click time.
        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter2 = new jkthreeadapter1(context, three.get(numb).getLoomGList(), position);
                list2.setAdapter(adapter2);
                listutil.setListViewHeightBasedOnChildren(list2);
                adapter2.notifyDataSetChanged();
                qb.setTextColor(Color.parseColor("#333333"));
                sim = position;
                getcontent(((loomglists) three.get(numb).getLoomGList().get(position)).getLoomGroupID());
                groodID = ((loomglists) three.get(numb).getLoomGList().get(position)).getLoomGroupID();
                dqsb.setText(three.get(numb).getName() + "(" + ((loomglists) three.get(numb).getLoomGList().get(position)).getLoomGroupName() + ")");
                dialog1.dismiss();
            }
        });
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a workshop only resets the group highlight to the first row and lists
                // its groups; nothing loads until a group is clicked. A workshop with no group list
                // is ignored.
                if (three.get(position).getLoomGList() == null) {
                    return;
                }
                numb = position;//三级列表
                big = numb;
                sim = 0;
                adapter1 = new jkthreeadapter(context, three, position);
                list1.setAdapter(adapter1);
                listutil.setListViewHeightBasedOnChildren(list2);
                adapter1.notifyDataSetChanged();
                adapter2 = new jkthreeadapter1(context, three.get(position).getLoomGList(), 0);
                list2.setAdapter(adapter2);
                listutil.setListViewHeightBasedOnChildren(list2);
                adapter2.notifyDataSetChanged();

            }
        });

        qb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    void getthree() {//一级二级接口
        // The tree is requested for the signed-in user's oauserid from AppConstant.currAppAccount.
        startAction.GetWorkShopTree_Action(AppConstant.currAppAccount.getCurrAppUser().getOauserid(), new ActionCallbackListener<List<WorkshopList>>() {
            @Override
            public void onSuccess(List<WorkshopList> workshopLists) {
                three = workshopLists;
                // The automatic pick takes group 0 of workshop 0, so that workshop needs a
                // non-empty group list; numb, big and sim default to 0, so the dialog highlights
                // match this pick.
                if (autoSelect) {
                    getcontent(((loomglists) three.get(0).getLoomGList().get(0)).getLoomGroupID());
                    groodID = ((loomglists) three.get(0).getLoomGList().get(0)).getLoomGroupID();
                    dqsb.setText(three.get(0).getName() + "(" + ((loomglists) three.get(0).getLoomGList().get(0)).getLoomGroupName() + ")");
                }

            }

            @Override
            public void onFailure(String errorCode, String message) {
                // A failure here also sends the user to the login screen.
                LoginActivity.start(context);
            }

        });
    }

    /**
     * Adds val hours to a "yyyy-MM-dd HH:mm" string through Calendar, which rolls the date over as
     * needed, so 05:40 with val -12 becomes 17:40 of the previous day. An input that cannot be
     * parsed returns the empty string.
     */
    String getDate(String date, int val) {
        String re = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date d = sdf.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            cal.add(Calendar.HOUR_OF_DAY, val);
            re = sdf.format(cal.getTime());
            return re;
        } catch (Exception e) {
        }
        return re;
    }

    /**
     * Orders loom_list entries by getLoomName with String.compareTo, which compares character by
     * character, so "L10" sorts before "L2".
     */
    class MapComparator implements Comparator<loom_list> {
        @Override
        public int compare(loom_list obj1, loom_list obj2) {
            //根据名称进行升序排列
            return obj1.getLoomName().compareTo(obj2.getLoomName());
        }
    }

    /**
     * Thirteen column slots: twelve hours plus the hour that contains the end time. initView fills
     * lin[i] and textViews[i] from linIds[i] and textViewIds[i], so the id arrays must keep the
     * same order and length.
     */
    private LinearLayout[] lin = new LinearLayout[13];
    private int[] linIds = new int[]{R.id.lin1, R.id.lin2, R.id.lin3, R.id.lin4, R.id.lin5, R.id.lin6, R.id.lin7, R.id.lin8, R.id.lin9, R.id.lin10, R.id.lin11, R.id.lin12, R.id.lin13};
    private TextView[] textViews = new TextView[13];
    private int[] textViewIds = new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9, R.id.tv10, R.id.tv11, R.id.tv12, R.id.tv13};
}
