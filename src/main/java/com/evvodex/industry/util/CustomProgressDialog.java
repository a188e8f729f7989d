/*
 * Modal loading dialog with a message below an image; when the image resource is a frame
 * animation, it plays only while the dialog's window has focus, started and stopped in
 * onWindowFocusChanged.
 */
package com.evvodex.industry.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.spincircles.R;

/**
 * Loading dialog: the frame animation given (e.g. R.anim.frame) runs above the message while
 * the dialog shows.
 */
public class CustomProgressDialog extends Dialog {
    private ImageView image;

    public CustomProgressDialog(Context context, String msg, int animRes) {
        super(context, R.style.trs_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.industry_progress_dialog);
        // A touch outside the window does not close the dialog.
        setCanceledOnTouchOutside(false);
        image = (ImageView) findViewById(R.id.progress_image);
        image.setImageResource(animRes);
        ((TextView) findViewById(R.id.progress_message)).setText(msg);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Drawable drawable = image.getDrawable();
        // Any other drawable stays still; the animation starts here, once the window is shown and
        // focused, rather than in the constructor, and stops when focus leaves.
        if (drawable instanceof AnimationDrawable) {
            if (hasFocus) {
                ((AnimationDrawable) drawable).start();
            } else {
                ((AnimationDrawable) drawable).stop();
            }
        }
    }
}
