/*
 * Shows clock-in records one per row, with the loom name, employee name and time taken straight
 * from the record's fields. A row view is inflated from item_clock_record only when none is
 * offered for reuse. Its three text views are cached in a ViewHolder kept as the view's tag. Rows
 * are set through MyBaseAdapter.
 */
package com.evvodex.industry.newjk_yj.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.LoomClockRecordList;
import com.evvodex.spincircles.R;

/**
 * Clock-in records: loom, employee and time of each record.
 */
public class LoomClockRecordListAdapter extends MyBaseAdapter<LoomClockRecordList> {

	public LoomClockRecordListAdapter(Activity context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_clock_record, parent, false);
			holder = new ViewHolder();
			holder.loomname = (TextView) convertView.findViewById(R.id.tv_loomname);
			holder.empname = (TextView) convertView.findViewById(R.id.tv_empname);
			holder.time = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		LoomClockRecordList data = getItem(position);
		// Values are shown as received; the time string is not reformatted.
		holder.loomname.setText(data.loomName);
		holder.empname.setText(data.empName);
		holder.time.setText(data.time);
		return convertView;
	}

	class ViewHolder {
		TextView loomname, empname, time;
	}
}
