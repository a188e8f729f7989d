/*
 * Lists loom group names in item_lin rows with no highlighting, using the same recycled ViewHolder
 * pattern and kept list reference as LoomgNameAdapter.
 */
package com.evvodex.industry.newjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.model.loomglists;
import com.evvodex.spincircles.R;

import java.util.List;

public class LoomglistAdapter extends android.widget.BaseAdapter {
    private LayoutInflater mInflater;
    List<loomglists> mList;
    Context contexts;
    int num;

    /**
     * The list reference is kept as given, so edits made to it by the caller show after the next
     * refresh.
     */
    public LoomglistAdapter(Context context, List<loomglists> list, int nums)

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
            convertView = mInflater.inflate(R.layout.item_lin, parent, false);
            holder = new ViewHolder();
            holder.yz = (TextView) convertView.findViewById(R.id.yz);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // No colour is set here, so each row keeps the text colour defined in the layout.
        holder.yz.setText(mList.get(position).getLoomGroupName());
        return convertView;
    }

    static class ViewHolder {
        TextView yz;
    }
}
