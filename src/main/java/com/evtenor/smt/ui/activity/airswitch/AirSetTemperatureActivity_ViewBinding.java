/*
 * Binds the three views that AirSetTemperatureActivity's fields need from its layout, and clears
 * them again on unbind.
 */
package com.evtenor.smt.ui.activity.airswitch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * 空开设置温度
 */

public class AirSetTemperatureActivity_ViewBinding implements Unbinder {
    private AirSetTemperatureActivity target;

    @UiThread
    public AirSetTemperatureActivity_ViewBinding(AirSetTemperatureActivity target) {
        // The one-argument form looks every view up under the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AirSetTemperatureActivity_ViewBinding(AirSetTemperatureActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a mismatch fails at bind time.
        target.air_t = Utils.findRequiredViewAsType(source, R.id.air_t, "field 'air_t'", EditText.class);
        target.l_choose = Utils.findRequiredViewAsType(source, R.id.l_choose, "field 'l_choose'", LinearLayout.class);
        target.iv_choose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'iv_choose'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AirSetTemperatureActivity target = this.target;
        // Clearing target on the first call makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The views are nulled so the activity's fields no longer hold them after unbind.
        target.air_t = null;
        target.l_choose = null;
        target.iv_choose = null;
    }
}
