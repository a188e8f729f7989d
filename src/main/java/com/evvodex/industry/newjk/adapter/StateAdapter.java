/*
 * Renders ByDate.loomDataArr items, supplied through MyBaseAdapter, as item_state rows showing the
 * loom name and two labelled values, shengYuJingZhouChangDu and productName. Each labelled line is
 * built as a small HTML snippet and turned into styled text with Html.fromHtml, giving a grey
 * label followed by a darker value.
 */
package com.evvodex.industry.newjk.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.ByDate;
import com.evvodex.spincircles.R;

public class StateAdapter extends MyBaseAdapter<ByDate.loomDataArr> {

    private Activity context2;
    private String Number;

    public StateAdapter(Activity mContext) {
        super(mContext);
        this.context2 = mContext;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_state,
                    parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.jscd = (TextView) convertView.findViewById(R.id.jscd);
            holder.szpz = (TextView) convertView.findViewById(R.id.szpz);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The item comes from MyBaseAdapter's getItem, so this cast assumes every item set on this
        // adapter is a ByDate.loomDataArr.
        ByDate.loomDataArr data = (ByDate.loomDataArr) getItem(position);

        holder.name.setText(data.loomName);
        // A null value is concatenated as the text "null". The label colour #999999 and the value
        // colour #474747 differ so the value stands out.
        String s2 = "<font color=\"#999999\">剩余经纱    </font><font color=\"#474747\">" + data.shengYuJingZhouChangDu + "</font>";
        holder.jscd.setText(Html.fromHtml(s2));

        String s3 = "<font color=\"#999999\">上轴品种    </font><font color=\"#474747\">" + data.productName + "</font>";
        holder.szpz.setText(Html.fromHtml(s3));

        return convertView;
    }

    class ViewHolder {
        TextView name, jscd, szpz;
    }


}
