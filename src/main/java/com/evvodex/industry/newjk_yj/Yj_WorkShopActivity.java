/*
 * Shows a grid of loom device states that the user can filter by workshop and by employee, and
 * re-sort, through three list dialogs pinned to the top of the screen. On creation the activity
 * requests the device states, the workshop list and the employee list; the last two only fill
 * fields that the dialogs read later. Picking a row in any dialog writes a static filter value
 * (workids, empid or pxid), stores the picked index, updates the matching header label and calls
 * getDeviceDetail again. Its callback hands the result to initListView, which replaces or appends
 * the grid rows. Because the filter values are static, they outlive this activity instance and are
 * sent again the next time it opens in the same process.
 */
package com.evvodex.industry.newjk_yj;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.Emp;
import com.evvodex.industry.model.Loomstate;
import com.evvodex.industry.model.WorkshopList;
import com.evvodex.industry.newjk.adapter.EmpAdapter;
import com.evvodex.industry.newjk.adapter.StringAdapter;
import com.evvodex.industry.newjk.adapter.WorkshopListAdapter;
import com.evvodex.industry.newjk_yj.adapter.LoomstateListAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.industry.util.listutil;
import com.evvodex.spincircles.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 设备状态列表页面
 */
public class Yj_WorkShopActivity extends BaseActivity implements View.OnClickListener {

