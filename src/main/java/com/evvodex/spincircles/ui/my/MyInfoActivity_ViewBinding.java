/*
 * Finds the views that MyInfoActivity declares and assigns them to its fields, routes clicks on
 * name, age and pic to onClick1, and undoes all of this in unbind. The two-argument constructor
 * does the work; the one-argument form passes the window's decor view as the root to search. Each
 * clickable view is kept in its own field so unbind can detach its listener.
 */
package com.evvodex.spincircles.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class MyInfoActivity_ViewBinding implements Unbinder {
    private MyInfoActivity target;

    private View view7f0902a5;

    private View view7f09004e;

    private View view7f0902da;

    @UiThread
    public MyInfoActivity_ViewBinding(MyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
        this.target = target;

        View view;
        target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);
        // If the id is missing from the layout, findRequiredView throws with this description, so
        // binding stops at the first absent view.
        view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onClick1'");
        target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
        view7f0902a5 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap does not open two dialogs or pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.age, "field 'age' and method 'onClick1'");
        target.age = Utils.castView(view, R.id.age, "field 'age'", TextView.class);
        view7f09004e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pic, "field 'pic' and method 'onClick1'");
        target.pic = Utils.castView(view, R.id.pic, "field 'pic'", ImageView.class);
        view7f0902da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyInfoActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar = null;
        target.name = null;
        target.age = null;
        target.pic = null;

        // Removing the listeners means the views no longer keep the activity reachable through the
        // anonymous listeners.
        view7f0902a5.setOnClickListener(null);
        view7f0902a5 = null;
        view7f09004e.setOnClickListener(null);
        view7f09004e = null;
        view7f0902da.setOnClickListener(null);
        view7f0902da = null;
    }
}
