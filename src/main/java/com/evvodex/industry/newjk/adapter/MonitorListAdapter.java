/*
 * Binds each DeviceDetail to a tile that shows the device name, its XiaoLv value as a percentage,
 * its loom speed with an R suffix, and a status label and background chosen from the status
 * string. Views are recycled through a ViewHolder kept in the row's tag. Because of that, every
 * bind first resets colours and background and then applies the style for the status. Tapping the
 * tile opens EquipmentActivity, passing the device's identifiers and status as string extras and
 * using the Activity given to the constructor.
 */
package com.evvodex.industry.newjk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.DeviceDetail;
import com.evvodex.industry.newjk.EquipmentActivity;
import com.evvodex.spincircles.R;

public class MonitorListAdapter extends MyBaseAdapter<DeviceDetail> {
	/**
	 * Kept as an Activity so the click listener can start EquipmentActivity directly from it.
	 */
	private Activity context2;
	public MonitorListAdapter(Activity context) {
		super(context);
 context2=context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means no recycled row is available, so item_equipment_all is inflated
		// and its child views are cached in a ViewHolder tag; later binds of the same view skip
		// findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_equipment_all,
					parent, false);
			holder = new ViewHolder();
			holder.layout_monitor = (RelativeLayout) convertView.findViewById(R.id.monitorImage);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.zk = (TextView) convertView.findViewById(R.id.zk);
			holder.xl = (TextView) convertView.findViewById(R.id.xl);
			holder.zs = (TextView) convertView.findViewById(R.id.zs);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Final so the click listener created below captures this row's item. A recycled view gets
		// a fresh listener on each bind, so it opens the item it now shows.
		final DeviceDetail data = (DeviceDetail) getItem(position);
		holder.name.setText(data.getDeviceName());
			// Exactly "100.00" is shortened to "100%". Any other string, such as "87.50", is shown
			// as given with "%" appended, giving "87.50%".
			if (data.getXiaoLv().equals("100.00")) {
				holder.xl.setText("100"+"%");
			} else {
				holder.xl.setText(data.getXiaoLv() + "%");
			}
				holder.zs.setText(data.getLoomSpeed() + "R");

				// Reset first, so an unhandled status code shows a plain tile, not the recycled one's.
				holder.layout_monitor.setBackgroundResource(0);
				holder.zk.setText("");
				holder.zk.setTextColor(Color.parseColor("#333333"));
				holder.xl.setTextColor(Color.parseColor("#333333"));
				holder.zs.setTextColor(Color.parseColor("#333333"));
				holder.name.setTextColor(Color.parseColor("#333333"));
				// Each recognised status code sets its own drawable, its own label and white text.
				// Codes "0", "255" and "1" are tested by separate ifs, and "2" to "6" by one
				// else-if chain. A string can equal only one code, so at most one style is laid
				// over the reset above.
				if (data.getStatus().equals("0")) {
				holder.layout_monitor.setBackgroundResource(R.drawable.jkzc);
					holder.zk.setText("正常");
					holder.zk.setTextColor(Color.parseColor("#ffffff"));
					holder.xl.setTextColor(Color.parseColor("#ffffff"));
					holder.zs.setTextColor(Color.parseColor("#ffffff"));
					holder.name.setTextColor(Color.parseColor("#ffffff"));
				}
				if (data.getStatus().equals("255")) {
				holder.layout_monitor.setBackgroundResource(R.drawable.not_connected);
					holder.zk.setText("失联");
					holder.zk.setTextColor(Color.parseColor("#ffffff"));
					holder.xl.setTextColor(Color.parseColor("#ffffff"));
					holder.zs.setTextColor(Color.parseColor("#ffffff"));
					holder.name.setTextColor(Color.parseColor("#ffffff"));
				}
				if (data.getStatus().equals("1")) {
				holder.layout_monitor.setBackgroundResource(R.drawable.jkkx);
					holder.zk.setText("空闲");
					holder.zk.setTextColor(Color.parseColor("#ffffff"));
					holder.xl.setTextColor(Color.parseColor("#ffffff"));
					holder.zs.setTextColor(Color.parseColor("#ffffff"));
					holder.name.setTextColor(Color.parseColor("#ffffff"));
				}
				if (data.getStatus().equals("2")) {
				holder.layout_monitor.setBackgroundResource(R.drawable.jkwt);
					holder.zk.setText("探纬");
					holder.zk.setTextColor(Color.parseColor("#ffffff"));
					holder.xl.setTextColor(Color.parseColor("#ffffff"));
					holder.zs.setTextColor(Color.parseColor("#ffffff"));
					holder.name.setTextColor(Color.parseColor("#ffffff"));
				} else if (data.getStatus().equals("3")) {
				holder.layout_monitor.setBackgroundResource(R.drawable.jkbs);
					holder.zk.setText("边丝");
					holder.zk.setTextColor(Color.parseColor("#ffffff"));
					holder.xl.setTextColor(Color.parseColor("#ffffff"));
					holder.zs.setTextColor(Color.parseColor("#ffffff"));
					holder.name.setTextColor(Color.parseColor("#ffffff"));
				} else if (data.getStatus().equals("4")) {
				holder.layout_monitor.setBackgroundResource(R.drawable.jkqt);
					holder.zk.setText("其他");
					holder.zk.setTextColor(Color.parseColor("#ffffff"));
					holder.xl.setTextColor(Color.parseColor("#ffffff"));
					holder.zs.setTextColor(Color.parseColor("#ffffff"));
					holder.name.setTextColor(Color.parseColor("#ffffff"));
				} else if (data.getStatus().equals("5")) {
				holder.layout_monitor.setBackgroundResource(R.drawable.jkdc);
					holder.zk.setText("定长");
					holder.zk.setTextColor(Color.parseColor("#ffffff"));
					holder.xl.setTextColor(Color.parseColor("#ffffff"));
					holder.zs.setTextColor(Color.parseColor("#ffffff"));
					holder.name.setTextColor(Color.parseColor("#ffffff"));
				} else if (data.getStatus().equals("6")) {
				holder.layout_monitor.setBackgroundResource(R.drawable.jkes);
					holder.zk.setText("耳丝");
					holder.zk.setTextColor(Color.parseColor("#ffffff"));
					holder.xl.setTextColor(Color.parseColor("#ffffff"));
					holder.zs.setTextColor(Color.parseColor("#ffffff"));
					holder.name.setTextColor(Color.parseColor("#ffffff"));
				}
			
		
		// The listener sits on the monitorImage layout rather than the whole row, so only taps on
		// the tile start the detail screen.
		holder.layout_monitor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context2,EquipmentActivity.class);
				// The "p" extra is fixed at "2" here. The other extras copy the tapped item's
				// fields exactly as its getters return them.
				intent.putExtra("p", "2");
				intent.putExtra("WorkshopID", data.getWorkShopID());
				intent.putExtra("DeviceName", data.getDeviceName());
				intent.putExtra("DeviceID", data.getDeviceID());
				intent.putExtra("GroupID", data.getGroupID());
				intent.putExtra("Status", data.getStatus());
				context2.startActivity(intent);

			}
		});
		return convertView;
	}

	/**
	 * Inner holder for the tile layout and the four text views; zk carries the status label.
	 */
	class ViewHolder {
		TextView name,zk,xl,zs;
		RelativeLayout layout_monitor;
	}

}