    private ImageView uptimes;
    private ImageView fh;
    private GridView gridview;
    private TextView tv_workshop;
    private TextView tv_all;
    private MyListView list;
    private TextView tv_spinner;
    private TextView tv_sort;
    private RelativeLayout rela_work;
    private RelativeLayout rela_spinner;
    private RelativeLayout rela_sort;
    /**
     * Workshops from getWorkShopTree; stays null until that request succeeds, and until then the
     * workshop dialog opens with no rows.
     */
    private List<WorkshopList> workshopLists;
    /**
     * Employees from getEmpList; stays null until that request succeeds, and until then the
     * employee dialog opens with no rows.
     */
    private List<Emp> mYjemp;
    private CustomProgressDialog dialog;
    private LoomstateListAdapter loomstateAdapter;
    private WorkshopListAdapter workshopListAdapter;
    private EmpAdapter empAdapter;
    /**
     * When true, initListView appends the latest result instead of replacing the grid, then resets
     * the flag.
     */
    private boolean moreflag;
    private boolean flushflag;
    /**
     * Page counter that initListView steps back when an appended page comes back empty.
     */
    public int page = 0;
    /**
     * Passed unchanged as the fifth argument of every LoomState_Action request.
     */
    private JSONArray jsonArray;
    private LinearLayout wzd;
    private AlertDialog dialog1;
    private AlertDialog dialog2;
    private AlertDialog dialog3;
    /**
     * Latest list from getDeviceDetail; initListView reads it to fill the grid.
     */
    private List<Loomstate> DeviceDetail;
    /**
     * EmpCard of the chosen employee, sent as a request filter; it is set only by the employee
     * dialog.
     */
    public static String empid = "";
    /**
     * Sort key sent with each request; after a pick in the sort dialog it is DeviceName, XiaoLv or
     * LoomSpeed.
     */
    public static String pxid = "";
    /**
     * Picked row indices of the workshop, employee and sort dialogs. Each is passed as the third
     * adapter argument when its dialog opens, so a reopened dialog is built with the last pick;
     * all start at 0.
     */
    int big = 0;
    int emptag = 0;
    int lxtag = 0;
    /**
     * Scratch copy of the clicked position, shared by all three item listeners.
     */
    int numb;
    /**
     * Workshop ID filter for LoomState_Action; it starts empty and only the workshop dialog sets
     * it.
     */
    public static String workids = "";
    private List<String> sortlist;
    private StringAdapter adapter;
    private String workid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allwhork);
        // Positions 0, 1 and 2 are mapped to DeviceName, XiaoLv and LoomSpeed in showAlertDialog3,
        // so reordering these labels changes which key each label sends.
        sortlist = new ArrayList<>();
        sortlist.add(0, "按机台号排序");
        sortlist.add(1, "按效率排序");
        sortlist.add(2, "按车速排序");
        initView();

    }

    private void initView() {
        // getExtras() returns null when the activity is started without extras, so any caller must
        // supply a bundle here.
        workid = getIntent().getExtras().getString("workid");
        // Created before getDeviceDetail runs so the first request can show it.
        dialog = new CustomProgressDialog(context, "正在加载中", R.anim.frame);
        fh = (ImageView) findViewById(R.id.fh);
        wzd = (LinearLayout) findViewById(R.id.wzd);
        fh.setOnClickListener(this);
        gridview = (GridView) findViewById(R.id.list);
        // The adapter is attached before the first fetch so initListView always has one to fill.
        loomstateAdapter = new LoomstateListAdapter(this);
        gridview.setAdapter(loomstateAdapter);
        tv_workshop = (TextView) findViewById(R.id.cj);
        tv_spinner = (TextView) findViewById(R.id.dcg);
        tv_sort = (TextView) findViewById(R.id.px);
        uptimes = (ImageView) findViewById(R.id.uptime);
        // All three requests start together and none waits on another; the grid loads with
        // whatever the static filters still hold.
        getDeviceDetail();
        getWorkShopTree();
        getEmpList();
        rela_work = (RelativeLayout) findViewById(R.id.xuz);
        rela_spinner = (RelativeLayout) findViewById(R.id.dcgxl);
        rela_sort = (RelativeLayout) findViewById(R.id.pxa);
        // The header rows open the filter dialogs; these clicks bypass the fast-click guard in
        // onClick.
        rela_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialog();
            }
        });
        rela_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialog1();
            }
        });
        rela_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialog3();
            }
        });
    }


    /**
     * Moves DeviceDetail into the grid adapter. In append mode a non-empty result is added after
     * the current rows. Otherwise the rows are replaced, or cleared when the result is null or
     * empty, so a filter with no matches leaves an empty grid instead of stale rows.
     */
    private void initListView() {
        if (moreflag) {
            wzd.setVisibility(View.GONE);
            moreflag = false;
            if (DeviceDetail != null && DeviceDetail.size() != 0) {
                loomstateAdapter.addItems(DeviceDetail, false);
            } else {

                // Nothing came back for this page, so the counter steps back by one, e.g. from 3
                // to 2.
                page--;

                ActivityUtils.toast(context, "暂无设备信息");
            }
        } else {
            if (DeviceDetail != null && DeviceDetail.size() != 0) {
                loomstateAdapter.setItems(DeviceDetail);
            } else {
                loomstateAdapter.clearItems();
            }

            if (flushflag) {
                flushflag = false;
            }
        }

        // The callback in getDeviceDetail dismisses the dialog again right after this; dismissing
        // a dialog that is no longer showing does nothing.
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {

        // Ignores the click when ActivityUtils.isFastClick reports it as too soon after the
        // previous one.
        if (ActivityUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.fh:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Opens the workshop picker. Choosing a row stores its WorkShopID in workids, stores the
     * position in big, shows the name in the header and reloads the grid; tapping tv_height only
     * closes the dialog.
     */
    private void showAlertDialog() {
        dialog1 = new TranslationDialog(this, R.style.trs_dialog);
        View alert1 = LayoutInflater.from(this).inflate(R.layout.dialog_workshop, null);
        dialog1.setView(alert1);
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.show();
        // The content is set on the window after show() because AlertDialog installs its own
        // layout when first shown, which would cover one set earlier. The views below are
        // therefore looked up in this layout.
        dialog1.getWindow().setContentView(R.layout.dialog_workshop);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialog1.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Full screen width in pixels; with top gravity the dialog drops down from the top edge.
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        dialog1.getWindow().setAttributes(p); // 设置生效
        dialog1.getWindow().setGravity(Gravity.TOP);
        // list and tv_all are shared fields, so after this they point at this dialog's views until
        // another dialog opens.
        list = (MyListView) dialog1.findViewById(R.id.list1);
        tv_all = (TextView) dialog1.findViewById(R.id.tv_height);
        // While the workshops are not loaded the list gets no adapter and shows no rows, so the
        // click listener cannot reach workshopLists while it is null.
        if (workshopLists != null) {
            workshopListAdapter = new WorkshopListAdapter(context, workshopLists, big);
            list.setAdapter(workshopListAdapter);
            listutil.setListViewHeightBasedOnChildren(list);
        }

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                numb = position;
                big = numb;

                workids = workshopLists.get(position).getWorkShopID();

                // A new adapter built with the clicked position replaces the old one, so the
                // dialog is redrawn with the new pick before it closes.
                workshopListAdapter = new WorkshopListAdapter(context, workshopLists, position);
                list.setAdapter(workshopListAdapter);
                workshopListAdapter.notifyDataSetChanged();
                tv_workshop.setText(workshopLists.get(numb).getName());
                //点击车间项改变数据,
                getDeviceDetail();
                dialog1.dismiss();
            }
        });

        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
    }

    //设备状态
    void getDeviceDetail() {

        if (dialog != null)
            dialog.show();
        // Sends the current user's company id plus the three static filters; each filter keeps its
        // value until its dialog changes it.
        startAction.LoomState_Action(AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(), workids, empid, pxid, jsonArray, "", new ActionCallbackListener<List<Loomstate>>() {

            @Override
            public void onSuccess(List<Loomstate> Loomstate) {
                DeviceDetail = Loomstate;
                // An empty result shows the wzd view and hides the grid; a non-empty one does the
                // reverse.
                if (DeviceDetail.size() > 0) {
                    wzd.setVisibility(View.GONE);
                    gridview.setVisibility(View.VISIBLE);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                    gridview.setVisibility(View.GONE);
                }
                // For example, a result of 12 looms replaces the current grid rows unless moreflag
                // is set.
                initListView();
                if (dialog != null)
                    dialog.dismiss();
            }

            @Override
            public void onFailure(String errorCode, String message) {

                if (dialog != null)
                    dialog.dismiss();
                // Error code "99" goes to ActivityUtils.borklog and showAlertDialog instead of a
                // toast; any other code shows the server message.
                if (errorCode.equals("99")) {

                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);

                } else {
                    ActivityUtils.toast(context, message);
                }
            }
        });
    }

    //车间列表
    void getWorkShopTree() {
        // Unlike the other two requests, this one sends the user id, not the company id.
        startAction.GetWorkShopTree_Action(AppConstant.currAppAccount.getCurrAppUser().getOauserid(), new ActionCallbackListener<List<WorkshopList>>() {
            @Override
            public void onSuccess(List<WorkshopList> data) {
                // Only stored; the workshop dialog reads it the next time it opens.
                workshopLists = data;
            }

            @Override
            public void onFailure(String errorCode, String message) {
                // On failure workshopLists keeps its old value, null on first load.
                ActivityUtils.toast(context, message);
            }
        });
    }

    //员工列表
    void getEmpList() {
        startAction.EmpList_Action(AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(), new ActionCallbackListener<List<Emp>>() {
            @Override
            public void onSuccess(List<Emp> data) {
                // Only stored; the employee dialog reads it the next time it opens.
                mYjemp = data;
            }

            @Override
            public void onFailure(String errorCode, String message) {
                // On failure mYjemp keeps its old value, null on first load.
                ActivityUtils.toast(context, message);
            }
        });
    }

    /**
     * Description 显示员工列表
     */

    private void showAlertDialog1() {
        // Same window setup as the workshop dialog, so list and tv_all now point at this dialog's
        // views.
        dialog2 = new TranslationDialog(this, R.style.trs_dialog);
        View alert1 = LayoutInflater.from(this).inflate(R.layout.dialog_workshop, null);
        dialog2.setView(alert1);
        dialog2.setCanceledOnTouchOutside(true);
        dialog2.show();
        dialog2.getWindow().setContentView(R.layout.dialog_workshop);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialog2.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        dialog2.getWindow().setAttributes(p); // 设置生效
        dialog2.getWindow().setGravity(Gravity.TOP);
        list = (MyListView) dialog2.findViewById(R.id.list1);
        tv_all = (TextView) dialog2.findViewById(R.id.tv_height);
        // emptag carries the last picked employee index into the new adapter.
        if (mYjemp != null) {
            empAdapter = new EmpAdapter(context, mYjemp, emptag);
            list.setAdapter(empAdapter);
            listutil.setListViewHeightBasedOnChildren(list);
        }

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                numb = position;
                emptag = numb;

                // The filter value is the employee's EmpCard; EmpName only goes to the header
                // label.
                empid = mYjemp.get(position).EmpCard;

                empAdapter = new EmpAdapter(context, mYjemp, position);
                list.setAdapter(empAdapter);
                empAdapter.notifyDataSetChanged();
                tv_spinner.setText(mYjemp.get(numb).EmpName);
                //按所选员工重新获取数据
                getDeviceDetail();
                dialog2.dismiss();
            }
        });

        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog2.dismiss();
            }
        });
    }


    /**
     * Opens the sort picker, which writes pxid and lxtag on a pick and reloads the grid.
     */
    private void showAlertDialog3() {
        dialog3 = new TranslationDialog(this, R.style.trs_dialog);
        View alert1 = LayoutInflater.from(this).inflate(R.layout.dialog_workshop, null);
        dialog3.setView(alert1);
        dialog3.setCanceledOnTouchOutside(true);
        dialog3.show();
        dialog3.getWindow().setContentView(R.layout.dialog_workshop);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialog3.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        dialog3.getWindow().setAttributes(p); // 设置生效
        dialog3.getWindow().setGravity(Gravity.TOP);
        list = (MyListView) dialog3.findViewById(R.id.list1);
        tv_all = (TextView) dialog3.findViewById(R.id.tv_height);

        // Unlike the other two dialogs, this one always has rows because sortlist is filled in
        // onCreate.
        adapter = new StringAdapter(context, sortlist, lxtag);
        list.setAdapter(adapter);
        listutil.setListViewHeightBasedOnChildren(list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                numb = position;
                lxtag = numb;
                // Maps the clicked position to a sort key. Position 0 gives DeviceName and 1 gives
                // XiaoLv; any other position, here 2 for the speed label, gives LoomSpeed.
                if (position == 0) {
                    pxid = "DeviceName";
                } else if (position == 1) {
                    pxid = "XiaoLv";
                } else {
                    pxid = "LoomSpeed";
                }
                adapter = new StringAdapter(context, sortlist, position);
                list.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // The header shows the picked label, e.g. index 1 shows the efficiency label.
                tv_sort.setText(sortlist.get(numb));
                //按所选排序方式重新获取数据
                getDeviceDetail();
                dialog3.dismiss();
            }
        });

        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
            }
        });

    }

}
