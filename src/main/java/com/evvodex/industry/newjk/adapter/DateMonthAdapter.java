/*
 * Binds DateEntity items, read by position from the base adapter's getData list, to month cells
 * that show the day and a count below it. Row views are recycled through a ViewHolder kept in the
 * tag, and an item with an empty date renders as a blank white cell; setDateString only stores a
 * string.
 */
package com.evvodex.industry.newjk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evvodex.industry.model.DateEntity;
import com.evvodex.spincircles.R;

import java.util.ArrayList;

public class DateMonthAdapter extends BaseAdapter<DateEntity> {
    private String dateString;

    public DateMonthAdapter(Context context) {
        super(context);

    }
    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    @Override
    public void setData(ArrayList<DateEntity> data) {
        super.setData(data);
    }

    public class ViewHolder {
        TextView data;
        TextView luna;
        View bg;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The item is fetched before the row view is prepared, since both branches below need it.
        DateEntity calendarEntity = getData().get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_month_data, null);
            holder.data = convertView.findViewById(R.id.data);
            holder.luna = convertView.findViewById(R.id.luna);
            holder.bg = convertView.findViewById(R.id.bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // TextUtils.isEmpty treats null and an empty string alike, so either gives a cell with
        // both texts cleared and a white background.
        if (TextUtils.isEmpty(calendarEntity.date)) {
            holder.data.setText("");
            holder.luna.setText("");
            holder.bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
        }else{
            holder.data.setText(calendarEntity.day);
            // A count of zero hides the label with INVISIBLE rather than GONE, so the cell keeps
            // its layout; otherwise a count of 3 is shown as the text 3, the empty-string join
            // turning the number into text.
            if (calendarEntity.number==0){
                holder.luna.setVisibility(View.INVISIBLE);
            }else{
                holder.luna.setText(calendarEntity.number+"");
                holder.luna.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }
}
