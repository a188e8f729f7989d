/*
 * Renders Loomstate records as item_equipment_all tiles showing the device name, efficiency with a
 * percent sign and speed with an R suffix. The status string then chooses the background, status
 * label and text colour. Every bind first resets the tile to no background, an empty label and
 * dark grey text, then at most one status block repaints it with white text. Tapping the tile
 * starts Yj_DeviceContnetactivity, passing the device's workshop, name, ids and status as extras.
 */
package com.evvodex.industry.newjk_yj.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.Loomstate;
import com.evvodex.industry.newjk_yj.Yj_DeviceContnetactivity;
import com.evvodex.spincircles.R;

public class LoomstateListAdapter extends MyBaseAdapter<Loomstate> 
{
	/**
	 * Kept as an Activity so the click handler can use it both as the Intent's context and to
	 * start the next screen.
	 */
	private Activity context2;

	public LoomstateListAdapter(Activity context) 
	{
		super(context);
		this.context2=context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder;
		if (convertView == null) 
		{
			convertView = inflater.inflate(R.layout.item_equipment_all, parent, false);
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
		final Loomstate data = (Loomstate) getItem(position);
		holder.name.setText(data.DeviceName);
		// Only exactly "100.00" is shortened to "100%"; any other string is shown as given, so
		// "87.50" becomes "87.50%". A null value throws here.
		if (data.XiaoLv.equals("100.00")) 
		{
			holder.xl.setText("100%");
		} 
		else 
		{
			holder.xl.setText(""+data.XiaoLv+"%");
		}
		// Speed is shown without formatting plus an R suffix, so 320 becomes "320R".
		holder.zs.setText(""+data.LoomSpeed+"R");
		// Reset first, so an unhandled status code shows a plain tile, not the recycled one's.
		holder.layout_monitor.setBackgroundResource(0);
		holder.zk.setText("");
		// Dark grey is the default for all four texts; each status block below switches them to
		// white.
		holder.zk.setTextColor(Color.parseColor("#333333"));
		holder.xl.setTextColor(Color.parseColor("#333333"));
		holder.zs.setTextColor(Color.parseColor("#333333"));
		holder.name.setTextColor(Color.parseColor("#333333"));
		// Codes 0, 255 and 1 are tested by separate ifs, and codes 2 to 6 by one else-if chain. A
		// string equals at most one of these codes, so at most one block runs either way.
		if (data.Status.equals("0"))//正常
		{
			holder.layout_monitor.setBackgroundResource(R.drawable.jkzc);
			holder.zk.setText("运行");
			holder.zk.setTextColor(Color.parseColor("#ffffff"));
			holder.xl.setTextColor(Color.parseColor("#ffffff"));
			holder.zs.setTextColor(Color.parseColor("#ffffff"));
			holder.name.setTextColor(Color.parseColor("#ffffff"));
		}
		if(data.Status.equals("255"))//连接错误 
		{
			holder.layout_monitor.setBackgroundResource(R.drawable.not_connected);
			holder.zk.setText("连接错误");
			holder.zk.setTextColor(Color.parseColor("#ffffff"));
			holder.xl.setTextColor(Color.parseColor("#ffffff"));
			holder.zs.setTextColor(Color.parseColor("#ffffff"));
			holder.name.setTextColor(Color.parseColor("#ffffff"));
		}
		if (data.Status.equals("1")) //空闲
		{
			holder.layout_monitor.setBackgroundResource(R.drawable.jkkx);
			holder.zk.setText("空闲");
			holder.zk.setTextColor(Color.parseColor("#ffffff"));
			holder.xl.setTextColor(Color.parseColor("#ffffff"));
			holder.zs.setTextColor(Color.parseColor("#ffffff"));
			holder.name.setTextColor(Color.parseColor("#ffffff"));
		} 
		if (data.Status.equals("2")) //上断纱
		{
			holder.layout_monitor.setBackgroundResource(R.drawable.jkbs);
			holder.zk.setText("上断沙");
			holder.zk.setTextColor(Color.parseColor("#ffffff"));
			holder.xl.setTextColor(Color.parseColor("#ffffff"));
			holder.zs.setTextColor(Color.parseColor("#ffffff"));
			holder.name.setTextColor(Color.parseColor("#ffffff"));
		} 
		else if (data.Status.equals("3")) //下断纱
		{
			holder.layout_monitor.setBackgroundResource(R.drawable.jkwt);
			holder.zk.setText("下断沙");
			holder.zk.setTextColor(Color.parseColor("#ffffff"));
			holder.xl.setTextColor(Color.parseColor("#ffffff"));
			holder.zs.setTextColor(Color.parseColor("#ffffff"));
			holder.name.setTextColor(Color.parseColor("#ffffff"));
		} 
		else if (data.Status.equals("4")) //定码停 
		{
			holder.layout_monitor.setBackgroundResource(R.drawable.jkqt);
			holder.zk.setText("定码停");
			holder.zk.setTextColor(Color.parseColor("#ffffff"));
			holder.xl.setTextColor(Color.parseColor("#ffffff"));
			holder.zs.setTextColor(Color.parseColor("#ffffff"));
			holder.name.setTextColor(Color.parseColor("#ffffff"));
		} 
		else if (data.Status.equals("5")) //安全门开
		{
			holder.layout_monitor.setBackgroundResource(R.drawable.jkdc);
			holder.zk.setText("安全门开");
			holder.zk.setTextColor(Color.parseColor("#ffffff"));
			holder.xl.setTextColor(Color.parseColor("#ffffff"));
			holder.zs.setTextColor(Color.parseColor("#ffffff"));
			holder.name.setTextColor(Color.parseColor("#ffffff"));
		} 
		else if (data.Status.equals("6")) //其他停
		{
			holder.layout_monitor.setBackgroundResource(R.drawable.jkes);
			holder.zk.setText("其他停");
			holder.zk.setTextColor(Color.parseColor("#ffffff"));
			holder.xl.setTextColor(Color.parseColor("#ffffff"));
			holder.zs.setTextColor(Color.parseColor("#ffffff"));
			holder.name.setTextColor(Color.parseColor("#ffffff"));
		} 
		// A new listener is set on every bind and captures this row's final data, so a recycled
		// tile opens the device it now shows, not the one bound earlier.
		holder.layout_monitor.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context2,Yj_DeviceContnetactivity.class);
				intent.putExtra("WorkshopID", data.WorkShopID);
				intent.putExtra("DeviceName", data.DeviceName);
				intent.putExtra("DeviceID", data.DeviceID);
				intent.putExtra("GroupID", data.GroupID);
				intent.putExtra("Status", data.Status);
				// The type extra is always the constant "0" for launches from this list.
				intent.putExtra("type", "0");
				context2.startActivity(intent);
			}
		});
		return convertView;
	}
	class ViewHolder
	{
		RelativeLayout layout_monitor;
		TextView name;
		TextView zk;
		TextView xl;
		TextView zs;
	}
}
