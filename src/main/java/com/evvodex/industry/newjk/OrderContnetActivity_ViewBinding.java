/*
 * Connects OrderContnetActivity's view fields to the views in its layout and clears them again.
 * The constructor looks up each id under a source view and stores the result in the matching
 * field, and unbind sets every field back to null. Both lists must stay in step with the
 * activity's @BindView fields.
 */
package com.evvodex.industry.newjk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

public class OrderContnetActivity_ViewBinding implements Unbinder {
	/**
	 * Held until unbind, which sets it to null and uses that null to detect a second call.
	 */
	private OrderContnetActivity target;

	public OrderContnetActivity_ViewBinding(OrderContnetActivity target) {
		// Uses the window's decor view as the root, so the activity's content view must already be
		// set before this runs.
		this(target, target.getWindow().getDecorView());
	}

	public OrderContnetActivity_ViewBinding(OrderContnetActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws IllegalStateException naming the field if the id is not
		// found under source, and also if the view is not of the given class.
		target.fh = Utils.findRequiredViewAsType(source, R.id.fh, "field 'fh'", ImageView.class);
		target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
		target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
		// v1 and v2 are declared as plain View, so no cast is needed and findRequiredView is
		// enough.
		target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
		target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
		target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
		target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", LinearLayout.class);
		target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
		target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
		target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
		target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
		target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
		target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
		target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
		target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
		target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
		target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
		target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
		target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
		target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
		target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
		target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		OrderContnetActivity target = this.target;
		// A second call fails here instead of nulling the fields of an activity that was already
		// released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this the activity's bound fields are null, so any later listener or callback that
		// touches them would throw.
		target.fh = null;
		target.t1 = null;
		target.t2 = null;
		target.v1 = null;
		target.v2 = null;
		target.lin1 = null;
		target.lin2 = null;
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
		target.tv11 = null;
		target.tv12 = null;
		target.tv13 = null;
		target.tv14 = null;
		target.tv15 = null;
		target.recyclerview = null;
	}
}
