/*
 * Countdown badge drawn as a translucent disc with an arc that shrinks as progress falls from 100
 * to 0. start posts a main-looper task that lowers progress by one every 30 ms, redraws, calls the
 * listener, and reposts itself until progress reaches 0. A full run takes about three seconds.
 */
package com.evvodex.spincircles.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 开屏广告的倒计时按钮：圆环从 100 走到 0，每一步回调 onProgress，到 0 时结束
 */
public class CountDownProgressView extends AppCompatTextView {
    private static final long TIME_MILLIS = 3000;
    /**
     * 3000 / 100 gives 30 ms per step.
     */
    private static final long STEP_MILLIS = TIME_MILLIS / 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int progress = 100;
    private OnProgressListener mProgressListener;

    private final Runnable progressChangeTask = new Runnable() {
        @Override
        public void run() {
            progress--;
            if (progress < 0) {
                progress = 0;
            }
            invalidate();
            if (mProgressListener != null) {
                mProgressListener.onProgress(progress);
            }
            // There is no repost at 0, so the listener's call with 0 is the last one.
            if (progress > 0) {
                mHandler.postDelayed(this, STEP_MILLIS);
            }
        }
    };

    public CountDownProgressView(Context context) {
        // Delegates so that views created in code get the same defaults.
        this(context, null);
    }

    public CountDownProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Keeps text given in XML and fills in the default only when none is set.
        if (getText().length() == 0) {
            setText("跳过");
        }
        setTextColor(Color.WHITE);
    }

    public void setProgressListener(OnProgressListener listener) {
        mProgressListener = listener;
    }

    public void start() {
        // Removing any pending tick first keeps two chains from counting down at once.
        stop();
        progress = 100;
        invalidate();
        mHandler.postDelayed(progressChangeTask, STEP_MILLIS);
    }

    public void stop() {
        mHandler.removeCallbacks(progressChangeTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getResources().getDisplayMetrics().density * 2;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0xFFFF7043);
        // The bounds are inset by half the stroke, which is 2 dp, so the ring stays inside the
        // disc.
        mArcRect.set(getWidth() / 2f - radius + stroke / 2, getHeight() / 2f - radius + stroke / 2,
                getWidth() / 2f + radius - stroke / 2, getHeight() / 2f + radius - stroke / 2);
        // Starts at the top (-90 degrees) and sweeps clockwise. For example, progress 25 draws 90
        // degrees.
        canvas.drawArc(mArcRect, -90, 360 * progress / 100f, false, mPaint);
        // Called last so the text draws over the disc and ring.
        super.onDraw(canvas);
    }

    public interface OnProgressListener {
        void onProgress(int progress);
    }
}
