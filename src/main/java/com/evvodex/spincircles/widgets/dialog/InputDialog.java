/*
 * A Builder collects the texts and listener. show() puts the widget_input_dialog layout in a plain
 * Dialog, fills its views and wires the buttons. Confirm dismisses the dialog and passes the typed
 * text to onConfirm. The cancel button, and any other cancellation such as the back key, reach
 * onCancel through the dialog's cancel listener.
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
import android.widget.EditText;
import android.widget.TextView;

import com.evvodex.spincircles.R;

/**
 * 输入对话框：确定时把输入的文字交给 onConfirm
 */
public class InputDialog {

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence hint;
        private CharSequence confirm;
        private CharSequence cancel;
        private OnListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setHint(CharSequence hint) {
            this.hint = hint;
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
            // Must come before setContentView, because window features are fixed once content is
            // added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.widget_input_dialog);
            // A transparent window background leaves only the layout's own background visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView titleView = dialog.findViewById(R.id.dialog_input_title);
            final EditText inputView = dialog.findViewById(R.id.dialog_input_content);
            TextView confirmView = dialog.findViewById(R.id.dialog_input_confirm);
            TextView cancelView = dialog.findViewById(R.id.dialog_input_cancel);
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            inputView.setText(content);
            inputView.setHint(hint);
            if (content != null) {
                // Puts the cursor after any preset text so that typing appends to it.
                inputView.setSelection(inputView.getText().length());
            }
            // Confirm falls back to a fixed label when unset. Cancel has no fallback; its button
            // is hidden instead.
            confirmView.setText(TextUtils.isEmpty(confirm) ? "确定" : confirm);
            cancelView.setText(cancel);
            cancelView.setVisibility(TextUtils.isEmpty(cancel) ? View.GONE : View.VISIBLE);
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss does not fire the cancel listener, so a confirm never also calls
                    // onCancel.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onConfirm(dialog, inputView.getText().toString());
                    }
                }
            });
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses cancel() rather than dismiss() so this path reaches the
                    // OnCancelListener below.
                    dialog.cancel();
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    if (listener != null) {
                        // Passes the Dialog captured in show() rather than the DialogInterface
                        // argument.
                        listener.onCancel(dialog);
                    }
                }
            });
            dialog.show();
            return dialog;
        }
    }

    /**
     * onConfirm receives the text as typed, which may be empty. onCancel runs for every way the
     * dialog is cancelled.
     */
    public interface OnListener {
        void onConfirm(Dialog dialog, String content);

        void onCancel(Dialog dialog);
    }
}
