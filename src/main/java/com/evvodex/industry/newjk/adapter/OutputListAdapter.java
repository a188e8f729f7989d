/*
 * Lists EquipmentDate rows, each with a loom name, a text value and one of two progress bars.
 * Which fields are shown depends on the static CurrentShutdownActivity.type. When type is "1", a
 * row shows the stop time formatted by formatSecond, with the time percentage on bar. Otherwise it
 * shows the stop count, with the sum percentage on bar1. formatSecond turns a seconds string into
 * a label of the form hours:minutes'seconds''.
 */
package com.evvodex.industry.newjk.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.EquipmentDate;
import com.evvodex.industry.newjk.CurrentShutdownActivity;
import com.evvodex.spincircles.R;

public class OutputListAdapter extends MyBaseAdapter<EquipmentDate> {
	private Activity context2;
	public OutputListAdapter(Activity context) {
		super(context);
 context2=context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_equipment,
					parent, false);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.zk = (TextView) convertView.findViewById(R.id.zk);
			holder.bar = (ProgressBar) convertView.findViewById(R.id.bar);
			holder.bar1 = (ProgressBar) convertView.findViewById(R.id.bar1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final EquipmentDate data = (EquipmentDate) getItem(position);
		holder.name.setText(data.getLoomname());
		
		// type is read on every bind, so it must be set before the list is drawn or refreshed.
		// Each branch sets the visibility of both bars, because a recycled row may have been bound
		// under the other mode.
		if(CurrentShutdownActivity.type.equals("1")){
			holder.bar.setVisibility(View.VISIBLE);
			holder.bar1.setVisibility(View.GONE);
			holder.zk.setText(formatSecond(data.getStoptime()));
		holder.bar.setMax(100);
		// Percentages are parsed as floats and truncated, so "45.8" fills 45 of 100.
		holder.bar.setProgress((int)Float.parseFloat(data.getTimepercentage()));
		Log.i("AAAAsass111",data.getTimepercentage());
		Log.i("AAAAsass",""+(int)Float.parseFloat(data.getTimepercentage()));
		}else{
			holder.bar1.setVisibility(View.VISIBLE);
			holder.bar.setVisibility(View.GONE);
			holder.zk.setText(data.getStopsum());
			holder.bar1.setMax(100);
			holder.bar1.setProgress((int)Float.parseFloat(data.getSumpercentage()));
			Log.i("AAAAsass111",data.getSumpercentage());
			Log.i("AAAAsass",""+(int)Float.parseFloat(data.getSumpercentage()));
		}
		return convertView;
	}

	class ViewHolder {
		TextView name,zk;
		ProgressBar bar,bar1;
		
	}
	
	 /**
	  * Splits a seconds count into hours, minutes and whole seconds and drops leading zero units.
	  * For 3725: hour is 1, f is 62.08 − 60 = 2.08, minute is 2 and second_i is 3725 − 120 − 3600
	  * = 5, giving "1:2'5''". An input of 125 gives "2'5''" and 45 gives "45''". Null returns
	  * "0''", fractional seconds are truncated, and a non-numeric string throws
	  * NumberFormatException. The "," flag adds locale grouping separators once a unit reaches
	  * 1,000.
	  */
	 public static String formatSecond(String second_int){ 
	        String timeString0 = "0''";

	        if (second_int != null) {
				Double	second = Double.parseDouble(second_int);
	      	 Integer hour =(int) (second/3600.0);
				Double f = (second / 60) - hour * 60;
				Integer minute =(int)(double)f;
				Integer second_i = (int) (second - minute * 60 - hour * 60 * 60);
				if (hour > 0) {
					timeString0 = String.format("%1$,d:%2$,d'%3$,d''", hour, minute, second_i);
				} else if (minute > 0) {
					timeString0 = String.format("%1$,d'%2$,d''", minute, second_i);
				} else {
					timeString0 = String.format("%1$,d''", second_i);
				}
	        }
	        return timeString0;
	    }

}
