package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * Replacement for MagicIndicator's LinePagerIndicator (not served by any registry): a line under
 * the selected title, as wide as the title (MODE_MATCH_EDGE), its text (MODE_WRAP_CONTENT) or a
 * fixed width (MODE_EXACTLY), sliding with the page.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /**
     * This constant is private here but public in the library, so callers can't pass
     * MODE_MATCH_EDGE by name. It is still the default mode.
     */
    private static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The line height (3 dp) and the MODE_EXACTLY width (20 dp) are fixed in this stub, while the
     * library has setLineHeight and setLineWidth for them.
     */
    private final float lineHeight;
    private final float lineWidth;
    private int mode = MODE_MATCH_EDGE;
    private float lineLeft;
    private float lineRight;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 20 * density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    /**
     * Takes one colour here, while the library's setColors takes several and blends between them
     * as the line moves from page to page.
     */
    public void setColors(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void onPageScrolled(List<View> titleViews, int position, float positionOffset) {
        if (titleViews.isEmpty()) {
            return;
        }
        int current = Math.max(0, Math.min(position, titleViews.size() - 1));
        int next = Math.min(current + 1, titleViews.size() - 1);
        float[] from = edges(titleViews.get(current));
        float[] to = edges(titleViews.get(next));
        lineLeft = from[0] + (to[0] - from[0]) * positionOffset;
        lineRight = from[1] + (to[1] - from[1]) * positionOffset;
        invalidate();
    }

    private float[] edges(View title) {
        float center = (title.getLeft() + title.getRight()) / 2f;
        float width;
        if (mode == MODE_EXACTLY) {
            width = lineWidth;
        } else if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            width = text.getPaint().measureText(text.getText().toString());
        } else {
            width = title.getWidth();
        }
        return new float[]{center - width / 2, center + width / 2};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(lineLeft, getHeight() - lineHeight, lineRight, getHeight(), paint);
    }
}
