package com.evvodex.industry.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base holding the rows; subclasses only write getView. Every change of the rows
 * refreshes the list.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    private List<T> mList = new ArrayList<T>();

    public MyBaseAdapter(Activity context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the rows with a copy of items (null gives no rows).
     */
    public void setItems(List<T> items) {
        mList = new ArrayList<T>();
        if (items != null) {
            mList.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds items after the rows, or before them when toTop is true.
     */
    public void addItems(List<T> items, boolean toTop) {
        if (items != null) {
            if (toTop) {
                mList.addAll(0, items);
            } else {
                mList.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    public void clearItems() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
