package com.xuexiang.xutil.display;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Replacement for XUtil's HProgressDialogUtils (not served by any registry): one horizontal
 * progress dialog (0 to 100) at a time.
 */
public class HProgressDialogUtils {
    private static ProgressDialog sDialog;

    public static void showHorizontalProgressDialog(Context context, String title, boolean cancelable) {
        cancel();
        sDialog = new ProgressDialog(context);
        sDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        sDialog.setTitle(title);
        sDialog.setMax(100);
        sDialog.setCancelable(cancelable);
        sDialog.show();
    }

    public static void setProgress(int progress) {
        if (sDialog != null) {
            sDialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (sDialog != null) {
            sDialog.dismiss();
            sDialog = null;
        }
    }
}
