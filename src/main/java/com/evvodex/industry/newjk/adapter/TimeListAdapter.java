/*
 * Renders StopList stop records as item_shutdown rows: start and end times with their first ten
 * characters removed, a Chinese label for the status code, and the stop duration formatted by
 * formatSecond. Records come from MyBaseAdapter's items. formatSecond is static and can be called
 * without an adapter.
 */
package com.evvodex.industry.newjk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.StopList;
import com.evvodex.spincircles.R;

public class TimeListAdapter extends MyBaseAdapter<StopList> {

    private Activity context2;

    public TimeListAdapter(Activity mContext) {
        super(mContext);
        this.context2 = mContext;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shutdown,
                    parent, false);
            holder = new ViewHolder();
            holder.ks = (TextView) convertView.findViewById(R.id.ks);
            holder.js = (TextView) convertView.findViewById(R.id.js);
            holder.lx = (TextView) convertView.findViewById(R.id.lx);
            holder.sc = (TextView) convertView.findViewById(R.id.sc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StopList data = (StopList) getItem(position);
        // substring(10, length) keeps the text from index 10 onward. A start or end string shorter
        // than ten characters throws StringIndexOutOfBoundsException, and a null one throws
        // NullPointerException.
        holder.ks.setText("开始：" + data.getStartime().substring(10, data.getStartime().length()));
        holder.js.setText("结束：" + data.getEndtime().substring(10, data.getEndtime().length()));

        // Unmatched status codes leave the label empty.
        holder.lx.setText("");
        // The checks are separate ifs on distinct codes, so at most one of them sets text.
        // getStatus must not return null.
        if (data.getStatus().equals("0")) {
            holder.lx.setText("正常运行");
        }

        if (data.getStatus().equals("255")) {
            holder.lx.setText("失联");
        }
        if (data.getStatus().equals("1")) {
            holder.lx.setText("空闲停机");
        }
        if (data.getStatus().equals("2")) {
            holder.lx.setText("探纬停机");
        }
        if (data.getStatus().equals("3")) {
            holder.lx.setText("边丝停机");
        }
        if (data.getStatus().equals("4")) {
            holder.lx.setText("其他停机");
        }
        if (data.getStatus().equals("5")) {
            holder.lx.setText("定长停机");
        }
        if (data.getStatus().equals("6")) {
            holder.lx.setText("耳丝停机");
        }

        holder.sc.setText("停机：" + formatSecond(data.getStoptime()));

        return convertView;
    }

    /**
     * Splits a seconds count, given as a decimal string, into hours, minutes and seconds, each
     * truncated toward zero, and leaves out leading units that are zero. "3725" gives Hour 1, Min
     * (int)(62.08 − 60) = 2 and Second 3725 − 120 − 3600 = 5, so the result is "1:2'5''". "90.7"
     * gives "1'30''" and "42" gives "42''". A null input yields "0''", and a non-numeric string
     * throws NumberFormatException. The ',' flag adds locale grouping separators, which appear
     * only once a unit reaches 1000.
     */
    public static String formatSecond(String second) {
        String HourMinSecond;
        if (second != null) {
            Double valueDouble = Double.parseDouble(second);
            Integer Hour = (int) (valueDouble / 3600);
            Integer Min = (int) (valueDouble / 60 - 60 * Hour);
            Integer Second = (int) (valueDouble - 60 * Min - 3600 * Hour);
            if (Hour.intValue() > 0) {
                HourMinSecond = String.format("%1$,d:%2$,d'%3$,d''",
                        Hour.intValue(), Min.intValue(), Second.intValue());
            } else if (Min.intValue() > 0) {
                HourMinSecond = String.format("%1$,d'%2$,d''", Min.intValue(),
                        Second.intValue());
            } else {
                HourMinSecond = String.format("%1$,d''", Second.intValue());
            }
        } else {
            HourMinSecond = "0''";
        }
        return HourMinSecond;
    }


    class ViewHolder {
        TextView lx, sc, ks, js;
    }


}
