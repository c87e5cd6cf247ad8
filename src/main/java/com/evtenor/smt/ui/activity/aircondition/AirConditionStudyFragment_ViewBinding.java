/*
 * Binds the tab group and its four buttons of AirConditionStudyFragment from the inflated layout,
 * and nulls them on unbind. The constructor has to run on the UI thread before the fragment reads
 * these fields.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class AirConditionStudyFragment_ViewBinding implements Unbinder {
  private AirConditionStudyFragment target;

  @UiThread
  public AirConditionStudyFragment_ViewBinding(AirConditionStudyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has another view type, so a
    // layout mismatch fails at bind time.
    target.ac = Utils.findRequiredViewAsType(source, R.id.ac, "field 'ac'", RadioGroup.class);
    target.ac_container = Utils.findRequiredViewAsType(source, R.id.ac_container, "field 'ac_container'", RadioButton.class);
    target.command = Utils.findRequiredViewAsType(source, R.id.command, "field 'command'", RadioButton.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", RadioButton.class);
    target.command_study = Utils.findRequiredViewAsType(source, R.id.command_study, "field 'command_study'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirConditionStudyFragment target = this.target;
    // target is cleared first, so a second unbind throws here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ac = null;
    target.ac_container = null;
    target.command = null;
    target.tv = null;
    target.command_study = null;
  }
}
