/*
 * Fills a grid of loom cells, one item_equipment_two view per StateGroup.loomList entry, showing
 * the loom name on a background chosen from the loom's status code. Items come from MyBaseAdapter
 * and are set by StateGroupListAdapter, which creates one of these adapters for each group row it
 * binds.
 */
package com.evvodex.industry.newjk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.StateGroup;
import com.evvodex.spincircles.R;

public class StateGroupAdapter extends MyBaseAdapter<StateGroup.loomList> {

    private Activity context2;

    public StateGroupAdapter(Activity mContext) {
        super(mContext);
        // Kept as the Activity that built the adapter. getView itself only uses the inflater
        // inherited from MyBaseAdapter.
        this.context2 = mContext;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only new cells inflate the layout and look up the name view; recycled cells get their
        // holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_equipment_two,
                    parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each code maps to its own drawable: "0" to jk_01, "1" through "6" to jk_1 through jk_6,
        // and "255" to jk_255. For example, a loom with status "3" is painted with jk_3.
        StateGroup.loomList item = (StateGroup.loomList) getItem(position);
        holder.name.setText(item.loomname);


        // Status is compared as a string and must not be null. Codes other than "0"–"6" and "255"
        // clear the background, so a recycled cell does not keep its previous loom's colour.
        if (item.status.equals("0")) {
            holder.name.setBackgroundResource(R.drawable.jk_01);
        } else if (item.status.equals("1")) {
            holder.name.setBackgroundResource(R.drawable.jk_1);
        } else if (item.status.equals("2")) {
            holder.name.setBackgroundResource(R.drawable.jk_2);
        } else if (item.status.equals("3")) {
            holder.name.setBackgroundResource(R.drawable.jk_3);
        } else if (item.status.equals("4")) {
            holder.name.setBackgroundResource(R.drawable.jk_4);
        } else if (item.status.equals("5")) {
            holder.name.setBackgroundResource(R.drawable.jk_5);
        } else if (item.status.equals("6")) {
            holder.name.setBackgroundResource(R.drawable.jk_6);
        } else if (item.status.equals("255")) {
            holder.name.setBackgroundResource(R.drawable.jk_255);
        } else {
            // Resource id 0 removes any background.
            holder.name.setBackgroundResource(0);
        }


        return convertView;
    }


    class ViewHolder {
        TextView name;
    }


}
