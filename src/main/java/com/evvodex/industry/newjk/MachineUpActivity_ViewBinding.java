/*
 * Looks up the fh image and recyclerview views by id and stores them in a MachineUpActivity's
 * fields. unbind clears those fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.evvodex.industry.newjk;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvodex.spincircles.R;

public class MachineUpActivity_ViewBinding implements Unbinder {
    private MachineUpActivity target;

    public MachineUpActivity_ViewBinding(MachineUpActivity target) {
        // Uses the activity window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public MachineUpActivity_ViewBinding(MachineUpActivity target, View source) {
        this.target = target;

        target.fh = Utils.findRequiredViewAsType(source, R.id.fh, "field 'fh'", ImageView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MachineUpActivity target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fh = null;
        target.recyclerview = null;
    }
}
