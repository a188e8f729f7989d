/*
 * Binds yield entries to list rows that show the group name, the number of looms in use and the
 * total amount. Each row also has a bar giving that amount as a percentage of the static max held
 * by Yj_ProductOutputActivity. Views are cached in a ViewHolder kept as the row's tag.
 */
package com.evvodex.industry.newjk_yj.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.YieldData;
import com.evvodex.industry.newjk_yj.Yj_ProductOutputActivity;
import com.evvodex.spincircles.R;

public class ProductOutListAdapter extends MyBaseAdapter<YieldData.lists> {
	private Activity context2;

	public ProductOutListAdapter(Activity context) {
		super(context);
		this.context2 = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_productout, parent,
					false);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.zk = (TextView) convertView.findViewById(R.id.zk);
			holder.tnumber = (TextView) convertView.findViewById(R.id.tnumber);

			holder.bar = (ProgressBar) convertView.findViewById(R.id.bar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final YieldData.lists data = (YieldData.lists) getItem(position);

		holder.name.setText(data.groupname);
		
		holder.tnumber.setText(data.loom_count+"台在织");
		holder.bar.setVisibility(View.VISIBLE);

		holder.zk.setText(data.total_amount);
		holder.bar.setMax(100);

		// total_amount is shown as text but must also parse as a number. Progress is amount / max
		// * 100 truncated to int, so an amount of 50 with a max of 200 gives 25 on the 0-100 bar.
		holder.bar.setProgress((int) (Double.parseDouble(data.total_amount)
				/ Yj_ProductOutputActivity.max * 100));
		
				
		return convertView;

	}

	class ViewHolder {
		TextView name, tnumber, zk;
		ProgressBar bar, bar1;
	}

	/**
	 * Splits seconds into whole hours, minutes and seconds: 90 gives minute 1 and s 30, so the
	 * result is "1'30''", and null gives "0''".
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
