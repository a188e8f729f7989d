/*
 * Shows a list of efficiency records for one team in one workshop, and lets the user switch the
 * workshop and team or the efficiency grade. The starting workshop, team, employee, shift and
 * selected team index come from the intent extras. onCreate fills the header, starts loading the
 * workshop tree and requests the first set of records. Picks in the workshop/team dialog or the
 * grade dialog write the shared fields workshopid, teamid, type, numb and sim. They then call
 * getDeviceDetail, which reads those fields to fetch fresh records into the list adapter while a
 * progress dialog is shown.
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
import com.evvodex.industry.model.Efficiency;
import com.evvodex.industry.model.WorkshopList;
import com.evvodex.industry.model.loomglists;
import com.evvodex.industry.newjk.adapter.LoomgNameAdapter;
import com.evvodex.industry.newjk.adapter.OutListAdapter;
import com.evvodex.industry.newjk.adapter.WorkshopListNameAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.TranslationDialog;
import com.evvodex.industry.util.listutil;
import com.evvodex.spincircles.R;

import java.util.List;

/**
 * One onClick serves the back icon, the workshop header and the grade text, told apart by view id.
 */
public class EfficiencyActivity extends BaseActivity implements View.OnClickListener {

	private TextView tv_gradedown;//效率等级
	private List<WorkshopList> workshopLists;//所有车间
	private AlertDialog dialog1,dialog2;//dialog类
	private MyListView list1,list2;//车间列表,班组列表
	private WorkshopListNameAdapter nameAdapter;//车间列表
	private LoomgNameAdapter loomgAdapter;//班组列表
    /**
     * lastWorkshopIndex is the workshop row marked as selected when the dialog opens, and it
     * changes only when a team is picked. sim is the selected team row, and numb is the workshop
     * whose teams list2 shows; as an int field, numb starts at 0.
     */
    private int lastWorkshopIndex = 0, sim = 0, numb;
    private boolean choiceEnabled = true;
    private boolean workshopsReady = true;
	private TextView tv_workshop;//车间标题
	private String teamname,workshopname;//班组名称,车间名称
	private String name,position;//员工
	private String workshopid,types,teamid,shiftId;
	private List<Efficiency> efficiencies;
	/**
	 * The grade filter is "0" or "1", set by the grade dialog and sent with every record request.
	 */
	private String type="0";
	private OutListAdapter adapter;
	private TextView tv_emp;
	private TextView title;
	private CustomProgressDialog dialog;
	private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_efficiency_jk);
        initview();
    }

    private void initview() {
    	// The progress dialog is created before getDeviceDetail runs at the end of setup, so that
    	// first request can show it.
    	dialog = new CustomProgressDialog(context, "正在加载中...", R.anim.frame);
    	// position holds the "index" extra as a string; it must parse as an integer below, or
    	// parseInt throws NumberFormatException.
    	Bundle bundle=getIntent().getExtras();
    	workshopid=bundle.getString("workshopid");
    	workshopname=bundle.getString("workshopname");
    	teamname=bundle.getString("teamname");
    	name=bundle.getString("name");
    	teamid=bundle.getString("teamid");
    	position=bundle.getString("index");
    	types=bundle.getString("type");
    	shiftId=bundle.getString("shiftid");
    	backButton = (ImageView) findViewById(R.id.fh);
		backButton.setOnClickListener(this);
        tv_workshop = (TextView) findViewById(R.id.tv_workshop);
       title= (TextView) findViewById(R.id.title);
        tv_workshop.setOnClickListener(this);
        tv_gradedown=(TextView) findViewById(R.id.tv_gradedown);
        tv_gradedown.setOnClickListener(this);
        tv_emp = (TextView) findViewById(R.id.dbyg);
        tv_emp.setText("员工："+name);
        title.setText("效率："+name);
        list = (ListView) findViewById(R.id.list);
        adapter = new OutListAdapter(context, "2");
        list.setAdapter(adapter);
        tv_workshop.setText(workshopname + "("+teamname+")");
		// Seeds the selected team row from the extra, so "2" makes the team list mark its third
		// entry.
		sim = Integer.parseInt(position);
        // Both requests start at once. workshopLists stays null until the tree arrives, and until
        // then the workshop dialog skips filling its lists.
        getthree();
        getDeviceDetail();
	}
    private ListView list;
    void getthree() {
        // Requests the workshop tree for the logged-in user's id and keeps the result for the
        // selection dialog.
        startAction.GetWorkShopTree_Action38(AppConstant.currAppAccount.getCurrAppUser().getOauserid(), new ActionCallbackListener<List<WorkshopList>>() {
            @Override
            public void onSuccess(List<WorkshopList> data) {
                workshopLists = data;
                if (workshopsReady) {
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                // Error code "99" gets the utility log call and an alert dialog; every other
                // failure just shows the server message as a toast.
                if (errorEvent.equals("99")) {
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
		// Taps that come too soon after the previous one are dropped, so a double tap cannot open
		// a dialog twice.
		if (ActivityUtils.isFastClick()) {
             return;
        }
		switch (v.getId()) {
			case R.id.fh:					
				finish();
				break;
			case R.id.tv_workshop:	
				showAlertDialog();
				choiceEnabled = false;
				break;
			case R.id.tv_gradedown:	
				showAlertDialog1();
				break;

			default:
				break;
		}
	}
    private void showAlertDialog() {                               //车间选择对话框
        // Builds a top-aligned, screen-wide dialog with workshops in list1 and the teams of
        // workshop numb in list2.
        dialog1 = new TranslationDialog(EfficiencyActivity.this,
                R.style.trs_dialog);
        View view = LayoutInflater.from(EfficiencyActivity.this).inflate(R.layout.dialog_choice, null);
        dialog1.setView(view);
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.show();
        // The window's content view is set to the layout after show, and the findViewById calls
        // below look up views in that layout.
        dialog1.getWindow().setContentView(R.layout.dialog_choice);

        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog1.getWindow().getAttributes();
        // Display.getWidth gives the display width in pixels, so the dialog spans the whole
        // screen.
        lp.width = d.getWidth();//宽度
        dialog1.getWindow().setAttributes(lp);
        dialog1.getWindow().setGravity(Gravity.TOP);
        
        list1 = (MyListView) dialog1.findViewById(R.id.list1);
        list2 = (MyListView) dialog1.findViewById(R.id.list2);
        // Tapping tv_height closes the dialog without changing the selection or reloading.
        TextView tv_height = (TextView) dialog1.findViewById(R.id.tv_height);
        tv_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	dialog1.dismiss();
            }
        });

        if (workshopLists != null) {
            nameAdapter = new WorkshopListNameAdapter(context,
                    workshopLists, lastWorkshopIndex,workshopname);
            list1.setAdapter(nameAdapter);
            // Each list's height is set from the measured height of all its rows.
            listutil.setListViewHeightBasedOnChildren(list1);
            // The team list is filled only when the current workshop has one, with row sim marked
            // and the current team name passed in.
            if(workshopLists.get(numb).getLoomGList()!=null){
                loomgAdapter = new LoomgNameAdapter(context,
                        workshopLists.get(numb).getLoomGList(), sim,teamname);
                list2.setAdapter(loomgAdapter);
                listutil.setListViewHeightBasedOnChildren(list2);
                loomgAdapter.notifyDataSetChanged();
            }
        }
        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Picking a team stores its name, id and row, and records numb as
                // lastWorkshopIndex so the dialog marks this pair when reopened. It then reloads
                // the records and sets the header; for example, workshop "A" with team "B" shows
                // "A(B)".
                teamname=workshopLists.get(numb).getLoomGList().get(position).getLoomGroupName();
                loomgAdapter = new LoomgNameAdapter(context,
                        workshopLists.get(numb).getLoomGList(), position, teamname);
                list2.setAdapter(loomgAdapter);
                listutil.setListViewHeightBasedOnChildren(list2);
                loomgAdapter.notifyDataSetChanged();
                lastWorkshopIndex = numb;
                teamid=workshopLists.get(numb).getLoomGList().get(position).getLoomGroupID();
                sim = position;
                	getDeviceDetail();
                	tv_workshop.setText(workshopLists.get(numb).getName()+"("+workshopLists.get(numb).getLoomGList().get(position).getLoomGroupName()+")");
                    dialog1.dismiss();
            }
        });
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // A workshop with no team list is ignored, as there is no team to switch to.
                if (workshopLists.get(position).getLoomGList() == null) {
                    return;
                }
                // numb changes at once, so list2 and any later team click refer to this workshop
                // even if no team is picked.
                numb = position;

                workshopname = workshopLists.get(numb)
                        .getName();
                workshopid =
                        workshopLists.get(numb).getWorkShopID();
                // The first team of the chosen workshop becomes the current team, and the header
                // and records follow it at once.
                teamid=workshopLists.get(numb).getLoomGList().get(0).getLoomGroupID();
                tv_workshop.setText(workshopLists.get(numb).getName()+"("+workshopLists.get(numb).getLoomGList().get(0).getLoomGroupName()+")");
                teamid=workshopLists.get(numb).getLoomGList().get(0).getLoomGroupID();
                nameAdapter = new WorkshopListNameAdapter(
                        context, workshopLists, position, workshopname);
                list1.setAdapter(nameAdapter);
                listutil.setListViewHeightBasedOnChildren(list2);
                nameAdapter.notifyDataSetChanged();
                // The team adapter is rebuilt for the new workshop with 100 as its index argument
                // and the first team's name; lastWorkshopIndex is left unchanged here.
                loomgAdapter = new LoomgNameAdapter(context,
                        workshopLists.get(position).getLoomGList(),100, workshopLists.get(numb).getLoomGList().get(0).getLoomGroupName());
                list2.setAdapter(loomgAdapter);
                listutil.setListViewHeightBasedOnChildren(list2);
                loomgAdapter.notifyDataSetChanged();
                getDeviceDetail();
            }
        });
        
    }

    private void showAlertDialog1() {                               //效率等级选择对话框
        // The grade dialog offers two options: zc sets type "0" and zd sets type "1". Each shows
        // its own text in tv_gradedown, closes the dialog and reloads the records.
        dialog2 = new TranslationDialog(this,
                R.style.trs_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_efficiency, null);
        dialog2.setView(view);
        dialog2.setCanceledOnTouchOutside(true);
        dialog2.show();
        dialog2.getWindow().setContentView(R.layout.dialog_efficiency);

        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog2.getWindow().getAttributes();
        lp.width = d.getWidth();//宽度
        dialog2.getWindow().setAttributes(lp);
        dialog2.getWindow().setGravity(Gravity.TOP);
        TextView zc = (TextView) dialog2.findViewById(R.id.zc);
        TextView zd = (TextView) dialog2.findViewById(R.id.zd);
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
            	tv_gradedown.setText(zc.getText().toString());
            	type="0";
      
            	dialog2.dismiss();
            	getDeviceDetail();
            }
        });
        zd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	tv_gradedown.setText(zd.getText().toString());
            	type="1";
            	dialog2.dismiss();
            	getDeviceDetail();
            }
        });
        
    }
    /**
     * Sends workshopid, teamid, a fixed "0", the grade type, the "type" extra and the shift id, so
     * any of these fields must be set before the call. Both callbacks close the progress dialog
     * before handling the result.
     */
    void getDeviceDetail() {
		if(dialog!=null){
			dialog.show();
		}
		
        startAction.GetsLOOMGROUPXL_Action38(workshopid, teamid, "0", type,types, shiftId,
                new ActionCallbackListener<List<Efficiency>>() {

                    @Override
                    public void onSuccess(List<Efficiency> data) {
                    	efficiencies=data;
                    	if(dialog!=null){
                			dialog.dismiss();
                		}
                    	// A null or empty result empties the list and shows a toast; otherwise the
                    	// header takes the employee name of the first record.
                    	if(efficiencies!=null&&efficiencies.size()>0){
                        	// The employee line in the header is replaced by the name on the first
                        	// record returned.
                        	tv_emp.setText("员工："+efficiencies.get(0).getEmpname());
                        	adapter.setItems(efficiencies);
                        }else {
                        	adapter.clearItems();
        					ActivityUtils.toast(context, "暂无数据");
        				}
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                    	if(dialog!=null){
                			dialog.dismiss();
                		}
                        // Failures are handled the same way as in the workshop tree request.
                        if (errorEvent.equals("99")) {
                            ActivityUtils.borklog(context);
                            ActivityUtils.showAlertDialog(context);
                        } else {
                            ActivityUtils.toast(context, message);
                        }
                    }

                });

    }
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// The progress dialog is dismissed here so it does not stay attached after the activity is
    	// destroyed while a request is still pending.
    	if(dialog!=null){
			dialog.dismiss();
		}
    }
}
