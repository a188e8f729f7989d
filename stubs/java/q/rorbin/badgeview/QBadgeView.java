package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Replacement for BadgeView's QBadgeView (not served by any registry): a red badge with a number
 * drawn at the top-right corner of the target view (in the target's overlay). 0 hides it, numbers
 * above 99 show as "99+".
 */
public class QBadgeView extends View {
    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable mBadge = new BadgeDrawable();
    private View mTarget;
    private int mNumber;

    public QBadgeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mBadgePaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(10 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Draws the badge into the target's overlay here and leaves the target where it is. The
     * library instead moves the target into a container view at the same place in its parent.
     */
    public QBadgeView bindTarget(View target) {
        if (mTarget != null) {
            mTarget.getOverlay().remove(mBadge);
        }
        mTarget = target;
        target.getOverlay().add(mBadge);
        target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                mBadge.setBounds(0, 0, r - l, b - t);
            }
        });
        mBadge.setBounds(0, 0, target.getWidth(), target.getHeight());
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        mNumber = number;
        if (mTarget != null) {
            mTarget.invalidate();
        }
        return this;
    }

    private class BadgeDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            // Only 0 hides the badge here, and a negative number is drawn with its digits. In the
            // library, a negative number shows a plain dot with no text.
            if (mNumber == 0) {
                return;
            }
            String text = mNumber > 99 ? "99+" : String.valueOf(mNumber);
            float textHeight = mTextPaint.descent() - mTextPaint.ascent();
            float radius = textHeight * 0.7f;
            float halfWidth = Math.max(radius, mTextPaint.measureText(text) / 2 + radius * 0.5f);
            float cx = getBounds().right - halfWidth;
            float cy = getBounds().top + radius;
            canvas.drawRoundRect(cx - halfWidth, cy - radius, cx + halfWidth, cy + radius, radius, radius, mBadgePaint);
            canvas.drawText(text, cx, cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
