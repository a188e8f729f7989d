package com.chad.library.adapter.base;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Replacement for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (not served by any registry):
 * a RecyclerView adapter over a list, each row inflated from one layout and filled by convert.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int SCALEIN = 2;

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private int animationType;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /**
     * The viewType argument is ignored, and every holder is a plain BaseViewHolder cast to K.
     * BRVAH's BaseQuickAdapter also makes header, footer, empty and load-more rows, and it creates
     * the K subclass by reflection.
     */
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (animationType == SCALEIN && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            AnimatorSet set = new AnimatorSet();
            set.playTogether(ObjectAnimator.ofFloat(holder.itemView, "scaleX", 0.5f, 1f),
                    ObjectAnimator.ofFloat(holder.itemView, "scaleY", 0.5f, 1f));
            set.setDuration(300).start();
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** Rows appear with the given animation (SCALEIN) the first time they are shown. */
    public void openLoadAnimation(int animationType) {
        this.animationType = animationType;
    }


    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    /** This adapter shows no load-more row, so there is nothing to mark as ended. */
    public void loadMoreEnd() {
    }
}
