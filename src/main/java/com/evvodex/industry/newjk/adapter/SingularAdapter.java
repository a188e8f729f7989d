/*
 * Binds a list of ablist records to item_shutdown_workshop rows, writing each record's status
 * name, workshop name and loom name into three text views. The list is kept by reference and read
 * on every call, so getCount, getItem and getView always agree with its current contents, and a
 * row's id is its position.
 */
package com.evvodex.industry.newjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.model.ablist;
import com.evvodex.spincircles.R;

import java.util.List;

public class SingularAdapter extends android.widget.BaseAdapter {

    List<ablist> mList;
    private LayoutInflater mInflater;

    public SingularAdapter(Context context, List<ablist> mList) {
        mInflater = LayoutInflater.from(context);
        this.mList = mList;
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
        // Only a fresh row inflates the layout and looks up the three views. A recycled row gets
        // its holder back from the view tag, and all three texts are overwritten on every bind
        // either way.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_shutdown_workshop,
                    parent, false);
            holder = new ViewHolder();
            holder.yy = (TextView) convertView.findViewById(R.id.yy);
            holder.cj = (TextView) convertView.findViewById(R.id.cj);
            holder.sb = (TextView) convertView.findViewById(R.id.sb);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.yy.setText(mList.get(position).getStatusname());
        holder.cj.setText(mList.get(position).getWorkshopname());
        holder.sb.setText(mList.get(position).getLoomname());


        return convertView;

    }

    static class ViewHolder {
        TextView yy, cj, sb;
    }


}
