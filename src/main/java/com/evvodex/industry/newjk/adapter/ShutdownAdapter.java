/*
 * Shows one row per group key, with the key's label, a count of its looms, and a nested MyGridview
 * filled by a ShutdownAdapter_new for that key's loom list. Keys come from mlistname by position
 * and are looked up in the map mlist, so the two must be kept in step. Tapping a row's rel layout
 * opens SelectWorkShopActivity_copy with the label. When the key names one of four efficiency
 * bands, a band number is added as well.
 */
package com.evvodex.industry.newjk.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.industry.model.Abnormal;
import com.evvodex.industry.newjk.SelectWorkShopActivity_copy;
import com.evvodex.industry.util.MyGridview;
import com.evvodex.spincircles.R;

import java.util.HashMap;
import java.util.List;

public class ShutdownAdapter extends android.widget.BaseAdapter {
	List<String> mlistname;
	HashMap<String, List<Abnormal.loomList>> mlist;
	Context mcontext;
	private LayoutInflater mInflater;
	ShutdownAdapter_new adapter_1;

	public ShutdownAdapter(Context context,
			HashMap<String, List<Abnormal.loomList>> list, List<String> nakemlist,List<Abnormal.loomList> loomlist) {
		mInflater = LayoutInflater.from(context);
		mlist = list;
		mlistname = nakemlist;
		mcontext = context;
	}

	@Override
	public int getCount() {
		// The count comes from the map, while positions index mlistname. mlistname therefore needs
		// at least as many entries as the map has keys, or getView throws
		// IndexOutOfBoundsException.
		return mlist.size();
	}

	@Override
	public Object getItem(int i) {
		return mlist.get(mlistname.get(i));
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_shutdown_contnet,
					parent, false);
			holder = new ViewHolder();
			holder.lxname = (TextView) convertView.findViewById(R.id.lxname);
			holder.lxnumbe = (TextView) convertView.findViewById(R.id.lxnumbe);
			holder.gridview = (MyGridview) convertView
					.findViewById(R.id.grid1);
			holder.rel = (RelativeLayout) convertView.findViewById(R.id.rel);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The first character of each key is dropped for display, so "X效率:低于80%" shows as
		// "效率:低于80%". An empty key throws StringIndexOutOfBoundsException.
		holder.lxname.setText(mlistname.get(position).substring(1,
				(mlistname.get(position)).length()));
		// Shows "共" + n + "台", where n is the size of that key's loom list.
		holder.lxnumbe.setText("共"+(mlist.get(mlistname.get(position))).size()+"台");
		// A new inner adapter is built on every bind, so a recycled row's grid always shows the
		// current key's looms. The field holds only the most recently created one.
		adapter_1=new ShutdownAdapter_new(mcontext, mlist.get(mlistname.get(position)));
		holder.gridview.setAdapter(adapter_1);
		
		holder.rel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(
						mcontext,
						SelectWorkShopActivity_copy.class);
				intent.putExtra("name", mlistname.get(position).substring(1,
						(mlistname.get(position)).length()));
				
				 // The band checks are separate ifs rather than else-ifs, so if a key contained
				 // several band strings the last match would win. When no band matches, no
				 // "number" extra is added.
				 if (mlistname.get(position).contains("效率:低于80%")) {
					intent.putExtra("number","1");
				  }
				
				if (mlistname.get(position).contains("效率:80%~90%")) {
					intent.putExtra("number","2");
				  }
				if (mlistname.get(position).contains("效率:90%~95%")) {
					intent.putExtra("number","3");
				  }
				if (mlistname.get(position).contains("效率:95%~100%")) {
					intent.putExtra("number","4");
				  }
				mcontext.startActivity(intent);
			}
		});
		return convertView;
	}

	static class ViewHolder {
		TextView lxname, lxnumbe,number_1;
		MyGridview gridview;
		RelativeLayout rel;
	}
}
