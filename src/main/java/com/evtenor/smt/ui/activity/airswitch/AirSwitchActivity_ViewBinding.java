/*
 * Binds the fifteen annotated views of AirSwitchActivity from its layout and clears the same
 * fifteen on unbind. The readings, the power button and its label, the month and day counts and
 * the seven rows r1 to r7 are each found by id and cast to the field's type. A field added to the
 * activity needs a matching lookup here and a matching null in unbind.
 */
package com.evtenor.smt.ui.activity.airswitch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class AirSwitchActivity_ViewBinding implements Unbinder {
    private AirSwitchActivity target;

    @UiThread
    public AirSwitchActivity_ViewBinding(AirSwitchActivity target) {
        // The activity form uses the window decor view as the root of every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AirSwitchActivity_ViewBinding(AirSwitchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has another type, so a
        // layout mismatch fails when the activity binds rather than on first use.
        target.air_temperature = Utils.findRequiredViewAsType(source, R.id.air_temperature, "field 'air_temperature'", TextView.class);
        target.air_w = Utils.findRequiredViewAsType(source, R.id.air_w, "field 'air_w'", TextView.class);
        target.air_v = Utils.findRequiredViewAsType(source, R.id.air_v, "field 'air_v'", TextView.class);
        target.air_a = Utils.findRequiredViewAsType(source, R.id.air_a, "field 'air_a'", TextView.class);

        target.air_power = Utils.findRequiredViewAsType(source, R.id.air_power, "field 'air_power'", ImageView.class);
        target.tv_power = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tv_power'", TextView.class);

        // todayRow and switchStateRow (r6, r7) are bound as ConstraintLayout and the rows r1–r5 as
        // RelativeLayout. These types must match both the field declarations and the layout.
        target.todayRow = Utils.findRequiredViewAsType(source, R.id.r6, "field 'todayRow'", ConstraintLayout.class);
        target.switchStateRow = Utils.findRequiredViewAsType(source, R.id.r7, "field 'switchStateRow'", ConstraintLayout.class);

        target.num_month = Utils.findRequiredViewAsType(source, R.id.num_month, "field 'num_month'", TextView.class);
        target.num_day = Utils.findRequiredViewAsType(source, R.id.num_day, "field 'num_day'", TextView.class);

        // r1 to r5 fill the voltage, current, wattage, temperature and month rows;
        // setControlsEnabled dims the first four of these.
        target.voltageRow = Utils.findRequiredViewAsType(source, R.id.r1, "field 'voltageRow'", RelativeLayout.class);
        target.currentRow = Utils.findRequiredViewAsType(source, R.id.r2, "field 'currentRow'", RelativeLayout.class);
        target.wattRow = Utils.findRequiredViewAsType(source, R.id.r3, "field 'wattRow'", RelativeLayout.class);
        target.temperatureRow = Utils.findRequiredViewAsType(source, R.id.r4, "field 'temperatureRow'", RelativeLayout.class);
        target.monthRow = Utils.findRequiredViewAsType(source, R.id.r5, "field 'monthRow'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AirSwitchActivity target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All bound fields are nulled so the activity no longer holds its views after unbind.
        target.air_temperature  = null;
        target.air_w = null;
        target.air_v = null;
        target.air_a = null;
        target.air_power = null;
        target.tv_power = null;
        target.todayRow = null;
        target.switchStateRow = null;

        target.num_month = null;
        target.num_day = null;

        target.voltageRow= null;
        target.currentRow= null;
        target.wattRow= null;
        target.temperatureRow= null;
        target.monthRow= null;
    }
}
