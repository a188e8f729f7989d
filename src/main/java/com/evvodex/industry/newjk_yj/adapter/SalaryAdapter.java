/*
 * Lists pay rows for an employee: loom name, shift, output and pay, using item_salary with the
 * usual tagged ViewHolder reuse. Unlike MoupoAdapter, this adapter shows Shift_Day as the raw
 * string and does not turn it into a date.
 */
package com.evvodex.industry.newjk_yj.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.EmpSalary;
import com.evvodex.spincircles.R;

/**
 * One employee's pay for one day: loom, shift, output and pay of each row.
 */
public class SalaryAdapter extends MyBaseAdapter<EmpSalary> {

	public SalaryAdapter(Activity context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_salary, parent, false);
			holder = new ViewHolder();
			holder.loomname = (TextView) convertView.findViewById(R.id.tv_loomname);
			holder.shift = (TextView) convertView.findViewById(R.id.tv_shift);
			holder.total = (TextView) convertView.findViewById(R.id.tv_total);
			holder.gongzi = (TextView) convertView.findViewById(R.id.tv_gongzi);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		EmpSalary data = getItem(position);
		holder.loomname.setText(data.LoomName);
		// Shift_Day goes straight into the text view, unchanged.
		holder.shift.setText(data.Shift_Day);
		holder.total.setText(data.total);
		// Pay is shown with 元 appended; the output total on the line above has no unit.
		holder.gongzi.setText(data.gongzi + "元");
		return convertView;
	}

	class ViewHolder {
		TextView loomname, shift, total, gongzi;
	}
}
