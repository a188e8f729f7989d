/*
 * Shows DateilMessages.defectlists items as rows, one per defect, with its point, defect name,
 * creation date and deducted score. getView reuses row views through a ViewHolder kept in the tag
 * and stripes the first column by row parity.
 */
package com.evvodex.industry.newjk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.DateilMessages;
import com.evvodex.spincircles.R;

public class DateilMessagesAdapter extends MyBaseAdapter<DateilMessages.defectlists> {
    private Activity context2;
    public DateilMessagesAdapter(Activity context) {
        super(context);
        this.context2 = context;

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_flaw, parent, false);
            holder = new ViewHolder();
            holder.p5 = convertView.findViewById(R.id.p5);
            holder.p1 = convertView.findViewById(R.id.p1);
            holder.p2 = convertView.findViewById(R.id.p2);
            holder.p3 = convertView.findViewById(R.id.p3);
            holder.p4 = convertView.findViewById(R.id.p4);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final DateilMessages.defectlists data = getItem(position);
        // Odd positions get the jishuchong background and even ones identification, so rows 0, 1
        // and 2 alternate identification, jishuchong, identification.
        if (position%2 == 1){
            holder.p1.setBackgroundResource(R.drawable.jishuchong);
        }else{
            holder.p1.setBackgroundResource(R.drawable.identification);
        }
        holder.p2.setText(data.pointx);
        holder.p3.setText(data.defectivename );
        holder.p4.setText(data.createdate);
        // Joining with an empty string turns the score into text before it is set.
        holder.p5.setText(data.deductionscores+"");

        return convertView;
    }

    /**
     * Caches the five row views; p1 only carries the alternating background and gets no text here.
     */
    class ViewHolder {
        TextView p2;
        TextView p1;
        TextView p3;
        TextView p4;
        TextView p5;
    }
}
