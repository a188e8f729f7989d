/*
 * Lists abnormal items for the current user's workshops behind a row of filter chips, and opens a
 * device detail screen when a row is tapped. getWorkShopTree runs first: it builds mData as
 * "name,id" strings, with an entry 0 meaning all workshops, draws the chips through initdata, and
 * then calls getContent with an empty id. Tapping a chip stores its position in mIndex, redraws
 * the chips so the highlight moves, and reloads the list for that chip's id. work holds the rows
 * currently shown, so the row click handler reads from it.
 */
package com.evvodex.industry.newjk_yj;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.evvodex.industry.newjk_yj.adapter.Abnormaldaptern;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.industry.util.TypefaceUtil;
import com.evvodex.spincircles.R;

import java.util.Arrays;
import java.util.List;

public class Yj_AbnormalActivity extends BaseActivity implements
		View.OnClickListener {

	private ImageView fh;
	private ListView list;
	private Abnormaldaptern adapter;
	public List<ablist> work;
	private View footView;
	private CustomProgressDialog dialog;
	private LinearLayout wzd;
	private AutoFlowLayout mFlowLayout;
	/**
	 * Holds one "label,id" string per chip, set by getWorkShopTree; the chip adapter and click
	 * handler split it on the comma.
	 */
	private String[] mData = null;
	private LayoutInflater mLayoutInflater;
	/**
	 * Position of the highlighted chip; 0 is the "全部" entry, so the first draw highlights it.
	 */
	private int mIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_abnormal);
		TypefaceUtil.replaceFont(this, "fonts/woff.ttf");
		initView();
	}

	private void initView() {
		mLayoutInflater = LayoutInflater.from(this);
		mFlowLayout = (AutoFlowLayout) findViewById(R.id.auto_layout);
		// A non-selectable footer is added under the list after each load.
		footView = LayoutInflater.from(Yj_AbnormalActivity.this).inflate(
				R.layout.footview, null);
		dialog = new CustomProgressDialog(context, "正在加载中...",
				R.anim.frame);
		fh = (ImageView) findViewById(R.id.fh);
		mFlowLayout = (AutoFlowLayout) findViewById(R.id.auto_layout);
		fh.setOnClickListener(this);
		wzd = (LinearLayout) findViewById(R.id.wzd);
		list = (ListView) findViewById(R.id.list);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(context,
						Yj_DeviceContnetactivity.class);
				// The footer is added as not selectable, so a clickable position always indexes a
				// real entry in work.
				intent.putExtra("WorkshopID", work.get(position).getWorkshopid());
				intent.putExtra("DeviceName", work.get(position).getLoomname());
				intent.putExtra("DeviceID", work.get(position).getLoomid());
				intent.putExtra("GroupID", work.get(position).getGroupid());
				intent.putExtra("Status", work.get(position).getStatusname());
				intent.putExtra("type", "1");
				startActivity(intent);
			}
		});
		getWorkShopTree();
	}

	@Override
	public void onClick(View v) {
		// Repeated quick taps are ignored.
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

	private void getContent(String id) {
		if (dialog != null) {
			dialog.show();
		}
		// Results come back through the callback; the progress dialog is dismissed on both success
		// and failure.
		startAction.WORJSHOP_Action38(id,
				new ActionCallbackListener<List<ablist>>() {

					@Override
					public void onSuccess(List<ablist> data) {
						work = data;
						// A null result shows the wzd view instead of replacing the list, so
						// earlier rows stay in the adapter.
						if (work != null) {
							wzd.setVisibility(View.GONE);
							adapter = new Abnormaldaptern(
									Yj_AbnormalActivity.this, work);
							list.setAdapter(adapter);
							// Removing before adding keeps only one footer when the list is
							// reloaded for another chip.
							list.removeFooterView(footView);
							list.addFooterView(footView, null, false);
							adapter.notifyDataSetChanged();
						}else{
							wzd.setVisibility(View.VISIBLE);
						}
						if (dialog != null) {
							dialog.dismiss();
						}
					}

					@Override
					public void onFailure(String errorEvent, String message) {
						if (dialog != null) {
							dialog.dismiss();
						}
						// Error code "99" logs through borklog and shows an alert dialog; any
						// other code only shows the server message as a toast.
						if (errorEvent.equals("99")) {
							ActivityUtils.borklog(context);
							ActivityUtils.showAlertDialog(context);
						} else {
							ActivityUtils.toast(context, message);
						}
					}
				});
	}

	void getWorkShopTree() {
		startAction.GetWorkShopTree_Action(
				AppConstant.currAppAccount.getCurrAppUser().getOauserid(),
				new ActionCallbackListener<List<WorkshopList>>() {

					@Override
					public void onSuccess(List<WorkshopList> data) {
						// One extra slot goes at the front for the "全部" entry; for example, 3
						// workshops give 4 chips.
						mData = new String[data.size() + 1];
						// The trailing space matters: "全部, ".split(",") gives ["全部", " "], so
						// index 1 exists and trims to "". Without it, split drops the empty tail
						// and the chip click would fail with an index error.
						mData[0] = "全部, ";
						for (int i = 0; i < data.size(); i++) {
							mData[i + 1] = data.get(i).Name + ","
									+ data.get(i).WorkShopID;
						}
						initdata(Arrays.asList(mData));
						// The first load passes an empty id, the same value the "全部" chip sends.
						getContent("");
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

	void initdata(List mDatas) {
		// Clears the views first because initdata is called again on every chip click to redraw
		// the highlight.
		mFlowLayout.clearViews();
		mFlowLayout.setAdapter(new FlowAdapter(mDatas) {
			@Override
			public View getView(int position) {

				View view = mLayoutInflater
						.inflate(R.layout.item_cp_grid, null);
				TextView te = (TextView) view.findViewById(R.id.te);
				// Reads labels from mData rather than from the list passed in, so both must be the
				// same array. The label is the text before the first comma.
				te.setText(mData[position].split(",")[0]);
				if (mIndex == position) {
					te.setTextColor(Color.parseColor("#ffffffff"));
					te.setBackgroundResource(R.drawable.textview_wk_02);
				} else {
					te.setTextColor(Color.parseColor("#999999"));
					te.setBackgroundResource(R.drawable.textview_wk_01);
				}

				return view;
			}
		});

		mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
			@Override
			public void onItemClick(int position, View view) {
				mIndex = position;
				initdata(Arrays.asList(mData));
				// The id is the text after the first comma, trimmed; for the first chip this is
				// "".
				getContent(mData[position].split(",")[1].trim());
			}
		});
	}

}
