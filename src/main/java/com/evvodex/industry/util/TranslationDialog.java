package com.evvodex.industry.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * AlertDialog built with the given theme (R.style.trs_dialog: transparent window), for the
 * drop-down pickers that callers pin to the top of the screen.
 */
public class TranslationDialog extends AlertDialog {

    public TranslationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
