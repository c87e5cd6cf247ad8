/*
 * Binds the fragment's temperature seek bar and number text view from an inflated view into the
 * fragment's fields, and clears them again on unbind.
 */
package com.evtenor.smt.ui.fragment.body;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class BodySensitivityFragment_ViewBinding implements Unbinder {
  private BodySensitivityFragment target;

  @UiThread
  public BodySensitivityFragment_ViewBinding(BodySensitivityFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.sbTemperature = Utils.findRequiredViewAsType(source, R.id.sbTemperature, "field 'sbTemperature'", SeekBar.class);
    target.num_body = Utils.findRequiredViewAsType(source, R.id.num_body, "field 'num_body'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodySensitivityFragment target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbTemperature = null;
    target.num_body = null;
  }
}
