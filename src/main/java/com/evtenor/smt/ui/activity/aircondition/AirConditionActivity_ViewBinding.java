/*
 * Fills AirConditionActivity's five view fields by resource id, and unbind sets them back to null.
 * Each lookup goes through ButterKnife's required-view helper, which fails if a view is missing or
 * has another type.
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
import com.evtenor.smt.ui.view.NoSlidingViewPager;

public class AirConditionActivity_ViewBinding implements Unbinder {
  private AirConditionActivity target;

  @UiThread
  public AirConditionActivity_ViewBinding(AirConditionActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirConditionActivity_ViewBinding(AirConditionActivity target, View source) {
    this.target = target;

    target.rgSceneTab = Utils.findRequiredViewAsType(source, R.id.rgSceneTab, "field 'rgSceneTab'", RadioGroup.class);
    target.rbtnNotification = Utils.findRequiredViewAsType(source, R.id.rbtnNotification, "field 'rbtnNotification'", RadioButton.class);
    target.rbtnSecurity = Utils.findRequiredViewAsType(source, R.id.rbtnSecurity, "field 'rbtnSecurity'", RadioButton.class);
    target.rbtnTV = Utils.findRequiredViewAsType(source, R.id.rbtnTV, "field 'rbtnTV'", RadioButton.class);
    target.startfragsContainer = Utils.findRequiredViewAsType(source, R.id.startfragsContainer, "field 'startfragsContainer'", NoSlidingViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirConditionActivity target = this.target;
    // A second call to unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgSceneTab = null;
    target.rbtnNotification = null;
    target.rbtnSecurity = null;
    target.rbtnTV = null;
    target.startfragsContainer = null;
  }
}
