/*
 * Shows one Efficiency per item_efficiency row: the employee name after a fixed prefix, the
 * efficiency with a percent sign, the team name, and a progress bar filled from the same
 * efficiency value. Child views are cached in a ViewHolder stored as the row's tag so recycled
 * rows skip the lookups.
 */
package com.evvodex.industry.newjk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.Efficiency;
import com.evvodex.spincircles.R;

public class EfficiencyListAdapter extends MyBaseAdapter<Efficiency> {
     private Activity context2;
    public String id;
    String workshopname;
    public EfficiencyListAdapter(Activity context,String id,String workshopname) {
        super(context);
        this.context2 = context;
        this.id = id;
        this.workshopname=workshopname;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_efficiency, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.xl = (TextView) convertView.findViewById(R.id.xl);
            holder.gzz = (TextView) convertView.findViewById(R.id.gzz);
            // The generic findViewById infers ProgressBar from the field type, so no cast is
            // written.
            holder.bar=convertView.findViewById(R.id.bar);
            holder.kdj=(LinearLayout)convertView.findViewById(R.id.kdj);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Efficiency data = (Efficiency) getItem(position);
        holder.name.setText("员工："+data.getEmpname());
        holder.xl.setText(data.getXiaolv()+"%");
        holder.gzz.setText(data.getTeamname());
        // With a max of 100 the efficiency maps straight to the fill. getXiaolv must parse as a
        // float, and the cast truncates, so "87.9" gives 87; ProgressBar clamps values outside 0
        // to 100.
        holder.bar.setMax(100);
        holder.bar.setProgress((int)Float.parseFloat(data.getXiaolv()));

        return convertView;
    }

    class ViewHolder {

        TextView name,xl,gzz;
        LinearLayout kdj;
        ProgressBar bar;
    }
}
