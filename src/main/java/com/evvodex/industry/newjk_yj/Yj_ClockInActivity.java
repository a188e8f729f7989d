/*
 * Shows two views of one company's looms: a grid loaded by getDeviceDetail and a record list
 * loaded by getDeviceDetai. Both queries use the current user's company id. The record list is
 * also filtered by index, which the three tabs tv1, tv2 and tv3 set to "2", "1" and "0". Each tab
 * then moves the marker icon with getpic and reloads only the record list. Tapping an entry in
 * either view fetches that loom's status through getloomstatus and opens the device detail screen
 * with the returned fields. The loaded lists are kept in fields so the click handlers can map a
 * position back to its loom id.
 */
package com.evvodex.industry.newjk_yj;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.LoomClockRecordList;
import com.evvodex.industry.model.LoomNotClockList;
import com.evvodex.industry.model.LoomStatus;
import com.evvodex.industry.newjk_yj.adapter.LoomClockRecordListAdapter;
import com.evvodex.industry.newjk_yj.adapter.LoomNotClockListAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.MyGridview;
import com.evvodex.industry.util.MyListView;
import com.evvodex.spincircles.R;

import java.util.List;

public class Yj_ClockInActivity extends BaseActivity {

	private ImageView fh;
	private CustomProgressDialog dialog;
	private LoomNotClockListAdapter madapter;
	private LoomClockRecordListAdapter madapters;
	private List<LoomNotClockList> loomNotClockLists;
	private List<LoomClockRecordList> mloomClockRecordLists;
	private MyGridview gridview;
	private MyListView list;
	private TextView tv1,tv2,tv3;
	/**
	 * Record filter sent to LoomClockRecordList_Action; it starts at "0", the value tv3 sets, and
	 * a tab click changes it before reloading.
	 */
	private String index = "0";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clock);
		dialog = new CustomProgressDialog(context, "正在加载中",
				R.anim.frame);
		gridview = (MyGridview) findViewById(R.id.gridview);
		list = (MyListView) findViewById(R.id.list);
		fh = (ImageView) findViewById(R.id.fh);
		fh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Both adapters start empty and get their items through setItems when each request
		// succeeds.
		madapter = new LoomNotClockListAdapter(context);
		gridview.setAdapter(madapter);
		madapters = new LoomClockRecordListAdapter(context);
		list.setAdapter(madapters);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The grid only has entries once loomNotClockLists has been set from the same
				// data, so position indexes that list.
				getloomstatus(loomNotClockLists.get(position).loomID);
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// A null result in getDeviceDetai leaves the previous list and adapter items in
				// place, so positions still match.
				getloomstatus(mloomClockRecordLists.get(position).loomID);
			}
		});
		tv1 = (TextView) findViewById(R.id.tv1);
		tv2 = (TextView) findViewById(R.id.tv2);
		tv3 = (TextView) findViewById(R.id.tv3);
		tv1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				index ="2";
				getpic(tv1);
				getDeviceDetai();
			}
		});
		tv2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				index ="1";
				getpic(tv2);
				getDeviceDetai();
			}
		});
		tv3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				index ="0";
				getpic(tv3);
				getDeviceDetai();
			}
		});
		// Both requests are started here; the progress dialog follows only the first one.
		getDeviceDetail();
		getDeviceDetai();
	}
	/**
	 * All three tabs are reset to the tworadius icon, then the chosen tab gets yj_choose.
	 * setBounds is required because setCompoundDrawables draws using the drawable's existing
	 * bounds rather than its intrinsic size.
	 */
	void getpic(TextView te){
		Drawable drawable = getResources().getDrawable(R.drawable.tworadius);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
		tv1.setCompoundDrawables(null, null, drawable, null);
		tv2.setCompoundDrawables(null, null, drawable, null);
		tv3.setCompoundDrawables(null, null, drawable, null);
		
		
		Drawable drawable2 = getResources().getDrawable(R.drawable.yj_choose);
		drawable2.setBounds(0, 0, drawable2.getMinimumWidth(),drawable2.getMinimumHeight());
		te.setCompoundDrawables(null, null, drawable2, null);
	}

	/**
	 * Looks up the tapped loom's current status first, so the detail screen gets its name, id,
	 * group and status from the server rather than from the list row.
	 */
	void getloomstatus(String loomID ){
		startAction.GELOOMSTATUS_Action(loomID,new ActionCallbackListener<LoomStatus>(){

			@Override
			public void onSuccess(LoomStatus data) {
				Intent intent = new Intent(context,
						Yj_DeviceContnetactivity.class);
				// No workshop id is available here, so an empty string is sent, and type is "100"
				// for this entry point.
				intent.putExtra("WorkshopID", "");
				intent.putExtra("DeviceName", data.deviceName);
				intent.putExtra("DeviceID", data.deviceID);
				intent.putExtra("GroupID", data.groupID);
				intent.putExtra("Status", data.status);
				intent.putExtra("type", "100");
				startActivity(intent);
			}

			@Override
			public void onFailure(String errorEvent, String message) {
				// Error code "99" calls borklog and shows an alert dialog; other codes toast the
				// message.
				if (errorEvent.equals("99")) {
					ActivityUtils.borklog(context);
					ActivityUtils.showAlertDialog(context);
				} else {
					ActivityUtils.toast(context, message);
				}
			}
			
		});
	}
	void getDeviceDetai(){
		startAction.LoomClockRecordList_Action(AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(),index,
				new ActionCallbackListener<List<LoomClockRecordList>>() {

			@Override
			public void onSuccess(List<LoomClockRecordList> data) {
				if (data != null) {
					mloomClockRecordLists = data;
					madapters.setItems(mloomClockRecordLists);
				}else{
					// A null response only shows a "no data" toast; the list keeps whatever it
					// showed before.
					ActivityUtils.toast(context, "无数据");
				}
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
	void getDeviceDetail() {
		if (dialog != null) {
			dialog.show();
		}
		startAction.LoomNotClockList_Action(
				AppConstant.currAppAccount.getCurrAppUser().getOacompanyid(),
				new ActionCallbackListener<List<LoomNotClockList>>() {

					@Override
					public void onSuccess(List<LoomNotClockList> data) {
						// The result is passed to the adapter without a null check, unlike the
						// record list.
						loomNotClockLists = data;
						madapter.setItems(loomNotClockLists);
						if (dialog != null) {
							dialog.dismiss();
						}
					}

					@Override
					public void onFailure(String errorEvent, String message) {
						// The dialog is dismissed before the error handling so it does not stay on
						// screen behind an alert or toast.
						if (dialog != null) {
							dialog.dismiss();
						}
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
