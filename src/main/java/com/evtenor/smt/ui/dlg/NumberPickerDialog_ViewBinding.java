/*
 * Binds NumberPickerDialog's wheel view from the inflated source view and clears that field again
 * on unbind.
 */
package com.evtenor.smt.ui.dlg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cncoderx.wheelview.Wheel3DView;
import com.evtenor.smt.R;

public class NumberPickerDialog_ViewBinding implements Unbinder {
  private NumberPickerDialog target;

  @UiThread
  public NumberPickerDialog_ViewBinding(NumberPickerDialog target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if R.id.mWheelview is missing from the source
    // view or is not a Wheel3DView.
    target.mWheelview = Utils.findRequiredViewAsType(source, R.id.mWheelview, "field 'mWheelview'", Wheel3DView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberPickerDialog target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWheelview = null;
  }
}
