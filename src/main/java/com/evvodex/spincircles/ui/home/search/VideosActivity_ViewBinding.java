/*
 * Looks up the four views that VideosActivity marks with @BindView, writes them into its fields,
 * and clears them again on unbind.
 */
package com.evvodex.spincircles.ui.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VideosActivity_ViewBinding implements Unbinder {
    private VideosActivity target;

    public VideosActivity_ViewBinding(VideosActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public VideosActivity_ViewBinding(VideosActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent from the layout or the view has another
        // type, so a layout change fails at bind time.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.edit_ed = Utils.findRequiredViewAsType(source, R.id.edit_ed, "field 'edit_ed'", EditText.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
        target.img_break = Utils.findRequiredViewAsType(source, R.id.img_break, "field 'img_break'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws; clearing the fields drops the activity's
        // references to its views.
        VideosActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.magicIndicator = null;
        target.edit_ed = null;
        target.search = null;
        target.img_break = null;
    }
}
