/*
 * Binds OutFabricTwoActivity's bar, pic1, e1 and rv fields to views of a layout, and routes clicks
 * on pic1, but_next and next to onClick1 through debouncing listeners. unbind clears the fields
 * and the listeners, and throws if it is called twice.
 */
package com.evvodex.spincircles.ui.cloth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class OutFabricTwoActivity_ViewBinding implements Unbinder {
    private OutFabricTwoActivity target;

    private View view7f0902db;
    private View view7f09008e;
    private View view7f0902ab;

    /**
     * Searches the activity's whole decor view, so the content view must already be set or the
     * required lookups throw.
     */
    public OutFabricTwoActivity_ViewBinding(OutFabricTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OutFabricTwoActivity_ViewBinding(final OutFabricTwoActivity target, View source) {
        this.target = target;

        View view;
        target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
        view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1' and method 'onClick1'");
        target.pic1 = Utils.castView(view, R.id.pic1, "field 'pic1'", ImageView.class);
        view7f0902db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        target.e1 = Utils.findRequiredViewAsType(source, R.id.e1, "field 'e1'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // but_next and next get a listener but no field in the activity, so only the private
        // fields here keep them for unbind.
        view = Utils.findRequiredView(source, R.id.but_next, "method 'onClick1'");
        view7f09008e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "method 'onClick1'");
        view7f0902ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
    }

    /**
     * Captures target and then nulls it first, so a repeated call fails the check; listeners come
     * off through the stored views, which stay reachable after the target's fields are nulled.
     */
    @Override
    public void unbind() {
        OutFabricTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar = null;
        target.pic1 = null;
        target.e1 = null;
        target.rv = null;

        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
        view7f09008e.setOnClickListener(null);
        view7f09008e = null;
        view7f0902ab.setOnClickListener(null);
        view7f0902ab = null;
    }
}
