/*
 * Lists the machines of one workshop and loom group in a grid and lets the user switch that pair
 * from a dialog pinned to the top. Loading is a chain of callbacks. The workshop tree auto-selects
 * the first pair. getcontent collects that group's device ids into jsonArray, getDeviceDetail
 * fetches their details, and initListView fills the grid. The indexes numb, big and sim are shared
 * by the dialog and the loaders. Error 99 leads to the login-timeout dialog, and other errors show
 * a toast.
 */
package com.evvodex.industry.newjk;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.DeviceDetail;
import com.evvodex.industry.model.Equipment;
import com.evvodex.industry.model.WorkshopList;
import com.evvodex.industry.model.loomglists;
import com.evvodex.industry.newjk.adapter.LoomglistAdapter;
import com.evvodex.industry.newjk.adapter.MonitorListAdapter;
import com.evvodex.industry.newjk.adapter.WorkshopListAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.listutil;
import com.evvodex.spincircles.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class WorkShopActivity extends BaseActivity implements View.OnClickListener {

    private ImageView fh;
    private LinearLayout wzd;
    private CustomProgressDialog dialog;
    private WorkshopListAdapter WorkshopListAdapter;
    private LoomglistAdapter LoomglistAdapter;
    private MonitorListAdapter adapter;
    private List<DeviceDetail> DeviceDetail;
    private JSONArray jsonArray;
    public int page = 0;
    private boolean moreflag;
    private boolean flushflag;
    private GridView gridview;
    private TextView tv_workshop;
    private RelativeLayout xuz;
    private List<WorkshopList> workshopLists;
    private AlertDialog dialog1;
    private List<Equipment> equipment;
    private MyListView list1;
    private MyListView list2;
    private TextView qb;
    boolean canShowDialog = true;
    /**
     * Stays true until the first device details arrive. While it is true, a loaded workshop tree
     * auto-selects its first workshop and first loom group.
     */
    private boolean ppd = true;
    private int big = 0;
    /**
     * numb indexes the chosen workshop, sim its chosen loom group, and big the workshop row marked
     * in the dialog. All three start at 0, which matches the first pair that the tree loader
     * picks.
     */
    private int numb, sim = 0;
    /**
     * Static and public, so the value from the latest launch is visible to other classes and
     * outlives this instance.
     */
    public static String uptimes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workshop);
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // getExtras() returns null when the intent has no extras, so this screen must be started
        // with at least the uptimes extra.
        Bundle extras = getIntent().getExtras();
        uptimes = extras.getString("uptimes");
        dialog = new CustomProgressDialog(context, "正在加载中", R.anim.frame);
        fh = (ImageView) findViewById(R.id.fh);
        wzd = (LinearLayout) findViewById(R.id.wzd);
        fh.setOnClickListener(this);

        gridview = (GridView) findViewById(R.id.list);
        // The grid's adapter starts empty; initListView later fills or clears it.
        adapter = new MonitorListAdapter(this);
        gridview.setAdapter(adapter);
        tv_workshop = (TextView) findViewById(R.id.cj);
        getWorkShopTree();
        xuz = (RelativeLayout) findViewById(R.id.xuz);
        xuz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialog();
                canShowDialog = false;
            }
        });

    }

    /**
     * 车间获取
     */
    void getWorkShopTree() {
        //--定义网络请求
        startAction.GetWorkShopTree_Action(AppConstant.currAppAccount.getCurrAppUser()
                        .getOauserid(),
                new ActionCallbackListener<List<WorkshopList>>() {
                    @Override
                    public void onSuccess(List<WorkshopList> data) {

                        workshopLists = data;
                        // Auto-selection needs a non-empty tree whose first workshop has at least
                        // one loom group. Otherwise the grid stays empty until the user picks from
                        // the dialog. The header reads WorkshopName(GroupName).
                        if (ppd && workshopLists != null && !workshopLists.isEmpty()
                                && workshopLists.get(0).getLoomGList() != null
                                && !workshopLists.get(0).getLoomGList().isEmpty()) {
                            getcontent(workshopLists.get(0).getWorkShopID(), workshopLists.get(0).getLoomGList().get(0).getLoomGroupID());
                            tv_workshop.setText(workshopLists.get(0).getName() + "(" + workshopLists.get(0).getLoomGList().get(0).getLoomGroupName() + ")");
                        }
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        // Error code 99 triggers borklog and the login-timeout dialog from
                        // ActivityUtils; any other failure shows its message as a toast.
                        if (errorEvent.equals("99")) {
                            //--显示登录超时对话框
                            ActivityUtils.borklog(context);
                            ActivityUtils.showAlertDialog(context);
                        } else {
                            ActivityUtils.toast(context,
                                    message);
                        }
                    }
                });
    }

    /**
     * 设备获取
     */
    void getcontent(final String WorkShopID, final String loomGroupid) {
        // The progress dialog opened here is closed by initListView on success, or by whichever
        // failure callback in the chain runs.
        if (dialog != null) {
            dialog.show();
        }
        //--定义网络请求
        startAction.WORKSHOPDE_Action(AppConstant.currAppAccount
                        .getCurrAppUser().getOauserid(), WorkShopID,
                loomGroupid, new ActionCallbackListener<List<Equipment>>() { //创建一个回调监听，获取机台号
                    @Override
                    public void onSuccess(List<Equipment> data) {
                        equipment = data;
                        // Each device id is placed at its list position, so three machines yield a
                        // three-element array. An empty list still goes on to getDeviceDetail with
                        // an empty array.
                        JSONArray array = new JSONArray();
                        for (int j = 0; j < equipment.size(); j++) {
                            try {
                                array.put(j, equipment.get(j).DeviceID);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // jsonArray hands the ids to getDeviceDetail, which reads the field
                        // instead of taking a parameter; each newer response overwrites it.
                        jsonArray = array;
                        getDeviceDetail();
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) { //失败回调
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (errorEvent.equals("99")) {
                            //--显示登录超时对话框
                            ActivityUtils.borklog(context);
                            ActivityUtils.showAlertDialog(context);
                        } else {
                            ActivityUtils.toast(context,
                                    message);
                        }
                    }
                });
    }

    /**
     * 填充设备列表
     */
    private void initListView() {

        if (moreflag) {
            wzd.setVisibility(View.GONE);
            moreflag = false;
            if (DeviceDetail == null || DeviceDetail.size() == 0) {
                page--;
                ActivityUtils.toast(context, "暂无设备信息");
            } else {
                adapter.addItems(DeviceDetail, false);
            }
        } else {
            // Replaces the grid contents with the new details, or clears the grid when none came
            // back, so switching groups does not mix machines from two groups.
            if (DeviceDetail == null || DeviceDetail.size() == 0) {
                adapter.clearItems();
            } else {
                adapter.setItems(DeviceDetail);
            }
            if (flushflag) {
                flushflag = false;
            }
        }
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * 监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Taps that isFastClick reports as too close to the previous one are ignored, so the back
        // icon cannot finish twice.
        if (ActivityUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.fh:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 车间选择Dialog
     */
    private void showAlertDialog() {

        // The dialog is shown first. setContentView on its window then replaces the inflated view,
        // and the window is stretched to the display width and pinned to the top.
        dialog1 = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = LayoutInflater.from(this);
        View checkLayout = inflater.inflate(R.layout.dialog_choice, null);
        dialog1.setView(checkLayout);
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.show();
        dialog1.getWindow().setContentView(R.layout.dialog_choice);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog1.getWindow().getAttributes();

        lp.width = display.getWidth();
        dialog1.getWindow().setAttributes(lp);
        dialog1.getWindow().setGravity(Gravity.TOP);
        list1 = (MyListView) dialog1.findViewById(R.id.list1);
        list2 = (MyListView) dialog1.findViewById(R.id.list2);
        qb = (TextView) dialog1.findViewById(R.id.qb);
        // Until the workshop tree has loaded, both lists have no adapter and no rows, so neither
        // click listener below can fire.
        if (workshopLists != null && !workshopLists.isEmpty()) {
            WorkshopListAdapter = new WorkshopListAdapter(context, workshopLists, big);
            list1.setAdapter(WorkshopListAdapter);
            listutil.setListViewHeightBasedOnChildren(list1);
            // The second list shows the groups of workshop numb with sim passed as the selected
            // row, so reopening the dialog restores the previous choice.
            if (workshopLists.get(numb).getLoomGList() != null) {
                LoomglistAdapter = new LoomglistAdapter(context, workshopLists.get(numb).getLoomGList(), sim);
                list2.setAdapter(LoomglistAdapter);
                listutil.setListViewHeightBasedOnChildren(list2);
                LoomglistAdapter.notifyDataSetChanged();
            }
        }
        // Picking a group rebuilds the adapter with that position selected and records it in sim.
        // It then reloads the grid for workshop numb and that group, updates the header and closes
        // the dialog.
        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LoomglistAdapter = new LoomglistAdapter(context, workshopLists.get(numb).getLoomGList(), position);
                list2.setAdapter(LoomglistAdapter);
                listutil.setListViewHeightBasedOnChildren(list2);
                LoomglistAdapter.notifyDataSetChanged();
                qb.setTextColor(Color.parseColor("#333333"));
                sim = position;
                getcontent(workshopLists.get(numb).getWorkShopID(), workshopLists.get(numb).getLoomGList().get(position).getLoomGroupID());
                tv_workshop.setText(workshopLists.get(numb).getName() + "(" + workshopLists.get(numb).getLoomGList().get(position).getLoomGroupName() + ")");
                dialog1.dismiss();
            }
        });
        // Picking a workshop whose group list is null is ignored. Otherwise numb and big move to
        // that row, sim resets to 0, and both lists are rebuilt. The workshop's first group then
        // loads at once, while the dialog stays open for a group choice. Choosing row 2, for
        // example, loads workshop 2 with group 0.
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (workshopLists.get(position).getLoomGList() == null) {
                    return;
                }
                numb = position;
                big = numb;
                sim = 0;
                WorkshopListAdapter = new WorkshopListAdapter(context, workshopLists, position);
                list1.setAdapter(WorkshopListAdapter);
                listutil.setListViewHeightBasedOnChildren(list2);
                WorkshopListAdapter.notifyDataSetChanged();
                LoomglistAdapter = new LoomglistAdapter(context, workshopLists.get(position).getLoomGList(), 0);
                list2.setAdapter(LoomglistAdapter);
                listutil.setListViewHeightBasedOnChildren(list2);
                LoomglistAdapter.notifyDataSetChanged();
                getcontent(workshopLists.get(numb).getWorkShopID(), workshopLists.get(numb).getLoomGList().get(sim).getLoomGroupID());
                tv_workshop.setText(workshopLists.get(numb).getName() + "(" + workshopLists.get(numb).getLoomGList().get(sim).getLoomGroupName() + ")");
            }
        });
        qb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


    /**
     * 获取设备详情
     */
    void getDeviceDetail() {
        // The workshop id is read from workshopLists at numb when this runs, while the device ids
        // come from jsonArray as filled by the latest getcontent call.
        startAction.DeviceDetail_Action(workshopLists.get(numb).getWorkShopID(), AppConstant.currAppAccount.getCurrAppUser().getOauserid(),
                jsonArray, new ActionCallbackListener<List<DeviceDetail>>() {
                    @Override
                    public void onSuccess(List<DeviceDetail> data) {
                        DeviceDetail = data;
                        // wzd is shown only when no details came back, and hidden otherwise.
                        if (DeviceDetail != null && DeviceDetail.size() > 0) {
                            wzd.setVisibility(View.GONE);
                        } else {
                            wzd.setVisibility(View.VISIBLE);
                        }
                        initListView();
                        // Clearing ppd after the first successful load stops a later tree response
                        // from overriding the user's selection.
                        ppd = false;
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        // Failures dismiss the progress dialog here because initListView, which
                        // normally closes it, is not reached.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (errorEvent.equals("99")) {
                            //--显示登录超时对话框
                            ActivityUtils.borklog(context);
                            ActivityUtils.showAlertDialog(context);
                        } else {
                            ActivityUtils.toast(context,
                                    message);
                        }
                    }
                });
    }
}
