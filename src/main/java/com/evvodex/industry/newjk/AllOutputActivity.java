/*
 * Shows the daily output rows for one workshop and month, passed in as extras from the calling
 * screen. initView reads workid, workname, workpromon and mon, puts the name and the workpromon
 * total in the header, and starts a single request with those values. A non-null result list
 * replaces the ProductListAdapter items, and a null list only shows a toast. A progress dialog
 * covers the request and is also closed in onDestroy.
 */
package com.evvodex.industry.newjk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.YieldDayDate;
import com.evvodex.industry.newjk.adapter.ProductListAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.spincircles.R;

import java.util.List;

public class AllOutputActivity extends BaseActivity {
    private TextView tv_all, tname, tnumber;
    private ImageView fh;
    private List<YieldDayDate> yieldDayDates;
    private ProductListAdapter adapter;
    private ListView list;
    /**
     * All four values come from intent extras, so the starting intent must carry a bundle.
     */
    private String workid,workname,workpromon,mon;
    public  int page = 0;
    private View footView;
    private CustomProgressDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthall);

        initView();
    }

    private void initView(){
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        Bundle bun = this.getIntent().getExtras();
        workid = bun.getString("workid");
        workname = bun.getString("workname");
        workpromon = bun.getString("workpromon");
        mon = bun.getString("mon");
        dialog = new CustomProgressDialog(context, "正在加载中", R.anim.frame);
        tv_all=(TextView)findViewById(R.id.tv_all);
        tname=(TextView)findViewById(R.id.tname);
        tnumber=(TextView)findViewById(R.id.tnumber);
        // The unit is appended to the raw extra, so a workpromon of "12.5" shows as "12.5万米".
        tnumber.setText(workpromon + "万米");
        fh=(ImageView)findViewById(R.id.fh);
        tname.setText(workname);
        list=(ListView)findViewById(R.id.list);
        // workpromon is handed to the adapter as well as being shown in the header.
        adapter = new ProductListAdapter(this,workpromon);
        list.setAdapter(adapter);
        fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllOutputActivity.this.finish();
            }
        });
        getcontent();
    }
    void getcontent(){
        // The dialog is created in initView before this call, so this check only matters if
        // getcontent is reached some other way.
        if (dialog != null){
            dialog.show();
        }
        startAction.PRODUCTDAYDATAS_Action38(workid,workpromon,mon,new ActionCallbackListener<List<YieldDayDate>>(){
            @Override
            public void onSuccess(List<YieldDayDate> _list) {
                yieldDayDates = _list;
                // Only null counts as no data; an empty list goes on to initListView and leaves
                // the list empty.
                if (yieldDayDates == null){
                    Toast.makeText(context,"暂无数据！",Toast.LENGTH_SHORT).show();
                }else {
                    initListView();
                }
                if (dialog != null){
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (errorEvent.equals("99"))
                {
                    ActivityUtils.borklog(context);
                    ActivityUtils.showAlertDialog(context);
                }else {
                    ActivityUtils.toast(context,message);
                }
            }
        });
    }

    /**
     * 初始化每日产量列表
     */
    private void initListView() {
        // Clears the old rows first, keeps a single non-selectable footer, then loads the new rows
        // into the same adapter.
        adapter.clearItems();
        list.removeFooterView(footView);
        list.addFooterView(footView, null, false);
        adapter.notifyDataSetChanged();
        adapter.setItems(yieldDayDates);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog that may still be showing when the activity is destroyed during a
        // request.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
