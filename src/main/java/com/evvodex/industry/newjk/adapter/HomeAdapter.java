/*
 * Shows one OutPut per item_test row, filling four text views from the item's public checkuser,
 * meter, juanshu and flaw fields. Child views are cached in a ViewHolder tag for recycled rows.
 * Tapping the row's layout opens InspectorActivity with the checkuser value as the "tag" extra.
 */
package com.evvodex.industry.newjk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.OutPut;
import com.evvodex.industry.newjk.InspectorActivity;
import com.evvodex.spincircles.R;

public class HomeAdapter extends MyBaseAdapter<OutPut> {

    private Activity context2;

    public HomeAdapter(Activity context) {
        super(context);
        this.context2 = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_test, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.number = (TextView) convertView.findViewById(R.id.number);
            holder.juan = (TextView) convertView.findViewById(R.id.juan);
            holder.xc = (TextView) convertView.findViewById(R.id.xc);
            holder.lin=(LinearLayout)convertView.findViewById(R.id.lin);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        final OutPut data = (OutPut) getItem(position);
        holder.name.setText(data.checkuser);
        holder.number.setText(data.meter);
        holder.juan.setText(data.juanshu);
        holder.xc.setText(data.flaw);
        // A new listener is set on each bind and replaces the one from the row's earlier item;
        // data is final so the click passes this position's checkuser.
        holder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context2, InspectorActivity.class);
                it.putExtra("tag", data.checkuser);
                context2.startActivity(it);

            }
        });

        return convertView;
    }

    class ViewHolder {

        TextView name, number, juan, xc;
        LinearLayout lin;
    }
}
