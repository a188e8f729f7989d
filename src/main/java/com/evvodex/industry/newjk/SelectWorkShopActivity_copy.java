/*
 * Shows a grid of items for the workshops in GroupWorkShopActivity.wkids, filtered by an
 * efficiency bucket code held in number. onCreate reads the starting code and the header text from
 * the intent extras and loads once through getDeviceDetail. The header dialog lets the user pick
 * one of four buckets, and each pick rewrites number and the header label and then reloads.
 * getDeviceDetail sends each response either to the empty-state view wzd or to the grid, and
 * initListView moves the rows into the adapter.
 */
package com.evvodex.industry.newjk;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.Abnormal;
import com.evvodex.industry.newjk.adapter.AbnormalAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.spincircles.R;

/**
 * 车间选择界面
 *
 */
public class SelectWorkShopActivity_copy extends BaseActivity implements View.OnClickListener {

    private ImageView fh;
    private TextView workshop;
    private RelativeLayout xuz;
    /**
     * Bucket code sent to ListbyEfficiency_Action; it starts as the "number" extra and becomes "1"
     * to "4" after a dialog pick.
     */
    private String number;
    /**
     * Read and cleared only by initListView; while moreflag is false, a load replaces the grid
     * contents instead of appending to them.
     */
    private boolean flushflag;
    private boolean moreflag;
    private GridView gridview;
    private Abnormal abnormal;
    private AbnormalAdapter adapter;
    /**
     * Page counter that initListView steps back by one when an appended load returns no rows.
     */
    public int page = 0;
    private AlertDialog dialog1;
    private LinearLayout wzd;
    private ImageView uptimes;
    private String name;
    private CustomProgressDialog dialog;
    private boolean firstOpen=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workshop_title);

        initView();

    }

    private void initView() {
        Bundle bundle =getIntent().getExtras();
        // The starting intent supplies the first bucket code and the header text, which stays
        // until a dialog pick replaces it.
        number=bundle.getString("number");
        name=bundle.getString("name");
        // Created before the first getDeviceDetail call, which shows it while the request runs.
        dialog=new CustomProgressDialog(context,"正在加载中",R.anim.frame);
        fh =  (ImageView) findViewById(R.id.fh);
        wzd = (LinearLayout) findViewById(R.id.wzd);
        fh.setOnClickListener(this);

        gridview=findViewById(R.id.list);
       adapter=new AbnormalAdapter(SelectWorkShopActivity_copy.this);
        gridview.setAdapter(adapter);
        workshop =  (TextView) findViewById(R.id.cj);
        workshop.setText(name);
        uptimes=findViewById(R.id.uptime);

        xuz =  (RelativeLayout) findViewById(R.id.xuz);
        xuz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialog();
                firstOpen=false;
            }
        });
        // The first load uses the bucket code taken from the intent.
        getDeviceDetail();
    }


    @Override
    public void onClick(View v) {
        // 防止重复点击
        if (ActivityUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {

            case R.id.fh:
                finish();
                break;



        }
    }

    private void showAlertDialog() {
        // A new dialog is built on every tap, so the listeners below always write into the current
        // number and workshop fields.
        dialog1 = new TranslationDialog(this, R.style.trs_dialog);
        LayoutInflater mInflaters = LayoutInflater.from(this);
        View textEntry = mInflaters.inflate(R.layout.dialog_percentage, null);
        dialog1.setView(textEntry);
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.show();
        // The lookups below run against the dialog window once this content view is set, so they
        // find the rows of dialog_percentage.
        dialog1.getWindow().setContentView(R.layout.dialog_percentage);
        Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高  
        android.view.WindowManager.LayoutParams p = dialog1.getWindow().getAttributes();  //获取对话框当前的参数值  
        // Full screen width, and the gravity call anchors it to the top, so the picker drops down
        // over the header.
        p.width = d.getWidth();                         //宽度设置为屏幕的宽  
        dialog1.getWindow().setAttributes(p);     //设置生效
        dialog1.getWindow().setGravity(Gravity.TOP);//设置弹出框在屏幕顶部
        TextView tv_height = (TextView) dialog1.findViewById(R.id.tv1);
        TextView tv_middle = (TextView) dialog1.findViewById(R.id.tv3);
        TextView tv_low = (TextView) dialog1.findViewById(R.id.tv4);
        TextView tv_yld=(TextView) dialog1.findViewById(R.id.tv5);

        tv_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the four rows follows the same steps: store its code, show its
                // efficiency range in the header, reload, then close the dialog; row tv1 pairs
                // code "1" with the below-80% range.
                number="1";
                workshop.setText("效率: 低于80%");
                getDeviceDetail();

                dialog1.dismiss();
            }
        });
        tv_middle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number="2";
                workshop.setText("效率: 80%~90%");
                getDeviceDetail();

                dialog1.dismiss();

            }
        });

        tv_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number="3";
                workshop.setText("效率: 90%~95%");
                getDeviceDetail();

                dialog1.dismiss();

            }
        });

        tv_yld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number="4";
                workshop.setText("效率: 95%~100%");
                getDeviceDetail();

                dialog1.dismiss();

            }
        });

    }

  void getDeviceDetail(){

      // The progress dialog stays up until the callback dismisses it, on success and on failure
      // alike.
      if (dialog!=null){
          dialog.show();
      }
      // The workshop ids come from the static GroupWorkShopActivity.wkids and are sent with the
      // current bucket code.
      startAction.ListbyEfficiency_Action(GroupWorkShopActivity.wkids,number,new ActionCallbackListener<Abnormal>() {

          @Override
          public void onSuccess(Abnormal data) {
              if (dialog!=null){
                  dialog.dismiss();
              }
              abnormal=data;
              // An empty loomList shows wzd and hides the grid without touching the adapter, so
              // the old rows stay in the adapter but are not visible.
              if (abnormal.loomList.size()==0){
                  wzd.setVisibility(View.VISIBLE);
                  gridview.setVisibility(View.GONE);

              }else{
                  wzd.setVisibility(View.GONE);
                  gridview.setVisibility(View.VISIBLE);
                  initListView();
              }

          }

          @Override
          public void onFailure(String errorCode, String message) {
              if (dialog!=null){
                  dialog.dismiss();
              }
              // Error code "99" calls ActivityUtils.borklog and then
              // ActivityUtils.showAlertDialog; any other code only shows the server message as a
              // toast.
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
     * 初始ListView
     */
    private void initListView(){
        // Append path: new rows go after the existing ones, and an empty page undoes the page step
        // and shows a toast saying there is no device data.
        if (moreflag) {
            wzd.setVisibility(View.GONE);
            moreflag = false;
            if (abnormal.loomList == null || abnormal.loomList.size() == 0) {

                --page;

                ActivityUtils.toast(context, "暂无设备信息");
            } else {
                adapter.addItems(abnormal.loomList, false);
            }
        } else {
            // Replace path: an empty or null list clears the adapter; otherwise its items are
            // replaced with loomList.
            if (abnormal.loomList == null || abnormal.loomList.size() == 0) {
                adapter.clearItems();
            }else {
                adapter.setItems(abnormal.loomList);
            }
            if (flushflag) {
                flushflag = false;
            }

        }
    }

}
