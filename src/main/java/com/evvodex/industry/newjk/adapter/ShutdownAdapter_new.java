/*
 * Fills a grid with one cell per Abnormal.loomList entry, showing the device name on a background
 * picked from its status string. Tapping a cell opens EquipmentActivity_copy with the entry's
 * workshop, device, group and status fields and a fixed "p" of "2". ShutdownAdapter creates one of
 * these for each of its rows and passes one map value as the list.
 */
package com.evvodex.industry.newjk.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.industry.model.Abnormal;
import com.evvodex.industry.newjk.EquipmentActivity_copy;
import com.evvodex.spincircles.R;

import java.util.List;

public class ShutdownAdapter_new extends android.widget.BaseAdapter {
	List<Abnormal.loomList>mlist;
	Context mcontext;
	private LayoutInflater mInflater;
	/**
	 * The list is stored as given, not copied, so the caller must not change it without notifying
	 * the adapter.
	 */
	public ShutdownAdapter_new(Context context,List<Abnormal.loomList>list) {
		mlist=list;
		mcontext=context;
		mInflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int i) {
		return mlist.get(i);
	}
	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_equipment_two,
					parent, false);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.rel = (RelativeLayout) convertView.findViewById(R.id.rel);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.name.setText(mlist.get(position).deviceName);
		  // Status codes "0" to "6" and "255" each map to a jk_ drawable. Any other value clears
		  // the background with 0, so a recycled cell never keeps the previous entry's colour.
		  // status must be non-null, since equals is called on it.
		  if(mlist.get(position).status.equals("0")){
			  holder.name.setBackgroundResource(R.drawable.jk_01);
		  }else if(mlist.get(position).status.equals("1")){
			  holder.name.setBackgroundResource(R.drawable.jk_1);
		  }else if(mlist.get(position).status.equals("2")){
			  holder.name.setBackgroundResource(R.drawable.jk_2);
		  }else if(mlist.get(position).status.equals("3")){
			  holder.name.setBackgroundResource(R.drawable.jk_3);
		  }else if(mlist.get(position).status.equals("4")){
			  holder.name.setBackgroundResource(R.drawable.jk_4);
		  }else if(mlist.get(position).status.equals("5")){
			  holder.name.setBackgroundResource(R.drawable.jk_5);
		  }else if(mlist.get(position).status.equals("6")){
			  holder.name.setBackgroundResource(R.drawable.jk_6);
		  }else if(mlist.get(position).status.equals("255")){
			  holder.name.setBackgroundResource(R.drawable.jk_255);
		  }else{
			  holder.name.setBackgroundResource(0);
		  }
		// The listener reads mlist at click time using the captured position, so it opens whatever
		// entry sits at that position when the cell is tapped.
		holder.name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mcontext,EquipmentActivity_copy.class);
				intent.putExtra("p", "2");
				intent.putExtra("WorkshopID", mlist.get(position).workShopID);
				intent.putExtra("DeviceName", mlist.get(position).deviceName);
				intent.putExtra("DeviceID", mlist.get(position).deviceID);
				intent.putExtra("GroupID", mlist.get(position).groupID);
				intent.putExtra("Status", mlist.get(position).status);
				mcontext.startActivity(intent);
			}
		});
		return convertView;
	}
	
	/**
	 * Static holder cached in each cell's tag, so a recycled cell skips findViewById.
	 */
	static class ViewHolder {
		TextView name;
		RelativeLayout rel;
	}
}
