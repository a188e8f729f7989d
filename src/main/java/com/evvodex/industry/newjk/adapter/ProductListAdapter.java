/*
 * Shows each YieldDayDate as an item_product row: a label cut from its date string, a 0–100 bar
 * filled from its percentage, and the proday text. Views are recycled through a ViewHolder tag.
 */
package com.evvodex.industry.newjk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.YieldDayDate;
import com.evvodex.spincircles.R;

public class ProductListAdapter extends MyBaseAdapter<YieldDayDate> {
private String Number;
private Activity context2;
	public ProductListAdapter(Activity context,String number) {
		super(context);
 context2=context;
 Number=number;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_product,
					parent, false);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.zk = (TextView) convertView.findViewById(R.id.zk);
			holder.bar = (ProgressBar) convertView.findViewById(R.id.bar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final YieldDayDate data = (YieldDayDate) getItem(position);
		// Takes the characters at indexes 4–5 and 6–7 and joins them with a dot. The date string
		// must therefore be at least 8 characters long, or substring throws
		// StringIndexOutOfBoundsException.
		holder.name.setText(data.getDate().substring(4, 6)+"."+data.getDate().substring(6, 8));
		
		holder.bar.setMax(100);
		// The percentage string is parsed as a float and truncated, so "62.5" fills 62 of 100.
		holder.bar.setProgress((int)Float.parseFloat(data.getPercentage()));
		holder.zk.setText(data.getProday());
		return convertView;
	}

	class ViewHolder {
		TextView name,zk;
		ProgressBar bar;

	}

}
