/*
 * Loads the current user's abnormal device list, identified by oauserid, and shows its ablist rows
 * through a SingularAdapter, or shows the wzd view when the response has no ablist. The last
 * response is kept in work, and the row click handler reads the tapped row from it to open
 * EquipmentActivity with that row's workshop, loom, group and status. The refresh icon repeats the
 * same request, and the fh icon closes the screen. A progress dialog is shown before each request
 * and closed in both callbacks.
 */
package com.evvodex.industry.newjk;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.DeviceList;
import com.evvodex.industry.model.ablist;
import com.evvodex.industry.newjk.adapter.SingularAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.spincircles.R;

public class AbnormalActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created once in initView and reused for every request; each callback dismisses it.
     */
    private CustomProgressDialog dialog;

    /**
     * Static, so the value read from the "uptimes" extra is shared by every instance and is
     * overwritten each time initView runs.
     */
    public static String uptime;
    private String yuptimes;
    private ImageView fh, img_refresh;
    private ListView list;
    private SingularAdapter adapter;
    /**
     * Last DeviceList from getcontent; row clicks index its ablist by position, which matches
     * because the adapter is built from that same list.
     */
    private DeviceList work;
    private View footView;
    private LinearLayout wzd ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abnormallist);

        initView();
    }


    private void initView() {
        // Inflated once so that getcontent removes and re-adds the same footer view instead of
        // stacking new ones.
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        dialog = new CustomProgressDialog(context, "正在加载中...",
                R.anim.frame);
        // The starting intent must carry extras; a null bundle would make the getString calls
        // below throw.
        Bundle bun = this.getIntent().getExtras();
        uptime = bun.getString("uptimes");
        yuptimes = bun.getString("yuptimes");


        fh = (ImageView) findViewById(R.id.fh);
        fh.setOnClickListener(this);
        wzd = (LinearLayout) findViewById(R.id.wzd);
        img_refresh = (ImageView) findViewById(R.id.img_refresh);
        img_refresh.setOnClickListener(this);
        list = (ListView) findViewById(R.id.list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, EquipmentActivity.class);
                intent.putExtra("p", "1");
                intent.putExtra("WorkshopID", work.getAblist().get(position).getWorkshopid());//车间ID
                intent.putExtra("DeviceName", work.getAblist().get(position).getLoomname());//机台名
                intent.putExtra("DeviceID", work.getAblist().get(position).getLoomid());//设备ID
                intent.putExtra("GroupID", work.getAblist().get(position).getGroupid());//班组ID
                intent.putExtra("Status", work.getAblist().get(position).getStatusname());//状态名
                startActivity(intent);
            }
        });

        getcontent();
    }

    @Override
    public void onClick(View v) {
        // Drops the click when ActivityUtils.isFastClick() returns true.
        if (ActivityUtils.isFastClick()){
            return;
        }
        switch (v.getId()) {

            case R.id.img_refresh:
                getcontent();
                break;

            case R.id.fh:
                this.finish();
                break;


        }
    }

    private void getcontent() {
        dialog.show();
        startAction.WORJSHOP_Action(AppConstant.currAppAccount.getCurrAppUser().getOauserid(), new ActionCallbackListener<DeviceList>() {
            @Override
            public void onSuccess(DeviceList list) {
                work = list;
                if (work.getAblist() != null) {
                    wzd.setVisibility(View.GONE);
                    adapter = new SingularAdapter(AbnormalActivity.this, work.getAblist());
                    AbnormalActivity.this.list.setAdapter(adapter);
                    // Removing before adding keeps exactly one footer after repeated refreshes;
                    // passing false for isSelectable means a tap on the footer never reaches the
                    // item click handler.
                    AbnormalActivity.this.list.removeFooterView(footView);
                    AbnormalActivity.this.list.addFooterView(footView, null, false);
                    adapter.notifyDataSetChanged();
                }else {
                    // The list keeps whatever adapter it had from an earlier successful load.
                    wzd.setVisibility(View.VISIBLE);
                }
                dialog.dismiss();


            }

            @Override
            public void onFailure(String errorEvent, String message) {
                dialog.dismiss();
                // Error event "99" calls borklog and then shows the alert dialog; any other event
                // only toasts the server message.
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
