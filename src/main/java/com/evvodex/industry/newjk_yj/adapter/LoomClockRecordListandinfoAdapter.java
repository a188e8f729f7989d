/*
 * Shows the clock-in records of a single loom, so each row carries only the time and the employee,
 * without the loom name. It follows the same recycling pattern as the other list adapters. Each
 * row view inflates item_clock_recordinfo once and caches its two text views in a tagged
 * ViewHolder. The record at the position is then written into those views.
 */
package com.evvodex.industry.newjk_yj.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.LoomClockRecordListandinfo;
import com.evvodex.spincircles.R;

/**
 * Clock-in records of one loom: time and employee of each record.
 */
public class LoomClockRecordListandinfoAdapter extends MyBaseAdapter<LoomClockRecordListandinfo> {

	public LoomClockRecordListandinfoAdapter(Activity context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_clock_recordinfo, parent, false);
			holder = new ViewHolder();
			holder.time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.empname = (TextView) convertView.findViewById(R.id.tv_empname);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		LoomClockRecordListandinfo data = getItem(position);
		// Both values are shown as received, with no formatting.
		holder.time.setText(data.time);
		holder.empname.setText(data.empName);
		return convertView;
	}

	class ViewHolder {
		TextView time, empname;
	}
}
