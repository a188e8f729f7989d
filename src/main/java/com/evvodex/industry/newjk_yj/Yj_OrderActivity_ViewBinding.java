/*
 * Fills the activity's eleven view fields by id from a root view and sets them back to null on
 * unbind. Each lookup, through ButterKnife's findRequiredViewAsType, throws if the id is missing
 * or the view has another type.
 */
package com.evvodex.industry.newjk_yj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.industry.util.MyListView;
import com.evvodex.spincircles.R;

public class Yj_OrderActivity_ViewBinding implements Unbinder {
    private Yj_OrderActivity target;

    /**
     * Uses the window's decor view as the root, so it must run after setContentView has installed
     * the layout.
     */
    public Yj_OrderActivity_ViewBinding(Yj_OrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Yj_OrderActivity_ViewBinding(Yj_OrderActivity target, View source) {
        this.target = target;

        target.fh = Utils.findRequiredViewAsType(source, R.id.fh, "field 'fh'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
        target.cx = Utils.findRequiredViewAsType(source, R.id.cx, "field 'cx'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv_0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv_0'", TextView.class);
        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
        target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        Yj_OrderActivity target = this.target;
        // unbind works only once: it clears target first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fh = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.list = null;
        target.cx = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv_0 = null;
        target.lin = null;
        target.rela = null;
    }
}
