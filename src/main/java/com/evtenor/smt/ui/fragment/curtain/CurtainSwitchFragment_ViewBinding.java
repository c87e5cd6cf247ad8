/*
 * Looks up the four radio views of CurtainSwitchFragment in a root view by resource id and stores
 * them in the fragment's fields. unbind sets those fields back to null and may be called only once
 * per binding.
 */
package com.evtenor.smt.ui.fragment.curtain;

import android.view.View;
import android.widget.RadioButton;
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

    // Looks up the id and casts it to the given type; the quoted field name is used in the error
    // raised when the view is missing.
    target.rgCurtainSwitch = Utils.findRequiredViewAsType(source, R.id.rgCurtainSwitch, "field 'rgCurtainSwitch'", RadioGroup.class);
    target.rbtnSWOpen = Utils.findRequiredViewAsType(source, R.id.rbtnSWOpen, "field 'rbtnSWOpen'", RadioButton.class);
    target.rbtnSWPause = Utils.findRequiredViewAsType(source, R.id.rbtnSWPause, "field 'rbtnSWPause'", RadioButton.class);
    target.rbtnSWClose = Utils.findRequiredViewAsType(source, R.id.rbtnSWClose, "field 'rbtnSWClose'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurtainSwitchFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's null checks on rgCurtainSwitch skip clearing the
    // selection.
    target.rgCurtainSwitch = null;
    target.rbtnSWOpen = null;
    target.rbtnSWPause = null;
    target.rbtnSWClose = null;
  }
}
