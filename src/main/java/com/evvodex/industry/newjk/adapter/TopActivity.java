/*
 * Lists groups of ablist records held in a map, one item_shutdown_classify row per key. Each row
 * shows the key without its first character, the number of records under that key, and an
 * ErrAdapter grid of those records. The row count comes from the map, while each position is
 * resolved through the key list into the map, so both must hold the same keys.
 */
package com.evvodex.industry.newjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.industry.model.ablist;
import com.evvodex.industry.util.MyGridview;
import com.evvodex.spincircles.R;

import java.util.HashMap;
import java.util.List;

public class TopActivity extends android.widget.BaseAdapter {

	List<ablist> mList;
	HashMap<String, List<ablist>> mlist;
	List<String> mlistname;
	Context mcontext;
	ErrAdapter adapter;
	private LayoutInflater mInflater;

	public TopActivity(Context context, HashMap<String, List<ablist>> mlist2,
					   List<String> keyList, List<ablist> mList) {
		mInflater = LayoutInflater.from(context);
		this.mList = mList;
		this.mlist = mlist2;
		this.mlistname = keyList;
		this.mcontext = context;
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(mlistname.get(position));
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_shutdown_classify,
					parent, false);
			holder = new ViewHolder();
			holder.lxname = (TextView) convertView.findViewById(R.id.lxname);
			holder.lxnumbe = (TextView) convertView.findViewById(R.id.lxnumbe);
			holder.gridview = (MyGridview) convertView.findViewById(R.id.grid);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// For a key such as "1abc" the row shows "abc"; an empty key throws
		// StringIndexOutOfBoundsException.
		holder.lxname.setText(mlistname.get(position).substring(1,
				mlistname.get(position).length()));
		holder.lxnumbe.setText("共" + mlist.get(mlistname.get(position)).size() + "台");

		// A new ErrAdapter is built on every bind and stored in the adapter field, which therefore
		// holds the grid adapter of the row bound most recently.
		adapter = new ErrAdapter(mcontext, mlist.get(mlistname.get(position)));
		holder.gridview.setAdapter(adapter);

		return convertView;
	}

	static class ViewHolder {
		TextView lxname, lxnumbe;
		LinearLayout line;
		MyGridview gridview;
	}

}
