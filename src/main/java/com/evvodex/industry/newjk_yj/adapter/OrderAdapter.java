/*
 * Fills item_order rows for the loom output records of a weaving order. Each row shows the loom
 * name and two lines, planned and completed weight, styled with HTML font colours and labelled
 * with the unit from Yj_HomeActivity.dw. Below them sit a circular progress bar and a one-decimal
 * percent text, both built from overPercentage. The branch is chosen by Yj_OrderActivity.um, yet
 * both branches show the ring, hide ywc and set the same progress, colour and text.
 */
package com.evvodex.industry.newjk_yj.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.industry.adapter.MyBaseAdapter;
import com.evvodex.industry.model.WeaveOrderLoomOutputList;
import com.evvodex.industry.newjk_yj.Yj_HomeActivity;
import com.evvodex.industry.newjk_yj.Yj_OrderActivity;
import com.evvodex.industry.util.CircleProgressBar;
import com.evvodex.spincircles.R;

import java.text.DecimalFormat;

/**
 * 织造订单列表
 * @ClassName OrderAdapter
 */
public class OrderAdapter extends MyBaseAdapter<WeaveOrderLoomOutputList>{
	private Activity context2;
	public OrderAdapter(Activity context) {
		super(context);
		this.context2=context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			convertView = inflater.inflate(R.layout.item_order, parent,false);
			holder = new ViewHolder();
			holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
			holder.tv2 = (TextView) convertView.findViewById(R.id.tv2);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.lin_tv = (TextView) convertView.findViewById(R.id.lin_tv);
			holder.ywc = (ImageView) convertView.findViewById(R.id.ywc);
			holder.circleProgressBar = (CircleProgressBar) convertView.findViewById(R.id.circleProgressBar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		WeaveOrderLoomOutputList objects = (WeaveOrderLoomOutputList) getItem(position);
		holder.name.setText(objects.loomName);
		// Html.fromHtml collapses ordinary spaces, so the label padding is written as &nbsp;
		// entities.
		String str ="<font color=\"#999999\">排&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;产("+Yj_HomeActivity.dw+")&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">"+objects.planWeight+"</font>";
		  holder.tv1.setText(Html.fromHtml(str));
		 
		// Same label-and-value pattern as the planned line, filled with the completed weight.
		String str2 ="<font color=\"#999999\">已&nbsp;&nbsp;完&nbsp;&nbsp;成("+Yj_HomeActivity.dw+")&nbsp;&nbsp;&nbsp;</font><font color=\"#474747\">"+objects.completionWeight+"</font>";
		holder.tv2.setText(Html.fromHtml(str2));
		// um is a static field read again on every bind, and a null value throws here.
		if (Yj_OrderActivity.um.equals("1")) {
			holder.circleProgressBar.setVisibility(View.VISIBLE);
			// ywc is hidden on every bind, recycled rows included.
			holder.ywc.setVisibility(View.GONE);
			DecimalFormat df=new DecimalFormat("0");
			// overPercentage is parsed twice: rounded to a whole number for the ring and to one
			// decimal for the text. So "45.67" gives progress 46 and the label "45.7%".
			// DecimalFormat rounds half to even by default, so "66.5" gives 66. A null or
			// non-numeric string throws.
			String format2=df.format(Double.valueOf(objects.overPercentage));
			holder.circleProgressBar.setProgress(Integer.parseInt(format2));  //进度格式化
			holder.lin_tv.setVisibility(View.VISIBLE);
			Double parseDouble = Double.parseDouble(objects.overPercentage);
			DecimalFormat df2=new DecimalFormat("0.0");
			// A DecimalFormat built from a pattern uses the default locale, so the decimal
			// separator in the label may be a comma.
			String format =df2.format(parseDouble);
			holder.circleProgressBar.setSecondColor(Color.parseColor("#2890FD"));//进度颜色
				holder.lin_tv.setText(format+"%");
		} else {
			holder.circleProgressBar.setVisibility(View.VISIBLE);
			holder.ywc.setVisibility(View.GONE);
			DecimalFormat df=new DecimalFormat("0");
			String format2=df.format(Double.valueOf(objects.overPercentage));
			holder.circleProgressBar.setProgress(Integer.parseInt(format2));  //进度格式化
			holder.circleProgressBar.setSecondColor(Color.parseColor("#2890FD"));//进度颜色
			holder.lin_tv.setVisibility(View.VISIBLE);
			Double parseDouble = Double.parseDouble(objects.overPercentage);
			DecimalFormat df2=new DecimalFormat("0.0");
			String format =df2.format(parseDouble);
			holder.lin_tv.setText(format+"%");
		}
		return convertView;
	}
	class ViewHolder{
		TextView name;									//机台名
		TextView tv1; 									//排产
		TextView tv2;									//完成
		TextView lin_tv;								//百分比
		ImageView ywc;									//纯展示
		CircleProgressBar circleProgressBar;  			//百分比显示
	}
}
