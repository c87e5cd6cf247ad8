/*
 * Links the rgCurtainSwitch RadioGroup of a ValveSwitchFragment to its view and clears it on
 * unbind; a second unbind call throws IllegalStateException.
 */
package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class ValveSwitchFragment_ViewBinding implements Unbinder {
  private ValveSwitchFragment target;

  @UiThread
  public ValveSwitchFragment_ViewBinding(ValveSwitchFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with this id or that view is not a RadioGroup.
    target.rgCurtainSwitch = Utils.findRequiredViewAsType(source, R.id.rgCurtainSwitch, "field 'rgCurtainSwitch'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValveSwitchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgCurtainSwitch = null;
  }
}
