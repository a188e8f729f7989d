/*
 * Shows the current user's workshops as filter chips and lists devices grouped by status for the
 * selected workshop. GetWorkShopTree fetches the workshops and puts an "all" chip first. It builds
 * the chips through initdata, then calls getcontent with an empty ID. getcontent groups the
 * returned devices into resultMaps with groupBillingDataByExcpBatchCode, sorts the group keys and
 * binds them to the list. It also fills shownList, so tapping row i opens the first device of the
 * i-th sorted group. Tapping a chip stores its index in mIndex, redraws the chips and reloads the
 * list with that chip's workshop ID.
 */
package com.evvodex.industry.newjk;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.WorkshopList;
import com.evvodex.industry.model.ablist;
import com.evvodex.industry.newjk.adapter.TopActivity;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.spincircles.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErrorListActivity extends BaseActivity implements View.OnClickListener {
    private TopActivity adapter;
    private ImageView fh;
    private AutoFlowLayout mFlowLayout;

    /**
     * Each entry is "name,id" and is split on the comma when read back; slot 0 is "全部, " so its ID
     * part trims to an empty string.
     */
    private String[] mData = null;
    /**
     * Index of the highlighted chip; 0 selects the "all" chip, which matches the first load done
     * with an empty ID.
     */
    private int mIndex = 0;
    private LayoutInflater mLayoutInflater;//布局填充
    private ListView list;
    private LinearLayout wzd;
    private View footView;
    /**
     * Keys are a one-digit order prefix plus the status name, for example "1探纬停机"; each value
     * holds at least one device.
     */
    private HashMap<String, List<ablist>> resultMaps = new HashMap<String, List<ablist>>();

    public List<ablist> ablists;
    /**
     * Kept parallel to the sorted group keys: element i is the first device of the group shown in
     * row i.
     */
    private List<ablist> shownList = new ArrayList<ablist>();
    /**
     * Static, so every instance shares it and the last opened screen overwrites the value.
     */
    public static String uptime;
    private String yuptimes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abnormal);
        initView();
    }

    private void initView() {
        mLayoutInflater = LayoutInflater.from(ErrorListActivity.this);
        // Inflated once so that removeFooterView on a later reload finds and removes the same view
        // before it is added again.
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The launching intent must carry extras, since getExtras is dereferenced directly.
        uptime = bundle.getString("uptimes");
        yuptimes = bundle.getString("yuptimes");

        fh = (ImageView) findViewById(R.id.fh);
        fh.setOnClickListener(this);
        wzd = (LinearLayout) findViewById(R.id.wzd);
        mFlowLayout = (AutoFlowLayout) findViewById(R.id.auto_layout);

        list = (ListView) findViewById(R.id.list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    final int position, long id) {
                Intent intent = new Intent(context, EquipmentActivity_copy.class);
                intent.putExtra("p", "1");
                intent.putExtra("WorkshopID", shownList.get(position).getWorkshopid());
                intent.putExtra("DeviceName", shownList.get(position).getLoomname());
                intent.putExtra("DeviceID", shownList.get(position).getLoomid());
                intent.putExtra("GroupID", shownList.get(position).getGroupid());
                intent.putExtra("Status", shownList.get(position).getStatusname());
                startActivity(intent);
            }
        });
        // Starts the loading chain: workshops first, then the device list.
        GetWorkShopTree();
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within the fast-click window are ignored, so one tap cannot finish the
        // screen twice.
        if (ActivityUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.fh:
                finish();
                break;
        }
    }

    private void getcontent(String ID) {
        startAction.WORJSHOP_Action38(ID, new ActionCallbackListener<List<ablist>>() {
            @Override
            public void onSuccess(List<ablist> data) {
                ablists = data;
                if (ablists != null) {
                    try {
                        // If grouping throws, resultMaps keeps its previous contents (the last
                        // result or the empty initial map) and the list is rebuilt from those.
                        resultMaps = (HashMap<String, List<ablist>>) groupBillingDataByExcpBatchCode(ablists);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // wzd is shown only when the server returns a null list.
                    wzd.setVisibility(View.GONE);
                    List<String> cj = new ArrayList<String>();
                    List<ablist> s3 = new ArrayList<>();
                    // HashMap iteration order is unspecified, so s3 holds every device in that
                    // order, not in sorted key order.
                    for (Map.Entry<String, List<ablist>> entry : resultMaps.entrySet()) {
                        Log.e("AAAAAAAAAAA", entry.getKey() + "--" + entry.getValue());
                        s3.addAll(entry.getValue());
                        cj.add(entry.getKey());
                    }
                    // Sorting on the digit prefix fixes the row order, for example "1探纬停机" before
                    // "7其他停机" and before every "8…" key. Keys that share the prefix 8 then sort by
                    // status name.
                    Collections.sort(cj);
                    // Row i shows the group cj.get(i), so a tap on that row opens the first device
                    // of that group.
                    shownList = new ArrayList<ablist>();
                    for (String key : cj) {
                        // get(0) cannot fail, because a group list is only created when its first
                        // device is added.
                        shownList.add(resultMaps.get(key).get(0));
                    }
                    adapter = new TopActivity(ErrorListActivity.this, resultMaps, cj, s3);
                    list.setAdapter(adapter);
                    // Removing before adding keeps a single footer across reloads; passing false
                    // makes the footer unselectable.
                    list.removeFooterView(footView);
                    list.addFooterView(footView, null, false);
                    adapter.notifyDataSetChanged();
                } else {
                    wzd.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(String errorCode, String message) {
                // Code "99" logs and shows an alert dialog instead of the plain toast used for
                // other errors.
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 按照异常批次号对已开单数据进行分组
     *
     * @throws Exception
     */
    private Map<String, List<ablist>> groupBillingDataByExcpBatchCode(List<ablist> data)
            throws Exception {
        // A device's group depends only on its statusname. Seven known statuses map to prefixes 1
        // to 7, and any other status gets prefix 8 with its own name.
        Map<String, List<ablist>> enteringDataMap = new HashMap<String, List<ablist>>();
        try {
            String listKey = "";
            for (ablist billingData : data) {
                // A null statusname throws here and is rethrown wrapped at the catch below.
                if (billingData.statusname.equals("探纬停机")) {
                    listKey = "1" + billingData.statusname;
                } else if (billingData.statusname.equals("耳丝停机")) {
                    listKey = "2" + billingData.statusname;
                } else if (billingData.statusname.equals("边丝停机")) {
                    listKey = "3" + billingData.statusname;
                } else if (billingData.statusname.equals("定长停机")) {
                    listKey = "4" + billingData.statusname;
                } else if (billingData.statusname.equals("空闲")) {
                    listKey = "5" + billingData.statusname;
                } else if (billingData.statusname.equals("失联")) {
                    listKey = "6" + billingData.statusname;
                } else if (billingData.statusname.equals("其他停机")) {

                    listKey = "7" + billingData.statusname;
                } else {
                    listKey = "8" + billingData.statusname;
                }
                // The first device with a key creates its list; later devices with the same key
                // are appended in input order.
                if (enteringDataMap.containsKey(listKey)) {
                    enteringDataMap.get(listKey).add(billingData);
                } else {
                    List<ablist> tempBilling = new ArrayList<ablist>();
                    tempBilling.add(billingData);
                    enteringDataMap.put(listKey, tempBilling);
                }
            }
        } catch (Exception e) {
            throw new Exception("按照异常批次号对已开单数据进行分组时出现异常", e);
        }
        return enteringDataMap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    void GetWorkShopTree() {
        startAction.GetWorkShopTree_Action(AppConstant.currAppAccount.getCurrAppUser().getOauserid(), new ActionCallbackListener<List<WorkshopList>>() {
            @Override
            public void onSuccess(List<WorkshopList> data) {
                // One extra slot so that index 0 can be the "all" chip and workshop i sits at
                // index i + 1.
                mData = new String[data.size() + 1];
                mData[0] = "全部, ";
                for (int i = 0; i < data.size(); i++) {
                    mData[i + 1] = data.get(i).Name + "," + data.get(i).WorkShopID;
                }
                initdata(Arrays.asList(mData));
                // Called only after the chips exist, so the first list shown matches the
                // highlighted "all" chip.
                getcontent("");
            }

            @Override
            public void onFailure(String errorCode, String message) {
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
     * 给widget添加child
     */

    void initdata(final List<String> data) {
        // Clearing first keeps a redraw from appending a second set of chips.
        mFlowLayout.clearViews();

        mFlowLayout.setAdapter(new FlowAdapter(data) {
            @Override
            public View getView(int index) {
                View view = mLayoutInflater.inflate(R.layout.item_cp_grid, null);

                TextView t = (TextView) view.findViewById(R.id.te);
                // Reads mData rather than the data argument; every caller passes
                // Arrays.asList(mData), so both hold the same text.
                t.setText(mData[index].split(",")[0]);
                // Only the chip at mIndex gets the white text and the selected background.
                if (mIndex == index) {
                    t.setTextColor(Color.parseColor("#ffffffff"));
                    t.setBackgroundResource(R.drawable.textview_wk_02);
                } else {
                    t.setTextColor(Color.parseColor("#999999"));
                    t.setBackgroundResource(R.drawable.textview_wk_01);
                }

                return view;
            }

        });
        mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The selection is stored before the redraw so getView highlights the tapped chip.
                // The reload then uses the trimmed ID part, which is empty for position 0.
                mIndex = position;
                initdata(Arrays.asList(mData));
                getcontent(mData[position].split(",")[1].trim());
            }
        });

    }

}
