/*
 * Binds MessageCenterActivity's four view fields to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Utils.findRequiredViewAsType throws, naming the field, when a view is missing or of the
 * wrong type.
 */
package com.evtenor.smt.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.NoSlidingViewPager;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    target.rgSceneTab = Utils.findRequiredViewAsType(source, R.id.rgSceneTab, "field 'rgSceneTab'", RadioGroup.class);
    target.rbtnNotification = Utils.findRequiredViewAsType(source, R.id.rbtnNotification, "field 'rbtnNotification'", RadioButton.class);
    target.rbtnSecurity = Utils.findRequiredViewAsType(source, R.id.rbtnSecurity, "field 'rbtnSecurity'", RadioButton.class);
    target.startfragsContainer = Utils.findRequiredViewAsType(source, R.id.startfragsContainer, "field 'startfragsContainer'", NoSlidingViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgSceneTab = null;
    target.rbtnNotification = null;
    target.rbtnSecurity = null;
    target.startfragsContainer = null;
  }
}
