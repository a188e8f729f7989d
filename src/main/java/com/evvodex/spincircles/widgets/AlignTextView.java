/*
 * A TextView that draws its laid-out text itself. It keeps the layout's line breaks and baselines
 * and spreads each non-final line's spare width as equal gaps between characters.
 */
package com.evvodex.spincircles.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 两端对齐的 TextView：除段落末行外，每行把剩余宽度均分到字与字之间
 */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Before a layout exists there are no lines to place, so normal drawing runs.
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // super.onDraw is skipped once a layout exists, so the colour and drawable state it would
        // give the paint are applied here.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        String text = getText().toString();
        float left = getCompoundPaddingLeft();
        float width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int top = getExtendedPaddingTop();
        for (int i = 0; i < layout.getLineCount(); i++) {
            String line = text.substring(layout.getLineStart(i), layout.getLineEnd(i));
            float y = top + layout.getLineBaseline(i);
            boolean paragraphEnd = i == layout.getLineCount() - 1 || line.endsWith("\n");
            line = line.replace("\n", "");
            // Paragraph-ending lines are left-aligned, and a line of fewer than two characters has
            // no gap to divide by.
            if (paragraphEnd || line.length() < 2) {
                canvas.drawText(line, left, y, paint);
                continue;
            }
            // Spare width divided among the gaps. For example, 300 px available, 280 px measured
            // and 11 characters gives 2 px per gap; the result is never negative.
            float gap = Math.max(0, (width - paint.measureText(line)) / (line.length() - 1));
            float x = left;
            for (int j = 0; j < line.length(); j++) {
                String c = String.valueOf(line.charAt(j));
                canvas.drawText(c, x, y, paint);
                x += paint.measureText(c) + gap;
            }
        }
    }
}
