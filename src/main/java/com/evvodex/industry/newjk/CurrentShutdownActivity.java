/*
 * Shows shutdown figures for one loom group of a workshop, ranked either by longest shutdown time
 * or by most shutdowns. The starting workshop id and name come from the intent; getthree then
 * loads the workshop tree and, on the first load, requests the detail for that workshop's first
 * loom group. Selection state lives in numb (workshop index), sim (loom group index), workshopid
 * and the static type, and getDeviceDetail reads all of them, so handlers must update them before
 * calling it. Two full-width, top-anchored dialogs change the workshop or group and the ranking.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.EquipmentDate;
import com.evvodex.industry.model.WorkshopList;
import com.evvodex.industry.model.loomglists;
import com.evvodex.industry.newjk.adapter.LoomglistAdapter;
import com.evvodex.industry.newjk.adapter.OutputListAdapter;
import com.evvodex.industry.newjk.adapter.WorkshopListNameAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.industry.util.listutil;
import com.evvodex.spincircles.R;

import java.util.List;

/**
 * <p><b>描述</b>: 当前停机界面</p>
 */
public class CurrentShutdownActivity extends BaseActivity implements OnClickListener {
	// 返回
	private ImageView backButton;
	private LinearLayout tv_duration;
	private ListView list;
	private TextView tv_time, tv_workshop,tv_all;
	/**
	 * Static, so the last ranking choice outlives this instance and a new one opens in that mode;
	 * "1" ranks by time in seconds, "2" by count.
	 */
	public static String type = "1";
	private TextView unitText;
	private MyListView list1,list2;
	private WorkshopListNameAdapter adapter1;
	private OutputListAdapter adapter;
	private LoomglistAdapter adapter2;
	private List<EquipmentDate> mdata;
	private List<WorkshopList> workshopLists;
	/**
	 * Index into workshopLists of the current workshop; it stays 0 until the tree is matched by
	 * name.
	 */
	private int numb;
    private LinearLayout lin_workshop;
	/**
	 * Passed to WorkshopListNameAdapter when the dialog is built, and follows numb whenever a
	 * workshop or group is picked.
	 */
	private int selectedWorkshopIndex = 0;
	private String workshopid ,workshopname;
	/**
	 * Index of the selected loom group within the current workshop's loom group list; it is reset
	 * to 0 whenever the workshop changes.
	 */
	private int sim = 0;
	private boolean workshopDialogOpened = true;
	private boolean initialLoad = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.activity_currentshutdown);
		initview();
	}

	private void initview() {
		// Expects the intent to carry extras; workshopname is later matched against the loaded
		// tree by name.
		Bundle bundle = getIntent().getExtras();
		workshopid =bundle.getString("workshopid");
		workshopname = bundle.getString("workshopname");
		backButton = (ImageView) findViewById(R.id.fh);
		backButton.setOnClickListener(this);
		unitText =(TextView)findViewById(R.id.danwei);
		tv_workshop = (TextView) findViewById(R.id.chejianname);
		tv_time = (TextView) findViewById(R.id.shijianname);
		//车间
		lin_workshop= (LinearLayout) findViewById(R.id.lin_workshop);
		lin_workshop.setOnClickListener(this);
		//时间点击
		tv_duration= (LinearLayout) findViewById(R.id.tv_duration);
		tv_duration.setOnClickListener(this);
		adapter = new OutputListAdapter(context);
		list = (ListView) findViewById(R.id.list);
		list.setAdapter(adapter);
		//根据筛选条件改变名称
		if(type .equals("1")){
			tv_time.setText("停机时间最长");
			unitText.setText("单位(秒)");
		}else{
			tv_time.setText("停机次数最多");
			unitText.setText("单位(次)");
		}
		getthree();//获取车间数据

	}

	@Override
	public void onClick(View v) {
		// Taps that come too soon after the previous one are dropped, so one touch cannot open two
		// dialogs.
		if (ActivityUtils.isFastClick()){
			return;
		}
		switch (v.getId()) {
		case R.id.fh:
			CurrentShutdownActivity.this.finish();
			break;
		case R.id.lin_workshop:
			showAlertDialog();
			workshopDialogOpened = false;
			break;
		case R.id.tv_duration:
			showAlertDialog1();
			break;
		default:
			break;
		}
	}

	/**
	 * 获取所有车间数据
	 */
	void getthree(){

		// The callback fills workshopLists, which both the dialog and getDeviceDetail need.
		startAction.GetWorkShopTree_Action38(AppConstant.currAppAccount.getCurrAppUser().getOauserid()
				,new ActionCallbackListener<List<WorkshopList>>() {
					@Override
					public void onSuccess(List<WorkshopList> data1) {
						// An empty tree is not kept, so workshopLists stays null.
						if (data1.isEmpty()) {
							return;
						}
						workshopLists = data1;
						if (initialLoad){
							// If several workshops share the name, the last one wins; if none
							// matches, numb keeps its value (0 on first load). Example: names [A,
							// B, A] with workshopname A gives numb = 2.
							for (int i = 0; i < workshopLists.size(); i++) {
								if (workshopLists.get(i).getName().equals(workshopname)){
									numb = i;
								}
							}
							// The title shows the first loom group, matching sim = 0, and expects
							// that workshop to have at least one group.
							tv_workshop.setText(workshopname + "(" + workshopLists.get(numb).getLoomGList().get(0).getLoomGroupName() + ")");
							getDeviceDetail();
						}
					}

					@Override
					public void onFailure(String errorEvent, String message) {
						// Error code "99" goes through borklog and the shared alert dialog; any
						// other failure only toasts the server message.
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
	 * 设置车间信息弹出框
	 */
	private void showAlertDialog() {
		dialog1 = new TranslationDialog(this, R.style.trs_dialog);
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_choice, null);
		dialog1.setView(view);
		dialog1.setCanceledOnTouchOutside(true);
		dialog1.show();
		// The layout is set on the window after show(), and the lists below are looked up in that
		// window content through the dialog.
		dialog1.getWindow().setContentView(R.layout.dialog_choice);
		Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams p = dialog1.getWindow().getAttributes(); // 获取对话框当前的参数值
		p.width = d.getWidth(); // 宽度设置为屏幕
		dialog1.getWindow().setAttributes(p);
		dialog1.getWindow().setGravity(Gravity.TOP);
		 list1 = (MyListView) dialog1.findViewById(R.id.list1);
		 list2 = (MyListView) dialog1.findViewById(R.id.list2);
		tv_all = (TextView) dialog1.findViewById(R.id.qb);
        TextView tv_ok = (TextView) dialog1.findViewById(R.id.tv_height);
        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
		// Before the tree loads, both lists stay empty; otherwise the group list marks sim, the
		// group picked last time.
		if (workshopLists != null) {
			adapter1 = new WorkshopListNameAdapter(context, workshopLists, selectedWorkshopIndex, workshopname);
			list1.setAdapter(adapter1);
			listutil.setListViewHeightBasedOnChildren(list1);
			if (workshopLists.get(numb).getLoomGList()!=null){
				adapter2 = new LoomglistAdapter(context, workshopLists.get(numb).getLoomGList() , sim);
				list2.setAdapter(adapter2);
				listutil.setListViewHeightBasedOnChildren(list2);
				adapter2.notifyDataSetChanged();
			}
		}
		list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rebuilding the adapter with position marks the tapped group. sim must change
				// before getDeviceDetail so the request uses this group.
				adapter2 = new LoomglistAdapter(context, workshopLists.get(numb).getLoomGList(),position);
				list2.setAdapter(adapter2);
				listutil.setListViewHeightBasedOnChildren(list2);
				adapter2.notifyDataSetChanged();
				tv_all.setTextColor(Color.parseColor("#333333"));
				selectedWorkshopIndex = numb;
				sim=position;
				getDeviceDetail();
				tv_workshop.setText(workshopLists.get(numb).getName()+"("+workshopLists.get(numb).getLoomGList().get(position).getLoomGroupName()+")");
				dialog1.dismiss();

			}
		});
		// 车间点击

		list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				// Switching workshop updates numb and workshopid and resets sim to 0, since the
				// old group index may not exist in the new workshop's list.
				numb = position;
				workshopid =workshopLists.get(numb).getWorkShopID();
				selectedWorkshopIndex = numb;
				sim=0;
				workshopname = workshopLists.get(numb).getName();
				if (workshopLists.get(numb).getLoomGList() != null) {
					tv_workshop.setText(workshopLists.get(numb).getName()+"("+workshopLists.get(numb).getLoomGList().get(0).getLoomGroupName()+")");
				} else {
					tv_workshop.setText(workshopname);
				}
				adapter1 = new WorkshopListNameAdapter(context, workshopLists, position,workshopname);
				list1.setAdapter(adapter1);
				listutil.setListViewHeightBasedOnChildren(list2);
				adapter1.notifyDataSetChanged();
				// A workshop without loom groups empties the group list and the shutdown list and
				// sends no request.
				if (workshopLists.get(position).getLoomGList() == null) {
					list2.setAdapter(null);
					listutil.setListViewHeightBasedOnChildren(list2);
					adapter.clearItems();
					adapter.notifyDataSetChanged();
					return;
				}
				adapter2 = new LoomglistAdapter(context, workshopLists.get(position).getLoomGList(), 0);
				list2.setAdapter(adapter2);
				listutil.setListViewHeightBasedOnChildren(list2);
				adapter2.notifyDataSetChanged();
				getDeviceDetail();
			}
		});
	}
	/**
	 * dialog1 is the workshop/group dialog and dialog2 the ranking dialog; each is recreated on
	 * every open.
	 */
	private AlertDialog dialog1,dialog2;
    /**
	 * 时间筛选
	 */
	private void showAlertDialog1() {
		dialog2 = new TranslationDialog(this,R.style.trs_dialog);
		View vi = LayoutInflater.from(this).inflate(R.layout.dialog_choice_time, null);
		dialog2.setView(vi);
		dialog2.setCanceledOnTouchOutside(true);
		dialog2.show();
		dialog2.getWindow().setContentView( R.layout.dialog_choice_time);
		Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams p = dialog2.getWindow().getAttributes(); // 获取对话框当前的参数值
		p.width = d.getWidth(); // 宽度设置为屏幕
		dialog2.getWindow().setAttributes(p); // 设置生效
		dialog2.getWindow().setGravity(Gravity.TOP);
		final TextView zc = (TextView) dialog2.findViewById(R.id.zc);
		final TextView zd = (TextView) dialog2.findViewById(R.id.zd);
		TextView tv_ok = (TextView) dialog2.findViewById(R.id.tv_height);

		tv_ok.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		// The label text is copied from the tapped option, then type "1" (seconds) is set before
		// reloading.
		zc.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				tv_time.setText(zc.getText().toString());
				unitText.setText("单位(秒)");
				type="1";
				dialog2.dismiss();
				getDeviceDetail();
			}

		});
		zd.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				tv_time.setText(zd.getText().toString());
				unitText.setText("单位(次)");
				type="2";
				dialog2.dismiss();
				getDeviceDetail();
			}
		});

	}
	/**
	 * 获取当前停机明细数据
	 */
	void getDeviceDetail(){
		// Does nothing until workshopLists is loaded or while the workshop has no loom group list;
		// numb and sim must be valid indexes into the workshops and their loom groups.
		if (workshopLists == null || workshopLists.get(numb).getLoomGList() == null) {
			return;
		}
		// Sends the selected group's id, the ranking type and workshopid; the result replaces the
		// rows of the main list.
		startAction.GETLOOMDATA_Action38(workshopLists.get(numb).getLoomGList().get(sim).getLoomGroupID(),type,workshopid
				,new ActionCallbackListener<List<EquipmentDate>>() {
					@Override
					public void onSuccess(List<EquipmentDate> data) {
						mdata=data;
						// A null or empty result clears the old rows instead of leaving stale
						// data, and shows a no-data toast.
						if(mdata!=null&&mdata.size()>0){
							adapter.setItems(mdata);
							adapter.notifyDataSetChanged();
						}else{
							adapter.clearItems();
							adapter.notifyDataSetChanged();
							ActivityUtils.toast(context, "暂无数据");
						}
					}

					@Override
					public void onFailure(String errorEvent, String message) {
						if (errorEvent.equals("99")){
							ActivityUtils.borklog(context);
							ActivityUtils.showAlertDialog(context);
						}else {
							ActivityUtils.toast(context, message);
						}
					}
				});
	}
}
