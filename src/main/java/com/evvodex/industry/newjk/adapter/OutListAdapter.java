/*
 * Shows each Efficiency item as an item_product row: the loom name, a 0–100 progress bar filled
 * from its xiaolv string, and that string followed by "%". Rows are recycled through a ViewHolder
 * tag.
 */
package com.evvodex.industry.newjk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.Efficiency;
import com.evvodex.spincircles.R;

public class OutListAdapter extends MyBaseAdapter<Efficiency> {
private String Number;
private Activity context2;
	public OutListAdapter(Activity context,String number) {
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
		final Efficiency data = (Efficiency) getItem(position);
		holder.name.setText(data.getLoomname());
		
		// Setting the max on every bind keeps the bar on a 0–100 scale whatever the layout
		// declares.
		holder.bar.setMax(100);
		// The string is parsed as a float and truncated toward zero, so "87.9" fills 87 while the
		// label still reads "87.9%". A non-numeric value throws NumberFormatException.
		holder.bar.setProgress((int)Float.parseFloat(data.getXiaolv()));
		holder.zk.setText(data.getXiaolv()+"%");
		return convertView;
	}

	class ViewHolder {
		TextView name,zk;
		ProgressBar bar;

	}

}
