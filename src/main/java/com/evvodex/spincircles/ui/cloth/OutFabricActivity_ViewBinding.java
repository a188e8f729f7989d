/*
 * Binds the views of an activity's layout to fields of OutFabricActivity by resource id, and sends
 * clicks on nine of those views to its onClick1 method. The constructor does every lookup and
 * attaches every listener at once, and unbind later undoes both. The activity's fields and this
 * object's own click-view fields are the shared state between the two phases. unbind may run only
 * once after construction; a second call throws.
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

public class OutFabricActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null; that null is how a repeated unbind is
     * detected.
     */
    private OutFabricActivity target;

    /**
     * Keeps each view that has a click listener so unbind can detach it, since six of them
     * (but_next, tv_1, tv_2, tv_5, tv_6, tv_7) have no field on the activity to reach them by.
     */
    private View picClick;
    private View tv3Click;
    private View tv4Click;
    private View nextClick;
    private View tv1Click;
    private View tv2Click;
    private View tv5Click;
    private View tv6Click;
    private View tv7Click;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set, or the required lookups below will fail.
     */
    public OutFabricActivity_ViewBinding(OutFabricActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with an exception carrying the quoted description when the id is
     * absent or the view has another type. target is final because the anonymous click listeners
     * capture it.
     */
    public OutFabricActivity_ViewBinding(final OutFabricActivity target, View source) {
        this.target = target;

        View view;
        target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
        // Assigning view inside the call keeps both the typed field and the plain View, so the
        // listener and picClick refer to the same object.
        target.pic = Utils.castView(view = Utils.findRequiredView(source, R.id.pic, "field 'pic' and method 'onClick1'"), R.id.pic, "field 'pic'", ImageView.class);
        picClick = view;
        // ButterKnife's debouncing listener drops a click that arrives before the main thread
        // re-enables clicks, and that gate is shared by every such listener, so two fast taps on
        // different views give one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click-bound view calls this same handler with itself as the argument, so
                // onClick1 must tell the sources apart from the view it receives.
                target.onClick1(p0);
            }
        });
        // The eleven text fields are bound by id only and get no listener here.
        target.e1 = Utils.findRequiredViewAsType(source, R.id.e1, "field 'e1'", EditText.class);
        target.e2 = Utils.findRequiredViewAsType(source, R.id.e2, "field 'e2'", EditText.class);
        target.e3 = Utils.findRequiredViewAsType(source, R.id.e3, "field 'e3'", EditText.class);
        target.e4 = Utils.findRequiredViewAsType(source, R.id.e4, "field 'e4'", EditText.class);
        target.e5 = Utils.findRequiredViewAsType(source, R.id.e5, "field 'e5'", EditText.class);
        target.e6 = Utils.findRequiredViewAsType(source, R.id.e6, "field 'e6'", EditText.class);
        target.e7 = Utils.findRequiredViewAsType(source, R.id.e7, "field 'e7'", EditText.class);
        target.e8 = Utils.findRequiredViewAsType(source, R.id.e8, "field 'e8'", EditText.class);
        target.e9 = Utils.findRequiredViewAsType(source, R.id.e9, "field 'e9'", EditText.class);
        target.e10 = Utils.findRequiredViewAsType(source, R.id.e10, "field 'e10'", EditText.class);
        target.e11 = Utils.findRequiredViewAsType(source, R.id.e11, "field 'e11'", EditText.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        // tv_3 is a separate id from tv3 bound above; both are looked up, and only tv_3 gets a
        // click listener.
        target.tv_3 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onClick1'"), R.id.tv_3, "field 'tv_3'", TextView.class);
        tv3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        target.tv_4 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'onClick1'"), R.id.tv_4, "field 'tv_4'", TextView.class);
        tv4Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_home, "field 'drawerLayout'", DrawerLayout.class);
        target.right_draw = Utils.findRequiredViewAsType(source, R.id.right_draw, "field 'right_draw'", LinearLayout.class);
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'mFlowLayout'", AutoFlowLayout.class);
        target.lin_1 = Utils.findRequiredViewAsType(source, R.id.lin_1, "field 'lin_1'", LinearLayout.class);
        target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        // but_next is bound for its click alone, with no activity field, so nextClick holds the
        // only reference used to detach it later.
        view = Utils.findRequiredView(source, R.id.but_next, "method 'onClick1'");
        nextClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_1, "method 'onClick1'");
        tv1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_2, "method 'onClick1'");
        tv2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_5, "method 'onClick1'");
        tv5Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_6, "method 'onClick1'");
        tv6Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_7, "method 'onClick1'");
        tv7Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the nulling below still
        // reaches the activity.
        OutFabricActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field before anything else makes a second unbind hit the exception above.
        this.target = null;

        // Nulling the activity's view fields lets the views be freed while the activity object
        // itself is still alive.
        target.bar = null;
        target.pic = null;
        target.e1 = null;
        target.e2 = null;
        target.e3 = null;
        target.e4 = null;
        target.e5 = null;
        target.e6 = null;
        target.e7 = null;
        target.e8 = null;
        target.e9 = null;
        target.e10 = null;
        target.e11 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv_3 = null;
        target.tv_4 = null;
        target.drawerLayout = null;
        target.right_draw = null;
        target.mFlowLayout = null;
        target.lin_1 = null;
        target.tv_reset = null;
        target.tv_submit = null;

        // Detaching listeners matters because each anonymous listener holds the activity; a view
        // kept elsewhere would otherwise keep the activity alive and could still call onClick1.
        picClick.setOnClickListener(null);
        picClick = null;
        tv3Click.setOnClickListener(null);
        tv3Click = null;
        tv4Click.setOnClickListener(null);
        tv4Click = null;
        nextClick.setOnClickListener(null);
        nextClick = null;
        tv1Click.setOnClickListener(null);
        tv1Click = null;
        tv2Click.setOnClickListener(null);
        tv2Click = null;
        tv5Click.setOnClickListener(null);
        tv5Click = null;
        tv6Click.setOnClickListener(null);
        tv6Click = null;
        tv7Click.setOnClickListener(null);
        tv7Click = null;
    }
}
