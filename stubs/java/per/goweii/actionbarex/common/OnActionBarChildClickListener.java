package per.goweii.actionbarex.common;

import android.view.View;

/**
 * Replacement for ActionBarEx's OnActionBarChildClickListener (not served by any registry): a
 * click on one item of the action bar.
 */
public interface OnActionBarChildClickListener {
    void onClick(View v);
}
