/*
 * Shows one product's output: a pie chart of flaw rates, a line chart of meter readings, day and
 * month counts, and a paged detail list. onCreate binds the views, styles both charts and fires
 * four async requests through startAction, and each callback fills its own view. Query state lives
 * in shared fields: type picks the curve range, d1type the flaw range, and page and timedate the
 * detail list query. mounumber tracks the line chart's scroll position for the arrow buttons. A
 * pull-down header refresh resets this state and reissues the requests, partly by calling onClick
 * on the default tabs.
 */
package com.evvodex.industry.newjk;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.evvodex.industry.BaseActivity;
import com.evvodex.industry.core.ActionCallbackListener;
import com.evvodex.industry.model.DetailDatas;
import com.evvodex.industry.model.FlawOutput;
import com.evvodex.industry.model.InspectOutput;
import com.evvodex.industry.model.MeterCurve;
import com.evvodex.industry.newjk.adapter.DetailDatasAdapter;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.MyListView;
import com.evvodex.industry.util.MyPieChart;
import com.evvodex.industry.util.PullToRefreshView2;
import com.evvodex.spincircles.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Handles taps on the tab buttons and the "more" link, and receives pull-to-refresh callbacks from
 * PullToRefreshView2.
 */
public class ProductOutputActivity  extends BaseActivity implements View.OnClickListener,
		PullToRefreshView2.OnFooterRefreshListener, PullToRefreshView2.OnHeaderRefreshListener {
	private PullToRefreshView2 mPullToRefreshView;

	private MyListView list;
	private TimePickerView pvTime;	
	private LineChart charts;
	private XAxis xAxis;
	private List<MeterCurve> mdata;
	private ArrayList<Entry> mValues;
	private DetailDatasAdapter adapter;
	private DetailDatas mDetailDatas;
	/**
	 * Zero-based page of the detail list. The "more" link increments it, a failed load rolls it
	 * back, and a new date or a refresh resets it to 0.
	 */
	private int page = 0;
	private MyPieChart chart;
	private TextView d1,d2,d3,left,right,xzdate,more,wtext;
	private String pid;
	/**
	 * Empty means no date chosen, so the server's default date is used. After a pick it holds the
	 * date as yyyy-MM-dd.
	 */
	private String timedate = "";
	/**
	 * type is "0" or "1" for the two curve tabs. d1type is "0", "2" or "1" for tabs d1, d2 and d3.
	 */
	private String type = "0",d1type="0";
	private TextView im1, im2,name,dqdate;
	/**
	 * Only used in curve range "0", and moved in steps of 6. From 30, left presses give 24, 18,
	 * 12, 6, 0, and right presses climb back the same way.
	 */
	private int mounumber = 30;// 设置默认坐标跨度
	private ImageView fh;
	private TextView mNumber,mNumber2,mNumber3;// 数量
	private TextView yNumber,yNumber2,yNumber3;// 数量
	//分段加载
	public boolean  p_1 = true;
	public boolean  p_2 = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_inspector_one);
		mPullToRefreshView = (PullToRefreshView2) findViewById(R.id.pull_refresh_view2);

		fh = (ImageView) findViewById(R.id.fh);
		fh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Product id taken from the "tag" extra and passed to every request.
		pid = getIntent().getStringExtra("tag");
		name = (TextView)findViewById(R.id.name);
		dqdate = (TextView)findViewById(R.id.dqdate);
		mNumber = (TextView)findViewById(R.id.mNumber);
		mNumber2 = (TextView)findViewById(R.id.mNumber2);
		mNumber3 = (TextView)findViewById(R.id.mNumber3);
		yNumber = (TextView)findViewById(R.id.yNumber);
		yNumber2 = (TextView)findViewById(R.id.yNumber2);
		yNumber3 = (TextView)findViewById(R.id.yNumber3);
		xzdate = (TextView)findViewById(R.id.xzdate);
		more = (TextView)findViewById(R.id.moer);
		wtext = (TextView)findViewById(R.id.wtext);
		more.setOnClickListener(this);
		im1 = (TextView) findViewById(R.id.im1);
		im1.setOnClickListener(this);
		im2 = (TextView) findViewById(R.id.im2);
		im2.setOnClickListener(this);
		d1 = (TextView) findViewById(R.id.d1);
		d1.setOnClickListener(this);
		d2 = (TextView) findViewById(R.id.d2);
		d2.setOnClickListener(this);
		d3 = (TextView) findViewById(R.id.d3);
		d3.setOnClickListener(this);
		list = (MyListView) findViewById(R.id.list1);
		// These arrow buttons use ids from another library's R class, not this app's.
		left = (TextView)findViewById(com.ttdevs.flyer.R.id.left);
		right = (TextView)findViewById(com.ttdevs.flyer.R.id.right);
		adapter = new DetailDatasAdapter(context, 2);
		list.setAdapter(adapter);

		chart = (MyPieChart) findViewById(R.id.chart2);
		chart = (MyPieChart) findViewById(R.id.chart2);
		// With percent values on, each slice shows its share of the total of all rates, not the
		// raw rate.
		chart.setUsePercentValues(true);
		chart.getDescription().setEnabled(false);
		chart.setExtraOffsets(0, 10.f, 0, 10.f);
		chart.setNoDataText("暂无数据");
		chart.setDragDecelerationFrictionCoef(0.95f);
		chart.setCenterText("");
		chart.setDrawHoleEnabled(true);
		chart.setHoleColor(Color.WHITE);
		chart.setTransparentCircleColor(Color.parseColor("#474747"));
		chart.setTransparentCircleAlpha(110);
		chart.setHoleRadius(40f);
		chart.setTransparentCircleRadius(44f);
		chart.setDrawCenterText(true);
		chart.setRotationAngle(-90);
		chart.setRotationEnabled(true);
		chart.setHighlightPerTapEnabled(true);
		// The request is asynchronous, so the configuration below finishes before any pie data
		// arrives.
		getFlawOutputDays();
		chart.animateY(1200, Easing.EasingOption.EaseInOutQuad);
		Legend l = chart.getLegend();
		l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
		l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
		l.setOrientation(Legend.LegendOrientation.VERTICAL);
		l.setDrawInside(false);
		l.setTextColor(Color.parseColor("#474747"));
		l.setEnabled(false);
		getProductdateilDatas();
		xzdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				initdate();
			}
		});
		left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// In range "0" this scrolls the window back 6 entries until mounumber reaches 0.
				// In range "1" it jumps straight to the start.
				if (type.equals("0")) {
					if (mounumber == 0) {
						// 如果型到顶了
						charts.moveViewToX(0);
					} else {
						charts.moveViewToX(mounumber - 6);
						mounumber = mounumber - 6;
					}
				} else {
					charts.moveViewToX(0);
				}
			}
		});
		right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// mValues is null until the first curve load succeeds, so the button does nothing
				// before then.
				if (mValues == null) {
					return;
				}
				if (type.equals("0")) {
					if (mounumber == 30) {
						// 如果型到顶了
						charts.moveViewToX(mValues.size());
					} else {
						charts.moveViewToX(mounumber + 6);
						mounumber = mounumber + 6;
					}
				} else {
					charts.moveViewToX(mValues.size());
				}

			}
		});
		// charts is assigned after the arrow listeners are built. Those listeners read the field
		// only when tapped, so they see the chart.
		charts = (LineChart) findViewById(R.id.chart1);
		charts.setTouchEnabled(true);
		charts.setDragEnabled(true);
		charts.setScaleEnabled(false);
		charts.setPinchZoom(false);
		charts.setDoubleTapToZoomEnabled(false);
		Description description = new Description();
		description.setEnabled(false);
		description.setText("");
		charts.setDescription(description);
		charts.getLegend().setEnabled(false);
		charts.setNoDataText("暂无数据");// 没有数据时显示的文字
		charts.setBackgroundColor(Color.parseColor("#f7f7f7"));
		xAxis = charts.getXAxis();
		// The axis styling below runs before the curve callback can fire, and that callback
		// installs the label formatter.
		getOutCurves();
		xAxis.setDrawLabels(true);
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setTextSize(10f);// 设置字体
		xAxis.setTextColor(Color.parseColor("#474747"));// 设置字体颜色
		xAxis.setGranularity(1f);
		xAxis.setDrawAxisLine(false);// 是否绘制轴线
		xAxis.setEnabled(true);
		xAxis.setAvoidFirstLastClipping(false);
		xAxis.setDrawGridLines(false); // 设置x轴上每个点对应的线
		YAxis leftAxis = charts.getAxisLeft();
		YAxis rightAxis = charts.getAxisRight();
		leftAxis.setDrawGridLines(false);
		leftAxis.setDrawAxisLine(false);
		leftAxis.setDrawLabels(false);
		rightAxis.setDrawGridLines(false);
		rightAxis.setDrawAxisLine(false);
		rightAxis.setDrawLabels(false);
		initListeners();
		getProductouts();
	}

	/**
	 * Loads flaw rates for the range in d1type. It shows the wtext placeholder instead of the
	 * chart when the list is empty. Each rate string is parsed as a float for the slice value, and
	 * a non-numeric rate throws NumberFormatException inside the callback.
	 */
	void getFlawOutputDays() {
		startAction.FlawOutputDays_Action(MainActivity.qyid, pid,d1type, new ActionCallbackListener<List<FlawOutput>>() {
			@Override
			public void onSuccess(List<FlawOutput> data) {
				if(data.size()>0){
					wtext.setVisibility(View.GONE);
					chart.setVisibility(View.VISIBLE);
				}else{
					wtext.setVisibility(View.VISIBLE);
					chart.setVisibility(View.GONE);
				}
				ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
				for (int i = 0; i < data.size(); i++) {
					entries.add(new PieEntry(Float.parseFloat(data.get(i).rate),
							data.get(i).flawame));
				}
				PieDataSet dataSet = new PieDataSet(entries, "Election Results");
				dataSet.setSliceSpace(3f);
				dataSet.setSelectionShift(5f);
				// add a lot of colors
				ArrayList<Integer> colors = new ArrayList<Integer>();
				colors.add(getResources().getColor(R.color.pie_1));
				colors.add(getResources().getColor(R.color.pie_2));
				colors.add(getResources().getColor(R.color.pie_3));
				colors.add(getResources().getColor(R.color.pie_4));
				colors.add(getResources().getColor(R.color.pie_5));
				colors.add(getResources().getColor(R.color.pie_6));
				colors.add(getResources().getColor(R.color.pie_7));
				colors.add(getResources().getColor(R.color.pie_8));
				colors.add(getResources().getColor(R.color.pie_9));
				dataSet.setColors(colors);
				dataSet.setValueLinePart1OffsetPercentage(100.f);
				dataSet.setValueLinePart1Length(0.6f);
				dataSet.setValueLinePart2Length(.2f);
				dataSet.setHighlightEnabled(true);
				dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
				dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
				dataSet.setValueLineColor(Color.BLACK);
				PieData pieData = new PieData(dataSet);
				// PercentFormatter appends "%" to the percent values enabled by
				// setUsePercentValues.
				pieData.setValueFormatter(new PercentFormatter());
				pieData.setValueTextSize(11f);
				chart.setData(pieData);
				chart.highlightValues(null); // 设置默认显示
				chart.invalidate(); // refresh

			}

			@Override
			public void onFailure(String errorEvent, String message) {
				// Error code "99" logs through borklog and opens the alert dialog. Any other
				// failure shows the server message as a toast.
				if (errorEvent.equals("99")) {
					ActivityUtils.borklog(context);
					ActivityUtils.showAlertDialog(context);
				} else {
					ActivityUtils.toast(context, message);
				}

			}
		});
	}

	/**
	 * Loads one page of detail rows for the current page number and timedate, and ends the header
	 * refresh animation on every path.
	 */
	void getProductdateilDatas() {
		startAction.ProductdateilDatas_Action(MainActivity.qyid, pid, page + "",timedate,
				new ActionCallbackListener<DetailDatas>() {
					@Override
					public void onSuccess(DetailDatas result) {
						if (result == null) {
							mPullToRefreshView.onHeaderRefreshComplete();
							return;
						}
						if(result!=null){
							// Only when the user hasn't picked a date: the server's searchdate is
							// read as yyyy-MM-dd. Characters 5–6 are the month and 8–9 the day, so
							// xzdate shows month + "月" + day and dqdate shows the day alone.
							if (result.searchdate.length()>1&&timedate.equals("")) {
								dqdate.setText(result.searchdate.substring(8, 10));
								xzdate.setText(result.searchdate.substring(5, 7)+"月"+result.searchdate.substring(8, 10));
							}
						}

						// Page 0 replaces the list contents. Later pages append, and an empty
						// later page only shows the "no more data" toast.
						if (page == 0) {
							adapter.clearItems();
							mDetailDatas = result;
							if (mDetailDatas.detaillist.size() > 0) {
								adapter.setItems(mDetailDatas.detaillist);
							}
						} else {
							mDetailDatas = result;
							if (mDetailDatas.detaillist.size() > 0) {
								adapter.addItems(mDetailDatas.detaillist, false);
							}else{
								ActivityUtils.toast(context, "没有更多数据");
							}
						}
						mPullToRefreshView.onHeaderRefreshComplete();
					}
					@Override
					public void onFailure(String errorEvent, String message) {
						// Rolling the page back means the next "more" tap asks for the same page
						// again instead of skipping it.
						if (page > 0) {
							page = page - 1;
						}
						mPullToRefreshView.onHeaderRefreshComplete();
						if (errorEvent.equals("99")) {
							ActivityUtils.borklog(context);
							ActivityUtils.showAlertDialog(context);
						} else {
							ActivityUtils.toast(context, message);
						}

					}
				});
		
	}
	
	/**
	 * Fills the product name and the day and month figures for three measures, using the strings
	 * exactly as the server sends them.
	 */
	void getProductouts() {
		startAction.Productouts_Action(MainActivity.qyid,pid,
				new ActionCallbackListener<InspectOutput>() {

					@Override
					public void onSuccess(InspectOutput result) {
						name.setText(result.prname);
						mNumber.setText(result.meterday);
						mNumber2.setText(result.juanshuday);
						mNumber3.setText(result.flawday);
						yNumber.setText(result.metermonth);
						yNumber2.setText(result.juanshumonth);
						yNumber3.setText(result.flawmonth);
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

	/**
	 * Loads the meter curve for the range in type and rebuilds the line chart from scratch. Each
	 * point's x is its list index, its y is the parsed meter string, and its date string is kept
	 * as entry data for the axis labels.
	 */
	void getOutCurves() {
		startAction.OutCurves_Action(MainActivity.qyid,pid,type,
				new ActionCallbackListener<List<MeterCurve>>() {
					@Override
					public void onSuccess(List<MeterCurve> data) {
						mdata = data;
						charts.clear();
						charts.clear();
						charts.notifyDataSetChanged();
						charts.notifyDataSetChanged();
						mValues = new ArrayList<Entry>();
						mValues.clear();
						for (int i = 0; i < mdata.size(); i++) {
							mValues.add(new Entry(Float.parseFloat(i + ""),
									Float.parseFloat(mdata.get(i).meter),
									mdata.get(i).date + ""));
						}
						if(mValues.size()>0){
							// The formatter is set only when there are points. With an empty list
							// the previous formatter stays, but it has nothing to label.
							xAxis.setValueFormatter(new IAxisValueFormatter() {

								@Override
								public String getFormattedValue(float value,
										AxisBase axis) {
									// Positions at or past the last index give a blank label.
									// Others round to the nearest index: value 2.6 gives (26 + 5)
									// / 10 = 3.1, so index 3. Value 2.4 gives 2.9, so index 2.
									if ((int) value >= (mValues.size()))
										return "";
									else
										return mValues
												.get((int) ((value * 10 + 5) / 10))
												.getData()
												+ "";
								}
							});
						}
						LineDataSet set1;
						set1 = new LineDataSet(mValues, "");
						set1.setLineWidth(1.5f);
						set1.setCircleRadius(4f);
						set1.setValueTextSize(11f);
						set1.setValueTextColor(Color.parseColor("#474747"));
						set1.setLineWidth(2.8f);
						set1.setCircleRadius(5f);
						set1.setCircleHoleRadius(2.5f);
						set1.setColor(Color.parseColor("#2890fd"));
						set1.setCircleColor(Color.parseColor("#2890fd"));
						set1.setHighLightColor(Color.parseColor("#2890fd"));
						set1.setDrawCircleHole(true);
						set1.setDrawValues(true);
						set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
						ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
						dataSets.add(set1);
						LineData d = new LineData(dataSets);
						charts.notifyDataSetChanged();
						charts.zoom(0, 0, 0, 0);
						// Zooms 5 times horizontally for range "0" and 2 times otherwise, so only
						// part of the curve is visible. It then scrolls to the last index so the
						// newest points show.
						if (type.equals("0")) {
							charts.zoom(5, 1, 0, 0);
						}else{
							charts.zoom(2, 1, 0, 0);
						}
						charts.moveViewToX(mValues.size());
						// Matches the scrolled-to-end view, so the right button's top-limit branch
						// applies until the user presses left.
						mounumber = 30;
						charts.setData(d);
						charts.invalidate();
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

	private void initListeners() {
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);
	}

	/**
	 * Empty: the list pages through the "more" link, not a footer pull.
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView2 view) {

	}

	/**
	 * Resets every query field to its default. onClick(im1) refetches the curve only when the
	 * other curve tab was active, while onClick(d1) always refetches the pie. Then the counts and
	 * the first detail page are reloaded.
	 */
	@Override
	public void onHeaderRefresh(PullToRefreshView2 view) {
		page = 0;
		timedate = "";
		type = "0";
		d1type="0";
		onClick(im1);
		onClick(d1);
		getProductouts();
		getProductdateilDatas();
	}

	/**
	 * Central handler for the tab buttons and "more". Each tab case sets its query field, restyles
	 * the button group as selected or unselected, and fetches as needed.
	 */
	@Override
	public void onClick(View v) {
		int Id=v.getId();
		switch (Id) {
		// type is set before the check, so a fetch triggered here uses range "0".
		case R.id.im1:
			type = "0";
			if(!p_1){
				getOutCurves();
			}
			im1.setTextColor(Color.parseColor("#ffffff"));
			im1.setBackgroundResource(R.drawable.ybm_l);
			im2.setTextColor(Color.parseColor("#ff2890fd"));
			im2.setBackgroundResource(R.drawable.ybm_r);
			p_1 =true;
			p_2 =false;
			break;
		// Mirrors im1 for range "1". It fetches only when switching from the other tab.
		case R.id.im2:
			type = "1";
			if(!p_2){
				getOutCurves();
			}
			im1.setTextColor(Color.parseColor("#ff2890fd"));
			im1.setBackgroundResource(R.drawable.ybm);
			im2.setTextColor(Color.parseColor("#ffffff"));
			im2.setBackgroundResource(R.drawable.ybm_l_r);
			p_2 =true;
			p_1 =false;
			break;
		// Unlike the curve tabs, the flaw tabs d1, d2 and d3 fetch again even when already
		// selected.
		case R.id.d1:
			d1.setTextColor(Color.parseColor("#ffffff"));
			d1.setBackgroundResource(R.drawable.ybm_l);
			d1type = "0";
			d2.setTextColor(Color.parseColor("#ff2890fd"));
			d2.setBackgroundResource(R.drawable.ybm_r);
			d3.setTextColor(Color.parseColor("#ff2890fd"));
			d3.setBackgroundResource(R.drawable.ybm_z);
			getFlawOutputDays();
			break;
		case R.id.d2:
			d1.setTextColor(Color.parseColor("#ff2890fd"));
			d1.setBackgroundResource(R.drawable.ybm);
			d1type = "2";
			d2.setTextColor(Color.parseColor("#ffffff"));
			d2.setBackgroundResource(R.drawable.ybm_l_r);
			d3.setTextColor(Color.parseColor("#ff2890fd"));
			d3.setBackgroundResource(R.drawable.ybm_z);
			getFlawOutputDays();
			break;
		case R.id.d3:	
			d1.setTextColor(Color.parseColor("#ff2890fd"));
			d1.setBackgroundResource(R.drawable.ybm);
			d1type = "1";
			d2.setTextColor(Color.parseColor("#ff2890fd"));
			d2.setBackgroundResource(R.drawable.ybm_r);
			d3.setTextColor(Color.parseColor("#ffffff"));
			d3.setBackgroundResource(R.drawable.ybm_z_l);
			getFlawOutputDays();
			break;
		// Requests the next page, which the load callback appends to the adapter.
		case R.id.moer:
			page = page+1;
			getProductdateilDatas();
			break;
		default:
			break;
		}

	}
	/**
	 * Opens a year-month-day picker starting at today. Picking a date reloads the detail list from
	 * page 0 for that date.
	 */
	public void initdate() {
		pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
		Date date1 = new Date();
		pvTime.setTime(date1);
		pvTime.setCyclic(false);
		pvTime.setTitle("请选择查询日期");
		pvTime.setCancelable(true);
		pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date) {
				String dqdates = new SimpleDateFormat("yyyy-MM-dd")
						.format(date);
				// Characters 5–9 of "yyyy-MM-dd" are "MM-dd". Replacing the dash turns this into
				// month + "月" + day, the same layout used for the server date.
				dqdates = dqdates.substring(5, 10);
				dqdates = dqdates.replace("-", "月");
				dqdate.setText(new SimpleDateFormat("yyyy-MM-dd")
						.format(date).substring(8, 10));
				xzdate.setText(dqdates);
				// Setting timedate stops later load callbacks from overwriting the chosen date
				// with the server's searchdate.
				timedate = "" + new SimpleDateFormat("yyyy-MM-dd").format(date);
				page = 0;
				getProductdateilDatas();
			}
		});
		pvTime.show();
	}
}
