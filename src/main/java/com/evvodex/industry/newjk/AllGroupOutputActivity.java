/*
 * Shows team output for one workshop over one period and drills down into a single team's daily
 * output. getthree loads the user's workshop tree, and each later output request uses the workshop
 * at index numb. Tapping tv_group opens a dialog listing the workshops, and tapping tv_yield opens
 * a dialog with four periods. Each choice updates the header text and calls getDeviceDetail again.
 * That call fills tv_number with the total and the list with one row per team. A row tap opens
 * DayOutputActivity and passes it the current workshop, the tapped team, the period label and
 * datetype.
 */
package com.evvodex.industry.newjk;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.EfficiencyLoom;
import com.evvodex.industry.model.WorkshopList;
import com.evvodex.industry.model.Yield;
import com.evvodex.industry.newjk.adapter.EmpListAdapter;
import com.evvodex.industry.newjk.adapter.WorkshopListAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.industry.util.listutil;
import com.evvodex.spincircles.R;

import java.util.List;

/**
 * 显示所有班组产量，一级目录
 *
 */
public class AllGroupOutputActivity extends BaseActivity implements View.OnClickListener{

    /**
     * tv_group shows the selected workshop name and tv_yield the period label; both are also
     * passed on as extras.
     */
    private TextView tv_number, tv_group,tv_yield;
    private MyListView myListView;
    private AlertDialog dialog;
    private ImageView fh;
    /**
     * Last Yield response; team rows are read from it by list position when a row is tapped.
     */
    private Yield mdata;
    /**
     * Stays null until getthree gets a non-empty tree; getDeviceDetail returns early while it is
     * null.
     */
    private List<WorkshopList> workshopLists;
    private WorkshopListAdapter workshopAdapter;
    private ListView list;
    private EmpListAdapter adapter;
    /**
     * Index of the selected workshop in workshopLists, starting at the first one.
     */
    private int numb = 0;
    /**
     * Highlighted row passed to WorkshopListAdapter; it is assigned together with numb, so the two
     * always match.
     */
    private int big = 0;
    private boolean p = true;
    /**
     * Period code sent with each output request: "1" today, "2" yesterday, "3" this week, "4" this
     * month, as set by the period dialog.
     */
    private String datetype = "1";
    private AlertDialog mdialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allgroupoutput);

        initView();
    }




    private void initView() {

        fh = (ImageView) findViewById(R.id.fh);
        tv_group = (TextView) findViewById(R.id.tv_group);
        tv_yield = (TextView) findViewById(R.id.tv_yield);
        tv_number = (TextView) findViewById(R.id.tv_number);
        fh.setOnClickListener(this);
        tv_group.setOnClickListener(this);
        tv_yield.setOnClickListener(this);
        list = (ListView) findViewById(R.id.list);

        adapter = new EmpListAdapter(context, "");
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mmm = new Intent(context, DayOutputActivity.class);
                // Reads numb at tap time, so the drill-down always uses the workshop whose output
                // is currently listed.
                mmm.putExtra("workshopid", workshopLists.get(numb).getWorkShopID());
                mmm.putExtra("workshopname", tv_group.getText().toString());
                mmm.putExtra("teamid", mdata.getList().get(position).getTeamid());
                mmm.putExtra("teamname", mdata.getList().get(position).getTeamname());
                mmm.putExtra("shfjr", tv_yield.getText().toString());
                mmm.putExtra("datetype", datetype);
                startActivity(mmm);
            }
        });
        getthree();
    }

    /**
     * Loads the workshop tree, shows the first workshop's name, then loads its output. An empty
     * tree is not kept, so the screen stays as it was before the load.
     */
    void  getthree(){
        startAction.GetWorkShopTree_Action38(AppConstant.currAppAccount.getCurrAppUser().getOauserid(),
                new ActionCallbackListener<List<WorkshopList>>() {
                    @Override
                    public void onSuccess(List<WorkshopList> _list) {
                        if (_list.isEmpty()) {
                            return;
                        }
                        workshopLists = _list;
                        // numb is still 0 here, so the displayed name and the first output request
                        // refer to the same workshop.
                        tv_group.setText(workshopLists.get(0).getName());
                        getDeviceDetail();
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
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
    public void onClick(View v) {
        if (ActivityUtils.isFastClick()){
            return;
        }
        switch (v.getId()) {
            case R.id.fh:
                this.finish();
                break;
            case R.id.tv_group:
                showAlertDialog();
                p = false;
                break;
            case R.id.tv_yield:
                showAlertDialog1();
                break;
}


}


    private void showAlertDialog() {
        //设置透明背景
        dialog = new TranslationDialog(this, R.style.trs_dialog);
        // The layout is set both as the dialog view and, after show(), as the window content; the
        // views below are looked up only after show(), in the shown window.
        dialog.setView(LayoutInflater.from(this).inflate(R.layout.dialog_numout, null));
        //设置点击外部可解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        //显示对话框
        dialog.getWindow().setContentView(R.layout.dialog_numout);
        //为获取屏幕宽、高
        Display d = getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        //宽度设置为屏幕的1.0
        p.width = (int) (d.getWidth());
        // Stretches the dialog to the full display width and anchors it to the top of the screen,
        // below the header.
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setGravity(Gravity.TOP);
        myListView = (MyListView) dialog.findViewById(R.id.list1);
        // tv_height only closes the dialog and leaves the current selection unchanged.
        TextView tv_height = (TextView) dialog.findViewById(R.id.tv_height);
        tv_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // Before the tree has loaded, the list gets no adapter, so the dialog opens empty and has
        // no rows to tap.
        if (workshopLists != null) {
            workshopAdapter = new WorkshopListAdapter(context, workshopLists, big);
            myListView.setAdapter(workshopAdapter);
            listutil.setListViewHeightBasedOnChildren(myListView);
        }


        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping the third workshop sets numb and big to 2, highlights it
                // the next time the dialog opens, and makes the reload below request
                // workshopLists.get(2).
                numb = position;
                big = position;
                workshopAdapter = new WorkshopListAdapter(context, workshopLists, big);
                myListView.setAdapter(workshopAdapter);
                workshopAdapter.notifyDataSetChanged();
                tv_group.setText(workshopLists.get(numb).getName());
                dialog.dismiss();
                getDeviceDetail();
            }
        });
    }

     /**
      * Period picker with the same full-width, top-anchored layout as the workshop dialog.
      */
     private void showAlertDialog1() {
        //设置透明背景
        mdialog = new TranslationDialog(this, R.style.trs_dialog);
        mdialog.setView(LayoutInflater.from(this).inflate(R.layout.dialog_day, null));
        //设置点击外部可解散
        mdialog.setCanceledOnTouchOutside(true);
        mdialog.show();
        //显示对话框
        mdialog.getWindow().setContentView(R.layout.dialog_day);
        //为获取屏幕宽、高
        Display d = getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        android.view.WindowManager.LayoutParams p = mdialog.getWindow().getAttributes();
        //宽度设置为屏幕的1.0
        p.width = (int) (d.getWidth());
        mdialog.getWindow().setAttributes(p);
        mdialog.getWindow().setGravity(Gravity.TOP);

        TextView zc = (TextView) mdialog.findViewById(R.id.zc);
        TextView zd = (TextView) mdialog.findViewById(R.id.zd);
        TextView bz = (TextView) mdialog.findViewById(R.id.bz);
        TextView by = (TextView) mdialog.findViewById(R.id.by);

        TextView tv_height = (TextView) mdialog.findViewById(R.id.tv_height);
        tv_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();

            }
        });

        // Each option sets the label and datetype before reloading, so the request already carries
        // the new period; the workshop index is left unchanged.
        zc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_yield.setText("今日产量");
                datetype="1";
                getDeviceDetail();
                mdialog.dismiss();
            }
        });

        zd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_yield.setText("昨日产量");
                datetype="2";
                getDeviceDetail();
                mdialog.dismiss();
            }
        });

        bz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_yield.setText("本周产量");
                datetype="3";
                getDeviceDetail();
                mdialog.dismiss();
            }
        });

        by.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_yield.setText("本月产量");
                datetype="4";
                getDeviceDetail();
                mdialog.dismiss();
            }
        });





    }


    void getDeviceDetail(){
        // Does nothing until workshopLists is loaded; numb selects the workshop, and the first and
        // third arguments are sent as empty strings.
        if (workshopLists == null) {
            return;
        }
        startAction.LOOMDXIAOLV_Action38("",workshopLists.get(numb).getWorkShopID(),"",datetype,new ActionCallbackListener<Yield>(){
            @Override
            public void onSuccess(Yield _list) {
                mdata = _list;
                if (mdata != null) {
                    // The total is shown whenever a response arrives, even if it has no team rows.
                    tv_number.setText(mdata.getTotalnum());
                }
                // A non-null Yield is expected to have a non-null list; an empty list hides the
                // ListView and shows a "no data" toast.
                if(mdata != null && mdata.getList().size() > 0){
                    list.setVisibility(View.VISIBLE);

                    // The adapter created in initView is reused, and only its items are replaced.
                    adapter.setItems(mdata.getList());
                }else {
                    list.setVisibility(View.GONE);
                    ActivityUtils.toast(context,"暂无数据");
                }
            }
            @Override
            public void onFailure(String errorEvent, String message) {
                // Same error handling as the tree request: "99" calls borklog and shows the alert
                // dialog, and other events toast the message.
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
