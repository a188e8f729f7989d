/*
 * Shows one tile per LoomNotClockList record in item_equipment_one, relying on MyBaseAdapter for
 * the inflater and the item lookup. getView reuses the ViewHolder stored in a recycled row's tag
 * and writes the loom name. It then runs two parallel checks on the same status string: one picks
 * the tile background and the other the status label.
 */
package com.evvodex.industry.newjk_yj.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.LoomNotClockList;
import com.evvodex.spincircles.R;

public class LoomNotClockListAdapter extends MyBaseAdapter<LoomNotClockList> {
	private Activity context2;
	public LoomNotClockListAdapter(Activity context) {
		super(context);
		this.context2 = context;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			convertView = inflater.inflate(R.layout.item_equipment_one, parent,false);
			holder = new ViewHolder();
			holder.lin = (LinearLayout) convertView.findViewById(R.id.lin);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.nametype = (TextView) convertView.findViewById(R.id.nametype);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// The base adapter's getItem returns Object, hence the cast to the record type.
		LoomNotClockList data = (LoomNotClockList) getItem(position);
		holder.name.setText(data.loomName);
		// Codes other than 0–6 and 255 clear the background of the recycled view, and a null status
		// throws.
		if (data.status.equals("0")) {
			holder.lin.setBackgroundResource(R.drawable.jk_00);
		} else if (data.status.equals("1")) {
			holder.lin.setBackgroundResource(R.drawable.jk_10);
		} else if (data.status.equals("2")) {
			holder.lin.setBackgroundResource(R.drawable.jk_30);
		} else if (data.status.equals("3")) {
			holder.lin.setBackgroundResource(R.drawable.jk_20);
		} else if (data.status.equals("4")) {
			holder.lin.setBackgroundResource(R.drawable.jk_40);
		} else if (data.status.equals("5")) {
			holder.lin.setBackgroundResource(R.drawable.jk_50);
		} else if (data.status.equals("6")) {
			holder.lin.setBackgroundResource(R.drawable.jk_60);
		} else if (data.status.equals("255")) {
			holder.lin.setBackgroundResource(R.drawable.jk_2550);
		} else {
			holder.lin.setBackgroundResource(0);
		}
		// The same codes map to labels, with 255 meaning a connection error. Any other code gets
		// empty text, so a recycled tile does not keep the previous loom's label.
		if (data.status.equals("0")) {
			holder.nametype.setText("正常");
		} else if (data.status.equals("1")) {
			holder.nametype.setText("空闲");
		} else if (data.status.equals("2")) {
			holder.nametype.setText("上断沙");
		} else if (data.status.equals("3")) {
			holder.nametype.setText("下断沙");
		} else if (data.status.equals("4")) {
			holder.nametype.setText("定码停");
		} else if (data.status.equals("5")) {
			holder.nametype.setText("安全门开");
		} else if (data.status.equals("6")) {
			holder.nametype.setText("其他停");
		}else if (data.status.equals("255")) {
			holder.nametype.setText("连接错误");
		}else{
			holder.nametype.setText("");
		}
		return convertView;
	}
	class ViewHolder {
		TextView name;
		TextView nametype;
		LinearLayout lin;
	}
}
