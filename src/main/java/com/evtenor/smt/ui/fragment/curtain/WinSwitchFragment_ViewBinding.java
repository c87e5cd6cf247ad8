/*
 * Connects the four view fields of WinSwitchFragment to views looked up by id in the given source
 * view, and nulls them again on unbind. A second unbind call throws.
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

public class WinSwitchFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the bindings as already cleared.
   */
  private WinSwitchFragment target;

  @UiThread
  public WinSwitchFragment_ViewBinding(WinSwitchFragment target, View source) {
    this.target = target;

    // Each lookup is required and cast to the field's type, and the quoted field name is used in
    // the error if the view is missing.
    target.rgCurtainSwitch = Utils.findRequiredViewAsType(source, R.id.rgCurtainSwitch, "field 'rgCurtainSwitch'", RadioGroup.class);
    target.rbtnSWOpen = Utils.findRequiredViewAsType(source, R.id.rbtnSWOpen, "field 'rbtnSWOpen'", RadioButton.class);
    target.rbtnSWPause = Utils.findRequiredViewAsType(source, R.id.rbtnSWPause, "field 'rbtnSWPause'", RadioButton.class);
    target.rbtnSWClose = Utils.findRequiredViewAsType(source, R.id.rbtnSWClose, "field 'rbtnSWClose'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinSwitchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgCurtainSwitch = null;
    target.rbtnSWOpen = null;
    target.rbtnSWPause = null;
    target.rbtnSWClose = null;
  }
}
