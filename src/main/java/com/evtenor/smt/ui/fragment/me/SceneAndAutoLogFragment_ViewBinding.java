/*
 * Connects SceneAndAutoLogFragment to its layout. The constructor fills the four view fields from
 * the given root view by id, and unbind clears them so the fragment no longer holds the views.
 */
package com.evtenor.smt.ui.fragment.me;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.NoScrollViewPager;

public class SceneAndAutoLogFragment_ViewBinding implements Unbinder {
  private SceneAndAutoLogFragment target;

  @UiThread
  public SceneAndAutoLogFragment_ViewBinding(SceneAndAutoLogFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is not of the stated
    // type; the string names the field in that message.
    target.logTab = Utils.findRequiredViewAsType(source, R.id.logTab, "field 'logTab'", RadioGroup.class);
    target.sceneLog = Utils.findRequiredViewAsType(source, R.id.sceneLog, "field 'sceneLog'", RadioButton.class);
    target.autoLog = Utils.findRequiredViewAsType(source, R.id.autoLog, "field 'autoLog'", RadioButton.class);
    target.logContainer = Utils.findRequiredViewAsType(source, R.id.logContainer, "field 'logContainer'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneAndAutoLogFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logTab = null;
    target.sceneLog = null;
    target.autoLog = null;
    target.logContainer = null;
  }
}
