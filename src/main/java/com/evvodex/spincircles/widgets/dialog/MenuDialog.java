/*
 * Builds and shows a no-title list dialog: Builder collects the items, an optional cancel label,
 * cancelability, window gravity, an animation style and a listener, and each show() call turns
 * them into a new Dialog. Every item row dismisses the dialog and then reports its position and
 * text. The cancel row and a back press both go through cancel(), which is the only path that
 * reaches onCancel.
 */
package com.evvodex.spincircles.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.spincircles.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单对话框：点一项即关闭并回调 onSelected(位置, 文本)
 */
public class MenuDialog {

    public static class Builder {
        private final Context context;
        /**
         * Filled only by setList, which copies the items in, so later edits to the caller's list
         * do not reach the dialog; rows follow this order and duplicates become separate rows.
         */
        private final List<String> list = new ArrayList<>();
        /**
         * Null or empty hides the cancel row in show().
         */
        private CharSequence cancel;
        private boolean cancelable = true;
        private int gravity = Gravity.CENTER;
        /**
         * Zero, the default, keeps the window's own animations.
         */
        private int animStyle;
        /**
         * Read when a row or cancel fires, not when show() runs, so a listener set after show() is
         * the one called; null means clicks only close the dialog.
         */
        private OnListener<?> listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setList(List<String> data) {
            // Replaces rather than appends; a null argument makes addAll throw.
            list.clear();
            list.addAll(data);
            return this;
        }

        public Builder setCancel(CharSequence cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setGravity(int gravity) {
            // Applied to the window in show(); for example Gravity.BOTTOM pins the full-width
            // dialog to the bottom edge.
            this.gravity = gravity;
            return this;
        }

        public Builder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public Builder setListener(OnListener<?> listener) {
            this.listener = listener;
            return this;
        }

        public Dialog show() {
            final Dialog dialog = new Dialog(context);
            // Must be requested before setContentView, which the framework enforces by throwing.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.widget_menu_dialog);
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            // Full screen width, with height fitting the rows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            LinearLayout listView = dialog.findViewById(R.id.dialog_menu_list);
            // Rows are 48 dp tall: at density 2.0 that is (int)(48 * 2.0) = 96 px, and the cast
            // drops fractions, so density 1.33 gives 63 px.
            float density = context.getResources().getDisplayMetrics().density;
            for (int i = 0; i < list.size(); i++) {
                // Copied into finals so each row's click listener keeps its own index and text.
                final int position = i;
                final String text = list.get(i);
                TextView item = new TextView(context);
                item.setText(text);
                item.setGravity(Gravity.CENTER);
                // Without a unit, setTextSize takes 15 as sp.
                item.setTextSize(15);
                item.setTextColor(0xFF212121);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dismiss(), not cancel(), so a selection never also triggers onCancel.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onSelected(dialog, position, text);
                        }
                    }
                });
                listView.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
            }
            TextView cancelView = dialog.findViewById(R.id.dialog_menu_cancel);
            cancelView.setText(cancel);
            // Hidden when the label is null or empty; back press can still cancel when cancelable
            // is true.
            cancelView.setVisibility(TextUtils.isEmpty(cancel) ? View.GONE : View.VISIBLE);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cancel() dismisses and then runs the OnCancelListener below, so this row and
                    // a back press share one path.
                    dialog.cancel();
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    if (listener != null) {
                        listener.onCancel(dialog);
                    }
                }
            });
            dialog.show();
            return dialog;
        }
    }

    /**
     * 选中的一项以文本交给 onSelected
     */
    public interface OnListener<T> {
        void onSelected(Dialog dialog, int position, String text);

        void onCancel(Dialog dialog);
    }
}
