/*
 * Lists StateGroup records as item_group rows, each with a header showing the group name and its
 * abnormal-loom count, and a nested MyGridview of the group's looms. Binding a row creates a fresh
 * StateGroupAdapter for its grid, sets the grid's height by hand from its measured cells, and
 * attaches two click handlers. The header opens SelectWorkShopActivity for the group, and a grid
 * cell opens EquipmentActivity_copy for that loom. Both handlers capture the row's StateGroup and
 * are replaced on each bind, so a recycled row acts on its new data.
 */
package com.evvodex.industry.newjk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.StateGroup;
import com.evvodex.industry.newjk.EquipmentActivity_copy;
import com.evvodex.industry.newjk.SelectWorkShopActivity;
import com.evvodex.industry.util.FontDisplayUtil;
import com.evvodex.industry.util.MyGridview;
import com.evvodex.spincircles.R;

public class StateGroupListAdapter extends MyBaseAdapter<StateGroup> {

    private Activity context2;
    /**
     * Overwritten on every getView, so it refers to the grid adapter of the row bound most
     * recently.
     */
    StateGroupAdapter adapter3;

    public StateGroupListAdapter(Activity mContext) {
        super(mContext);
        this.context2 = mContext;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_group,
                    parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.num = (TextView) convertView.findViewById(R.id.num);
            holder.gridView = (MyGridview) convertView.findViewById(R.id.grid);
            holder.linearLayout = (LinearLayout) convertView.findViewById(R.id.lin);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final StateGroup data = (StateGroup) getItem(position);
        // For groupName "A" and loomAbnormalNum 3, the header HTML becomes "A    <font
        // color="#999999"> 共3台异常".
        String sbgs = " 共" + data.loomAbnormalNum + "台异常";
        // groupName is passed as a format argument, not as part of the format string.
        // Only the count text is greyed.
        String s2 = "%s    <font color=\"#999999\">%s";
        String ff = String.format(s2, data.groupName, sbgs);
        holder.name.setText(Html.fromHtml(ff));
        holder.num.setText("详情");

        // getGridViewSelfhetght reads the adapter back from the grid and measures every cell it
        // reports. For that reason setAdapter and setItems must both run before the height pass.
        adapter3 = new StateGroupAdapter(context2);
        holder.gridView.setAdapter(adapter3);
        adapter3.setItems(data.loomList);
        getGridViewSelfhetght(holder.gridView);
        adapter3.notifyDataSetChanged();

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SelectWorkShopActivity.class);
                intent.putExtra("sbname", data.groupName);
                intent.putExtra("sbid", data.groupID);
                context2.startActivity(intent);
            }
        });
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int p, long id) {
                Intent intent = new Intent(context2, EquipmentActivity_copy.class);
                intent.putExtra("p", "2");
                // The grid position p indexes data.loomList directly, which matches because the
                // grid adapter was given that same list. Status is passed on as the raw string
                // code.
                intent.putExtra("WorkshopID", data.loomList.get(p).workshopid);
                intent.putExtra("DeviceName", data.loomList.get(p).loomname);
                intent.putExtra("DeviceID", data.loomList.get(p).loomid);
                intent.putExtra("GroupID", data.loomList.get(p).groupid);
                intent.putExtra("Status", data.loomList.get(p).status);

                context2.startActivity(intent);
            }
        });


        return convertView;
    }


    /**
     * For each cell, takes its unconstrained measured height divided by 5 (integer division) plus
     * 3 dp in pixels, and sets the sum as the grid's layout height. For example, 10 cells of 120
     * px give 10 × (24 px + 3 dp). Every cell is built once more through getView with no recycled
     * view, and nothing happens if the grid has no adapter.
     */
    public void getGridViewSelfhetght(GridView gridView) {

        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {// listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0);

            totalHeight += (listItem.getMeasuredHeight() / 5 + FontDisplayUtil.dip2px(context2, 3));// 计算子项View的高度

        }


        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        // params.height设置GridView布局参数的值
        gridView.setLayoutParams(params);
    }


    class ViewHolder {
        TextView name, num;
        LinearLayout linearLayout;
        MyGridview gridView;
    }


}
