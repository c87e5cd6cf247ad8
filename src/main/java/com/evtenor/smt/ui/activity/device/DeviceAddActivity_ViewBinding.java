/*
 * Assigns DeviceAddActivity's rgAddDevcieTab field from the view with that id under the given
 * root, which is the window's decor view by default, and nulls the field again on unbind.
 */
package com.evtenor.smt.ui.activity.device;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class DeviceAddActivity_ViewBinding implements Unbinder {
  private DeviceAddActivity target;

  @UiThread
  public DeviceAddActivity_ViewBinding(DeviceAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceAddActivity_ViewBinding(DeviceAddActivity target, View source) {
    this.target = target;

    target.rgAddDevcieTab = Utils.findRequiredViewAsType(source, R.id.rgAddDevcieTab, "field 'rgAddDevcieTab'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAddActivity target = this.target;
    // Clearing target first makes unbind single-use, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgAddDevcieTab = null;
  }
}
