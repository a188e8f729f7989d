/*
 * Fills item_orderin rows for weaving orders: the product name, then the customer and the order
 * code as two-colour HTML lines. The static Yj_OrderActivity.um picks one of three layouts. "1"
 * shows a one-decimal percent with its 进度 label plus the in-weaving loom count. "0" blanks the
 * percent and label but keeps the loom count, and any other value hides those views and shows tv61
 * instead. Tapping the row's lin layout opens Yj_WeavingOrderActivity with the product id and the
 * order's weight ratio.
 */
package com.evvodex.industry.newjk_yj.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.WeaveOrderList;
import com.evvodex.industry.newjk_yj.Yj_OrderActivity;
import com.evvodex.industry.newjk_yj.Yj_WeavingOrderActivity;
import com.evvodex.industry.util.CircleProgressBar;
import com.evvodex.spincircles.R;

import java.text.DecimalFormat;

/**
 * 提花投料单订单
 * 
 * @ClassName OrderInAdapter
 */
public class OrderInAdapter extends MyBaseAdapter<WeaveOrderList> {
	private Activity context2;

	public OrderInAdapter(Activity context) {
		super(context);
		this.context2=context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_orderin, parent,false);
			holder = new ViewHolder();
			holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
			holder.tv2 = (TextView) convertView.findViewById(R.id.tv2);
			holder.tv3 = (TextView) convertView.findViewById(R.id.tv3);
			holder.tv33 = (TextView) convertView.findViewById(R.id.tv33);
			holder.tv44 = (TextView) convertView.findViewById(R.id.tv44);
			holder.tv4 = (TextView) convertView.findViewById(R.id.tv4);
			// tv4 is hidden once, at inflation; no later code shows it again, so the setting
			// survives recycling.
			holder.tv4.setVisibility(View.GONE);
			holder.tv5 = (TextView) convertView.findViewById(R.id.tv5);
			holder.tv6 = (TextView) convertView.findViewById(R.id.tv6);
			holder.tv61 = (TextView) convertView.findViewById(R.id.tv61);
			holder.ywc = (ImageView) convertView.findViewById(R.id.ywc);
			holder.lin = (LinearLayout) convertView.findViewById(R.id.lin);
			holder.circleProgressBar = (CircleProgressBar) convertView
					.findViewById(R.id.circleProgressBar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final WeaveOrderList objects = (WeaveOrderList) getItem(position);
		holder.tv1.setText(objects.name);
		String str = "<font color=\"#999999\">客户：</font><font color=\"#474747\">"
				+ objects.customerName + "</font>";
		holder.tv2.setText(Html.fromHtml(str));
		String str2 = "<font color=\"#999999\">单号：</font><font color=\"#474747\">"
				+ objects.orderCode + "</font>";
		holder.tv3.setText(Html.fromHtml(str2));
		if (Yj_OrderActivity.um.equals("1")) {
			holder.tv44.setText("进度");
			// For example, "45.67" becomes "45.7%". A null or non-numeric value throws, and the
			// decimal separator follows the default locale.
			Double parseDouble = Double.parseDouble(objects.overPercentage);
			DecimalFormat df2 = new DecimalFormat("0.0");
			String format = df2.format(parseDouble);
			holder.tv33.setText(format + "%");
	
			holder.tv5.setVisibility(View.VISIBLE);
			holder.tv6.setVisibility(View.VISIBLE);
			// Each branch sets visibility explicitly, so the row does not inherit what an earlier
			// bind of this recycled view left behind.
			holder.tv61.setVisibility(View.GONE);
			holder.tv44.setVisibility(View.VISIBLE);
			String str3 = "<font color=\"#2890fd\">在织：</font><font color=\"#2890fd\">"
					+ objects.getLoomNum() + "</font>";
			holder.tv5.setText(Html.fromHtml(str3));
		
		
		}
		
		else if (Yj_OrderActivity.um.equals("0")) {
			// The percent and its label are emptied while tv44 stays visible, so it still takes
			// its place in the layout.
			holder.tv33.setText("");
			holder.tv44.setText("");
			holder.tv61.setVisibility(View.GONE);
			holder.tv44.setVisibility(View.VISIBLE);
			holder.tv5.setVisibility(View.VISIBLE);
			holder.tv6.setVisibility(View.VISIBLE);
			
			String str3 = "<font color=\"#2890fd\">在织：</font><font color=\"#2890fd\">"
				+ objects.getLoomNum() + "</font>";
			holder.tv5.setText(Html.fromHtml(str3));
		}
		
		else {
			// Any um value other than "1" or "0" hides the progress and count views and shows tv61
			// in their place.
			holder.tv33.setText("");
			holder.tv44.setText("");
			holder.tv44.setVisibility(View.GONE);
			holder.tv6.setVisibility(View.GONE);
			holder.tv5.setVisibility(View.GONE);
			holder.ywc.setVisibility(View.GONE);
			holder.tv61.setVisibility(View.VISIBLE);
		}

		// The listener is rebound on each bind with the final objects captured, so a tap opens the
		// order currently shown in this row.
		holder.lin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context2,Yj_WeavingOrderActivity.class);
				intent.putExtra("productID", objects.productID);
				// The weight ratio travels under the key orderWeight, and the receiving screen
				// must read it by that key.
				intent.putExtra("orderWeight", objects.weightRatio);
				context2.startActivity(intent);
			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView tv1; // 产品
		TextView tv2; // 客户
		TextView tv3; // 单号
		TextView tv33; // 百分比
		TextView tv44; // 进度
		TextView tv4; // 废弃
		TextView tv5; // 在织
		TextView tv6; // 坯布
		TextView tv61; // 坯布
		ImageView ywc;
		LinearLayout lin;
		CircleProgressBar circleProgressBar;
	}
}
