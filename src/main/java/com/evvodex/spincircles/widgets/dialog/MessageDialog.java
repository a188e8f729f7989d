/*
 * Shows a no-title alert with an optional title, a message, a confirm button and an optional
 * cancel button, built fresh by Builder.show() from whatever the setters stored. Confirm dismisses
 * and then calls onConfirm. The cancel button and a back press both go through cancel(), so
 * onCancel fires for either, and never after confirm.
 */
package com.evvodex.spincircles.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evvodex.spincircles.R;

/**
 * 提示对话框：标题、内容、确定和取消（取消文本为空时不显示取消）
 */
public class MessageDialog {

    public static class Builder {
        private final Context context;
        /**
         * Null or empty hides the title view.
         */
        private CharSequence title;
        private CharSequence message;
        /**
         * Null or empty falls back to a fixed default confirm label.
         */
        private CharSequence confirm;
        /**
         * Null or empty hides the cancel button; the dialog keeps Dialog's default cancelability,
         * so back still cancels and reaches onCancel.
         */
        private CharSequence cancel;
        /**
         * Read at click time; null means both buttons only close the dialog.
         */
        private OnListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setConfirm(CharSequence confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setCancel(CharSequence cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        public Dialog show() {
            final Dialog dialog = new Dialog(context);
            // Must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.widget_message_dialog);
            // A transparent background lets the layout draw its own frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView titleView = dialog.findViewById(R.id.dialog_message_title);
            TextView messageView = dialog.findViewById(R.id.dialog_message_message);
            TextView confirmView = dialog.findViewById(R.id.dialog_message_confirm);
            TextView cancelView = dialog.findViewById(R.id.dialog_message_cancel);
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            // The message view is always shown, even when the message is empty.
            messageView.setText(message);
            confirmView.setText(TextUtils.isEmpty(confirm) ? "确定" : confirm);
            cancelView.setText(cancel);
            cancelView.setVisibility(TextUtils.isEmpty(cancel) ? View.GONE : View.VISIBLE);
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss(), not cancel(), so onCancel is not also fired after a confirm.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onConfirm(dialog);
                    }
                }
            });
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through cancel() so the OnCancelListener below handles this button and
                    // a back press alike.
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

    public interface OnListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }
}
