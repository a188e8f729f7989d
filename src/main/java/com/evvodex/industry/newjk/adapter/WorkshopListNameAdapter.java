/*
 * Shows WorkshopList names in item_three rows and highlights each entry whose name equals the name
 * passed at construction. Matching entries are drawn in #2890fd and the rest in #333333. Matching
 * uses exact string equality, so several entries with the same name are all highlighted.
 */
package com.evvodex.industry.newjk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.model.WorkshopList;
import com.evvodex.spincircles.R;

import java.util.List;

public class WorkshopListNameAdapter extends android.widget.BaseAdapter {

	List<WorkshopList> mList;
	private LayoutInflater mInflater;
	Context contexts;
	int num;
	String name;

	public WorkshopListNameAdapter(Context context, List<WorkshopList> mList, int i, String name) {
		this.contexts = context;
		mInflater = LayoutInflater.from(context);
		this.mList = mList;
		this.num = i;
		this.name = name;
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
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_three,
					parent, false);
			holder = new ViewHolder();
			holder.yz = (TextView) convertView.findViewById(R.id.yz);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

        // The name field must not be null, since equals is called on it, while an entry with a
        // null name simply does not match. Both colours are set, so a recycled row drops an old
        // highlight.
        if (name.equals(mList.get(position).getName())){
			 holder.yz.setTextColor(Color.parseColor("#2890fd"));
		 }else {
			 holder.yz.setTextColor(Color.parseColor("#333333"));
		 }

		holder.yz.setText(mList.get(position).getName());

		return convertView;

	}

	static class ViewHolder {
		TextView yz;
	}

}
