/*
 * Connects OutFabricThreeActivity's view fields to the views of a layout and routes their clicks.
 * The constructor looks up each id under the source view, casts the view to the field's type and
 * stores it in the target; a missing or mistyped view makes ButterKnife's Utils throw at once
 * instead of leaving a null field. Thirteen clickable views also get a DebouncingOnClickListener
 * that forwards to target.onClick1, and each of them is kept in a private field. unbind reverses
 * both steps and may run only once per binding.
 */
package com.evvodex.spincircles.ui.cloth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * Holds the target until unbind, plus its own reference to every view that got a listener, so
 * those listeners can still be removed after the target's fields are cleared.
 */
public class OutFabricThreeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null here marks the binding as already cleared.
     */
    private OutFabricThreeActivity target;

    /**
     * Each of these fields keeps one clickable view, stored right after its lookup in the
     * constructor and read only in unbind.
     */
    private View view7f090489;
    private View view7f09048a;
    private View view7f090475;
    private View view7f09047c;
    private View view7f09047f;
    private View view7f090481;
    private View view7f090482;
    private View view7f090484;
    private View view7f090485;
    private View view7f090486;
    private View view7f090476;
    private View view7f0901e5;
    private View view7f090504;

    /**
     * Binds against the activity's decor view, so every id is searched in the whole window; the
     * content view must already be set, or the required lookups throw.
     */
    public OutFabricThreeActivity_ViewBinding(OutFabricThreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each clickable view passes through the local variable view, which is copied into its private
     * field before the next lookup overwrites it.
     */
    public OutFabricThreeActivity_ViewBinding(final OutFabricThreeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one call; the quoted text only names the field
        // in the error raised for a missing id or a wrong view type.
        target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
        target.e1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'e1'", EditText.class);
        target.e2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'e2'", EditText.class);
        target.e3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'e3'", EditText.class);
        target.e4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'e4'", EditText.class);
        // Views that need both a field and a click handler are found once and then cast with
        // castView, so the field and the listener refer to the same instance.
        view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onClick1'");
        target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
        view7f090489 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap calls onClick1 once; the tapped view is passed on, and
        // that view is all that tells the thirteen callers apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onClick1'");
        target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
        view7f09048a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick1'");
        target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
        view7f090475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick1'");
        target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        view7f09047c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        // tv3 is bound only as a field and gets no click listener, unlike the text views around
        // it.
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick1'");
        target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
        view7f09047f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick1'");
        target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
        view7f090481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onClick1'");
        target.tv6 = Utils.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
        view7f090482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onClick1'");
        target.tv7 = Utils.castView(view, R.id.tv7, "field 'tv7'", TextView.class);
        view7f090484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv8, "field 'tv8' and method 'onClick1'");
        target.tv8 = Utils.castView(view, R.id.tv8, "field 'tv8'", TextView.class);
        view7f090485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv9, "field 'tv9' and method 'onClick1'");
        target.tv9 = Utils.castView(view, R.id.tv9, "field 'tv9'", TextView.class);
        view7f090486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv10, "field 'tv10' and method 'onClick1'");
        target.tv10 = Utils.castView(view, R.id.tv10, "field 'tv10'", TextView.class);
        view7f090476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        // The image view goes to the same onClick1 as the text views.
        view = Utils.findRequiredView(source, R.id.img_sele, "field 'img_sele' and method 'onClick1'");
        target.img_sele = Utils.castView(view, R.id.img_sele, "field 'img_sele'", ImageView.class);
        view7f0901e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick1'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view7f090504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        // The last four views are bound without listeners, so unbind only has to null their
        // fields.
        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'mFlowLayout'", AutoFlowLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_home, "field 'drawerLayout'", DrawerLayout.class);
        target.right_draw = Utils.findRequiredViewAsType(source, R.id.right_draw, "field 'right_draw'", LinearLayout.class);
    }

    /**
     * Clears everything the constructor set; a second call finds target null and throws.
     */
    @Override
    public void unbind() {
        OutFabricThreeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field before the remaining work makes any repeated call fail at the check
        // above instead of touching a half-cleared activity.
        this.target = null;

        // Clearing the target's fields drops the activity's view references; the listeners still
        // attached to those views are removed below through this class's own fields.
        target.bar = null;
        target.e1 = null;
        target.e2 = null;
        target.e3 = null;
        target.e4 = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tv9 = null;
        target.tv10 = null;
        target.img_sele = null;
        target.tv_submit = null;
        target.lin = null;
        target.mFlowLayout = null;
        target.drawerLayout = null;
        target.right_draw = null;

        // Each stored view has its listener removed before the field is nulled, so the anonymous
        // listener, which holds the target, is no longer reachable from the view.
        view7f090489.setOnClickListener(null);
        view7f090489 = null;
        view7f09048a.setOnClickListener(null);
        view7f09048a = null;
        view7f090475.setOnClickListener(null);
        view7f090475 = null;
        view7f09047c.setOnClickListener(null);
        view7f09047c = null;
        view7f09047f.setOnClickListener(null);
        view7f09047f = null;
        view7f090481.setOnClickListener(null);
        view7f090481 = null;
        view7f090482.setOnClickListener(null);
        view7f090482 = null;
        view7f090484.setOnClickListener(null);
        view7f090484 = null;
        view7f090485.setOnClickListener(null);
        view7f090485 = null;
        view7f090486.setOnClickListener(null);
        view7f090486 = null;
        view7f090476.setOnClickListener(null);
        view7f090476 = null;
        view7f0901e5.setOnClickListener(null);
        view7f0901e5 = null;
        view7f090504.setOnClickListener(null);
        view7f090504 = null;
    }
}
