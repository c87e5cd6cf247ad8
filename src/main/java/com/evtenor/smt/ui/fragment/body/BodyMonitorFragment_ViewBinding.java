/*
 * Connects BodyMonitorFragment's view fields to the views of a given layout and disconnects them
 * again. The constructor looks up each field's view by id in source, checked against the expected
 * type, and keeps the fragment as target. unbind nulls the same eleven fields and the target.
 */
package com.evtenor.smt.ui.fragment.body;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class BodyMonitorFragment_ViewBinding implements Unbinder {
  private BodyMonitorFragment target;

  @UiThread
  public BodyMonitorFragment_ViewBinding(BodyMonitorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when an id is absent or its view has
    // another type, so the layout must contain all eleven ids.
    target.body_iv = Utils.findRequiredViewAsType(source, R.id.body_iv, "field 'body_iv'", ImageView.class);
    target.body_tv = Utils.findRequiredViewAsType(source, R.id.body_tv, "field 'body_tv'", TextView.class);
    target.body_time = Utils.findRequiredViewAsType(source, R.id.body_time, "field 'body_time'", TextView.class);
    target.sensor = Utils.findRequiredViewAsType(source, R.id.sensor, "field 'sensor'", TextView.class);
    target.sensor_status = Utils.findRequiredViewAsType(source, R.id.sensor_status, "field 'sensor_status'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
    target.action_status = Utils.findRequiredViewAsType(source, R.id.action_status, "field 'action_status'", TextView.class);
    target.direction = Utils.findRequiredViewAsType(source, R.id.direction, "field 'direction'", TextView.class);
    target.direction_status = Utils.findRequiredViewAsType(source, R.id.direction_status, "field 'direction_status'", TextView.class);
    target.move = Utils.findRequiredViewAsType(source, R.id.move, "field 'move'", TextView.class);
    target.move_status = Utils.findRequiredViewAsType(source, R.id.move_status, "field 'move_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyMonitorFragment target = this.target;
    // A second unbind call throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body_iv = null;
    target.body_tv = null;
    target.body_time = null;
    target.sensor = null;
    target.sensor_status = null;
    target.action = null;
    target.action_status = null;
    target.direction = null;
    target.direction_status = null;
    target.move = null;
    target.move_status = null;
  }
}
