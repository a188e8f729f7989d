/*
 * Lists device details for one loom group of one workshop in a grid and lets the user pick another
 * group from a drop-down dialog. Start-up runs three requests in a chain. First the workshop tree
 * is fetched and stored. On first load getcontent then requests the group's equipment and packs
 * their DeviceIDs into goidz. Last, getDeviceDetail sends wkid, sbid and goidz and hands the
 * result to initListView, which fills the grid and dismisses the progress dialog. numb, wkid and
 * sbid carry the current selection between the dialog and these requests. Failure code "99" calls
 * ActivityUtils.borklog and showAlertDialog, and any other code shows its message as a toast.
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
import com.evvodex.industry.newjk.adapter.DeviceDetailAdapter;
import com.evvodex.industry.newjk.adapter.LoomglistAdapter;
import com.evvodex.industry.newjk.adapter.WorkshopListAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.industry.util.listutil;
import com.evvodex.spincircles.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SelectWorkShopActivity extends BaseActivity implements View.OnClickListener {
	private GridView gridview;
	private DeviceDetailAdapter adapter;
	private ImageView backButton;
	private CustomProgressDialog dialog;
	/**
	 * Only changed in initListView, where an empty appended result lowers it by one.
	 */
	public  int  page=0;
 
	private List<WorkshopList> workshopLists;
	private List<Equipment> equipment;
	/**
	 * Holds the latest device detail response. The field shares its name with its element type, so
	 * DeviceDetail used as a value in this class means this list.
	 */
	private List<DeviceDetail> DeviceDetail;

	/**
	 * Loom group id, taken from the "sbid" extra at start and then from the group picked in the
	 * dialog. It is sent with wkid and goidz by getDeviceDetail.
	 */
	private String sbid;
	/**
	 * DeviceIDs of the last equipment response, in list order.
	 */
	JSONArray goidz;
	private TextView workshopName;
	private ImageView uptimes;
	private RelativeLayout workshopSwitchLayout;
	private MyListView list1;
	private MyListView list2;
	private AlertDialog dialog1;
	private WorkshopListAdapter adapter1;
	private LoomglistAdapter adapter2;
	private LinearLayout emptyLayout;
	private TextView allButton;//全部按钮
	private boolean moreflag,flushflag,dialogShown=true;
	private String sbname;
	// The workshop whose groups the dialog shows and whose looms load, first the overview's.
	private int numb = EficiencyWorkShopActivity.numb;
	/**
	 * Both initialisers copy the static values once, when the activity object is constructed, so
	 * later changes to those statics do not reach a screen that is already open.
	 */
	private String wkid = EficiencyWorkShopActivity.wkid;




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_workshop_choice);
		initView();

	}

	private void initView() {
		Bundle extras = getIntent().getExtras();
		// getExtras() must not be null here; an intent without extras throws before any view is
		// set up.
		sbid = extras.getString("sbid");
		sbname = extras.getString("sbname");

		dialog = new CustomProgressDialog(context,"正在加载中",R.anim.frame);
		backButton = (ImageView) findViewById(R.id.fh);
		emptyLayout = (LinearLayout) findViewById(R.id.wzd);
		backButton.setOnClickListener(this);
		gridview = (GridView) findViewById(R.id.list);
		adapter = new DeviceDetailAdapter(this);
		gridview.setAdapter(adapter);
		//车间名称
		workshopName = (TextView) findViewById(R.id.cj);
		uptimes= (ImageView) findViewById(R.id.uptime);
		// The first device load starts from this request's success, so the grid stays empty until
		// the tree arrives.
		getGetWorkShopTree();

		//切换车间
		workshopSwitchLayout = (RelativeLayout) findViewById(R.id.xuz);
		workshopSwitchLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showAlertDialog();
				dialogShown = false ;
			}
		});
	}
	/**
	 * 车间树
	 */
	void getGetWorkShopTree(){
		startAction.GetWorkShopTree_Action38(AppConstant.currAppAccount.getCurrAppUser().getOauserid(), new ActionCallbackListener<List<WorkshopList>>() {

			@Override
			public void onSuccess(List<WorkshopList> data) {
				workshopLists = data;
				// firstLoad turns false only after a device detail success, so the selection from
				// the extras is used only for this first load.
				if(firstLoad){
					getcontent(wkid,sbid);//获取设备信息
					workshopName.setText(sbname);
				}
			}

			@Override
			public void onFailure(String code, String message) {
				if (code.equals("99")){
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
	 * 车间下的设备
	 */
	void getcontent(String type,String wkcode) {
		// Dismissed by initListView after the detail response or by either failure handler, so
		// every way out of the two-request chain closes it.
		if(dialog!=null){
			dialog.show();
		}
		startAction.WORKSHOPDE_Action38(AppConstant.currAppAccount.getCurrAppUser().getOauserid(),type,wkcode, new ActionCallbackListener<List<Equipment>>() {
			@Override
			public void onSuccess(List<Equipment> data) {
				equipment= data;
				JSONArray array=new JSONArray();
				// equipment must be non-null here. Each DeviceID is put at the item's own index;
				// for example, three items fill goidz at 0, 1 and 2. A failing put is only logged.
				for(int i=0;i<equipment.size();i++) {
					try {
						array.put(i,equipment.get(i).DeviceID);

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				goidz=array;
				// Details are requested only now because that request sends goidz, which must
				// already hold this response's IDs.
				getDeviceDetail();
			}

			@Override
			public void onFailure(String code, String message) {
				if(dialog!=null){
					dialog.dismiss();
				}
				if (code.equals("99")){
					ActivityUtils.borklog(context);
					ActivityUtils.showAlertDialog(context);
				}else {
					ActivityUtils.toast(context, message);
				}

			}
		});

	}



	private void initListView() {
		// moreflag chooses appending to the grid. Otherwise the grid's items are replaced, or
		// cleared when the list is null or empty, so a group with no devices shows no rows left
		// over from the previous group.
		if(moreflag){
			emptyLayout.setVisibility(View.GONE);
			moreflag=false;
			if(DeviceDetail==null||DeviceDetail.size()==0) {
				// An empty appended result lowers page by one and shows a toast instead of adding
				// rows.
				page=page-1;
				ActivityUtils.toast(context, "暂无设备信息");
			}else {
				adapter.addItems(DeviceDetail, false);
			}
		}else{
			if(DeviceDetail==null||DeviceDetail.size()==0) {
				adapter.clearItems();
			}else{
				adapter.setItems(DeviceDetail);
			}
			if(flushflag){
				flushflag=false;
			}
		}
		if(dialog!=null){
			dialog.dismiss();
		}

	}
	@Override
	public void onClick(View view) {
		// Taps for which ActivityUtils.isFastClick returns true are ignored.
		if(ActivityUtils.isFastClick()){
			return;
		}
		switch (view.getId()) {
			case R.id.fh:
				finish();
				break;


		}
	}
	/**
	 * True until the first device detail success.
	 */
	boolean firstLoad = true;
	/**
	 * Highlight passed to the workshop adapter each time the dialog opens; nothing in this class
	 * changes it from 0.
	 */
	int selectedWorkshopIndex = 0;
	/**
	 * Highlighted row of the group list. A group tap sets it, and choosing another workshop resets
	 * it to 0.
	 */
	int sim=0;


	/**
	 * 更改车间弹框
	 */
	private void showAlertDialog() {

		// A new dialog is built on every open, and the lists and adapters are bound again to its
		// views each time.
		dialog1 = new TranslationDialog(this, R.style.trs_dialog);
		View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_select,null);
		dialog1.setView(inflate);
		dialog1.setCanceledOnTouchOutside(true); // 点击外部可关闭
		dialog1.show(); // 在setContentView之前调用
		dialog1.getWindow().setContentView(R.layout.dialog_select);
		Display defaultDisplay = getWindowManager().getDefaultDisplay();//获取主屏幕
		WindowManager.LayoutParams attributes = dialog1.getWindow().getAttributes();
		// The width is set to the display width and the window is pinned to the top, so the dialog
		// drops down across the whole screen.
		attributes.width = defaultDisplay.getWidth();// 屏幕宽度
		dialog1.getWindow().setAttributes(attributes);
		dialog1.getWindow().setGravity(Gravity.TOP);

		list1 = (MyListView) dialog1.findViewById(R.id.list1);
		list2 = (MyListView) dialog1.findViewById(R.id.list2);
		allButton = (TextView) dialog1.findViewById(R.id.qb);
		TextView height = (TextView) dialog1.findViewById(R.id.tv_height);
		height.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog1.dismiss();
			}
		});
		// With no tree yet, because the request is pending or failed, both lists stay empty.
		// workshopLists.get(numb) needs numb to be a valid index into the tree.
		if(workshopLists != null){
			adapter1 = new WorkshopListAdapter(context, workshopLists,selectedWorkshopIndex);
			list1.setAdapter(adapter1);//区域
			listutil.setListViewHeightBasedOnChildren(list1);

			if(workshopLists.get(numb).getLoomGList()!=null){
			adapter2 = new LoomglistAdapter(context, workshopLists.get(numb).getLoomGList(),sim);
			list2.setAdapter(adapter2);//班组
			listutil.setListViewHeightBasedOnChildren(list2);

			adapter2.notifyDataSetChanged();
			}
		}

		list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3) {
				// Picking a group rebuilds the adapter with that row highlighted, then updates the
				// title, sbid and wkid and reloads the devices. For example, row 2 of workshop
				// numb 1 sets sim to 2, wkid to workshop 1's ID and sbid to that group's ID before
				// getcontent runs.
				adapter2 = new LoomglistAdapter(context, workshopLists.get(numb).getLoomGList(),position);
				list2.setAdapter(adapter2);//班组
				listutil.setListViewHeightBasedOnChildren(list2);
				adapter2.notifyDataSetChanged();
				allButton.setTextColor(Color.parseColor("#333333"));
				sim=position;
				workshopName.setText(workshopLists.get(numb).getLoomGList().get(position).getLoomGroupName());
				sbid=(workshopLists.get(numb).getLoomGList().get(position).getLoomGroupID());
				wkid=workshopLists.get(numb).getWorkShopID();
				getcontent(wkid,workshopLists.get(numb).getLoomGList().get(position).getLoomGroupID());

				dialog1.dismiss();
			}
		});

		list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
									long arg3) {
				// A workshop without a group list ignores the tap and keeps the previous numb.
				if(workshopLists.get(position).getLoomGList()==null){
					return;
				}
				sim=0;
				// Choosing a workshop only moves the highlight and refills the group list with its
				// first group marked; no devices load until a group is tapped.
				numb=position;
				adapter1 = new WorkshopListAdapter(context, workshopLists,position);
				list1.setAdapter(adapter1);
				listutil.setListViewHeightBasedOnChildren(list2);
				adapter1.notifyDataSetChanged();
				adapter2 = new LoomglistAdapter(context, workshopLists.get(position).getLoomGList(),0);
				list2.setAdapter(adapter2);//班组
				listutil.setListViewHeightBasedOnChildren(list2);
				adapter2.notifyDataSetChanged();

			}
		});
		allButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			}
		});



	}


	void getDeviceDetail(){
		// Sends the current wkid, sbid and goidz fields, so getcontent's success must have set
		// goidz before this runs.
		startAction.DeviceDetail_Action38(wkid,sbid,goidz, new ActionCallbackListener<List<DeviceDetail>>() {
			@Override
			public void onSuccess(List<DeviceDetail> data) {
				DeviceDetail = data;

				if(DeviceDetail!=null&&DeviceDetail.size()>0) {
					emptyLayout.setVisibility(View.GONE);
				}else{
					emptyLayout.setVisibility(View.VISIBLE);
				}
				initListView();
				// Cleared only after initListView, so a failed detail request leaves firstLoad
				// true.
				firstLoad=false;
			}

			@Override
			public void onFailure(String code, String message) {
				if(dialog!=null){
					dialog.dismiss();
				}
				if (code.equals("99")){
					ActivityUtils.borklog(context);
					ActivityUtils.showAlertDialog(context);
				}else {
					ActivityUtils.toast(context, message);
				}


			}
		});

	}

}
