/*
 * Connects the curtain fragment's RadioGroup field to the inflated view, failing if that id is
 * missing, and sets it back to null in unbind. A second unbind throws, because the target
 * reference is already cleared.
 */
package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class CurtainSwitchFragment_ViewBinding implements Unbinder {
  private CurtainSwitchFragment target;

  @UiThread
  public CurtainSwitchFragment_ViewBinding(CurtainSwitchFragment target, View source) {
    this.target = target;

    target.rgCurtainSwitch = Utils.findRequiredViewAsType(source, R.id.rgCurtainSwitch, "field 'rgCurtainSwitch'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurtainSwitchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgCurtainSwitch = null;
  }
}
