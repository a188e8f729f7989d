/*
 * Shows one EfficiencyLoom per item_emp row: the team name after a fixed label, the team's
 * production text, and a progress bar filled from its percentage. Child views are cached in a
 * ViewHolder tag for recycled rows.
 */
package com.evvodex.industry.newjk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.EfficiencyLoom;
import com.evvodex.spincircles.R;

public class EmpListAdapter extends MyBaseAdapter<EfficiencyLoom> {
    private Activity context2;
    public String id;

    public EmpListAdapter(Activity context,String id) {
        super(context);
        this.context2 = context;
        this.id = id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_emp, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.bz = (TextView) convertView.findViewById(R.id.bz);
            holder.bar=convertView.findViewById(R.id.bar);
            holder.kdj=(LinearLayout)convertView.findViewById(R.id.kdj);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        final EfficiencyLoom data = (EfficiencyLoom) getItem(position);
        // The label and team name are joined with no separator.
        holder.name.setText("工作组"+data.getTeamname());
        holder.bz.setText(data.getTeamprod());
        holder.bar.setMax(100);
        // getPercentage must parse as a float; the cast truncates, so "45.6" fills 45 of 100, and
        // ProgressBar clamps anything outside 0 to 100.
        holder.bar.setProgress((int)Float.parseFloat(data.getPercentage()));

        return convertView;
    }

    class ViewHolder {

        TextView name,bz;
        LinearLayout kdj;
        ProgressBar bar;
    }
}
