/*
 * Binds a list of WorkshopList entries to item_three rows, writing each entry's name into a single
 * text view. The list is kept by reference and read on every call, so getCount, getItem and
 * getView follow whatever the caller puts in it. A row's id is its position.
 */
package com.evvodex.industry.newjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.model.WorkshopList;
import com.evvodex.spincircles.R;

import java.util.List;

public class WorkshopListAdapter extends android.widget.BaseAdapter {

	List<WorkshopList> mList;
	private LayoutInflater mInflater;
	Context contexts;
	int num;

	public WorkshopListAdapter(Context context, List<WorkshopList> mList, int i) {
		this.contexts = context;
		mInflater = LayoutInflater.from(context);
		this.mList = mList;
		this.num = i;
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
		// A fresh row inflates item_three and stores its holder in the tag; a recycled row reuses
		// that holder. The name is rewritten in both cases.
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

		holder.yz.setText(mList.get(position).getName());

		return convertView;

	}

	static class ViewHolder {
		TextView yz;
	}

}
