/*
 * Shows a list of strings in item_lin_name rows and marks one of them. The row whose position
 * equals the index given at construction is drawn in #2890fd, and every other row in #333333.
 * Passing an index outside the list, such as -1, leaves every row in the plain colour.
 */
package com.evvodex.industry.newjk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.spincircles.R;

import java.util.List;

public class StringAdapter extends android.widget.BaseAdapter {

	List<String> mList;
	private LayoutInflater mInflater;
	Context contexts;
	int num;

	public StringAdapter(Context context, List<String> mList, int i) {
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
			convertView = mInflater.inflate(R.layout.item_lin_name,
					parent, false);
			holder = new ViewHolder();
			holder.yz = (TextView) convertView.findViewById(R.id.yz);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

         // Both branches set a colour, so a recycled row that was highlighted before loses the
         // highlight when it is rebound at another position.
         if (num==position){
			 holder.yz.setTextColor(Color.parseColor("#2890fd"));
		 }else {
			 holder.yz.setTextColor(Color.parseColor("#333333"));
		 }

		holder.yz.setText(mList.get(position));

		return convertView;

	}

	static class ViewHolder {
		TextView yz;
	}

}
