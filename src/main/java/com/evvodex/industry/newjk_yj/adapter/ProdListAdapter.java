/*
 * Binds stop records to list rows. Each row shows a start and end time with their first ten
 * characters dropped, a label chosen by the status code, and the stop duration formatted by
 * formatSecond. Rows are inflated once and then recycled, with their text views cached in a
 * ViewHolder kept as the row's tag.
 */
package com.evvodex.industry.newjk_yj.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.StopList;
import com.evvodex.spincircles.R;

public class ProdListAdapter extends MyBaseAdapter<StopList> {
	private Activity context2;

	public ProdListAdapter(Activity context) {
		super(context);
		this.context2 = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only a fresh row is inflated and searched for its views; a recycled row reuses the
		// holder stored as its tag, so every view must be set again on each call.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_shutdown, parent,
					false);
			holder = new ViewHolder();
			holder.ks = (TextView) convertView.findViewById(R.id.ks);
			holder.js = (TextView) convertView.findViewById(R.id.js);
			holder.lx = (TextView) convertView.findViewById(R.id.lx);
			holder.sc = (TextView) convertView.findViewById(R.id.sc);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final StopList data = (StopList) getItem(position);
		
		// substring(10, length) keeps everything from index 10 on, so each time string needs at
		// least ten characters or the call throws.
		holder.ks.setText("开始："+data.getStartime().substring(10, data.getStartime().length()));
		holder.js.setText("结束："+data.getEndtime().substring(10, data.getEndtime().length()));
		// Status is compared as a string. "0", "255" and "1" to "6" each select one label; other
		// codes leave it empty.
		holder.lx.setText("");
		if(data.getStatus().equals("0")){
			holder.lx.setText("正常运行");
		}
		if(data.getStatus().equals("255")){
			holder.lx.setText("失联");
		}
		if(data.getStatus().equals("1")){
			holder.lx.setText("空闲停机");
		}
		if(data.getStatus().equals("2")){
			holder.lx.setText("探纬停机");
		}else   if(data.getStatus().equals("3")){
			holder.lx.setText("边丝停机");
		}else   if(data.getStatus().equals("4")){
			holder.lx.setText("其他停机");
		}else   if(data.getStatus().equals("5")){
			holder.lx.setText("定长停机");
		}else   if(data.getStatus().equals("6")){
			holder.lx.setText("耳丝停机");
		}
		
		holder.sc.setText("停机："+formatSecond(data.getStoptime()));

		return convertView;

	}

	/**
	 * Keeps the row's four text views so they are looked up only once per inflated row.
	 */
	class ViewHolder {
		TextView ks,js,lx,sc;

	}

	
	/**
	 * Turns a count of seconds into hours:minutes'seconds'' text, leaving out leading zero units.
	 * For "3725", hour is 1, minute is (int)(62.08 - 60) = 2 and s is 3725 - 120 - 3600 = 5,
	 * giving "1:2'5''". The ',' flag groups thousands, null yields "0''", and non-numeric text
	 * makes parseDouble throw.
	 */
	public static String formatSecond(String second) {
		String timeStr;
		if (second != null) {
			Double duration = Double.parseDouble(second);

			Integer hour = (int) (duration / (60 * 60));
			Integer minute = (int) (duration / 60 - hour * 60);
			Integer s = (int) (duration - minute * 60 - hour * 60 * 60);
			if (hour > 0) {
				timeStr = String.format("%1$,d:%2$,d'%3$,d''", hour, minute, s);
			} else if (minute > 0) {
				timeStr = String.format("%1$,d'%2$,d''", minute, s);
			} else {
				timeStr = String.format("%1$,d''", s);
			}
		}
		else{
			timeStr="0''";
		}

		return timeStr;
	}
}
