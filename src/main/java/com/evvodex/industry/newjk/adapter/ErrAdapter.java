/*
 * Lists ablist entries in iten_err rows, showing workshop name, loom name and stop time over a
 * background colour picked by the status code. Status "255" hides the status and time views and
 * uses a colour of its own. Tapping the row layout opens EquipmentActivity_copy with the same
 * extras keys DeviceDetailAdapter sends, taken here from the entry's public fields. formatSecond
 * is a static helper that turns a count of seconds into an hours, minutes and seconds label;
 * getView does not call it.
 */
package com.evvodex.industry.newjk.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.industry.model.ablist;
import com.evvodex.industry.newjk.EquipmentActivity_copy;
import com.evvodex.spincircles.R;

import java.util.List;

public class ErrAdapter extends android.widget.BaseAdapter {
    private LayoutInflater mInflater;
    List<ablist> mlist;
    Context mcontext;
    public ErrAdapter(Context context,List<ablist> list)
    {
        mlist = list;
        mcontext=context;
        this.mInflater = LayoutInflater.from(mcontext);
    }
    @Override
    public int getCount() {
        return mlist.size();
    }
    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row is inflated and searched; a recycled one brings its ViewHolder back
        // through the tag.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.iten_err, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.jtnumber = (TextView) convertView.findViewById(R.id.jtnumber);
            holder.zt = (TextView) convertView.findViewById(R.id.zt);
            holder.t=(RelativeLayout)convertView.findViewById(R.id.t);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each branch but "255" makes zt and time visible again, because a recycled row may
        // still be hidden from an earlier "255" item. Codes outside 0–6 clear the background.
        if (mlist.get(position).getStatus().equals("0")){
            holder.zt.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.VISIBLE);

            holder.t.setBackgroundColor(Color.parseColor("#23D26F"));
        }else if (mlist.get(position).getStatus().equals("1")){
            holder.zt.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.VISIBLE);

            holder.t.setBackgroundColor(Color.parseColor("#BDBDBD"));
        }else if (mlist.get(position).getStatus().equals("2")){
            holder.zt.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.VISIBLE);

            holder.t.setBackgroundColor(Color.parseColor("#FFA239"));
        }else if (mlist.get(position).getStatus().equals("3")){
            holder.zt.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.VISIBLE);

            holder.t.setBackgroundColor(Color.parseColor("#EBC81B"));
        }else if (mlist.get(position).getStatus().equals("4")){
            holder.zt.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.VISIBLE);

            holder.t.setBackgroundColor(Color.parseColor("#E063F8"));
        }else if (mlist.get(position).getStatus().equals("5")){
            holder.zt.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.VISIBLE);

            holder.t.setBackgroundColor(Color.parseColor("#3ADEE9"));
        }else if (mlist.get(position).getStatus().equals("6")){
            holder.zt.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.VISIBLE);

            holder.t.setBackgroundColor(Color.parseColor("#EF6262"));
        }else{
            holder.zt.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.VISIBLE);
            holder.t.setBackgroundResource(0);
        }
        // This runs after the chain, where "255" fell into the else branch that made the views
        // visible and cleared the background, so this block overrides both.
        if (mlist.get(position).getStatus().equals("255")){
            holder.zt.setVisibility(View.INVISIBLE);
            holder.time.setVisibility(View.INVISIBLE);
            holder.t.setBackgroundColor(Color.parseColor("#cf2555"));
        }


        holder.name.setText(mlist.get(position).workshopname);

        holder.jtnumber.setText(mlist.get(position).loomname);
        // The stop time is shown exactly as the getter returns it; formatSecond is not applied
        // here.
        holder.time.setText(mlist.get(position).getStoptime_new());

        // The listener looks mlist up by the captured position when tapped, so it uses whatever
        // entry sits at that index at click time.
        holder.t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, EquipmentActivity_copy.class);
                intent.putExtra("p","2");
                intent.putExtra("WorkshopID",mlist.get(position).workshopid);
                intent.putExtra("DeviceName",mlist.get(position).loomname);
                intent.putExtra("DeviceID",mlist.get(position).loomid);
                intent.putExtra("GroupID",mlist.get(position).groupid);
                intent.putExtra("Status",mlist.get(position).status);
                mcontext.startActivity(intent);
            }
        });
        return convertView;

    }
    static class ViewHolder {
        TextView name,zt,jtnumber,time;
        RelativeLayout t;
    }
    /**
     * 时间转换：秒数转为 时:分'秒'' 格式
     */
    public static String formatSecond(String time) {
        // A null input returns this default unchanged.
        String timestr = "0''";
        if (time != null) {
            // Throws NumberFormatException if the text is not a number.
            Double time2 = Double.parseDouble(time);
            // The casts truncate at each step: "3725" gives hour 1, minute 62.08 minus 60 so 2,
            // second 3725 minus 3600 minus 120 so 5, and the result "1:2'5''"; "90" gives
            // "1'30''"; "42.7" gives "42''".
            int hour = (int) (time2 / 3600);
            int minute = (int) (time2 / 60 - hour * 60);
            int second = (int) (time2 - hour * 3600 - minute * 60);
            if (hour > 0) {
                // The comma flag adds grouping separators from the default locale, which show only
                // for values of 1000 or more.
                timestr = String.format("%1$,d:%2$,d'%3$,d''", hour, minute, second);
            } else {
                if (minute > 0) {
                    timestr = String.format("%1$,d'%2$,d''", minute, second);
                } else {
                    timestr = String.format("%1$,d''", second);
                }
            }
        }
        return timestr;
    }
}
