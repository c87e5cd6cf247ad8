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
        // This uses the window's decor view as the root, so all ids must be found in the
        // activity's content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AirSwitchActivity_ViewBinding(AirSwitchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from activity_air_switch or the view has a
        // different type.
        target.air_temperature = Utils.findRequiredViewAsType(source, R.id.air_temperature, "field 'air_temperature'", TextView.class);
        target.air_w = Utils.findRequiredViewAsType(source, R.id.air_w, "field 'air_w'", TextView.class);
        target.air_v = Utils.findRequiredViewAsType(source, R.id.air_v, "field 'air_v'", TextView.class);
        target.air_a = Utils.findRequiredViewAsType(source, R.id.air_a, "field 'air_a'", TextView.class);

        target.air_power = Utils.findRequiredViewAsType(source, R.id.air_power, "field 'air_power'", ImageView.class);
        target.tv_power = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tv_power'", TextView.class);

        // r6 and r7 are bound as ConstraintLayout and r1–r5 as RelativeLayout. These types must
        // match both the field declarations and the layout.
        target.r6 = Utils.findRequiredViewAsType(source, R.id.r6, "field 'r6'", ConstraintLayout.class);
        target.r7 = Utils.findRequiredViewAsType(source, R.id.r7, "field 'r7'", ConstraintLayout.class);

        target.num_month = Utils.findRequiredViewAsType(source, R.id.num_month, "field 'num_month'", TextView.class);
        target.num_day = Utils.findRequiredViewAsType(source, R.id.num_day, "field 'num_day'", TextView.class);

        target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", RelativeLayout.class);
        target.r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", RelativeLayout.class);
        target.r3 = Utils.findRequiredViewAsType(source, R.id.r3, "field 'r3'", RelativeLayout.class);
        target.r4 = Utils.findRequiredViewAsType(source, R.id.r4, "field 'r4'", RelativeLayout.class);
        target.r5 = Utils.findRequiredViewAsType(source, R.id.r5, "field 'r5'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AirSwitchActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field here keeps the destroyed activity from holding its view tree.
        target.air_temperature  = null;
        target.air_w = null;
        target.air_v = null;
        target.air_a = null;
        target.air_power = null;
        target.tv_power = null;
        target.r6 = null;
        target.r7 = null;

        target.num_month = null;
        target.num_day = null;

        target.r1= null;
        target.r2= null;
        target.r3= null;
        target.r4= null;
        target.r5= null;
    }
}
