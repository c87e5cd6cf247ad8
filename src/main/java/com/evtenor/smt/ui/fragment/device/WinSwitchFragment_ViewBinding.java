/*
 * Binds the single RadioGroup field of WinSwitchFragment from the inflated view and clears it on
 * unbind. A missing rgCurtainSwitch id makes binding throw, and a second unbind throws because
 * target is already null.
 */
package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class WinSwitchFragment_ViewBinding implements Unbinder {
  private WinSwitchFragment target;

  @UiThread
  public WinSwitchFragment_ViewBinding(WinSwitchFragment target, View source) {
    this.target = target;

    target.rgCurtainSwitch = Utils.findRequiredViewAsType(source, R.id.rgCurtainSwitch, "field 'rgCurtainSwitch'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinSwitchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the field is null, which is why the fragment's timer callbacks test
    // rgCurtainSwitch before clearing it.
    target.rgCurtainSwitch = null;
  }
}
