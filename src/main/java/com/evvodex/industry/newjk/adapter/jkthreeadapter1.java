/*
 * Binds a list of loomglists entries to jk_three_item1 rows, each showing the entry's loom group
 * name. The adapter keeps the caller's list by reference, and getCount, getItem and getView all
 * read it, so changes show up once the adapter is notified. Row ids equal positions.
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

public class jkthreeadapter1 extends android.widget.BaseAdapter {

	List<loomglists> mList;
	private LayoutInflater mInflater;
	Context contexts;
	int num;

	public jkthreeadapter1(Context context, List<loomglists> mList, int i) {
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
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.jk_three_item1,
					parent, false);
			holder = new ViewHolder();
			holder.yz = (TextView) convertView.findViewById(R.id.yz);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The lookup runs on every bind, so a recycled row always shows the group name at its
		// current position.
		holder.yz.setText(mList.get(position).getLoomGroupName());

		return convertView;

	}

	static class ViewHolder {
		TextView yz;
	}

}
