package per.goweii.actionbarex.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.spincircles.R;

/**
 * Replacement for ActionBarEx's ActionBarCommon (not served by any registry): a status bar strip
 * over a title bar with a left item, a centred title and a right text. XML attributes (declared
 * in res/values/attrs_stubs.xml): abcTitleText, abcLeftText, abcLeftIcon, abcRightText.
 */
public class ActionBarCommon extends LinearLayout {
    private final View statusBar;
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    public ActionBarCommon(Context context) {
        this(context, null);
    }

    public ActionBarCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        statusBar = new View(context);
        addView(statusBar, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        FrameLayout titleBar = new FrameLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));

        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(padding, 0, padding, 0);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleBar.addView(leftView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleBar.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setPadding(padding, 0, padding, 0);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleBar.addView(rightView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ActionBarCommon);
        titleView.setText(a.getString(R.styleable.ActionBarCommon_abcTitleText));
        leftView.setText(a.getString(R.styleable.ActionBarCommon_abcLeftText));
        Drawable leftIcon = a.getDrawable(R.styleable.ActionBarCommon_abcLeftIcon);
        leftView.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
        rightView.setText(a.getString(R.styleable.ActionBarCommon_abcRightText));
        a.recycle();
    }

    /** The strip has the status bar's height when the window draws under a translucent status bar. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        int height = 0;
        if (getContext() instanceof Activity && (((Activity) getContext()).getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        }
        statusBar.getLayoutParams().height = height;
        statusBar.requestLayout();
    }

    public View getStatusBar() {
        return statusBar;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public void setOnLeftIconClickListener(final OnActionBarChildClickListener listener) {
        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void setOnRightTextClickListener(final OnActionBarChildClickListener listener) {
        rightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }
}
