/*
 * Renders one list row per loom, in the caller's order, as a horizontal bar of colored Views at
 * one dp per 1.5 minutes across the window from starttime to endtime. For each stop getView parses
 * the previous boundary, the stop's start and end, and the window end with the pattern yyyy-MM-dd
 * HH:mm. It then appends a green running gap, a status-colored stop segment and, for the last stop
 * only, a green trailing gap. The sum field gathers the row's stop seconds for the total label and
 * is zeroed when getView returns.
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

import com.evvodex.industry.model.StopList1;
import com.evvodex.industry.model.loom_list;
import com.evvodex.industry.util.ActivityUtils;
import com.evvodex.spincircles.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Draws each loom's stop timeline at a reduced scale.
 */
public class tpAdapter1 extends BaseAdapter {
	private LayoutInflater mInflater;
	List<loom_list> mList;
	/**
	 * Each unit of number widens the bar by 60 minutes' worth, 40 dp at this scale.
	 */
	int number;
	int stime;
	/**
	 * Shared scratch values; sum must be zero when a row starts, which the reset at the end of
	 * getView provides.
	 */
	float timeLose,timeNow,start,end,minute,sum = 0.0f;
	String starttime;
	String endtime;
	Context context2;
	boolean p =true;
	/**
	 * Init Adapter
	 * @param context
	 * @param ls
	 */
	public tpAdapter1(Context context, List<loom_list> ls,int number,String starttime,String endtime) {
		this.mList = ls;
		this.number=number;
		this.starttime=starttime;
		this.endtime=endtime;
		this.mInflater = LayoutInflater.from(context);
		context2 = context;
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
		if (v == null) {
			v = ((LayoutInflater) context2.getSystemService(context2.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ntop_item1,null);
			holder = new ViewHolder();
			holder.lins1 = (LinearLayout) v.findViewById(R.id.lins1);
			holder.name = (TextView) v.findViewById(R.id.name);
			holder.tjsj = (TextView) v.findViewById(R.id.tjsj);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		
		LinearLayout.LayoutParams params7=(android.widget.LinearLayout.LayoutParams) holder.lins1.getLayoutParams();
		// 60 minutes per unit of number at 1.5 minutes per dp; number 3 gives 180 / 1.5 = 120 dp.
		// Clearing the old segments matters because rows are recycled.
		params7.width=ActivityUtils.dip2px(context2, (float) (((60 * number)/1.5)));
		holder.lins1.setLayoutParams(params7);
		holder.lins1.removeAllViews();
		
		holder.name.setText(mList.get(n).getLoomName());
		if (mList.get(n).getStopList() != null) {
			
			for (int j = 0; j < mList.get(n).getStopList().size(); j++) {
				// Stop times are in seconds; they feed the total label and, divided by 60, the
				// stop segment width.
				sum +=Float.parseFloat(mList.get(n).getStopList().get(j).getStoptime());
				SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm", Locale.CHINA);
				// If any parse fails the trace is printed, the Date stays null and the getTime
				// calls below throw NullPointerException.
				Date time = null;
				try {
					time = simpleDateFormat1.parse(""
							+ mList.get(n).getStopList().get(j).getStartime());
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
				Date stopEnd = null;
				try {
					stopEnd = simpleDateFormat1.parse(""
							+ mList.get(n).getStopList().get(j).getEndtime());
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
				Date timeOld = null;
				try {
					if (n == mList.size()) {
						timeOld = simpleDateFormat1.parse(""+ mList.get(n).getStopList().get(j + 1).getStartime());
					} else {
						timeOld = simpleDateFormat1.parse(endtime);
					}

				} catch (ParseException e1) {
					e1.printStackTrace();
				}
				Date timeNow2 = null;
				try {
					// The first stop's leading gap starts at the window start, later ones at the
					// previous stop's end, so the stop list is expected in time order.
					if (j == 0) {
						timeNow2 = simpleDateFormat1.parse(""+ starttime);
					} else {
						timeNow2 = simpleDateFormat1.parse(""+ mList.get(n).getStopList().get(j - 1).getEndtime());
					}

				} catch (ParseException e1) {
					e1.printStackTrace();
				}
				end = (float) timeNow2.getTime();
				start = (float) time.getTime();
				timeNow = (float) stopEnd.getTime();
				timeLose = (float) timeOld.getTime();
				// Order: previous boundary, stop start, stop end, window end. The branches below
				// read these values by index.
				List<Float> list = new ArrayList<Float>();
				list.add(end);
				list.add(start);
				list.add(timeNow);
				list.add(timeLose);

				// Only the last stop draws the third, trailing segment; earlier stops draw the gap
				// before and the stop itself.
				for (int i = 0; i < (j == mList.get(n).getStopList().size() - 1 ? list.size() - 1 : list.size() - 2); i++) {

					View text[] = new View[list.size() - 1];
					text[i] = new View(context2);
					
					RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
					layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					
					if(i==0){
						// Leading gap in minutes; 08:00 to 08:12 gives 12, drawn as 8 dp.
						minute=((list.get(1))-list.get(0))/60000;
						text[i].setBackgroundColor(Color.parseColor("#23d26f"));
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
						// Stop width uses getStoptime in seconds, not the parsed bounds; 270
						// seconds gives 4.5 minutes, or 3 dp.
						minute=Float.parseFloat(mList.get(n).getStopList().get(j).getStoptime())/60;
						
					}else if(i==2){
						// Window end minus stop end; 08:45 to 09:00 gives 15 minutes, or 10 dp.
						minute=((list.get(3))-list.get(2))/60000;
						text[i].setBackgroundColor(Color
								.parseColor("#23d26f"));
					}
					// Dividing by 1.5 keeps segment widths on the same scale as the container
					// width set above.
					layoutParams2.width = ActivityUtils.dip2px(context2,((float)(minute/1.5)));
					
					text[i].setLayoutParams(layoutParams2);
					holder.lins1.addView(text[i]);
					
				}
			}
			// A zero total is written as 0.0, and totals under one minute lose their leading digit
			// in the .0 pattern, so a 0 is prefixed; 30 seconds formats as .5 and shows as 0.5.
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
			holder.tjsj.setText("停" + h+ "分");
			
		}
		// Zeroed so the next row's total does not include this row's stops.
		sum=0.0f;

		return v;
	}
	/**
	 * Orders stops by comparing their start-time strings character by character.
	 */
	class MapComparator implements Comparator<StopList1>{
		public int compare(StopList1 map1, StopList1 map2) {
			int result = map1.getStartime().compareTo(map2.getStartime());
			return result;
		}
	}
	/**
	 * Caches the row's child views in the view tag so recycled rows reuse them.
	 */
	static class ViewHolder {
		TextView name;
		TextView tjsj;
		LinearLayout lins1;
	}
}
