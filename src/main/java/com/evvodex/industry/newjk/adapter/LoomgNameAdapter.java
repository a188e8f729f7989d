/*
 * Lists loom group names in item_lin rows, colouring #2890fd every row whose group name equals the
 * name given to the constructor and #333333 all the others. The list is kept by reference and rows
 * are recycled through a static ViewHolder tag.
 */
package com.evvodex.industry.newjk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.model.loomglists;
import com.evvodex.spincircles.R;

import java.util.List;

public class LoomgNameAdapter extends android.widget.BaseAdapter {
    private LayoutInflater mInflater;
    List<loomglists> mList;
    Context contexts;
    int num;
    /**
     * The group name to highlight; it must not be null, since getView calls equals on it for every
     * row.
     */
    String name;

    public LoomgNameAdapter(Context context, List<loomglists> list, int nums,String names)

    {
        this.contexts = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
        num = nums;
        name=names;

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
            convertView = mInflater.inflate(R.layout.item_lin, parent, false);
            holder = new ViewHolder();
            holder.yz = (TextView) convertView.findViewById(R.id.yz);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // An exact, case-sensitive string match, so several rows with the same name are all
        // highlighted. Both branches set a colour, so a recycled row never keeps an old highlight.
        if (name.equals(mList.get(position).getLoomGroupName())){
            holder.yz.setTextColor(Color.parseColor("#2890fd"));
        }else {
            holder.yz.setTextColor(Color.parseColor("#333333"));
        }
        holder.yz.setText(mList.get(position).getLoomGroupName());
        return convertView;
    }

    static class ViewHolder {
        TextView yz;
    }

}
