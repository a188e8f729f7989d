/*
 * Binds DetailDatas.detaillist records to rows with date, a name column, meter and flaw, and opens
 * InspectorContnetActivity with the record's reelrecordid when a row is tapped. The constructor's
 * int picks the name column: 0 shows proname, any other value shows checkuser. Row views are
 * recycled through a ViewHolder stored in the tag.
 */
package com.evvodex.industry.newjk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.DetailDatas;
import com.evvodex.industry.newjk.InspectorContnetActivity;
import com.evvodex.spincircles.R;

public class DetailDatasListAdapter extends MyBaseAdapter<DetailDatas.detaillist> {
    private Activity context2;
    /**
     * Fixed at construction; getView only tests whether it is 0.
     */
    int is;

    public DetailDatasListAdapter(Activity context, int is) {
        super(context);
        this.context2 = context;
        this.is = is;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_varieties, parent, false);
            holder = new ViewHolder();
            holder.lin = convertView.findViewById(R.id.lin);
            holder.date = convertView.findViewById(R.id.date);
            holder.p2 = convertView.findViewById(R.id.p2);
            holder.p3 = convertView.findViewById(R.id.p3);
            holder.p4 = convertView.findViewById(R.id.p4);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final DetailDatas.detaillist data = getItem(position);
        holder.date.setText(data.createdate);
        // The name column is chosen per bind from the mode flag, so with is set to 0 every row
        // shows proname.
        if (is == 0){
            holder.p2.setText(data.proname);
        }else{
            holder.p2.setText(data.checkuser);
        }
        holder.p3.setText(data.meter);
        holder.p4.setText(data.flaw);
        // A fresh listener per bind replaces the recycled view's old one, so a tap opens the
        // record this row shows now, passed as the extra id.
        holder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent3 = new Intent(context2, InspectorContnetActivity.class);
                intent3.putExtra("id",data.reelrecordid);
                context2.startActivity(intent3);
            }
        });
        return convertView;
    }

    class ViewHolder {
        LinearLayout lin;
        TextView p1;
        TextView p2;
        TextView p3;
        TextView p4;
        TextView date;
    }
}
