/*
 * Keeps the rows in the very list passed to setData, not in a copy. Changes a caller makes to that
 * list therefore appear after the next notifyDataSetChanged. Subclasses write getView, and item
 * ids are the positions.
 */
package com.evvodex.industry.newjk.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * Adapter base of this package: holds the context and the list given to setData.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
    protected Context mContext;
    private ArrayList<T> data = new ArrayList<T>();

    public BaseAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(ArrayList<T> data) {
        // null becomes an empty list, so getCount never reads a null list.
        this.data = data != null ? data : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public ArrayList<T> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
