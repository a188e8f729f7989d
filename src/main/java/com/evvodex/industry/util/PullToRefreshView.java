/*
 * Vertical layout that turns drags at the edges of its first child into pull-to-refresh. After
 * inflation it adds collapsed text strips above and below that child; a drag at the child's top
 * opens the header, one at its bottom the footer, by half the finger travel. Releasing at the
 * refresh height locks the strip open and calls its listener, else it collapses; no further pull
 * starts until the matching complete method runs.
 */
package com.evvodex.industry.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Vertical layout around one scrolling child (list or scroll view). Pulling down at its top
 * opens a header and, past the refresh height, calls the header listener; pulling up at its
 * bottom does the same with the footer. The header or footer stays open until
 * onHeaderRefreshComplete / onFooterRefreshComplete.
 */
public class PullToRefreshView extends LinearLayout {
    /**
     * Direction of the current drag; PULL_NONE between gestures and until a drag passes the touch
     * slop at an edge.
     */
    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private TextView mHeaderView;
    private TextView mFooterView;
    private View mContentView;
    /**
     * Strip height in px at which a release triggers a refresh and which the strip holds during
     * it.
     */
    private int mRefreshHeight;
    private int mTouchSlop;
    /**
     * Raw screen y of the last ACTION_DOWN; every drag distance is measured from it, not from the
     * previous move.
     */
    private float mLastY;
    private int mPullState = PULL_NONE;
    /**
     * Set from the triggering release until the matching complete call; while either is true no
     * pull can start.
     */
    private boolean mHeaderRefreshing;
    private boolean mFooterRefreshing;
    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private OnFooterRefreshListener mOnFooterRefreshListener;

    public PullToRefreshView(Context context) {
        super(context);
        init();
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        mRefreshHeight = (int) (50 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mHeaderView = newStateView("下拉刷新");
        mFooterView = newStateView("上拉加载更多");
    }

    private TextView newStateView(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#666666"));
        view.setText(text);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must hold the content view as its first child; it is read before the strips
        // are added.
        mContentView = getChildAt(0);
        // The content takes the space the header and footer leave.
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        lp.height = 0;
        lp.weight = 1;
        addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                mPullState = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes over the rest of the gesture: the child receives
                // ACTION_CANCEL and later moves go to onTouchEvent.
                return startPull(e.getRawY() - mLastY);
        }
        return false;
    }

    private boolean startPull(float deltaY) {
        if (mHeaderRefreshing || mFooterRefreshing || mContentView == null
                || Math.abs(deltaY) < mTouchSlop) {
            return false;
        }
        // canScrollVertically(-1) false means the content is at its top, so a downward drag pulls
        // the header; (1) false means its bottom, for an upward drag. Otherwise the child keeps
        // scrolling.
        if (deltaY > 0 && !mContentView.canScrollVertically(-1)) {
            mPullState = PULL_DOWN;
        } else if (deltaY < 0 && !mContentView.canScrollVertically(1)) {
            mPullState = PULL_UP;
        }
        return mPullState != PULL_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float deltaY = e.getRawY() - mLastY;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                mPullState = PULL_NONE;
                // Claiming the down event keeps the gesture here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // When interception did not already fix a direction, try here; until a pull starts
                // the moves are consumed without effect.
                if (mPullState == PULL_NONE && !startPull(deltaY)) {
                    return true;
                }
                if (mPullState == PULL_DOWN) {
                    // Half the finger travel, never negative: 200 px down opens the header to 100
                    // px; moving back above the start keeps it at 0.
                    int height = (int) Math.max(0, deltaY / 2);
                    setStateHeight(mHeaderView, height);
                    mHeaderView.setText(height >= mRefreshHeight ? "松开后刷新" : "下拉刷新");
                } else {
                    int height = (int) Math.max(0, -deltaY / 2);
                    setStateHeight(mFooterView, height);
                    mFooterView.setText(height >= mRefreshHeight ? "松开后加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPullState == PULL_DOWN) {
                    // At or past mRefreshHeight the refresh starts; short of it the strip snaps
                    // shut.
                    if (mHeaderView.getLayoutParams().height >= mRefreshHeight) {
                        headerRefreshing();
                    } else {
                        setStateHeight(mHeaderView, 0);
                    }
                } else if (mPullState == PULL_UP) {
                    if (mFooterView.getLayoutParams().height >= mRefreshHeight) {
                        footerRefreshing();
                    } else {
                        setStateHeight(mFooterView, 0);
                    }
                }
                // Reset even when a refresh starts; the refreshing flags keep the busy state.
                mPullState = PULL_NONE;
                return true;
        }
        return super.onTouchEvent(e);
    }

    private void setStateHeight(View view, int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    private void headerRefreshing() {
        mHeaderRefreshing = true;
        setStateHeight(mHeaderView, mRefreshHeight);
        mHeaderView.setText("正在刷新...");
        // Without a listener the refresh completes at once, collapsing the strip.
        if (mOnHeaderRefreshListener != null) {
            mOnHeaderRefreshListener.onHeaderRefresh(this);
        } else {
            onHeaderRefreshComplete();
        }
    }

    private void footerRefreshing() {
        mFooterRefreshing = true;
        setStateHeight(mFooterView, mRefreshHeight);
        mFooterView.setText("正在加载...");
        if (mOnFooterRefreshListener != null) {
            mOnFooterRefreshListener.onFooterRefresh(this);
        } else {
            onFooterRefreshComplete();
        }
    }

    /**
     * Clears the busy flag, collapses the header and restores its hint; until it runs, no pull of
     * either kind can start.
     */
    public void onHeaderRefreshComplete() {
        mHeaderRefreshing = false;
        setStateHeight(mHeaderView, 0);
        mHeaderView.setText("下拉刷新");
    }

    public void onFooterRefreshComplete() {
        mFooterRefreshing = false;
        setStateHeight(mFooterView, 0);
        mFooterView.setText("上拉加载更多");
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener headerRefreshListener) {
        mOnHeaderRefreshListener = headerRefreshListener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener footerRefreshListener) {
        mOnFooterRefreshListener = footerRefreshListener;
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }
}
