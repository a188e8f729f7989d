/*
 * Shows a loom's production records one per row, with the same layout and binding as the day list.
 * A row view is inflated only when the list has none to recycle. Its four text views are found
 * once and kept in a ViewHolder set as the view's tag, so later reuse skips the lookups. The
 * record at the position then supplies the texts.
 */
package com.evvodex.industry.newjk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.ProList;
import com.evvodex.spincircles.R;

/**
 * Rows of a loom's production list (LoomData.prolist): stage, product, standard and quantity.
 */
public class EmpProdListAdapter extends MyBaseAdapter<ProList> {

    public EmpProdListAdapter(Activity context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_prolist, parent, false);
            holder = new ViewHolder();
            holder.protime = (TextView) convertView.findViewById(R.id.tv_protime);
            holder.proname = (TextView) convertView.findViewById(R.id.tv_proname);
            holder.prostandard = (TextView) convertView.findViewById(R.id.tv_prostandard);
            holder.pronum = (TextView) convertView.findViewById(R.id.tv_pronum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getItem reads MyBaseAdapter's rows, so position must be below getCount.
        ProList data = getItem(position);
        holder.protime.setText(data.proTime);
        holder.proname.setText(data.getProname());
        holder.prostandard.setText(data.getProstandard());
        holder.pronum.setText(data.getPronum());
        return convertView;
    }

    class ViewHolder {
        TextView protime, proname, prostandard, pronum;
    }
}
