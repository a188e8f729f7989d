/*
 * Shows per-loom output rows for one workshop and loom group over a chosen period, and lets the
 * user change either choice. Startup reads the intent extras, then getthree loads the workshop
 * tree, and its success path triggers the first getDeviceDetail query. Two dialogs pinned to the
 * top of the screen edit shared fields: the workshop dialog updates workshopIndex, teamid and
 * teamname, and the period dialog updates datetype. Each change then calls getDeviceDetail, which
 * reads those fields, sends the query and refills or hides the list.
 */
package com.evvodex.industry.newjk;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.LoomListDate;
import com.evvodex.industry.model.WorkshopList;
import com.evvodex.industry.model.loomglists;
import com.evvodex.industry.newjk.adapter.DayListAdapter;
import com.evvodex.industry.newjk.adapter.LoomgNameAdapter;
import com.evvodex.industry.newjk.adapter.WorkshopListNameAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.industry.util.listutil;
import com.evvodex.spincircles.R;

import java.util.List;

public class DayOutputActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Only read in getthree, and only when workshopname arrives as "1", to find the starting
     * workshop in the loaded tree.
     */
    private String workshopid;
    private String workshopname;
    /**
     * getDeviceDetail sends teamid and datetype as query parameters, teamname appears in
     * parentheses after the workshop label, and shname is only the initial text of yieldName.
     */
    private String shname, datetype, teamid, teamname;
    private ListView list;
    private DayListAdapter adapter;

    private ImageView fh;
    private TextView workshopName, yieldName;
    private AlertDialog dialog1, dialog2;
    private MyListView list1, list2;
    private WorkshopListNameAdapter nameAdapter;
    private LoomgNameAdapter loomAdapter;
    private List<WorkshopList> workshopLists;   //车间
    private List<LoomListDate> loomListDates;    //织机数据集
    /**
     * Index into workshopLists used for both the query's workshop ID and the group list in the
     * dialog; it stays 0, the first workshop, unless getthree finds a match or the user picks
     * another.
     */
    private int workshopIndex;

    //默认车间选中第一个
    private int dialogWorkshopIndex = 0;
    //默认班组选中第一个
    private int groupIndex = 0;

    //是否未切换车间
    private boolean workshopPending = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dayoutput);
        initview();


    }

    /**
     * getExtras() returns null when the intent has no extras, so the starting intent must carry
     * them or the first getString call throws.
     */
    private void initview() {
        Bundle bundle = getIntent().getExtras();
        workshopid = bundle.getString("workshopid");
        workshopname = bundle.getString("workshopname");
        teamid = bundle.getString("teamid");
        shname = bundle.getString("shfjr");
        datetype = bundle.getString("datetype");
        teamname = bundle.getString("teamname");
        fh = (ImageView) findViewById(R.id.fh);
        fh.setOnClickListener(this);
        workshopName = (TextView) findViewById(R.id.xuanzecj);
        workshopName.setOnClickListener(this);
        yieldName = (TextView) findViewById(R.id.xuanzecl);
        yieldName.setOnClickListener(this);

        yieldName.setText(shname);
        list = (ListView) findViewById(R.id.list);
        // The adapter starts with no rows; rows are filled only when the getDeviceDetail query
        // succeeds.
        adapter = new DayListAdapter(context, "");
        list.setAdapter(adapter);
        // Must run last, because its callback writes to workshopName, which is bound just above.
        getthree();
    }


    /**
     * Requests the workshop tree for the signed-in user's OA user ID and stores it in
     * workshopLists, which every later query and dialog depends on.
     */
    void getthree() {
        startAction.GetWorkShopTree_Action38(AppConstant.currAppAccount.getCurrAppUser().getOauserid(), new ActionCallbackListener<List<WorkshopList>>() {
            @Override
            public void onSuccess(List<WorkshopList> data) {
                workshopLists = data;
                // The value "1" means the name must be resolved from the tree. For example, with
                // workshopid "W2" and a tree [W1, W2], workshopIndex becomes 1 and the label reads
                // "W2's name(teamname)". If nothing matches, the index stays 0 and the label keeps
                // its layout text.
                if (workshopname.equals("1")) {
                    for (int i = 0; i < workshopLists.size(); i++) {
                        if (workshopLists.get(i).WorkShopID.equals(workshopid)) {
                            workshopIndex = i;
                            workshopname = workshopLists.get(i).Name;
                            workshopName.setText(workshopname + "(" + teamname + ")");
                            break;
                        }
                    }
                } else {
                    workshopName.setText(workshopname + "(" + teamname + ")");
                }

                // Load output only after workshopLists is set, because getDeviceDetail indexes
                // into it; the first query uses the workshop matched above (else the first one).
                getDeviceDetail();

            }

            @Override
            public void onFailure(String errorCode, String message) {
                // Error code "99" is handled by borklog plus a shared alert dialog; any other code
                // only shows the server message as a toast.
                if (errorCode.equals("99")) {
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
        // Drops taps that isFastClick reports as too quick, so a double tap cannot open two
        // dialogs.
        if (ActivityUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.fh:
                finish();
                break;
            case R.id.xuanzecj:
                showAlertDialog();
                workshopPending = false;
                break;
            case R.id.xuanzecl:
                showAlertDialog1();
                break;
        }
    }

    /**
     * Builds a fresh dialog on every tap. list1 lists the workshops and list2 lists the groups of
     * the workshop at workshopIndex, with the remembered selections highlighted.
     */
    private void showAlertDialog() {
        dialog1 = new TranslationDialog(this, R.style.trs_dialog);
        dialog1.setView(LayoutInflater.from(this).inflate(R.layout.dialog_choice, null));
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.show();
        // The findViewById calls below search this layout, so they must run after this call and
        // after show().
        dialog1.getWindow().setContentView(R.layout.dialog_choice);

        //宽度全屏
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog1.getWindow().getAttributes();
        // Widens the dialog to the full display width; the next lines write the attributes back
        // and anchor the window to the top.
        params.width = display.getWidth();
        dialog1.getWindow().setAttributes(params);
        dialog1.getWindow().setGravity(Gravity.TOP);

        list1 = (MyListView) dialog1.findViewById(R.id.list1);
        list2 = (MyListView) dialog1.findViewById(R.id.list2);

        TextView tv_height = (TextView) dialog1.findViewById(R.id.tv_height);
        tv_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });


        // Before the tree has loaded, both lists are left without adapters, so the dialog shows
        // only its close control.
        if (workshopLists != null) {
            nameAdapter = new WorkshopListNameAdapter(context, workshopLists, dialogWorkshopIndex, workshopname);
            list1.setAdapter(nameAdapter);


            listutil.setListViewHeightBasedOnChildren(list1);



            // A workshop whose group list is null shows no groups, and its rows cannot be tapped.
            if (workshopLists.get(workshopIndex).getLoomGList() != null) {
                        loomAdapter = new LoomgNameAdapter(context, workshopLists.get(workshopIndex).getLoomGList(), groupIndex, teamname);
                        list2.setAdapter(loomAdapter);
                        listutil.setListViewHeightBasedOnChildren(list2);
                        loomAdapter.notifyDataSetChanged();
            }
        }

        // Picking a group keeps the current workshop, records the group's ID and name, rebuilds
        // the adapter with row i highlighted, and remembers indices so the next dialog opens on
        // the same choice.
        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                teamid = (workshopLists.get(workshopIndex).getLoomGList().get(i).getLoomGroupID());
                teamname = (workshopLists.get(workshopIndex).getLoomGList().get(i).getLoomGroupName());
                loomAdapter = new LoomgNameAdapter(context, workshopLists.get(workshopIndex).getLoomGList(), i, teamname);
                list2.setAdapter(loomAdapter);
                listutil.setListViewHeightBasedOnChildren(list2);
                loomAdapter.notifyDataSetChanged();

                dialogWorkshopIndex = workshopIndex;
                groupIndex = i;
                // Runs after teamid is set, because the query reads the field rather than taking
                // an argument.
                getDeviceDetail();
                // The label follows the pattern "workshop(group)"; for example, picking group "B"
                // in workshop "North" shows "North(B)".
                workshopName.setText(workshopLists.get(workshopIndex).getName() + "(" + workshopLists.get(workshopIndex).getLoomGList().get(i).getLoomGroupName() + ")");
                dialog1.dismiss();
            }
        });

        // Picking a workshop changes the workshop and its first group together, then reloads
        // output, and it leaves the dialog open so a different group can still be picked.
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                // Choosing a workshop resets the group selection to the first one. A workshop with
                // no group list is ignored; a non-null list must not be empty or get(0) throws.
                if (workshopLists.get(i).getLoomGList() == null) {
                    return;
                }
                workshopIndex = i;
                dialogWorkshopIndex = workshopIndex;
                groupIndex = 0;
                // teamid and teamname must be replaced before the reload below, or the query would
                // pair the new workshop with the old group's ID.
                teamid = workshopLists.get(workshopIndex).getLoomGList().get(0).getLoomGroupID();
                teamname = workshopLists.get(workshopIndex).getLoomGList().get(0).getLoomGroupName();
                workshopname = workshopLists.get(workshopIndex).getName();
                workshopName.setText(workshopLists.get(workshopIndex).getName() + "(" + workshopLists.get(workshopIndex).getLoomGList().get(0).getLoomGroupName() + ")");
                nameAdapter = new WorkshopListNameAdapter(context, workshopLists, i, workshopname);
                list1.setAdapter(nameAdapter);
                listutil.setListViewHeightBasedOnChildren(list2);
                nameAdapter.notifyDataSetChanged();


                loomAdapter = new LoomgNameAdapter(context, workshopLists.get(i).getLoomGList(), 100, workshopLists.get(workshopIndex).getLoomGList().get(0).getLoomGroupName());
                list2.setAdapter(loomAdapter);
                listutil.setListViewHeightBasedOnChildren(list2);
                loomAdapter.notifyDataSetChanged();
                // Uses the new workshopIndex and the first group's teamid set above.
                getDeviceDetail();
            }
        });

    }

    /**
     * Period picker. Each of its four options writes a label into yieldName, sets datetype to a
     * code from "1" to "4", reloads the output and closes the dialog.
     */
    private void showAlertDialog1() {
        dialog2 = new TranslationDialog(this, R.style.trs_dialog);
        dialog2.setView(LayoutInflater.from(this).inflate(R.layout.dialog_day, null));
        dialog2.setCanceledOnTouchOutside(true);
        dialog2.show();
        dialog2.getWindow().setContentView(R.layout.dialog_day);

        //宽度全屏
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog2.getWindow().getAttributes();
        params.width = display.getWidth();
        dialog2.getWindow().setAttributes(params);
        dialog2.getWindow().setGravity(Gravity.TOP);

        TextView zc = (TextView) dialog2.findViewById(R.id.zc);
        TextView zd = (TextView) dialog2.findViewById(R.id.zd);
        TextView bz = (TextView) dialog2.findViewById(R.id.bz);
        TextView by = (TextView) dialog2.findViewById(R.id.by);
        TextView tv_height = (TextView) dialog2.findViewById(R.id.tv_height);
        tv_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });

        zc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yieldName.setText("今日产量");
                // Tapping zc sends datetype "1"; zd, bz and by send "2", "3" and "4" in the same
                // way.
                datetype = "1";
                // The field is set before this call, since getDeviceDetail reads datetype when it
                // builds the request.
                getDeviceDetail();
                dialog2.dismiss();
            }
        });

        zd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yieldName.setText("昨日产量");
                datetype = "2";
                getDeviceDetail();
                dialog2.dismiss();
            }
        });

        bz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yieldName.setText("本周产量");
                datetype = "3";
                getDeviceDetail();
                dialog2.dismiss();
            }
        });

        by.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yieldName.setText("本月产量");
                datetype = "4";
                getDeviceDetail();
                dialog2.dismiss();
            }
        });
    }

    void getDeviceDetail() {
        // Does nothing until workshopLists is loaded; workshopIndex must be in range. The query
        // always uses the current teamid and datetype fields, so callers update them first.
        if (workshopLists == null) {
            return;
        }
        // The query takes the ID of the workshop at workshopIndex together with the current teamid
        // and datetype field values.
        startAction.LOOMDATAs_Action38(workshopLists.get(workshopIndex).getWorkShopID(), teamid, datetype,
                new ActionCallbackListener<List<LoomListDate>>() {
                    @Override
                    public void onSuccess(List<LoomListDate> data) {
                        loomListDates = data;

                        // A null or empty result clears the old rows, hides the list and shows a
                        // no-data toast, so rows from a previous selection never stay on screen.
                        if (loomListDates != null && loomListDates.size() > 0) {
                            list.setVisibility(View.VISIBLE);
                            adapter.setItems(loomListDates);
                        } else {
                            adapter.clearItems();
                            list.setVisibility(View.GONE);

                            ActivityUtils.toast(context, "暂无数据");
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        // On error code "99" the list is left as it was; any other failure hides
                        // the list but keeps the adapter's previous rows.
                        if (errorCode.equals("99")) {
                            ActivityUtils.borklog(context);
                            ActivityUtils.showAlertDialog(context);
                        } else {
                            list.setVisibility(View.GONE);
                            ActivityUtils.toast(context, message);
                        }

                    }
                });
    }


}
