/*
 * Lists per-team efficiency figures for one workshop and lets the user switch the workshop and the
 * period (current shift or yesterday). initview reads the starting workshop and mode from the
 * extras. GetWorkShopTree then fetches the user's workshops, picks the one matching the passed id
 * or else the first, and calls getDeviceDetail. getDeviceDetail requests data for workshopIds and
 * type and either fills the list or shows the empty view. The two top dialogs change type or the
 * workshop and reload, and tapping a row opens EfficiencyActivity with the current selection.
 */
package com.evvodex.industry.newjk;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.Efficiency;
import com.evvodex.industry.model.WorkshopList;
import com.evvodex.industry.newjk.adapter.EfficiencyListAdapter;
import com.evvodex.industry.newjk.adapter.WorkshopListNameAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.industry.util.listutil;
import com.evvodex.spincircles.R;

import java.util.List;

public class GroupEfficiencyActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_duty, tv_workshop;
    private ListView efficiencyList;
    private AlertDialog dutyDialog;
    private ImageView backButton;
    private EfficiencyListAdapter adapter;
    private MyListView workshopDialogList;
    private AlertDialog numOutDialog;
    /**
     * workshopid is the id received in the extras. workshopIds is the id currently selected, used
     * for every request and passed on to EfficiencyActivity. types is the raw mode extra.
     */
    private String workshopid, types, workshopIds;
    /**
     * clickedIndex and selectedWorkshopIndex both hold the last tapped row of the workshop dialog.
     * selectedWorkshopIndex is the one handed to WorkshopListNameAdapter.
     */
    private int clickedIndex = 0;
    private List<Efficiency> efficiencies;
    private LinearLayout wzd;
    private CustomProgressDialog dialog;
    private List<WorkshopList> workshopLists;
    private int selectedWorkshopIndex = 0;
    private WorkshopListNameAdapter nameAdapter;
    private String workshopname;
    /**
     * This is the period sent with each request: "0" for the current shift and "1" for yesterday,
     * matching the label shown on tv_duty.
     */
    private String type  = "0" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groupefficiency);
        initview();
    }


    private void initview() {
        dialog = new CustomProgressDialog(context, "正在加载中", R.anim.frame);
        Bundle bundle = this.getIntent().getExtras();
        // getExtras() must be non-null and must carry "type", because types.equals below throws if
        // it is absent.
        workshopid = bundle.getString("workshopid");
        workshopname = bundle.getString("workshopname");
        types = bundle.getString("type");
        tv_workshop = (TextView) findViewById(R.id.xuaznecj);
        tv_workshop.setOnClickListener(this);
        tv_duty = (TextView) findViewById(R.id.db);
        wzd = (LinearLayout) findViewById(R.id.wzd);
        tv_duty.setOnClickListener(this);
        backButton = (ImageView) findViewById(R.id.fh);
        backButton.setOnClickListener(this);

        // Mode "1" starts on the current shift and "2" on yesterday, and both leave the workshop
        // label for GetWorkShopTree to fill. Any other mode keeps type "0", shows the passed
        // workshop name and selects the passed id at once.
        if (types.equals("1")||types.equals("2")) {
            if (types.equals("1")){
                type = "0";
                tv_duty.setText("当班");
            }else {
                type = "1";
                tv_duty.setText("昨日");
            }
        } else {
            tv_workshop.setText(workshopname);
            workshopIds = workshopid;
        }

        // The adapter receives the workshop id and name from the extras, not any later selection.
        adapter = new EfficiencyListAdapter(context,workshopid,workshopname);
        efficiencyList = (ListView) findViewById(R.id.list);
        efficiencyList.setAdapter(adapter);
        efficiencyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's Efficiency supplies the name, team and shift. The workshop id,
                // workshop name, position and period come from the screen's current state, so the
                // next screen sees the workshop and period last chosen here.
                Efficiency item = (Efficiency) adapter.getItem(position);
                Intent intent = new Intent(context, EfficiencyActivity.class);
                intent.putExtra("workshopid", workshopIds);
                intent.putExtra("name", item.getEmpname());
                intent.putExtra("teamid", item.getTeamid());
                intent.putExtra("teamname", item.getTeamname());
                intent.putExtra("workshopname",workshopname);
                intent.putExtra("index",""+position);
                intent.putExtra("type",""+type);
                intent.putExtra("shiftid",""+item.getShiftid());
                startActivity(intent);
            }
        });
        // No efficiency request is made until the workshop list returns. If that call fails, the
        // list stays empty.
        GetWorkShopTree();

    }

    /*
    获取车间列表, 选中传入的车间, 找不到时选第一个
     */
    void GetWorkShopTree() {
        startAction.GetWorkShopTree_Action38(AppConstant.currAppAccount.getCurrAppUser().getOauserid(), new ActionCallbackListener<List<WorkshopList>>() {
            @Override
            public void onSuccess(List<WorkshopList> data) {
                workshopLists = data;
                for (int i = 0; i < workshopLists.size(); i++) {
                    // workshopid must be non-null here or equals throws. The first match sets the
                    // label and workshopIds, loads data and ends the scan.
                    if (workshopid.equals(workshopLists.get(i).getWorkShopID())) {
                        tv_workshop.setText(workshopLists.get(i).getName());
                        workshopIds = workshopLists.get(i).getWorkShopID();
                        getDeviceDetail();
                        return;
                    }
                }
                // When the passed id is not in the list, the first workshop is chosen; for
                // example, a list of three with no match selects index 0. An empty list triggers
                // no request.
                if (workshopLists.size() > 0) {
                    tv_workshop.setText(workshopLists.get(0).getName());
                    workshopname = workshopLists.get(0).getName();
                    selectedWorkshopIndex = 0;
                    workshopIds = workshopLists.get(0).getWorkShopID();
                    getDeviceDetail();
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                // Error code "99" is handled separately by ActivityUtils.borklog and
                // showAlertDialog, and any other code shows the server message as a toast.
                if (errorCode.equals("99")) {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, msg);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that ActivityUtils.isFastClick() flags are ignored, so a quick repeat tap does not
        // open a second dialog or repeat the action.
        if (ActivityUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.db:
                showAlert();
                break;
            case R.id.fh:
                finish();
                break;
            case R.id.xuaznecj:
                showAlertDialog();
                break;
        }

    }


    //当班列表
    private void showAlert() {
        // A new dialog is built on every open and kept in dutyDialog so the option handlers can
        // dismiss it.
        dutyDialog = new TranslationDialog(this, R.style.trs_dialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.duty_dialog, null);
        dutyDialog.setView(layout);
        dutyDialog.setCanceledOnTouchOutside(true);  //点击其他区域关闭对话框
        dutyDialog.show();
        // The content is set on the window after show(), and the option views below are looked up
        // from that window content.
        dutyDialog.getWindow().setContentView(R.layout.duty_dialog);
        //使得dialog宽度铺满屏幕
        Display d = getWindowManager().getDefaultDisplay();
        // The display width is written into the window attributes, and those must be reapplied
        // with setAttributes before the new width takes effect.
        WindowManager.LayoutParams params = dutyDialog.getWindow().getAttributes();
        params.width = d.getWidth();
        dutyDialog.getWindow().setAttributes(params);
        dutyDialog.getWindow().setGravity(Gravity.TOP);
        TextView v0 = (TextView) dutyDialog.findViewById(R.id.v0); //当班
        TextView v1 = (TextView) dutyDialog.findViewById(R.id.v1);  //昨日
        TextView tv_height = (TextView) dutyDialog.findViewById(R.id.tv_height);//关闭
        TextView v2 = (TextView) dutyDialog.findViewById(R.id.v2);

        v0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label and type change before getDeviceDetail runs, because that request
                // reads type when it is sent.
                tv_duty.setText("当班");
                type = "0";
                getDeviceDetail();
                dutyDialog.dismiss();
            }
        });
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_duty.setText("昨日");
                type = "1";
                getDeviceDetail();
                dutyDialog.dismiss();
            }
        });

        tv_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dutyDialog.dismiss();
            }
        });

    }


    //车间列表
    private void showAlertDialog() {
        // A fresh dialog is built each time and kept in numOutDialog so the row handler can
        // dismiss it.
        numOutDialog = new TranslationDialog(this, R.style.trs_dialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.dialog_numout, null);
        numOutDialog.setView(layout);
        numOutDialog.setCanceledOnTouchOutside(true);  //点击其他区域关闭对话框
        numOutDialog.show();
        numOutDialog.getWindow().setContentView(R.layout.dialog_numout);
        //使得dialog宽度铺满屏幕
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = numOutDialog.getWindow().getAttributes();
        params.width = d.getWidth();
        numOutDialog.getWindow().setAttributes(params);
        numOutDialog.getWindow().setGravity(Gravity.TOP);
        workshopDialogList = (MyListView) numOutDialog.findViewById(R.id.list1);
        TextView tv_height = (TextView) numOutDialog.findViewById(R.id.tv_height);//关闭
        tv_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numOutDialog.dismiss();
            }
        });
        // workshopLists stays null until GetWorkShopTree succeeds, so opening the dialog earlier
        // shows an empty list.
        if (workshopLists != null) {
            nameAdapter = new WorkshopListNameAdapter(context, workshopLists, selectedWorkshopIndex, workshopname);
            workshopDialogList.setAdapter(nameAdapter);
            listutil.setListViewHeightBasedOnChildren(workshopDialogList); // 自定义ListView 的高
        }
        workshopDialogList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both indexes take the tapped position; for example, the third row sets them to
                // 2. The adapter is then rebuilt with that index and that workshop's name.
                selectedWorkshopIndex = position;
                clickedIndex = position;
                nameAdapter = new WorkshopListNameAdapter(context, workshopLists, selectedWorkshopIndex, workshopLists.get(clickedIndex).getName());
                workshopDialogList.setAdapter(nameAdapter);
                nameAdapter.notifyDataSetChanged();
                workshopname = workshopLists.get(clickedIndex).getName();
                tv_workshop.setText(workshopLists.get(clickedIndex).getName());
                // workshopIds must change before getDeviceDetail runs, because that request reads
                // it.
                workshopIds = workshopLists.get(clickedIndex).getWorkShopID();
                numOutDialog.dismiss();
                getDeviceDetail();
            }
        });

    }

    /**
     * 请求所选车间的班组效率数据
     */
    void getDeviceDetail() {
        // The progress dialog is shown before the request and dismissed in both callbacks.
        if (dialog != null) {
            dialog.show();
        }
        // The request sends the selected workshop id and period, and a successful response
        // replaces efficiencies entirely.
        startAction.GetLOOMGROUPXL_Action38(workshopIds,type, new ActionCallbackListener<List<Efficiency>>() {
            @Override
            public void onSuccess(List<Efficiency> data) {
                efficiencies = data;

                if (dialog != null) {
                    dialog.dismiss();
                }
                // A null or empty result hides the list and shows the wzd empty view plus a toast.
                // Otherwise the new data replaces the adapter's items.
                if (efficiencies != null && efficiencies.size() > 0) {
                    wzd.setVisibility(View.GONE);
                    efficiencyList.setVisibility(View.VISIBLE);
                    adapter.setItems(efficiencies);
                } else {
                    wzd.setVisibility(View.VISIBLE);
                    efficiencyList.setVisibility(View.GONE);
                    ActivityUtils.toast(context, "暂无数据");
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (errorCode.equals("99")) {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                } else {
                    ActivityUtils.toast(context, msg);
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the progress dialog from staying attached to a window that is
        // being destroyed, for example while a request is still running.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
