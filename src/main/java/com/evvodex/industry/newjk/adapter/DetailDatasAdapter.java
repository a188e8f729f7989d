/*
 * Binds DetailDatas.detaillist records to rows with date, code, a name column, meter and flaw, and
 * opens InspectorContnetActivity for a record when its row is tapped. The int passed to the
 * constructor picks the mode: 0 hides the code column and shows proname, any other value shows the
 * code and checkuser. Row views are recycled through a ViewHolder kept in the view's tag.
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

/***
 * 报表详情
 */
public class DetailDatasAdapter extends MyBaseAdapter<DetailDatas.detaillist> {
    private Activity context2;
    /**
     * Mode flag fixed at construction; getView only tests whether it equals 0.
     */
    int is;

    public DetailDatasAdapter(Activity context, int is) {
        super(context);
        this.context2 = context;
        this.is = is;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cloth, parent, false);
            holder = new ViewHolder();
            holder.lin = convertView.findViewById(R.id.lin);
            holder.date = convertView.findViewById(R.id.date);
            holder.p1 = convertView.findViewById(R.id.p1);
            holder.p2 = convertView.findViewById(R.id.p2);
            holder.p3 = convertView.findViewById(R.id.p3);
            holder.p4 = convertView.findViewById(R.id.p4);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final DetailDatas.detaillist data = getItem(position);
        holder.date.setText(data.createdate);
        holder.p1.setText(data.code);
        // p1 always receives the code text first and is then hidden or shown, so only the
        // visibility depends on the mode.
        if (is == 0){
            holder.p1.setVisibility(View.GONE);
            holder.p2.setText(data.proname);
        }else{
            holder.p1.setVisibility(View.VISIBLE);
            holder.p2.setText(data.checkuser);
        }

        holder.p3.setText(data.meter);
        holder.p4.setText(data.flaw);
        // The listener is replaced on each bind and captures this row's item, so the opened screen
        // receives the reelrecordid of the record the row shows now, under the extra key id.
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
