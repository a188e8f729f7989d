/*
 * Lays the first child out as content at the padding corner and the header centred near the top,
 * over it. onInterceptTouchEvent records the down point and claims a move past touch slop only
 * when the content cannot scroll further that way (dragDirection 1 pulls down, -1 up);
 * onTouchEvent then shifts the content by half the drag when translation is on for that direction
 * and, on release, starts a refresh or load-more if the drag reached 60 dp (120 px at density 2).
 * The refreshing and loading flags block repeats until finishRefresh or finishLoadmore posts the
 * runnable that clears them, and a load-more never starts during a refresh.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Replacement for SmartRefreshLayout (not served by any registry): wraps one content view; pulling
 * the content down past its top refreshes, pulling it up past its end (or scrolling a list to its
 * end) loads more. A header circle shows while refreshing.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final int touchSlop;
    private final int triggerDistance;
    private View content;
    private View header;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableAutoLoadmore = true;
    private boolean headerTranslationContent = true;
    private boolean footerTranslationContent = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private int dragDirection;
    private float dragDistance;
    private int primaryColorId;

    private final Runnable endRefresh = new Runnable() {
        @Override
        public void run() {
            refreshing = false;
            if (header != null) {
                header.setVisibility(GONE);
            }
        }
    };

    private final Runnable endLoadmore = new Runnable() {
        @Override
        public void run() {
            loading = false;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only child 0 becomes the content; SmartRefreshLayout itself also picks a header and
        // footer out of up to three XML children.
        if (getChildCount() > 0) {
            setContent(getChildAt(0));
        }
        if (header == null) {
            setRefreshHeader(new MaterialHeader(getContext()));
        }
    }

    private void setContent(View view) {
        content = view;
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && enableAutoLoadmore && !recyclerView.canScrollVertically(1)) {
                        startLoadmore();
                    }
                }
            });
        }
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(View view) {
        if (header != null) {
            removeView(header);
        }
        header = view;
        header.setVisibility(refreshing ? VISIBLE : GONE);
        if (primaryColorId != 0) {
            header.setBackgroundResource(primaryColorId);
        }
        addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** The header's background colour. */
    @Override
    public SmartRefreshLayout setPrimaryColorsId(int colorId) {
        primaryColorId = colorId;
        if (header != null) {
            header.setBackgroundResource(colorId);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        enableAutoLoadmore = enable;
        return this;
    }

    /** Whether the content follows the finger while pulling down. */
    @Override
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enable) {
        headerTranslationContent = enable;
        return this;
    }

    /** Whether the content follows the finger while pulling up. */
    @Override
    public SmartRefreshLayout setEnableFooterTranslationContent(boolean enable) {
        footerTranslationContent = enable;
        return this;
    }

    /** Kept for the callers: this layout shows no footer, so there is none to follow the content. */
    @Override
    public SmartRefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enable) {
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
        return this;
    }

    /** Starts a refresh on the main looper, as if the user had pulled the content down. */
    public boolean autoRefresh() {
        if (refreshing || !enableRefresh) {
            return false;
        }
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    private void startRefresh() {
        if (refreshing || !enableRefresh) {
            return;
        }
        refreshing = true;
        removeCallbacks(endRefresh);
        if (header != null) {
            header.setVisibility(VISIBLE);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        if (loading || refreshing || !enableLoadmore || loadmoreListener == null) {
            return;
        }
        loading = true;
        removeCallbacks(endLoadmore);
        loadmoreListener.onLoadmore(this);
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(endRefresh);
        postDelayed(endRefresh, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        removeCallbacks(endLoadmore);
        postDelayed(endLoadmore, delayed);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !refreshing && !content.canScrollVertically(-1)) {
                    dragDirection = 1;
                } else if (dy < -touchSlop && enableLoadmore && !loading && !content.canScrollVertically(1)) {
                    dragDirection = -1;
                }
                return dragDirection != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragDirection == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragDistance = ev.getY() - downY;
                if ((dragDirection > 0 && headerTranslationContent) || (dragDirection < 0 && footerTranslationContent)) {
                    content.setTranslationY(dragDistance / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dragDirection > 0 && dragDistance >= triggerDistance) {
                        startRefresh();
                    } else if (dragDirection < 0 && -dragDistance >= triggerDistance) {
                        startLoadmore();
                    }
                }
                dragDirection = 0;
                dragDistance = 0;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            } else {
                LayoutParams lp = child.getLayoutParams();
                child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                        getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
            }
        }
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? getSuggestedMinimumWidth() : width,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : maxHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                int left = (r - l - child.getMeasuredWidth()) / 2;
                int top = getPaddingTop() + child.getMeasuredHeight() / 2;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            } else {
                child.layout(getPaddingLeft(), getPaddingTop(),
                        getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }
}
