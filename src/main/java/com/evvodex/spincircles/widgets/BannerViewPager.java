/*
 * Image carousel that builds its own ViewPager and a row of indicator dots. Callers set URLs with
 * initBanner, set options with the add* methods, then call finishConfig, which discards the
 * previous pager and dots and builds new ones; layout options are read only there. Glide loads
 * each page's image, page selection recolours the dots, and a main-looper Handler can advance
 * pages on a timer until stopTimer runs or the view is detached.
 */
package com.evvodex.spincircles.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：initBanner 给图片地址，add* 配置，finishConfig 生成页面和指示点
 */
public class BannerViewPager extends FrameLayout {
    /**
     * Uses the main looper so timer ticks run on the UI thread, where the pager may be changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<String> mUrls = new ArrayList<>();
    private final List<View> mPoints = new ArrayList<>();
    private ViewPager mViewPager;
    private boolean isGallery;
    private int mPageMargin;
    private int mLeftRightMargin;
    /**
     * Dot size and bottom offset are stored in dp and converted in finishConfig. Page margins are
     * converted when they are set.
     */
    private int mPointSize = 6;
    private int mPointBottom;
    /**
     * -1 means no rounding; only values above 0 round the corners.
     */
    private int mRoundCorners = -1;
    private long mDelayMillis;
    private OnClickBannerListener mListener;

    private final Runnable mTimerTask = new Runnable() {
        @Override
        public void run() {
            if (mViewPager != null && mUrls.size() > 1) {
                // Wraps to the first page. For example, with 3 URLs, page 2 goes to (2 + 1) % 3 =
                // 0. The task then reposts itself; with one page or none, it stops.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mUrls.size());
                mHandler.postDelayed(this, mDelayMillis);
            }
        }
    };

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewPager initBanner(List<String> urls, boolean isGallery) {
        // Stops any running timer, since the new list may have fewer pages. Only finishConfig
        // starts the timer again.
        stopTimer();
        mUrls.clear();
        if (urls != null) {
            mUrls.addAll(urls);
        }
        this.isGallery = isGallery;
        return this;
    }

    /**
     * @param pageMargin      页与页的间距 dp
     * @param leftRightMargin 两侧留白 dp
     */
    public BannerViewPager addPageMargin(int pageMargin, int leftRightMargin) {
        mPageMargin = dp(pageMargin);
        mLeftRightMargin = dp(leftRightMargin);
        return this;
    }

    /**
     * @param pointSize 指示点直径 dp
     */
    public BannerViewPager addPoint(int pointSize) {
        mPointSize = pointSize;
        return this;
    }

    /**
     * @param seconds 自动翻页间隔（秒）
     */
    public BannerViewPager addStartTimer(int seconds) {
        // Multiplies as long so that large values of seconds cannot overflow an int.
        mDelayMillis = seconds * 1000L;
        return this;
    }

    /**
     * @param bottom 指示点距底部 dp
     */
    public BannerViewPager addPointBottom(int bottom) {
        mPointBottom = bottom;
        return this;
    }

    /**
     * @param radius 图片圆角 dp，小于等于 0 不切圆角
     */
    public BannerViewPager addRoundCorners(int radius) {
        mRoundCorners = radius;
        return this;
    }

    public BannerViewPager finishConfig() {
        removeAllViews();
        mPoints.clear();
        mViewPager = new ViewPager(getContext());
        mViewPager.setPageMargin(mPageMargin);
        mViewPager.setPadding(mLeftRightMargin, 0, mLeftRightMargin, 0);
        // In gallery mode the padding is left unclipped so neighbouring pages show at the sides.
        mViewPager.setClipToPadding(!isGallery);
        mViewPager.setAdapter(new BannerAdapter());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout pointLayout = new LinearLayout(getContext());
        pointLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams pointParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        pointParams.bottomMargin = dp(mPointBottom);
        // Dots are created only when there are two or more URLs; that check sits in the loop
        // condition.
        for (int i = 0; i < mUrls.size() && mUrls.size() > 1; i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(mPointSize), dp(mPointSize));
            // Half a diameter of margin on each side puts one diameter between neighbouring dots.
            params.leftMargin = dp(mPointSize) / 2;
            params.rightMargin = dp(mPointSize) / 2;
            pointLayout.addView(point, params);
            mPoints.add(point);
        }
        addView(pointLayout, pointParams);
        // Highlights the first dot to match the pager's first page. With no dots this does
        // nothing.
        selectPoint(0);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
        if (mDelayMillis > 0) {
            // The first advance comes one full interval after setup.
            mHandler.postDelayed(mTimerTask, mDelayMillis);
        }
        return this;
    }

    public BannerViewPager addBannerListener(OnClickBannerListener listener) {
        mListener = listener;
        return this;
    }

    public void stopTimer() {
        mHandler.removeCallbacks(mTimerTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps the handler from posting page changes to a detached view.
        stopTimer();
        super.onDetachedFromWindow();
    }

    private void selectPoint(int position) {
        for (int i = 0; i < mPoints.size(); i++) {
            // Each call creates fresh oval drawables: opaque white for the selected dot,
            // half-transparent white for the others, each with a 1 px translucent dark outline.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            drawable.setStroke(1, 0x40000000);
            mPoints.get(i).setBackground(drawable);
        }
    }

    private int dp(int value) {
        // Rounds dp to pixels. For example, 6 dp at density 2.625 gives 15.75 + 0.5, which
        // truncates to 16.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself, so identity decides the match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mRoundCorners > 0) {
                // transform takes over the cropping, so CenterCrop is applied before the rounded
                // corners.
                Glide.with(imageView).load(mUrls.get(position))
                        .transform(new CenterCrop(), new RoundedCorners(dp(mRoundCorners))).into(imageView);
            } else {
                Glide.with(imageView).load(mUrls.get(position)).into(imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onBannerClick(position);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removed pages are rebuilt and their images reloaded when they are needed again.
            container.removeView((View) object);
        }
    }

    public interface OnClickBannerListener {
        void onBannerClick(int position);
    }
}
