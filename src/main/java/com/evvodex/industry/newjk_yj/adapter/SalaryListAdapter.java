/*
 * Binds employee salary records to list rows showing the name, the gongzi value as text and a bar
 * scaled against Yj_PayActivity.max1. Rows are recycled, with their views cached in a ViewHolder
 * stored as the row's tag.
 */
package com.evvodex.industry.newjk_yj.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.EmpSalary;
import com.evvodex.industry.newjk_yj.Yj_PayActivity;
import com.evvodex.spincircles.R;

public class SalaryListAdapter extends MyBaseAdapter<EmpSalary> {
	private Activity context2;

	public SalaryListAdapter(Activity context) {
		super(context);
		this.context2 = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_staff, parent,
					false);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.zk = (TextView) convertView.findViewById(R.id.zk);
			holder.bar = (ProgressBar) convertView.findViewById(R.id.bar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final EmpSalary data = (EmpSalary) getItem(position);

		holder.name.setText(data.emp_name);
		holder.bar.setVisibility(View.VISIBLE);

		holder.zk.setText(data.gongzi);
		holder.bar.setMax(100);

		// gongzi is shown as it is but also parsed, so it must be numeric. The bar uses max1,
		// whereas StaffListAdapter scales the same field by Yj_PayActivity.max. With gongzi 3000
		// and max1 6000 the progress is 50.
		holder.bar.setProgress((int) (Double.parseDouble(data.gongzi)
				/ Yj_PayActivity.max1 * 100));
		
				
		return convertView;

	}

	class ViewHolder {
		TextView name, zk;
		ProgressBar bar, bar1;
	}

	/**
	 * Converts seconds to text by whole hours, minutes and seconds; 45 gives "45''" because hour
	 * and minute are both zero.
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
