/*
 * Lists stop-time totals per item, showing each name, the total formatted as a duration and a bar
 * scaled against Yj_ShutdownActivity.max. Tapping a row opens Yj_DeviceContnetactivity for that
 * item, but only while Yj_ShutdownActivity.daytype is 1. Views are cached in a ViewHolder stored
 * as the row's tag, and the Activity kept in context2 starts the new screen.
 */
package com.evvodex.industry.newjk_yj.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.SumInfo;
import com.evvodex.industry.newjk_yj.Yj_DeviceContnetactivity;
import com.evvodex.industry.newjk_yj.Yj_ShutdownActivity;
import com.evvodex.spincircles.R;

public class ShutdownListAdapter extends MyBaseAdapter<SumInfo> {
	private Activity context2;

	public ShutdownListAdapter(Activity context) {
		super(context);
		this.context2 = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_staff, parent,
					false);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.zk = (TextView) convertView.findViewById(R.id.zk);

			holder.bar = (ProgressBar) convertView.findViewById(R.id.bar);
			holder.lina = (LinearLayout) convertView.findViewById(R.id.lina);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final SumInfo data = (SumInfo) getItem(position);
		holder.name.setText(data.ShowName);
		holder.bar.setVisibility(View.VISIBLE);

		// StopTimeTotal is multiplied by 60 before formatSecond, which takes seconds, so the total
		// is treated as minutes: "2.5" becomes "150.0" and then "2'30''".
		holder.zk.setText(formatSecond(""+Double.parseDouble(data.StopTimeTotal)*60));
		holder.bar.setMax(100);
		// The listener is set again on each bind so that a recycled row opens the item it now
		// shows, captured through the final data variable.
		holder.lina.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(Yj_ShutdownActivity.daytype==1){
					Intent intent=new Intent(context, Yj_DeviceContnetactivity.class);
					// WorkshopID and GroupID are passed empty; the item is identified by ShowID
					// and ShowName, with Status and type "1" alongside.
					intent.putExtra("WorkshopID", "");
					intent.putExtra("DeviceName",data.ShowName);
					intent.putExtra("DeviceID",data.ShowID);
					intent.putExtra("GroupID", "");
					intent.putExtra("Status", data.Status);
					intent.putExtra("type", "1");
					context2.startActivity(intent);
				}
			}
		});

		// The bar uses the raw StopTimeTotal, not the value times 60, as a truncated percentage of
		// the static max.
		holder.bar.setProgress((int) (Double.parseDouble(data.StopTimeTotal)
				/ Yj_ShutdownActivity.max * 100));
		
				
		return convertView;

	}

	class ViewHolder {
		TextView name, zk;
		ProgressBar bar, bar1;
		LinearLayout lina;
	}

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
