/*
 * Loads a font from the assets and applies it to every TextView under the activity's content view,
 * walking the tree depth-first.
 */
package com.evvodex.industry.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sets a font from the assets on every text of an activity's content (call after
 * setContentView).
 */
public class TypefaceUtil {

    public static void replaceFont(Activity activity, String fontPath) {
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), fontPath);
        // A path missing from the assets makes createFromAsset throw.
        replaceFont(activity.findViewById(android.R.id.content), typeface);
    }

    private static void replaceFont(View view, Typeface typeface) {
        // Buttons and EditTexts extend TextView, so they change too; views added later keep their
        // font.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                replaceFont(group.getChildAt(i), typeface);
            }
        }
    }
}
