package com.evvodex.industry.newjk_yj.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.EmpSalary;
import com.evvodex.spincircles.R;

/**
 * One employee's pay per day of a month. Shift_Day is the zero-based day of the month, so the
 * date shown is YearMonth plus Shift_Day + 1, as Yj_MouPayActivity opens it.
 */
public class MoupoAdapter extends MyBaseAdapter<EmpSalary> {

	public MoupoAdapter(Activity context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_moupay, parent, false);
			holder = new ViewHolder();
			holder.day = (TextView) convertView.findViewById(R.id.tv_day);
			holder.gongzi = (TextView) convertView.findViewById(R.id.tv_gongzi);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		EmpSalary data = getItem(position);
		int day = Integer.parseInt(data.Shift_Day) + 1;
		holder.day.setText(data.YearMonth + (day < 10 ? "-0" : "-") + day);
		holder.gongzi.setText(data.gongzi + "元");
		return convertView;
	}

	class ViewHolder {
		TextView day, gongzi;
	}
}
