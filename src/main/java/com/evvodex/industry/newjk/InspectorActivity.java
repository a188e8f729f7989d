/*
 * Shows an inspection dashboard for the item named by the "tag" intent extra. It has day and month
 * counters, a pie of flaw rates, a scrollable line chart of meter readings and a paged detail
 * list. Each section loads through its own startAction request, keyed by MainActivity.qyid and
 * that name, and its callback writes straight into the views. The fields type, d1type, page and
 * timedate carry the user's current choices into the next request, so each must be set before its
 * matching get method is called. Pull-down refresh resets all four and reloads.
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
import com.evvodex.industry.newjk.adapter.DetailDatasListAdapter;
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
 * Serves as the click listener for the tab, filter and "more" views, and as the pull-to-refresh
 * listener. Only header refresh does any work.
 */
public class InspectorActivity extends BaseActivity implements View.OnClickListener, PullToRefreshView2.OnFooterRefreshListener, PullToRefreshView2.OnHeaderRefreshListener {
	public  ImageView fh;
	String names;
	TextView name;
	TextView dqdate;
	TextView mNumber;
	TextView mNumber2;
	TextView mNumber3;
	TextView yNumber;
	TextView yNumber2;
	TextView yNumber3;
	TextView xzdate;
	TextView wtext;
	TextView moer;
	TextView im1;
	TextView im2;
	TextView d1;
	TextView d2;
    TextView d3;
    TextView left;
    TextView right;
    LineChart charts;
    MyPieChart chart;
    /**
     * Points of the line chart, one per MeterCurve. Stays null until the first curve response
     * arrives, which the right arrow checks for.
     */
    ArrayList<Entry> mValues;
    /**
     * Index of the last requested detail page. Zero means the list is replaced; above zero means
     * results are appended.
     */
    int page = 0;
    TimePickerView pvTime;
    /**
     * Date picked in the picker as yyyy-MM-dd. Empty means none was picked, which lets the
     * response's searchdate fill the date labels.
     */
    String timedate = "";
    /**
     * Curve series sent to Curves_Action: "0" for the first tab and "1" for the second. It also
     * selects the zoom level and the arrow paging mode.
     */
    String type = "0";
    /**
     * Pie filter sent to Flaw_Action: d1 sets "0", d2 sets "2" and d3 sets "1".
     */
    String d1type = "0";
    /**
     * Marks which curve tab is active, so that tapping the already active tab does not reload it.
     */
    public boolean p_1 = true;
    public boolean p_2 = false;
	MyListView list;
	DetailDatasListAdapter adapter;
	/**
	 * X position the arrows scroll to for type "0". It moves in steps of 6 between 0 and 30, and
	 * getCurves resets it to 30.
	 */
	int daymounumber = 30;
	DetailDatas mDetailDatas;
	List<MeterCurve> mdata;
	XAxis xAxis;
	private PullToRefreshView2 mPullToRefreshView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inspector_all);
		mPullToRefreshView = (PullToRefreshView2) findViewById(R.id.pull_refresh_view2);
		fh = (ImageView) this.findViewById(R.id.fh);
		
		fh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		names = this.getIntent().getStringExtra("tag");
		name = (TextView) findViewById(R.id.name);
		dqdate = (TextView) findViewById(R.id.dqdate); 
		mNumber = (TextView) findViewById(R.id.mNumber); 
	    mNumber2 = (TextView) findViewById(R.id.mNumber2); 
	    mNumber3 = (TextView) findViewById(R.id.mNumber3); 
	    yNumber = (TextView) findViewById(R.id.yNumber);
	    yNumber2 = (TextView) findViewById(R.id.yNumber2); 
	    yNumber3 = (TextView) findViewById(R.id.yNumber3);
	    xzdate = (TextView) findViewById(R.id.xzdate); 
		wtext = (TextView) findViewById(R.id.wtext);
		moer = (TextView) findViewById(R.id.moer); 
		// These two arrow views take their ids from another package's R class.
		left = (TextView) findViewById(com.ttdevs.flyer.R.id.left);
		right = (TextView) findViewById(com.ttdevs.flyer.R.id.right);
		moer.setOnClickListener(this);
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
		adapter = new DetailDatasListAdapter(context, 0);
		list.setAdapter(adapter);
		chart =(MyPieChart) findViewById(R.id.chart2);
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(0.f, 10.f, 0.f, 10.f);

        chart.setNoDataText("暂无数据");//没有数据时显示的文字
        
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
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

          // The pie request is sent before the legend is configured. The data arrives
          // asynchronously, so the configuration still applies first.
          getFlaw();
        chart.animateY(1200, Easing.EasingOption.EaseInOutQuad);
        
        Legend l = chart.getLegend();
        
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setTextColor(Color.parseColor("#474747"));
       
        l.setEnabled(false);
       
        getDetailDatas();
        
        
		xzdate.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				initdate();
			}
        });
		
		// With type "0", each tap moves the view 6 back from daymounumber. Starting from 30,
		// successive taps scroll to 24, 18, 12, 6 and 0; further taps stay at 0. Any other type
		// jumps straight to the start. charts is assigned further down but is set before any tap
		// can happen.
		left.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(type.equals("0")){
					if(daymounumber ==0){
				  		charts.moveViewToX(0);
					}else{
				  		daymounumber -= 6;
				  		charts.moveViewToX(daymounumber);
					}
				}else{
			  		charts.moveViewToX(0);
				}
				
				
			}
			
		});
		// Mirrors the left arrow: 0 goes to 6, then 12, and so on up to 30. A tap at 30 jumps to
		// the last point. The early return covers taps made before the first curve load.
		right.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(mValues == null){
					return;
				}
				if(type.equals("0")){
					if(daymounumber ==30){
				  		charts.moveViewToX(mValues.size());
					}else{
				  		daymounumber += 6;
				  		charts.moveViewToX(daymounumber);
					}
				}else{
			  		charts.moveViewToX(mValues.size());
				}
				
			}
	
		});
		charts =  (LineChart) findViewById(R.id.chart1);
		
		charts.setTouchEnabled(true);
		charts.setDragEnabled(true);
		charts.setScaleEnabled(false);
		charts.setPinchZoom(false);
		charts.setDoubleTapToZoomEnabled(false);

		Description description1 = new Description();
		description1.setEnabled(false);
		description1.setText("");
		charts.setDescription(description1);
		charts.getLegend().setEnabled(false);
		charts.setNoDataText("暂无数据");
		charts.setBackgroundColor(Color.parseColor("#f7f7f7"));
        
		// xAxis is captured before getCurves runs, because the asynchronous callback installs its
		// label formatter on this axis.
		xAxis = charts.getXAxis();
		getCurves();
		xAxis.setDrawLabels(true);
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setTextSize(10f);
		xAxis.setTextColor(Color.parseColor("#474747"));
		xAxis.setGranularity(1f);
		xAxis.setDrawAxisLine(false);
		xAxis.setEnabled(true);
		xAxis.setAvoidFirstLastClipping(false);
		xAxis.setDrawGridLines(false);
		YAxis leftAxis = charts.getAxisLeft();
		YAxis rightAxis = charts.getAxisRight();
		leftAxis.setDrawGridLines(false);
		leftAxis.setDrawAxisLine(false);
		leftAxis.setDrawLabels(false);
		rightAxis.setDrawGridLines(false);
		rightAxis.setDrawAxisLine(false);
		rightAxis.setDrawLabels(false);
		name.setText(names);
		getInspectOutput();
		initListeners();
	}
	
	private void initListeners() {
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
    }
	
	/**
	 * Fetches flaw rates for the current d1type and rebuilds the pie. Each FlawOutput becomes one
	 * slice, with rate parsed as a float value and flawame as its label.
	 */
	void getFlaw(){
		startAction.Flaw_Action(MainActivity.qyid, names,d1type, new ActionCallbackListener<List<FlawOutput>>(){
			@Override
			public void onSuccess(List<FlawOutput> data) {
				// An empty result hides the chart and shows wtext in its place. The empty data set
				// is still assigned below.
				if(data.size()>0){
					wtext.setVisibility(View.GONE);
					chart.setVisibility(View.VISIBLE);
				}else{
					wtext.setVisibility(View.VISIBLE);
					chart.setVisibility(View.GONE);
				}
				ArrayList<PieEntry> yvals1 = new ArrayList<PieEntry>();
		        for(int i=0;i<data.size();i++){
		        	yvals1.add(new PieEntry(Float.parseFloat(data.get(i).rate),data.get(i).flawame));
		        }
		        PieDataSet dataSet = new PieDataSet(yvals1, "Election Results");
		        dataSet.setSliceSpace(3f);
		        dataSet.setSelectionShift(5f);
		  
		        // Nine colours are given. If there are more slices than colours, the library
		        // reuses them from the start of the list.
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
		        dataSet.setValueLinePart1OffsetPercentage(100f);
		        dataSet.setValueLinePart1Length(0.6f);
		        dataSet.setValueLinePart2Length(0.2f);
		        dataSet.setHighlightEnabled(true);//是否显示高亮度
		        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
		        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
		        dataSet.setValueLineColor(Color.BLACK);
		        PieData data1 = new PieData(dataSet);
		        // Since usePercentValues is enabled on the chart, each slice shows its share of
		        // the total rate sum, not the raw rate.
		        data1.setValueFormatter(new PercentFormatter());
		        data1.setValueTextSize(11f);
		        chart.setData(data1);
		        // Passing null clears any slice left highlighted from the previous data.
		        chart.highlightValues(null);
		        chart.invalidate();	
			}
			@Override
			public void onFailure(String errorCode, String errorMsg) {
				// Code "99" takes a different path (borklog plus an alert dialog) from every other
				// error, which only toasts the message. The other requests handle failures the
				// same way.
				if (errorCode.equals("99")) {
					ActivityUtils.borklog(context);
					ActivityUtils.showAlertDialog(context);
				} else {
					ActivityUtils.toast(context, errorMsg);
				}
			}
		});
	}
	
	/**
	 * Requests one page of detail rows for the current page and timedate. The callback decides
	 * whether to replace or extend the adapter's items.
	 */
	void getDetailDatas() {
		startAction.DetailDatas_Action(MainActivity.qyid, names, page+"",timedate,
				new ActionCallbackListener<DetailDatas>() {
					@Override

					public void onSuccess(DetailDatas data) {
						if(data != null){
							// searchdate is read in yyyy-MM-dd form: characters 5–6 are the month
							// and 8–9 the day. So the labels get "dd" and "MM月dd". This only
							// happens when no date was picked, so a picked date is never
							// overwritten.
							if(data.searchdate.length()>1){
							if(timedate.equals("")){
							dqdate.setText(data.searchdate.substring(8, 10));
							xzdate.setText(data.searchdate.substring(5, 7)+"月"+ data.searchdate.substring(8, 10));
							}
							}
						}
						
						// Page 0 clears the adapter first, even when the response is null or
						// empty, so a new date or refresh never shows stale rows.
						if(page ==0 ){
						adapter.clearItems();
					
						mDetailDatas = data;
						if(mDetailDatas != null && mDetailDatas.detaillist.size() >0){
							adapter.setItems(mDetailDatas.detaillist);
						}
						}else{
							mDetailDatas = data;
							if(mDetailDatas != null && mDetailDatas.detaillist.size() >0){
							adapter.addItems(mDetailDatas.detaillist, false);
						}else{
							ActivityUtils.toast(context, "没有更多数据");
						}
			
						}
					// Both success and failure end the header refresh spinner.
					mPullToRefreshView.onHeaderRefreshComplete();
						
					}

					@Override
					public void onFailure(String errorCode, String errorMsg) {
						// Undoes the increment made by the "more" click, so the next tap asks for
						// the same page again.
						if (page > 0) {
							page = page - 1;
						}
						mPullToRefreshView.onHeaderRefreshComplete();
						if (errorCode.equals("99")) {
							ActivityUtils.borklog(context);
							ActivityUtils.showAlertDialog(context);
						} else {
							ActivityUtils.toast(context, errorMsg);
						}
					}
				});
	}
	
	/**
	 * Fills the three daily and three monthly counters from one InspectOutput. The values are
	 * shown as returned.
	 */
	void getInspectOutput(){
		startAction.InspectOutput_Action(MainActivity.qyid, names, new ActionCallbackListener<InspectOutput>(){
			@Override
			public void onSuccess(InspectOutput data) {
				mNumber.setText(data.meterday);
				mNumber2.setText(data.juanshuday);
				mNumber3.setText(data.flawday);
				yNumber.setText(data.metermonth);
				yNumber2.setText(data.juanshumonth);
				yNumber3.setText(data.flawmonth);
			}

			@Override
			public void onFailure(String errorCode, String errorMsg) {
				if (errorCode.equals("99")) {
					ActivityUtils.borklog(context);
					ActivityUtils.showAlertDialog(context);
				} else {
					ActivityUtils.toast(context, errorMsg);
				}
			}
		});
	}

	
    /**
     * Loads the meter series for the current type and rebuilds the line chart. It also resets the
     * zoom, the scroll position and daymounumber.
     */
    void getCurves(){
    	startAction.Curves_Action(MainActivity.qyid, names,type, new ActionCallbackListener<List<MeterCurve>>(){
			@Override
			public void onSuccess(List<MeterCurve> data) {
				mdata =data;
				charts.clear();
				charts.clear();
				charts.notifyDataSetChanged();
				charts.notifyDataSetChanged();
				mValues = new ArrayList<>();
				mValues.clear();
				for (int i = 0; i < mdata.size(); i++) {
					// The x value is the list index, the y value is meter parsed as a float, and
					// the date string is stored as the entry's data for the axis labels.
					mValues.add(new Entry(Float.parseFloat(""+i), Float.parseFloat(mdata.get(i).meter),""+mdata.get(i).date));
				}
				
				if(mValues.size()>0){
			   // The formatter is replaced only when points exist; with none, the previous
			   // formatter stays on the axis. Axis values at or beyond the point count get an
			   // empty label.
			   xAxis.setValueFormatter(new IAxisValueFormatter() {
		    		  
				    @Override
		    		public String getFormattedValue(float value, AxisBase axis) {		  
		    			if((int) value>=mValues.size()){
		    				return "";
		    			}else{
		    				// (value * 10 + 5) / 10 is value + 0.5, so the cast rounds to the
		    				// nearest index. For example, 2.0 gives 2.5, which becomes index 2,
		    				// and 2.6 gives 3.1, which becomes index 3.
		    				return ""+mValues.get((int) ((value * 10 + 5) / 10.0f)).getData();
		    			}
		    					
		    		}
					
		    	});
				}
			    LineDataSet set1 = new LineDataSet(mValues, "");
			    // Line width and circle radius are set twice; the later values, 2.8 and 5, are the
			    // ones kept.
			    set1.setLineWidth(1.5f);
				set1.setCircleRadius(4.0f);
				set1.setValueTextSize(11f);
				set1.setValueTextColor(Color.parseColor("#474747"));
			    set1.setLineWidth(2.8f);
			    set1.setCircleRadius(5f);
			    set1.setCircleHoleRadius(2.5f);
			    set1.setColor(Color.parseColor("#2890fd"));
			    set1.setCircleColor( Color.parseColor("#2890fd"));
			    set1.setHighLightColor(Color.parseColor("#2890fd"));
			    set1.setDrawCircleHole(true);
			    set1.setDrawValues(true);
			    set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
			    ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
			    dataSets.add(set1); // add the datasets

			    // create a data object with the datasets
			    LineData datas = new LineData(dataSets);
			    charts.notifyDataSetChanged();
			    charts.zoom(0, 0, 0,0);
			    // Series "0" is zoomed 5× horizontally and other series 2×, so only part of the
			    // points is visible and the arrows or dragging scroll through the rest.
			    if(type.equals("0")){
			    charts.zoom(5, 1, 0,0);
			    }else{
			    	charts.zoom(2, 1, 0,0);  
			    }
				 // Scrolls to the newest point. daymounumber is set back to 30 so that arrow
				 // paging starts again from the right end.
				 charts.moveViewToX(mValues.size());
				 daymounumber = 30;
			    // set data

			    charts.setData(datas);
			    
			    charts.invalidate();
			    
			
			}
			@Override
			public void onFailure(String errorCode, String errorMsg) {
				if (errorCode.equals("99")) {
					ActivityUtils.borklog(context);
					ActivityUtils.showAlertDialog(context);
				} else {
					ActivityUtils.toast(context, errorMsg);
				}
			}
    		
    	});
    	
    }
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Switches to series "0". The curve reloads only if this tab was not already active, then
		// the tab styles and flags are updated.
		case R.id.im1:
			type = "0";
			if(!p_1){
			getCurves();
			}
			im1.setTextColor(Color.parseColor("#ffffff"));
			im1.setBackgroundResource(R.drawable.ybm_l);
			
			im2.setTextColor(Color.parseColor("#ff2890fd"));
			im2.setBackgroundResource(R.drawable.ybm_r);
			p_1 =true;
			p_2 = false;
			break;
		// Same as im1, for series "1".
		case R.id.im2:
			type = "1";
			if(!p_2){
				getCurves();
			}
			
			im1.setTextColor(Color.parseColor("#ff2890fd"));
			im1.setBackgroundResource(R.drawable.ybm);
			im2.setTextColor(Color.parseColor("#ffffff"));
			im2.setBackgroundResource(R.drawable.ybm_l_r);
			p_2 = true;
			p_1 = false;
			break;
		// Asks for the next detail page. The page number is rolled back if the request fails.
		case R.id.moer:
			page++;
			 getDetailDatas();
			break;
		// Each pie filter sets d1type and restyles all three buttons. It reloads the pie even when
		// that filter is already selected.
		case R.id.d1:
			d1.setTextColor(Color.parseColor("#ffffff"));
			d1.setBackgroundResource(R.drawable.ybm_l);
			d1type ="0";
			d2.setTextColor(Color.parseColor("#ff2890fd"));
			d2.setBackgroundResource(R.drawable.ybm_r);
			d3.setTextColor(Color.parseColor("#ff2890fd"));
			d3.setBackgroundResource(R.drawable.ybm_z);
			getFlaw();
			break;
		case R.id.d2:
			d1.setTextColor(Color.parseColor("#ff2890fd"));
			d1.setBackgroundResource(R.drawable.ybm);
			d1type ="2";
			d2.setTextColor(Color.parseColor("#ffffff"));
			d2.setBackgroundResource(R.drawable.ybm_l_r);
			d3.setTextColor(Color.parseColor("#ff2890fd"));
			d3.setBackgroundResource(R.drawable.ybm_z);
			getFlaw();
			
			break;
		case R.id.d3:
			d1.setTextColor(Color.parseColor("#ff2890fd"));
			d1.setBackgroundResource(R.drawable.ybm);
			d1type ="1";
			d2.setTextColor(Color.parseColor("#ff2890fd"));
			d2.setBackgroundResource(R.drawable.ybm_r);
			d3.setTextColor(Color.parseColor("#ffffff"));
			d3.setBackgroundResource(R.drawable.ybm_z_l);
			getFlaw();
			
			break;

		default:
			break;
		}
	
	}
	/**
	 * Opens a date picker that starts at today. Choosing a date updates both date labels and
	 * timedate, and reloads the detail list from page 0.
	 */
	public void initdate(){
		//时间选择器
				pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
				pvTime.setTime(new Date());
				pvTime.setCyclic(false);
				pvTime.setTitle("请选择查询日期");
				pvTime.setCancelable(true);
				pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

					@Override
					public void onTimeSelect(Date date) {
						String l = "";
						// yyyy-MM-dd from index 5 to 10 is MM-dd, which becomes "MM月dd" once the
						// dash is replaced.
						l = (new SimpleDateFormat("yyyy-MM-dd").format(date)+"").substring(5, 10);
						l =l.replace("-", "月");
						dqdate.setText((new SimpleDateFormat("yyyy-MM-dd").format(date)+"").substring(8, 10));
						xzdate.setText(l);
						timedate = ""+(new SimpleDateFormat("yyyy-MM-dd").format(date));
					    page = 0;
						getDetailDatas();
					}
				});
				pvTime.show();
	}
	@Override
	public void onFooterRefresh(PullToRefreshView2 view) {
		
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView2 view) {
		// Resets paging, the picked date and both filters, then reloads the pie, the totals and
		// the list. The tab highlights are reset too, and the curve reloads if the second tab was active.
		page=0;
		timedate = "";
		type = "0";
		d1type = "0";
		// Calling the click handlers directly reuses their styling and reload logic. type is
		// already "0" here, so the curve reloads only when p_1 shows the first tab was not active.
		onClick(im1);
		onClick(d1);
		getInspectOutput();
		getDetailDatas();
	}
	
	
	
}
