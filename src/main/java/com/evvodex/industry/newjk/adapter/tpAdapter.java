/*
 * Builds one list row per loom, sorting the caller's list by loom name, and draws each row as a
 * horizontal bar of plain colored Views on a scale of one dp per minute across the window from
 * starttime to endtime. getView sizes the two bar containers from number and the window's end
 * minute. For each stop it parses the stop's bounds, the window bounds and the neighbouring stops'
 * bounds with the pattern yyyy-MM-dd HH:mm, then appends running and stopped segments whose widths
 * are the gaps in minutes. The sum field carries the row's stop total from the loop to the label
 * and is zeroed at the end of every getView call.
 */
package com.evvodex.industry.newjk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.industry.model.loom_list;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.industry.util.CustomProgressDialog;
import com.evvodex.spincircles.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Draws each loom's stop timeline, looms sorted by name.
 */
public class tpAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	List<loom_list> mList;
	CustomProgressDialog mDialog;
	/**
	 * Multiplied by 60 to give the base bar width in dp, so each unit of number adds 60 dp.
	 */
	int number;
	int stime;
	/**
	 * Scratch values reused across rows: sum collects the current row's stop times and must be
	 * back at 0 before the next row, which getView does on exit; minute holds the width of the
	 * segment being laid out.
	 */
	float timeLose,timeNow,start,end,minute,sum = 0.0f;
	/**
	 * starttime and endtime must parse with the pattern yyyy-MM-dd HH:mm; endtime must also be at
	 * least 16 characters, since its minute field is cut out by position.
	 */
	String starttime;
	String endtime;
	Context context2;
	boolean p =true;
	/**
	 * Init Adapter
	 * @param context
	 * @param ls
	 */
	public tpAdapter(Context context, List<loom_list> ls,int number,String starttime,String endtime) {
		// Collections.sort reorders the caller's list in place, and mList keeps that same list, so
		// row positions follow name order and the caller sees the new order too.
		Collections.sort(ls, new MapComparator());
		
		this.mList = ls;
		this.number=number;
		this.starttime=starttime;
		this.endtime=endtime;
		this.mInflater = LayoutInflater.from(context);
		context2 = context;
	}
	/**
	 * Orders looms by String.compareTo on their names, which is case-sensitive and character by
	 * character, so "L10" sorts before "L2".
	 */
	class MapComparator implements Comparator<loom_list>{
		public int compare(loom_list map1, loom_list map2) {
			int result = map1.getLoomName().compareTo(map2.getLoomName());
			return result;
		}
	}
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return mList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int n, View v, ViewGroup arg2) {
		ViewHolder holder = null;
		// A fresh row is inflated and its child views cached in a ViewHolder tag; a recycled row
		// reuses the tag, so everything drawn below must be reset for the new position.
		if (v == null) {
			v = ((LayoutInflater) context2.getSystemService(context2.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ntop_item,null);
			holder = new ViewHolder();
			holder.lins1 = (LinearLayout) v.findViewById(R.id.lins1);
			holder.lins2 = (LinearLayout) v.findViewById(R.id.lins2);
			holder.name = (TextView) v.findViewById(R.id.name);
			holder.tjsj = (TextView) v.findViewById(R.id.tjsj);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		
		LinearLayout.LayoutParams params1=(android.widget.LinearLayout.LayoutParams) holder.lins2.getLayoutParams();
		// The outer container gets 60 dp per unit of number plus 60 dp; number 3 gives 240 dp.
		int time1 = 60 * number+60;
		params1.width = ActivityUtils.dip2px(context2, time1);
		holder.lins2.setLayoutParams(params1);
		
		LinearLayout.LayoutParams params=(LinearLayout.LayoutParams) holder.lins1.getLayoutParams();
		// Characters 14 and 15 of endtime are its minutes; with number 3 and an endtime ending in
		// :25 the bar is 180 + 25 = 205 dp. A shorter string throws
		// StringIndexOutOfBoundsException and non-digits throw NumberFormatException.
		int time2 = 60 * number+Integer.parseInt(endtime.substring(14, 16));
		params.width = ActivityUtils.dip2px(context2, time2);
		holder.lins1.setLayoutParams(params);
		
		holder.name.setText(mList.get(n).getLoomName());
		// Recycled rows still hold the previous loom's segments, so they are cleared before new
		// ones are appended.
		holder.lins1.removeAllViews();
		if (mList.get(n).getStopList() != null) {
			
			for (int j = 0; j < mList.get(n).getStopList().size(); j++) {
				// The pattern stops at minutes, and parse reads only the leading text, so any
				// trailing seconds are dropped.
				SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm", Locale.CHINA);
				// getStoptime is treated as seconds: summed here for the label and divided by 60
				// below to match the one-dp-per-minute scale; a non-numeric value throws
				// NumberFormatException.
				sum +=Float.parseFloat(mList.get(n).getStopList().get(j).getStoptime());
				
				
				
				// A lone stop is drawn as three segments against the window bounds, with no
				// neighbouring stops to consult.
				if(mList.get(n).getStopList().size()==1){
					// segments: running before the stop, the stop, running after it
					View text[] = { new View(context2), new View(context2), new View(context2) };
					RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
					layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					
					Date timeOld = null;
					// A failed parse only prints the trace and leaves the Date null, so the
					// getTime calls below then throw NullPointerException.
					try {
						timeOld = simpleDateFormat1.parse(endtime);
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					Date timeLose2 = null;
					try {
						timeLose2 = simpleDateFormat1.parse(mList.get(n).getStopList().get(j).getEndtime());
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					Date timeNow2 = null;
					try {
						timeNow2 = simpleDateFormat1.parse(starttime);
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					Date time = null;
					try {
						time = simpleDateFormat1.parse(mList.get(n).getStopList().get(j).getStartime());
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					// These locals shadow the fields of the same names; here end is the stop's
					// start and timeNow the window start.
					float end = (float) time.getTime();
					float timeNow = (float) timeNow2.getTime();
					
					// Status strings 1 to 6 and 255 select the stop segment's color; any other
					// value gets the same green used for running time.
					if (mList.get(n).getStopList().get(j).getStatus().equals("1")) {
						text[1].setBackgroundColor(Color.parseColor("#f2f2f2"));
					} else if (mList.get(n).getStopList().get(j).getStatus().equals("2")) {
						text[1].setBackgroundColor(Color.parseColor("#efc700"));
					} else if (mList.get(n).getStopList().get(j).getStatus().equals("3")) {
						text[1].setBackgroundColor(Color.parseColor("#ffa239"));
					}else if (mList.get(n).getStopList().get(j).getStatus().equals("4")) {
						text[1].setBackgroundColor(Color.parseColor("#c472d4"));
					}else if (mList.get(n).getStopList().get(j).getStatus().equals("5")) {
						text[1].setBackgroundColor(Color.parseColor("#4ad7e1"));
					}else if (mList.get(n).getStopList().get(j).getStatus().equals("6")) {
						text[1].setBackgroundColor(Color.parseColor("#3bbdee"));
					}else if (mList.get(n).getStopList().get(j).getStatus().equals("255")) {
						text[1].setBackgroundColor(Color.parseColor("#cf2555"));
					} else {
						text[1].setBackgroundColor(Color.parseColor("#23d26f"));
						
					}
					minute=Float.parseFloat(mList.get(n).getStopList().get(j).getStoptime())/60;
					
					
					text[0].setBackgroundColor(Color
							.parseColor("#23d26f"));
					// Leading running time in minutes: a window starting 08:00 and a stop at 08:10
					// give 600000 / 60000 = 10 dp.
					layoutParams2.width = ActivityUtils.dip2px(context2,
							(end-timeNow) / 60000);
					text[0].setLayoutParams(layoutParams2);
					holder.lins1.addView(text[0]);
					
					// The stop's own width comes from getStoptime, not from its parsed start and
					// end; 300 seconds gives 5 dp.
					layoutParams2.width = ActivityUtils.dip2px(context2,
							minute);
					text[1].setLayoutParams(layoutParams2);
					holder.lins1.addView(text[1]);
					
					float timeLose = (float) timeLose2.getTime();
					float start = (float) timeOld.getTime();
					// Trailing running time from stop end to window end: 08:15 to 09:00 gives 45
					// dp.
					layoutParams2.width = ActivityUtils.dip2px(context2,
							(start-timeLose) / 60000);
					text[2].setLayoutParams(layoutParams2);
					holder.lins1.addView(text[2]);
				}else{
					Date time = null;
					try {
						time = simpleDateFormat1.parse(""+ mList
								.get(n).getStopList().get(j).getEndtime());
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					Date stopStart = null;
					try {
						stopStart = simpleDateFormat1.parse(""+ mList
								.get(n).getStopList().get(j).getStartime());
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					Date timeOld = null;
					try {
						if(n==mList.size()){
							timeOld = simpleDateFormat1.parse(""
									+ mList.get(n).getStopList()
											.get(j+1).getStartime());
						}else{
							timeOld = simpleDateFormat1.parse(endtime);
						}
						
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					Date timeNow2 = null;
					try {
						// For the first stop the gap before it starts at the window start; for
						// later stops it starts at the previous stop's end, so stops are expected
						// in time order.
						if(j==0){
							timeNow2 = simpleDateFormat1.parse(""+ starttime);
						}else{
							timeNow2 = simpleDateFormat1.parse(""
									+ mList.get(n).getStopList()
											.get(j-1).getEndtime());
						}
						
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					 end = (float) timeNow2.getTime();
					 start = (float) time.getTime();
					 timeNow = (float) stopStart.getTime();
					 timeLose = (float) timeOld.getTime();
					// Order: previous boundary, stop start, window end, stop end. The branches
					// below read these values by index, so the order must not change.
					List<Float> list = new ArrayList<Float>();
					list.add(end);
					list.add(timeNow);
					list.add(timeLose);
					list.add(start);

					// Non-final stops draw two segments, the gap before and the stop, and only the
					// last stop also draws the trailing gap to the window end, so each gap between
					// stops is drawn once.
					for (int i = 0; i < (j == mList.get(n).getStopList().size() - 1 ? list.size() - 1 : list.size() - 2); i++) {

						// A new array each pass; only the slot for the current i is filled, and
						// that View is added straight to lins1.
						View text[] = new View[list.size() - 1];
						text[i] = new View(context2);
						
						RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
						layoutParams2
								.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
						if(i==0){
							// Gap from the previous boundary to the stop start; a previous stop
							// ending 08:15 and this one starting 08:40 give 25 dp.
							minute=(list.get(1)-list.get(0))/60000;
						}else if(i==1){
							if (mList.get(n).getStopList().get(j).getStatus().equals("1")) {
								text[i].setBackgroundColor(Color.parseColor("#f2f2f2"));
							} else if (mList.get(n).getStopList().get(j).getStatus().equals("2")) {
								text[i].setBackgroundColor(Color.parseColor("#efc700"));
							} else if (mList.get(n).getStopList().get(j).getStatus().equals("3")) {
								text[i].setBackgroundColor(Color.parseColor("#ffa239"));
							}else if (mList.get(n).getStopList().get(j).getStatus().equals("4")) {
								text[i].setBackgroundColor(Color.parseColor("#c472d4"));
							}else if (mList.get(n).getStopList().get(j).getStatus().equals("5")) {
								text[i].setBackgroundColor(Color.parseColor("#4ad7e1"));
							}else if (mList.get(n).getStopList().get(j).getStatus().equals("6")) {
								text[i].setBackgroundColor(Color.parseColor("#3bbdee"));
							}else if (mList.get(n).getStopList().get(j).getStatus().equals("255")) {
								text[1].setBackgroundColor(Color.parseColor("#cf2555"));
							}
							// Stop width is seconds over 60, as in the single-stop case.
							minute=Float.parseFloat(mList.get(n).getStopList().get(j).getStoptime())/60;
							
						}else if(i==2){
							// Index 2 is the window end and index 3 the stop end, so this is the
							// running time after the last stop; 08:50 to 09:00 gives 10 dp.
							minute=(list.get(2)-list.get(3))/60000;
							text[i].setBackgroundColor(Color
									.parseColor("#23d26f"));
						}
						layoutParams2.width = ActivityUtils.dip2px(context2,
								(minute));
						
						text[i].setLayoutParams(layoutParams2);
						holder.lins1.addView(text[i]);
					}
				}
				
				
				
			}
			// The pattern has no integer digit, so totals under one minute format as .5 and gain a
			// leading zero here; 30 seconds becomes 0.5, 150 becomes 2.5, and a zero total is
			// written as 0.0 directly.
			DecimalFormat fnum = new DecimalFormat(".0");
			String s = fnum.format(sum/60f);
			String h;
			if(sum!=0){
				if(s.substring(0,1).equals(".")){
					h="0"+s;
				}else{
					h=s;
				}
			}else{
				h="0.0";
			}
			
			// The label shows the row's total stop time in minutes with one decimal.
			holder.tjsj.setText("停" + h+ "分");
			
		}
		// Reset so the next row, which shares this field, starts its total from zero.
		sum=0.0f;

		return v;
	}

	/**
	 * Holds the row's looked-up child views so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		TextView name;
		TextView tjsj;
		TextView spare;
		LinearLayout lins1,lins2;
	}
}
