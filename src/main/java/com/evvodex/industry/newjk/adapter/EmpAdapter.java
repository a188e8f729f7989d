/*
 * Lists employee names from the caller's list in item_lin_name rows, colouring the row at index
 * num #2890fd and all others #333333. The list reference passed in is kept as is, so later changes
 * to it show on the next refresh, and getItemId simply returns the position.
 */
package com.evvodex.industry.newjk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.model.Emp;
import com.evvodex.spincircles.R;

import java.util.List;

public class EmpAdapter extends android.widget.BaseAdapter {
    private LayoutInflater mInflater;
    List<Emp> mList;

    /**
     * Index of the highlighted row; a value outside 0 to size minus 1, such as -1, highlights
     * none.
     */
    int num;
    Context contexts;

    public EmpAdapter(Context context, List<Emp> list, int nums)

    {
        this.contexts = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
        num = nums;

    }

    @Override
    public int getCount() {

        return mList.size();
    }

    @Override
    public Object getItem(int position) {

        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_lin_name, parent, false);
            holder = new ViewHolder();
            holder.yz = (TextView) convertView.findViewById(R.id.yz);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // Both branches set a colour, so a recycled row that was highlighted earlier loses the
        // highlight when bound to another position.
        if (num==position){
            holder.yz.setTextColor(Color.parseColor("#2890fd"));
        }else {
            holder.yz.setTextColor(Color.parseColor("#333333"));
        }
        // Reads the Emp's public EmpName field directly rather than through a getter.
        holder.yz.setText(mList.get(position).EmpName);
        return convertView;
    }

    static class ViewHolder {
        TextView yz;
    }
}
