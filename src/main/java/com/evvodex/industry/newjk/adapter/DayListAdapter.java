/*
 * Lists LoomListDate items as rows with a loom name, a progress bar filled from the item's
 * percentage and a text from getLoompro. Row views are recycled through a ViewHolder kept in the
 * tag.
 */
package com.evvodex.industry.newjk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.LoomListDate;
import com.evvodex.spincircles.R;

public class DayListAdapter extends MyBaseAdapter<LoomListDate> {
    private Activity context2;
    private String Number;
    public DayListAdapter(Activity context,String Number) {
        super(context);
        this.context2 = context;

        this.Number = Number;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_day, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.zk = convertView.findViewById(R.id.zk);
            holder.bar = convertView.findViewById(R.id.bar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final LoomListDate data = getItem(position);
        holder.name.setText(data.getLoomname());
        // With a maximum of 100 the percentage maps straight onto the bar. getPercentage must be
        // numeric text, as Float.parseFloat throws on anything else, and the int cast truncates
        // toward zero, so 87.9 fills 87 of 100 and -0.5 gives 0.
        holder.bar.setMax(100);
        holder.bar.setProgress((int) Float.parseFloat(data.getPercentage()));
        holder.zk.setText(data.getLoompro());


        return convertView;
    }

    class ViewHolder {
        TextView name;
        TextView zk;
        ProgressBar bar;
    }
}
