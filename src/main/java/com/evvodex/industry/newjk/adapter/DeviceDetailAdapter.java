/*
 * Binds each DeviceDetail to an item_equipment_all row showing its name, efficiency, speed and a
 * status label, with the background drawable and text colours chosen by the status code. Child
 * views are found once and cached in a ViewHolder kept as the row's tag, so recycled rows skip the
 * lookups. Tapping the monitor area opens EquipmentActivity_copy with the device's workshop, name,
 * ids, group and status as extras. Rows and items come through MyBaseAdapter's inflater and
 * getItem.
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
import com.evvodex.industry.newjk.EquipmentActivity_copy;
import com.evvodex.spincircles.R;

public class DeviceDetailAdapter extends MyBaseAdapter<DeviceDetail> {

    /**
     * Kept so the click listener can build the Intent and start the activity from it; the same
     * Activity is also handed to the superclass.
     */
    private Activity context2;

    public DeviceDetailAdapter(Activity context) {
        super(context);
        this.context2 = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Only a fresh row is inflated and searched; a recycled convertView already carries its
        // ViewHolder as its tag.
        if (convertView == null) {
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
        final DeviceDetail data = (DeviceDetail) getItem(position);
        holder.name.setText(data.getDeviceName());
        // The comparison is on the text, so only exactly "100.00" is shown as "100%"; "87.50"
        // shows as "87.50%", and "100" or "100.0" also take the else branch.
        if (data.getXiaoLv().equals("100.00")){
            holder.xl.setText(100 + "%");
        }else{
            holder.xl.setText(data.getXiaoLv() + "%");
        }
        holder.zs.setText(data.getLoomSpeed());
        // Reset to the neutral look before the status checks, since a recycled row may still carry
        // the drawable, label and white text of an earlier item. A code with no branch below, such
        // as "7", keeps this blank background, empty label and #333333 text.
        holder.layout_monitor.setBackgroundResource(0);
        holder.zk.setText("");
        holder.zk.setTextColor(Color.parseColor("#333333"));
        holder.xl.setTextColor(Color.parseColor("#333333"));
        holder.zs.setTextColor(Color.parseColor("#333333"));
        holder.name.setTextColor(Color.parseColor("#333333"));
        // Each matched code sets its own drawable and label and turns all four texts white. Codes
        // are compared as strings, so "00" or " 0" match nothing.
        if (data.getStatus().equals("0")){
            holder.layout_monitor.setBackgroundResource(R.drawable.jkzc);
            holder.zk.setText("正常");
            holder.zk.setTextColor(Color.parseColor("#ffffff"));
            holder.xl.setTextColor(Color.parseColor("#ffffff"));
            holder.zs.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        }
        // "255" gets its own drawable and label, and like "0" and "1" it is tested by a separate
        // if rather than in the chain below.
        if (data.getStatus().equals("255")){

            holder.layout_monitor.setBackgroundResource(R.drawable.not_connected);
            holder.zk.setText("失联");
            holder.zk.setTextColor(Color.parseColor("#ffffff"));
            holder.xl.setTextColor(Color.parseColor("#ffffff"));
            holder.zs.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        }
        if (data.getStatus().equals("1")){
            holder.layout_monitor.setBackgroundResource(R.drawable.jkkx);
            holder.zk.setText("空闲");
            holder.zk.setTextColor(Color.parseColor("#ffffff"));
            holder.xl.setTextColor(Color.parseColor("#ffffff"));
            holder.zs.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        }
        // From here an if/else-if chain covers "2" to "6"; a code matches at most one of all the
        // checks, so the order of these blocks does not change the result.
        if (data.getStatus().equals("2")){
            holder.layout_monitor.setBackgroundResource(R.drawable.jkwt);
            holder.zk.setText("探纬");
            holder.zk.setTextColor(Color.parseColor("#ffffff"));
            holder.xl.setTextColor(Color.parseColor("#ffffff"));
            holder.zs.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#ffffff"));

        }else if (data.getStatus().equals("3")){
            holder.layout_monitor.setBackgroundResource(R.drawable.jkbs);
            holder.zk.setText("边丝");
            holder.zk.setTextColor(Color.parseColor("#ffffff"));
            holder.xl.setTextColor(Color.parseColor("#ffffff"));
            holder.zs.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        }else if (data.getStatus().equals("4")){
            holder.layout_monitor.setBackgroundResource(R.drawable.jkqt);
            holder.zk.setText("其他");
            holder.zk.setTextColor(Color.parseColor("#ffffff"));
            holder.xl.setTextColor(Color.parseColor("#ffffff"));
            holder.zs.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        }else if (data.getStatus().equals("5")){
            holder.layout_monitor.setBackgroundResource(R.drawable.jkdc);
            holder.zk.setText("定长");
            holder.zk.setTextColor(Color.parseColor("#ffffff"));
            holder.xl.setTextColor(Color.parseColor("#ffffff"));
            holder.zs.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        }else if (data.getStatus().equals("6")){
            holder.layout_monitor.setBackgroundResource(R.drawable.jkes);
            holder.zk.setText("耳丝");
            holder.zk.setTextColor(Color.parseColor("#ffffff"));
            holder.xl.setTextColor(Color.parseColor("#ffffff"));
            holder.zs.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        }
        // A new listener is set on every bind and replaces the one left from the row's earlier
        // item; data is final so the listener keeps this position's item.
        holder.layout_monitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context2, EquipmentActivity_copy.class);
                // The same extras keys as ErrAdapter's row click, with "p" fixed to "2".
                intent.putExtra("p","2");
                intent.putExtra("WorkshopID",data.getWorkShopID());
                intent.putExtra("DeviceName",data.getDeviceName());
                intent.putExtra("DeviceID",data.getDeviceID());
                intent.putExtra("GroupID",data.getGroupID());
                intent.putExtra("Status",data.getStatus());
                context2.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches one row's child views; each field is named after the layout id it was found by.
     */
    class ViewHolder {

        TextView name, zk, xl, zs;
        RelativeLayout layout_monitor;

    }
}
