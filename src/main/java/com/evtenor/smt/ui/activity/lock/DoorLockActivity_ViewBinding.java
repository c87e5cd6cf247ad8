/*
 * Connects DoorLockActivity's view fields to the layout's views by id, and clears them again. The
 * two-argument constructor looks each id up under a given root view. unbind nulls every field and
 * throws if it is called a second time.
 */
package com.evtenor.smt.ui.activity.lock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class DoorLockActivity_ViewBinding implements Unbinder {
    private DoorLockActivity target;

    @UiThread
    public DoorLockActivity_ViewBinding(DoorLockActivity target) {
        // Searches the whole window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoorLockActivity_ViewBinding(DoorLockActivity target, View source) {
        this.target = target;

        // Each lookup requires a view with that id and type; the quoted field name labels the
        // error when one is missing.
        target.iv_door_battery = Utils.findRequiredViewAsType(source, R.id.iv_door_battery, "field 'iv_door_battery'", ImageView.class);
        target.vi_door_status = Utils.findRequiredViewAsType(source, R.id.vi_door_status, "field 'vi_door_status'", ImageView.class);
        target.tv_door_status = Utils.findRequiredViewAsType(source, R.id.tv_door_status, "field 'tv_door_status'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_l_nick = Utils.findRequiredViewAsType(source, R.id.tv_l_nick, "field 'tv_l_nick'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.lock_log = Utils.findRequiredViewAsType(source, R.id.lock_log, "field 'lock_log'", ConstraintLayout.class);
        target.lock_nick = Utils.findRequiredViewAsType(source, R.id.lock_nick, "field 'lock_nick'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoorLockActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so this binder keeps no reference
        // to the activity.
        this.target = null;

        target.iv_door_battery = null;
        target.vi_door_status = null;
        target.tv_door_status = null;
        target.tv_date = null;
        target.tv_l_nick = null;
        target.tv_type = null;
        target.lock_log = null;
        target.lock_nick = null;
    }
}
