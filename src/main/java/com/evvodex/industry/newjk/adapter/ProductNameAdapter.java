/*
 * Binds productNames items to item_test rows showing the name, meter, juanshu and flaw fields,
 * recycling views through a ViewHolder tag. Tapping a row's lin layout opens ProductOutputActivity
 * with the item's productid in the "tag" extra.
 */
package com.evvodex.industry.newjk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.productNames;
import com.evvodex.industry.newjk.ProductOutputActivity;
import com.evvodex.spincircles.R;

public class ProductNameAdapter extends MyBaseAdapter<productNames> {
	/**
	 * Held as an Activity so the row listener can start ProductOutputActivity from it.
	 */
	private Activity context2;
	public ProductNameAdapter(Activity context) {
		super(context);
 context2=context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_test,
					parent, false);
			holder = new ViewHolder();
			holder.lin = (LinearLayout) convertView.findViewById(R.id.lin);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.number = (TextView) convertView.findViewById(R.id.number);
			holder.juan = (TextView) convertView.findViewById(R.id.juan);
			holder.xc = (TextView) convertView.findViewById(R.id.xc);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Final so the listener captures this row's item. Each bind replaces the listener, so a
		// recycled row opens the product it currently shows.
		final productNames data = (productNames) getItem(position);
		holder.name.setText(data.name);
		holder.number.setText(data.meter);
		holder.juan.setText(data.juanshu);
		holder.xc.setText(data.flaw);

		// The click target is the lin layout inside the row, not the row view itself.
		holder.lin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context2,
						ProductOutputActivity.class);

				intent.putExtra("tag",data.productid);
				context2.startActivity(intent);
			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView name,number,juan,xc;
		LinearLayout lin;

	}

}
