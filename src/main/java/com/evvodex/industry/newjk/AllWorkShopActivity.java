/*
 * Shows live device details for one loom group of one workshop in a grid, with a top-aligned
 * dialog for choosing the workshop and group. On creation it reads the "uptime", "uptimes" and
 * "workid" extras and fetches the workshop tree. The first non-empty tree selects its first
 * workshop and group. Each selection runs three chained steps: getcontent fetches the equipment
 * and collects their DeviceIDs into a JSONArray, getDeviceDetail requests the details, and
 * initListView puts them into the grid adapter. numb and sim are shared indices into three, and
 * getDeviceDetail reads them instead of getcontent's arguments, so both must be set before
 * getcontent is called.
 */
package com.evvodex.industry.newjk;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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

/**
 * 车间监控
 *
 */
public class AllWorkShopActivity extends BaseActivity implements OnClickListener {
	/**
	 * Holds the "uptimes" extra of the most recently created instance; being static, it is shared
	 * by every instance of this activity.
	 */
	public static String upti;
	private MyListView list1;
	private MyListView list2;
	private GridView gridview;
	private DeviceDetailAdapter adapter;
	private WorkshopListAdapter adapter1;
	private LoomglistAdapter adapter2;
	private boolean flushflag;// 是否是刷新
	/**
	 * initListView lowers this by one when a load-more request returns no devices.
	 */
	public int page = 0;;
	private boolean moreflag;// 是否是加载更多
	private CustomProgressDialog dialog;
	private int numb;// 选中车间的位置
	private String uptime;
	private ImageView fh;
	private AlertDialog dialog1;// 对话框
	private RelativeLayout xuz;
	/**
	 * Workshop tree from getthree; each entry carries its loom group list.
	 */
	private List<WorkshopList> three;
	private List<Equipment> equipment;
	private List<DeviceDetail> DeviceDetail;
	/**
	 * Built by getcontent and sent by getDeviceDetail as the set of devices to describe.
	 */
	private JSONArray jsonArray;// 设备id数组
	private boolean initialSelect = true;
	private String workid;
	private TextView qb;
	private TextView tv_workshop;
	private ImageView uptimes;
	/**
	 * True until the first device-detail load succeeds.
	 */
	boolean ppd=true;
	/**
	 * big and sim are the highlighted workshop and group rows; sim is also the group index
	 * getDeviceDetail uses.
	 */
	private int big=0;
	private int sim=0;
	/**
	 * Empty-state view, shown when the detail list is null or empty.
	 */
	private LinearLayout wzd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_workshop);
		initView();
	}

	private void initView() {
		// Expects the starting intent to carry extras; a missing bundle fails at the next line.
		Bundle bundle = this.getIntent().getExtras();
		uptime = bundle.getString("uptime");
		upti=bundle.getString("uptimes");
		workid=bundle.getString("workid");
		dialog = new CustomProgressDialog(context, "正在加载中", R.anim.frame);
		fh = (ImageView) findViewById(R.id.fh);
		wzd = (LinearLayout) findViewById(R.id.wzd);
		fh.setOnClickListener(this);		
		gridview = (GridView) findViewById(R.id.list);
		adapter = new DeviceDetailAdapter(this);
		gridview.setAdapter(adapter);
		tv_workshop = (TextView) findViewById(R.id.tv_workshop);
		uptimes = (ImageView) findViewById(R.id.uptime);
		// Starts the asynchronous tree load; the grid fills only after the chained requests
		// finish.
		getthree();
		
		xuz = (RelativeLayout) findViewById(R.id.xuz);
		xuz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Builds a new dialog and new adapters on every click.
				showAlertDialog();// 显示对话框
				initialSelect = false;

			}
		});
	}
	void getthree() {
		startAction.GetWorkShopTree_Action38(AppConstant.currAppAccount
				.getCurrAppUser().getOauserid(),
				new ActionCallbackListener<List<WorkshopList>>() {

					@Override
					public void onSuccess(List<WorkshopList> data) {

						// An empty tree is not kept, so three stays null.
						if (data.isEmpty()) {
							return;
						}
						three = data;
						// Only the first load picks the first workshop and its first loom group.
						// ppd turns false after the first device details succeed, so the user's
						// later choice is kept. Assumes that workshop's group list is not empty.
						if(ppd){
							getcontent(three.get(0).getWorkShopID(), three
									.get(0).getLoomGList().get(0)
									.getLoomGroupID());
							tv_workshop.setText(three.get(0).getName() + "("
									+ three.get(0).getLoomGList().get(0).getLoomGroupName()
									+ ")");
						}
					}

					@Override
					public void onFailure(String errorEvent, String message) {
						// Error code "99" calls ActivityUtils.borklog and shows ActivityUtils'
						// alert; any other failure shows its message as a toast.
						if (errorEvent.equals("99")) {
							ActivityUtils.borklog(context);
							ActivityUtils.showAlertDialog(context);
						} else {
							ActivityUtils.toast(context, message);
						}
					}
				});
	}

	void getcontent(String workshop, String loomgroupid) {
		// The progress dialog is dismissed later by getcontent's failure handler or by either
		// outcome of getDeviceDetail.
		if (dialog != null) {
			dialog.show();
		}
		startAction.WORKSHOPDE_Action38(AppConstant.currAppAccount
				.getCurrAppUser().getOauserid(), workshop, loomgroupid,
				new ActionCallbackListener<List<Equipment>>() {
					@Override
					public void onSuccess(List<Equipment> datas) {
						equipment = datas;
						JSONArray jsonArrays = new JSONArray();
						// Array index i matches list index i, so three devices produce a JSONArray
						// whose positions 0 to 2 hold their DeviceIDs in order.
						for (int i = 0; i < equipment.size(); i++) {
							try {
								jsonArrays.put(i, equipment.get(i).DeviceID);
							} catch (JSONException e) {
								e.printStackTrace(); 
							} 
						}
						jsonArray = jsonArrays;
						// Relies on numb and sim already pointing at the workshop and group passed
						// to this method.
						getDeviceDetail();
					}

					@Override
					public void onFailure(String errorEvent, String message) {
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

	private void initListView() {

		// Load-more appends the new details to the grid; otherwise the grid is replaced, or
		// cleared when nothing came back.
		if (moreflag) {
			wzd.setVisibility(View.GONE);
			moreflag = false;
			if (DeviceDetail != null && DeviceDetail.size() != 0) {
				adapter.addItems(DeviceDetail, false);
			} else {
				// Example: if page 3 comes back empty, page returns to 2, so the next load-more
				// asks for 3 again.
				page--;
				ActivityUtils.toast(context, "暂无设备信息");
			}
		} else {
			if (DeviceDetail != null && DeviceDetail.size() != 0) {
				adapter.setItems(DeviceDetail);				
			} else {
				adapter.clearItems();
			}
			if (flushflag) {
				flushflag = false;
			}
		}
		dialog.dismiss();
	}

	@Override
	public void onClick(View v) {
		// Drops clicks that ActivityUtils treats as too quick a repeat.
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

	@Override
	protected void onDestroy() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onDestroy();
	}
	
	// 对话框定义
	private void showAlertDialog() {
		dialog1 = new TranslationDialog(
				AllWorkShopActivity.this, R.style.trs_dialog);
		dialog1.setView(LayoutInflater.from(AllWorkShopActivity.this).inflate(
				R.layout.dialog_choice, null));
		dialog1.setCanceledOnTouchOutside(true); // 可触屏取消
		dialog1.show();
		// Called after show() so this layout replaces the AlertDialog's own content, which is
		// installed the first time it is shown; the views looked up below come from this layout.
		dialog1.getWindow().setContentView(R.layout.dialog_choice);
		Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
		WindowManager.LayoutParams p = dialog1.getWindow().getAttributes(); // 获取对话框当前的参数值
		// Stretches the dialog to the full screen width; the next lines apply it and pin it to the
		// top.
		p.width = d.getWidth(); // 宽度为屏幕宽度
		dialog1.getWindow().setAttributes(p); // 设置生效
		dialog1.getWindow().setGravity(Gravity.TOP);

		list1 = (MyListView) dialog1.findViewById(R.id.list1);
		list2 = (MyListView) dialog1.findViewById(R.id.list2);
		qb = (TextView) dialog1.findViewById(R.id.qb);
		TextView tv_height = (TextView) dialog1.findViewById(R.id.tv_height);
		tv_height.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog1.dismiss();
			}
		});

		// Until the tree has loaded, both lists stay without adapters and so show no rows.
		if (three != null) {// 显示车间名和工程组
			adapter1 = new WorkshopListAdapter(context, three,big);
			list1.setAdapter(adapter1);
			listutil.setListViewHeightBasedOnChildren(list1);
			// numb picks the workshop whose groups are listed, and big and sim restore the rows
			// highlighted during the last selection.
			if(three.get(numb).getLoomGList()!=null){
				adapter2 = new LoomglistAdapter(context, three.get(
						numb).getLoomGList(),sim);
				list2.setAdapter(adapter2);
				listutil.setListViewHeightBasedOnChildren(list2);
				adapter2.notifyDataSetChanged();
			}
		}
		
		list2.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// Passing the tapped position makes the new adapter highlight that row.
				adapter2 = new LoomglistAdapter(context, three
						.get(numb).getLoomGList(),position);
				list2.setAdapter(adapter2);
				listutil.setListViewHeightBasedOnChildren(list2);
				adapter2.notifyDataSetChanged();
				qb.setTextColor(Color.parseColor("#333333"));
				// Must be set before getcontent, because getDeviceDetail reads sim to choose the
				// group.
				sim=position;
				getcontent(three.get(numb).getWorkShopID(),three.get(numb).getLoomGList().get(position).getLoomGroupID());
				tv_workshop.setText(three.get(numb).getName()+"("+three.get(numb).getLoomGList().get(position).getLoomGroupName()+")");
				dialog1.dismiss();
			}
		});
		
		list1.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// A new workshop resets the group to its first one (sim = 0). big and sim keep the
				// highlighted rows for when the dialog is rebuilt. The dialog stays open here so a
				// group can still be chosen. A workshop with no group list is ignored.
				if (three.get(position).getLoomGList() == null) {
					return;
				}
				numb = position;
				sim=0;
				big=numb;
				adapter1 = new WorkshopListAdapter(context, three,
						position);
				list1.setAdapter(adapter1);
				listutil.setListViewHeightBasedOnChildren(list2);
				adapter1.notifyDataSetChanged();
				adapter2 = new LoomglistAdapter(context, three
						.get(position).getLoomGList(),0);
				list2.setAdapter(adapter2);
				listutil.setListViewHeightBasedOnChildren(list2);
				adapter2.notifyDataSetChanged();
				// Example: tapping workshop 2 sets numb and big to 2 and sim to 0, so group 0 of
				// workshop 2 is loaded and shown in the header.
				getcontent(three.get(numb).getWorkShopID(),three.get(numb).getLoomGList().get(sim).getLoomGroupID());
				tv_workshop.setText(three.get(numb).getName()+"("+three.get(numb).getLoomGList().get(sim).getLoomGroupName()+")");
				
			}
		});
		qb.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
	}

	// 设备详细信息

	void getDeviceDetail() {
		// The workshop and group IDs come from numb and sim as they stand when this runs, after
		// the equipment response arrives.
		startAction.DeviceDetail_Action38(three.get(numb).getWorkShopID(), three.get(numb).getLoomGList().get(sim).getLoomGroupID(),
				jsonArray,new ActionCallbackListener<List<DeviceDetail>>() {

					@Override
					public void onSuccess(List<DeviceDetail> data) {
						DeviceDetail = data;
						// The empty-state view is shown for a null or empty list.
						if(DeviceDetail!=null&&DeviceDetail.size()>0){
							wzd.setVisibility(View.GONE);
						}else{
							wzd.setVisibility(View.VISIBLE);
						}
						// Fills or clears the grid before ppd is cleared and the progress dialog
						// is dismissed.
						initListView();
						ppd=false;
						if (dialog != null) {
							dialog.dismiss();
						}
					}

					@Override
					public void onFailure(String errorEvent, String message) {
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
