/*
 * Finds the views of an OutGreyActivity layout, stores them in the activity's fields, and sends
 * clicks on eight of those views to the activity's onClick1 method. The constructor does all
 * lookups and listener wiring in one pass over a root view. unbind reverses this: it clears the
 * activity's fields and detaches each listener the constructor installed. The private View fields
 * keep only the views that got a listener, so unbind can reach them without the activity. Build
 * one binding after the layout is set, and call unbind at most once.
 */
package com.evvodex.spincircles.ui.cloth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.evvodex.spincircles.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class OutGreyActivity_ViewBinding implements Unbinder{
    /**
     * The activity whose fields get filled. unbind sets it to null, and that is how a second
     * unbind is detected.
     */
    private OutGreyActivity target;
    /**
     * These are the views that received a click listener, kept so unbind can remove it. The
     * activity has no field for the view behind butNextClick, so this reference is the only handle
     * to it.
     */
    private View pic1Click;
    private View tv_1Click;
    private View tv_2Click;
    private View tv_3Click;
    private View tv_4Click;
    private View tv2Click;
    private View tv3Click;
    private View butNextClick;

    /**
     * Activity.getWindow().getDecorView() 得到当前Activity的根View
     **/
    public OutGreyActivity_ViewBinding(OutGreyActivity target) {
        // The window's decor view is the search root, so the layout must already be set on the
        // activity when this runs, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws if the id is not found under source, and castView throws if
     * the view has another type. A layout missing any of these ids therefore stops the binding
     * with an exception naming the field.
     */
    public OutGreyActivity_ViewBinding(OutGreyActivity target, View source) {
        this.target = target;

        target.bar = Utils.findRequiredViewAsType(source, R.id.simple_action_bar_3, "field 'bar'", ActionBarCommon.class);

        View view;
        // One lookup serves both the field and the listener, and the description names both uses
        // so a failure message shows which one needed it.
        view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1' and method 'onClick1'");  //source是 所含点击事件 的整个父view
        target.pic1 = Utils.castView(view, R.id.pic1, "field 'pic1'", ImageView.class);
        pic1Click = view;
        // The debouncing listener ignores clicks that arrive before the re-enable it posts after a
        // handled click, so a fast double tap reaches onClick1 once. All eight sources share
        // onClick1, which must tell them apart from its view argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });

        // pic2 is bound only as a field and gets no listener, unlike pic1.
        target.pic2 = Utils.findRequiredViewAsType(source, R.id.pic2, "field 'pic2'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onClick1'");
        target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
        tv_1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onClick1'");
        target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
        tv_2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onClick1'");
        target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", TextView.class);
        tv_3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'onClick1'");
        target.tv_4 = Utils.castView(view, R.id.tv_4, "field 'tv_4'", TextView.class);
        tv_4Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });


        // tv1 has no listener, while tv2 and tv3 do. To change which views are clickable, update
        // both the constructor and unbind.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick1'");
        target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        tv2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick1'");
        target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
        tv3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });


        // The ten input fields are looked up in descending order. The order has no effect, because
        // each lookup is independent.
        target.e10 = Utils.findRequiredViewAsType(source, R.id.e10, "field 'e10'", EditText.class);
        target.e9 = Utils.findRequiredViewAsType(source, R.id.e9, "field 'e9'", EditText.class);
        target.e8 = Utils.findRequiredViewAsType(source, R.id.e8, "field 'e8'", EditText.class);
        target.e7 = Utils.findRequiredViewAsType(source, R.id.e7, "field 'e7'", EditText.class);
        target.e6 = Utils.findRequiredViewAsType(source, R.id.e6, "field 'e6'", EditText.class);
        target.e5 = Utils.findRequiredViewAsType(source, R.id.e5, "field 'e5'", EditText.class);
        target.e4 = Utils.findRequiredViewAsType(source, R.id.e4, "field 'e4'", EditText.class);
        target.e3 = Utils.findRequiredViewAsType(source, R.id.e3, "field 'e3'", EditText.class);
        target.e2 = Utils.findRequiredViewAsType(source, R.id.e2, "field 'e2'", EditText.class);
        target.e1 = Utils.findRequiredViewAsType(source, R.id.e1, "field 'e1'", EditText.class);
        target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);


        // The drawer, the panel and the flow layouts are plain field bindings with no listeners
        // here, so any handling of them belongs to the activity.
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'mFlowLayout'", AutoFlowLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_home, "field 'drawerLayout'", DrawerLayout.class);
        target.right_draw = Utils.findRequiredViewAsType(source, R.id.right_draw, "field 'right_draw'", LinearLayout.class);
        target.mFlowLayout1 = Utils.findRequiredViewAsType(source, R.id.auto_layout1, "field 'mFlowLayout1'", AutoFlowLayout.class);
        target.lin_1 = Utils.findRequiredViewAsType(source, R.id.lin_1, "field 'lin_1'", LinearLayout.class);
        target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);



        // but_next gets only a listener and no matching activity field, so onClick1 can tell it
        // apart only through its view argument.
        view = Utils.findRequiredView(source, R.id.but_next, "method 'onClick1'");
        butNextClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });


    }


    @Override
    public void unbind() {
        // The binding copies target to a local and clears the field before any teardown, so a
        // repeated unbind throws instead of running the teardown twice.
        OutGreyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding its views after unbinding. Any
        // activity code that reads them afterwards gets null.
        target.bar = null;
        target.pic1 = null;
        target.pic2 = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_3 = null;
        target.tv_4 = null;

        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;

        target.e10 = null;
        target.e9 = null;
        target.e8 = null;
        target.e7 = null;
        target.e6 = null;
        target.e5 = null;
        target.e4 = null;
        target.e3 = null;
        target.e2 = null;
        target.e1 = null;
        target.rela = null;

        target.mFlowLayout = null;
        target.drawerLayout = null;
        target.right_draw = null;
        target.mFlowLayout1 = null;
        target.lin_1 = null;
        target.tv_reset = null;
        target.tv_submit = null;

        // Each stored view is non-null here because a finished constructor set it. This code
        // cannot run after a failed constructor, since no binding object exists then.
        pic1Click.setOnClickListener(null);
        pic1Click = null;
        tv_1Click.setOnClickListener(null);
        tv_1Click = null;
        tv_2Click.setOnClickListener(null);
        tv_2Click = null;
        tv_3Click.setOnClickListener(null);
        tv_3Click = null;
        tv_4Click.setOnClickListener(null);
        tv_4Click = null;
        tv2Click.setOnClickListener(null);
        tv2Click = null;
        tv3Click.setOnClickListener(null);
        tv3Click = null;


        // Removing the listener drops its reference to the activity, so a view that outlives the
        // activity no longer keeps it reachable.
        butNextClick.setOnClickListener(null);
        butNextClick = null;
    }
}
