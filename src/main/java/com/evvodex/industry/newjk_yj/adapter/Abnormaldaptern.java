/*
 * Binds a list of ablist records to item_shutdown_group rows for a plain BaseAdapter. getView
 * inflates a row only when no recycled view is offered and caches its widgets in a ViewHolder
 * stored as the view's tag. It then fills in the stop time, loom name, status name and workshop
 * name, and picks the loom name's background from the status code. The adapter keeps the caller's
 * list reference, so edits to that list appear once the list view redraws. The static formatTimeS
 * and its helper changeSeconds turn a second count into a clock string; getView does not call
 * them.
 */
package com.evvodex.industry.newjk_yj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.industry.model.ablist;
import com.evvodex.spincircles.R;

import java.util.List;

/**
 * 异常情况适配器
 */
public class Abnormaldaptern extends BaseAdapter {
    /**
     * Built once from the constructor's context and reused for every newly inflated row.
     */
    private LayoutInflater mInflater;
    private List<ablist> mList;  //需要显示的数据
    public Abnormaldaptern(Context context, List<ablist> list) {  //这里定义参数接收Activity中传来的数据
        mInflater = LayoutInflater.from(context);
        mList = list;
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
        // The position doubles as the id, so a row's id changes whenever items before it are added
        // or removed.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to reuse; otherwise the holder kept in its tag
        // saves repeated findViewById lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_shutdown_group, parent,false);
            holder = new ViewHolder();
            holder.yy = (TextView) convertView.findViewById(R.id.yy);
            holder.cj = (TextView) convertView.findViewById(R.id.cj);
            holder.sb = (TextView) convertView.findViewById(R.id.sb);
            holder.gzz = (TextView) convertView.findViewById(R.id.gzz);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.line = (LinearLayout) convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //因为这里的初始化时，需要将mList的中的数据一一对应起来到数据的
        holder.yy.setText(""+mList.get(position).getStoptime());  //设置停机时间


        holder.sb.setText(mList.get(position).getLoomname());  //设置设备名字
        holder.cj.setText(mList.get(position).getStatusname());
        holder.gzz.setText(mList.get(position).getWorkshopname());
        // Status is a string code; a null status throws here, and codes outside 0–6 clear the
        // background (255 then sets its own below).
        if (mList.get(position).getStatus().equals("0")){  //正常
            holder.sb.setBackgroundResource(R.drawable.jkzc);
        }else if(mList.get(position).getStatus().equals("1")){   //空闲
            holder.sb.setBackgroundResource(R.drawable.jkkx);
        }else if(mList.get(position).getStatus().equals("2")){  //上断纱
            holder.sb.setBackgroundResource(R.drawable.jkbs);
        }else if(mList.get(position).getStatus().equals("3")){  //下断纱
            holder.sb.setBackgroundResource(R.drawable.jkwt);
        }else if(mList.get(position).getStatus().equals("4")){  //定码停
            holder.sb.setBackgroundResource(R.drawable.jkqt);
        }else if(mList.get(position).getStatus().equals("5")){   //安全门开
            holder.sb.setBackgroundResource(R.drawable.jkdc);
        }else if(mList.get(position).getStatus().equals("6")){  //其他停
            holder.sb.setBackgroundResource(R.drawable.jkes);
        }else{
            holder.sb.setBackgroundResource(0);
        }
        //连接错误
        if(mList.get(position).getStatus().equals("255")){

            // For code 255 both time fields are blanked, and the not_connected drawable replaces
            // the background the chain above cleared.
            holder.yy.setText("  ");
            holder.time.setText("  ");
            holder.sb.setBackgroundResource(R.drawable.not_connected);
        }

        return convertView;
    }
    //这是定义控件的类
    static class ViewHolder{
        TextView sb;  //设备名称
        TextView yy;  //停机时间
        TextView cj;  //状态名称
        TextView gzz; //车间名称
        TextView time; //时间
        LinearLayout line;
    }
    //格式化时间
    public static String formatTimeS(long sencond){

        StringBuffer sb = new StringBuffer();
        if(sencond >= 3600){
            if((sencond/3600) < 10){
                sb.append("0"+(int)(sencond/3600)+":");
            }else{
                sb.append((int)(sencond/3600)+":");
            }

            // Minutes come from the remainder within the current hour, so 3725 leaves 125 seconds
            // and gives 2.
            int second2 = (int) ((sencond%3600)/60);
            changeSeconds(sencond,second2,sb);
        }else{
            int second2 = (int) ((sencond%3600)/60);
            changeSeconds(sencond,second2,sb);
        }
        return sb.toString();

    }
    /**
     * Appends the minutes with a trailing colon, then the seconds, each padded to two digits. The
     * seconds are recomputed from the full count rather than passed in.
     */
    private static void changeSeconds(long sencond, int second2, StringBuffer sb) {
        //分
        if(second2 < 10){
            sb.append("0"+(int)(second2)+":");
        }else{
            sb.append((int)(second2)+"");
            sb.append(":");
        }
        //秒
        int second3 = (int) ((sencond%3600)%60);
        if(second3 < 10){
            sb.append("0"+(int)(second3));
        }else{
            sb.append((int)(second3)+"");
        }
    }



}
