/*
 * Shows the looms of one workshop sorted into efficiency bands, with a workshop picker. Creation
 * builds the views and requests the current user's workshop tree. On success the first workshop
 * becomes current, and its loom efficiencies are fetched, grouped by band and bound to the main
 * list. Tapping the workshop name opens a top-anchored dialog; choosing a workshop there changes
 * the selection index numb and repeats the fetch. numb, big, sim and workshopLists are shared by
 * the dialog and the fetch path, so the tree must load before any fetch runs.
 */
package com.evvodex.industry.newjk;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.Abnormal;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.WorkshopList;
import com.evvodex.industry.newjk.adapter.LoomglistAdapter;
import com.evvodex.industry.newjk.adapter.ShutdownAdapter;
import com.evvodex.industry.newjk.adapter.WorkshopListAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.industry.util.listutil;
import com.evvodex.spincircles.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupWorkShopActivity extends BaseActivity implements OnClickListener {
    private ImageView fh;
    private ListView list;
    private ImageView uptimes;
    private RelativeLayout xuz;
    private TextView tv_workshop,tv_efficiency,tv_abnormal,tv_number;
    private TextView qb;
    private AlertDialog dialog1;
    private CustomProgressDialog dialog;
    public int page = 0;
    private boolean p = true;
    private LinearLayout wzd;
    private boolean ppd = true;
    /**
     * ID of the selected workshop, set on first load and on each picker choice; as a public static
     * field it is readable from other classes without an instance.
     */
    public static String wkids;
    private List<WorkshopList> workshopLists;
    private MyListView list1, list2;
    /**
     * Index into workshopLists of the selected workshop; getDate reads it, so it must stay within
     * the list's bounds.
     */
    private int numb;
    private WorkshopListAdapter adapter;
    private LoomglistAdapter loomAdapter;
    /**
     * Row index passed to WorkshopListAdapter when the picker opens; it is set equal to numb after
     * each choice.
     */
    private int big = 0;
    /**
     * Value passed to LoomglistAdapter; it is reset to 0 whenever another workshop is chosen.
     */
    private int sim = 0;

    /**
     * Latest band-to-looms grouping, replaced on every successful fetch.
     */
    private HashMap<String, List<Abnormal.loomList>> resultMaps = new HashMap<String,List<Abnormal.loomList>>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workshop_equipment);
        initView();// 初始化控件
    }

    private void initView() {

        // Created before the tree request so that getDeviceDetail and the picker can show it.
        dialog = new CustomProgressDialog(context, "正在加载中", R.anim.frame);
        fh = (ImageView) findViewById(R.id.fh);
        wzd = (LinearLayout) findViewById(R.id.wzd);
        list = (ListView) findViewById(R.id.list);
        fh.setOnClickListener(this);
        tv_abnormal = (TextView) findViewById(R.id.ycjt);
        tv_abnormal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(context, ErrorListActivity.class);
                in.putExtra("uptimes", "");
                in.putExtra("yuptimes","");
                startActivity(in);
            }
        });
        tv_efficiency = (TextView) findViewById(R.id.axl);
        tv_workshop=(TextView)findViewById(R.id.cj);
        tv_number=(TextView)findViewById(R.id.tv_number);
        uptimes=(ImageView)findViewById(R.id.uptime);
        // The tree request starts here, before the remaining views and listeners below are set up.
        GetWorkShopTree();
        xuz=(RelativeLayout)findViewById(R.id.xuz);
        tv_workshop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialog();
                p=false;
            }
        });
        tv_efficiency.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent go = new Intent(context, EficiencyWorkShopActivity.class);
                startActivity(go);
                // Finishing replaces this screen with the efficiency screen instead of stacking
                // the two.
                finish();//结束当前窗口
            }
        });
    }

    void GetWorkShopTree() {
        startAction.GetWorkShopTree_Action38(AppConstant.currAppAccount.getCurrAppUser().getOauserid(),new ActionCallbackListener<List<WorkshopList>>() {
            @Override
            public void onSuccess(List<WorkshopList> data) {
                workshopLists = data;
                // The first workshop is selected by default when the list has one.
                if (ppd && !workshopLists.isEmpty()) {
                    tv_workshop.setText(workshopLists.get(0).getName());
                    wkids=(workshopLists.get(0).getWorkShopID());
                    getDeviceDetail();
                }

            }

            @Override
            public void onFailure(String errorEvent, String message) {
                // Error code "99" triggers ActivityUtils.borklog and its alert dialog; any other
                // failure only shows the message as a toast.
                if (errorEvent.equals("99")){
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                }else {
                    ActivityUtils.toast(context, message);
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Taps that arrive too quickly after the previous one are dropped.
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
     * Rebuilds the workshop picker each time it opens, passing big for the workshop rows and
     * listing the loom groups of workshop numb.
     */
    private void showAlertDialog() {
        dialog1 = new TranslationDialog(this, R.style.trs_dialog);
        dialog1.setView(LayoutInflater.from(this).inflate(R.layout.dialog_work, null));
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.show();
        // The dialog_work layout is set again, after show(), as the dialog window's content.
        dialog1.getWindow().setContentView(R.layout.dialog_work);
        // 使用 WindowManager 获取 Display 对象
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // 获取 AlertDialog 当前的布局参数
        WindowManager.LayoutParams layoutParams = dialog1.getWindow().getAttributes();
        // Stretches the dialog to the full display width; with TOP gravity set below, it hangs
        // from the top edge.
        layoutParams.width = display.getWidth();
        dialog1.getWindow().setAttributes(layoutParams);
        dialog1.getWindow().setGravity(Gravity.TOP);
        list1 = (MyListView) dialog1.findViewById(R.id.list1);
        list2 = (MyListView) dialog1.findViewById(R.id.list2);
        qb = (TextView) dialog1.findViewById(R.id.qb);
        TextView serh = (TextView) dialog1.findViewById(R.id.tv_height);
        serh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
        // Without a loaded tree, list1 gets no adapter, so no item can be chosen.
        if (workshopLists != null && !workshopLists.isEmpty()) {
            adapter = new WorkshopListAdapter(context, workshopLists,big);
            list1.setAdapter(adapter);
            listutil.setListViewHeightBasedOnChildren(list1);
            // The loom-group list is filled only when the selected workshop has one.
            if (workshopLists.get(numb).getLoomGList() != null) {
                loomAdapter = new LoomglistAdapter(context, workshopLists.get(numb)
                        .getLoomGList(),sim);
                list2.setAdapter(loomAdapter);
                listutil.setListViewHeightBasedOnChildren(list2);
                loomAdapter.notifyDataSetChanged();
            }
        }

        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Progress is shown before the selection changes; getDeviceDetail shows it again,
                // and getDate dismisses it when the request ends.
                dialog.show();
                numb = position;
                sim = 0;
                big = numb;
                wkids=(workshopLists.get(position).getWorkShopID());
                // A new adapter is built with the tapped position, the same value just stored in
                // big.
                adapter = new WorkshopListAdapter(context, workshopLists, position);
                list1.setAdapter(adapter);
                listutil.setListViewHeightBasedOnChildren(list2);
                adapter.notifyDataSetChanged();
                tv_workshop.setText(workshopLists.get(numb).getName());
                getDeviceDetail();
                dialog1.dismiss();
            }
        });

        qb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Shows progress, then fetches; callers must set numb first.
     */
    void getDeviceDetail() {

        if (dialog != null) dialog.show();

        getDate();
    }
    /**
     * Fetches loom efficiencies for workshopLists.get(numb), so workshopLists must be non-null and
     * numb in range. On success it rebuilds the main list; on failure it dismisses progress before
     * reporting.
     */
    void getDate() {
        startAction.ListbyEfficiency_Action(workshopLists.get(numb).getWorkShopID(),"0",new ActionCallbackListener<Abnormal>(){
            @Override
            public void onSuccess(Abnormal data) {
                try {
                    // If grouping throws, resultMaps is cleared, so an empty list is displayed.
                    resultMaps = (HashMap<String, List<Abnormal.loomList>>) groupBillingDataByExcpBatchCode(data.loomList);
                } catch (Exception e){
                    e.printStackTrace();
                    resultMaps = new HashMap<String, List<Abnormal.loomList>>();
                }
                // Keys and looms are gathered in the map's iteration order. Only keys is sorted
                // afterwards, so valuesis need not follow band order.
                List<String> keys =  new ArrayList<String>();
                List<Abnormal.loomList> valuesis = new ArrayList<Abnormal.loomList>();
                for (Map.Entry<String, List<Abnormal.loomList>> entry : resultMaps.entrySet()) {
                    valuesis.addAll(entry.getValue());
                    keys.add(entry.getKey());
                }

                // The digit that leads each band key makes string sorting order the bands from
                // lowest to highest efficiency, e.g. the key starting with "1" before the one
                // starting with "4".
                Collections.sort(keys);
                ShutdownAdapter adapter = new ShutdownAdapter(context ,resultMaps,keys,valuesis);
                list.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                if (dialog != null) dialog.dismiss();
            }


            @Override
            public void onFailure(String errorEvent, String message) {
                // Progress is dismissed first so it does not stay on screen after a failed
                // request.
                if (dialog != null) dialog.dismiss();
                if (errorEvent.equals("99")){
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                }else {
                    ActivityUtils.toast(context, message);
                }
            }
        });
    }

    /**
     *
     * @param dataList 已开单数据
     * @return 返回已开单数据集合, Key为效率区间
     * @throws Exception 分组时出现异常
     */
    private Map<String, List<Abnormal.loomList>> groupBillingDataByExcpBatchCode(List<Abnormal.loomList> dataList) throws Exception {
        // A new map is made on each call, and items keep their input order inside each band's
        // list.
        HashMap<String, List<Abnormal.loomList>> resultMap = new HashMap<String, List<Abnormal.loomList>>();
        try {
            for (Abnormal.loomList data : dataList) {
                // 按照效率低于80%,80-90%,90-95%,95-100%分组
                String key = "";
                // The first three bands include their lower bound and exclude their upper one,
                // while the last band includes 100: 79 falls in the first band, 80 and 89 in the
                // second, and 95 and 100 in the fourth. A value above 100 matches no branch and
                // keeps the initial key, sharing one group with any other such value.
                if(data.xiaolv<80){
                    key = "1效率:低于80%";
                } else if (80<=data.xiaolv&&data.xiaolv<90){
                    key = "2效率:80%~90%";
                } else if(90<=data.xiaolv&&data.xiaolv<95){
                    key = "3效率:90%~95%";
                } else if(95<=data.xiaolv&&data.xiaolv<=100){
                    key = "4效率:95%~100%";
                }
                // The first item of a band creates its list; later items are appended to it.
                if (resultMap.containsKey(key)) {
                    resultMap.get(key).add(data);
                } else {
                    List<Abnormal.loomList> tempList = new ArrayList<Abnormal.loomList>();
                    tempList.add(data);
                    resultMap.put(key, tempList);
                }
            }


            return resultMap;
        } catch (Exception e) {
            // Any failure, such as a null dataList making the loop throw NullPointerException, is
            // wrapped with its cause kept; getDate catches it and shows an empty list.
            throw new Exception("按照异常批次号对已开单数据进行分组时出现异常", e);
        }
    }


}
