/*
 * Lists product names from a caller-supplied List<ProductList> in item_three rows. The entry whose
 * productName equals the name given at construction is coloured #2890fd, and all others #333333.
 * The list is stored by reference, so changes the caller makes appear after notifyDataSetChanged.
 */
package com.evvodex.industry.newjk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.industry.model.ProductList;
import com.evvodex.spincircles.R;

import java.util.List;

public class ProductNameListAdapter extends android.widget.BaseAdapter {
	/**
	 * The name compared against every row; it must be non-null because equals is called on it
	 * during each bind.
	 */
	String name;
	List<ProductList> mList;
	Context contexts;
	private LayoutInflater mInflater;
	int num;
	public ProductNameListAdapter(Context context,List<ProductList> mlist,int num,String name) {
		contexts=context;
		mInflater=LayoutInflater.from(context);
		mList=mlist;
		this.num=num;
		this.name=name;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int i) {
		return mList.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so ids do not stay with an item when the list changes.
		return i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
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
		// Both branches set the colour because a recycled row may still carry the highlight from
		// another position.
		if(name.equals(mList.get(position).productName)){
			holder.yz.setTextColor(Color.parseColor("#2890fd"));
		}else{
			holder.yz.setTextColor(Color.parseColor("#333333"));
		}
		holder.yz.setText(mList.get(position).productName);
	
		
		return convertView;
	}
	
	static class ViewHolder {
		TextView yz;
	}

}
