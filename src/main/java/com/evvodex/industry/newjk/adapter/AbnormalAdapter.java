/*
 * Fills a list of loom tiles, one per Abnormal.loomList item, with device name, efficiency
 * percent, speed and a status label, and opens EquipmentActivity_copy for a device when its tile
 * is tapped. getView reuses recycled row views through a ViewHolder kept as the view's tag, then
 * rewrites every field from the item at that position. The status code string picks the tile
 * background and label, and the click listener captures that same item so the launched screen gets
 * its workshop, device, group and status. Items come from MyBaseAdapter through getItem.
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
import com.evvodex.industry.model.Abnormal;
import com.evvodex.industry.newjk.EquipmentActivity_copy;
import com.evvodex.spincircles.R;

public class AbnormalAdapter extends MyBaseAdapter<Abnormal.loomList> {
    /**
     * Kept as an Activity so the tile click handler can call startActivity on it.
     */
    private Activity context2;

    public AbnormalAdapter(Activity context) {
        super(context);
        this.context2 = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate and look up the child views only when no recycled view is passed in; otherwise
        // reuse the holder saved in the tag, so findViewById runs once per row view rather than on
        // every bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_equipment_all, parent, false);
            holder = new ViewHolder();
            holder.layout_monitor = convertView.findViewById(R.id.monitorImage);
            holder.name = convertView.findViewById(R.id.name);
            holder.zk = convertView.findViewById(R.id.zk);
            holder.xl = convertView.findViewById(R.id.xl);
            holder.zs = convertView.findViewById(R.id.zs);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Abnormal.loomList data = getItem(position);
        holder.name.setText(data.deviceName);
        // Exactly 100 is shown as the fixed text 100%; any other value is joined to % by string
        // conversion, so 87.5 shows as 87.5%.
        if(data.xiaolv == 100.00) {
            holder.xl.setText("100%");
        } else{
            holder.xl.setText(data.xiaolv + "%");
        }
        holder.zs.setText(data.loomSpeed);
        // Reset first, so an unhandled status code shows a plain tile, not the recycled one's.
        holder.layout_monitor.setBackgroundResource(0);
        holder.zk.setText("");
        holder.zk.setTextColor(Color.parseColor("#333333"));
        holder.xl.setTextColor(Color.parseColor("#333333"));
        holder.zs.setTextColor(Color.parseColor("#333333"));
        holder.name.setTextColor(Color.parseColor("#333333"));
        // Each known code sets a drawable, a label and white text on all four fields; data.status
        // must be non-null because equals is called on it. Codes 0, 255 and 1 are tested by
        // separate ifs and 2 to 6 by one else-if chain, but the strings all differ, so at most one
        // branch matches. Any other code keeps the reset look set above.
        if (data.status.equals("0")){
            holder.layout_monitor.setBackgroundResource(R.drawable.jkzc);
            holder.zk.setText("正常");
            holder.zk.setTextColor(Color.parseColor("#ffffff"));
            holder.xl.setTextColor(Color.parseColor("#ffffff"));
            holder.zs.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        }
        if (data.status.equals("255")){
            holder.layout_monitor.setBackgroundResource(R.drawable.not_connected);
            holder.zk.setText("失联");
            holder.zk.setTextColor(Color.parseColor("#ffffff"));
            holder.xl.setTextColor(Color.parseColor("#ffffff"));
            holder.zs.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        }
        if (data.status.equals("1")){
            holder.layout_monitor.setBackgroundResource(R.drawable.jkkx);
            holder.zk.setText("空闲");
            holder.zk.setTextColor(Color.parseColor("#ffffff"));
            holder.xl.setTextColor(Color.parseColor("#ffffff"));
            holder.zs.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        }
        if (data.status.equals("2")){
            holder.layout_monitor.setBackgroundResource(R.drawable.jkwt);
            holder.zk.setText("探纬");
            holder.zk.setTextColor(Color.parseColor("#ffffff"));
            holder.xl.setTextColor(Color.parseColor("#ffffff"));
            holder.zs.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        }else if (data.status.equals("3")){
            holder.layout_monitor.setBackgroundResource(R.drawable.jkbs);
            holder.zk.setText("边丝");
            holder.zk.setTextColor(Color.parseColor("#ffffff"));
            holder.xl.setTextColor(Color.parseColor("#ffffff"));
            holder.zs.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        }else if (data.status.equals("4")){
            holder.layout_monitor.setBackgroundResource(R.drawable.jkqt);
            holder.zk.setText("其他");
            holder.zk.setTextColor(Color.parseColor("#ffffff"));
            holder.xl.setTextColor(Color.parseColor("#ffffff"));
            holder.zs.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        }else if (data.status.equals("5")){
            holder.layout_monitor.setBackgroundResource(R.drawable.jkdc);
            holder.zk.setText("定长");
            holder.zk.setTextColor(Color.parseColor("#ffffff"));
            holder.xl.setTextColor(Color.parseColor("#ffffff"));
            holder.zs.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        }else if (data.status.equals("6")){
            holder.layout_monitor.setBackgroundResource(R.drawable.jkes);
            holder.zk.setText("耳丝");
            holder.zk.setTextColor(Color.parseColor("#ffffff"));
            holder.xl.setTextColor(Color.parseColor("#ffffff"));
            holder.zs.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        }

        // A new listener is set on every bind, replacing the one left on a recycled view, so
        // tapping a reused tile opens the device it shows now rather than the one it showed
        // before.
        holder.layout_monitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context2, EquipmentActivity_copy.class);
                // The extra p is always the string 2 here; the other extras copy the tapped item's
                // ids, name and status code.
                intent.putExtra("p", "2");
                intent.putExtra("WorkshopID", data.workShopID);
                intent.putExtra("DeviceName", data.deviceName);
                intent.putExtra("DeviceID", data.deviceID);
                intent.putExtra("GroupID", data.groupID);
                intent.putExtra("Status", data.status);
                context2.startActivity(intent);
            }
        });


        return convertView;
    }

    /**
     * Holds the looked-up child views of one tile; zk carries the status label, xl the efficiency
     * and zs the loom speed.
     */
    class ViewHolder {
        RelativeLayout layout_monitor;
        TextView name;
        TextView zs;
        TextView zk;
        TextView xl;
    }
}
