/*
 * Binds the four tab views of AirConditionFragment from its inflated layout and clears them again
 * on unbind. The constructor has to run on the UI thread before the fragment uses these fields,
 * and unbind can be called only once.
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

public class AirConditionFragment_ViewBinding implements Unbinder {
  private AirConditionFragment target;

  @UiThread
  public AirConditionFragment_ViewBinding(AirConditionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout mismatch fails at bind time.
    target.rgSceneTab = Utils.findRequiredViewAsType(source, R.id.rgSceneTab, "field 'rgSceneTab'", RadioGroup.class);
    target.rbtnNotification = Utils.findRequiredViewAsType(source, R.id.rbtnNotification, "field 'rbtnNotification'", RadioButton.class);
    target.rbtnSecurity = Utils.findRequiredViewAsType(source, R.id.rbtnSecurity, "field 'rbtnSecurity'", RadioButton.class);
    target.rbtnTV = Utils.findRequiredViewAsType(source, R.id.rbtnTV, "field 'rbtnTV'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirConditionFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgSceneTab = null;
    target.rbtnNotification = null;
    target.rbtnSecurity = null;
    target.rbtnTV = null;
  }
}
