/*
 * Assigns the fragment's four view fields from views looked up by id under the source view, and
 * clears them on unbind.
 */
package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.NoSlidingViewPager;

public class CCTRGBFragment_ViewBinding implements Unbinder {
  private CCTRGBFragment target;

  @UiThread
  public CCTRGBFragment_ViewBinding(CCTRGBFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all four.
    target.rgDimmingTab = Utils.findRequiredViewAsType(source, R.id.rgDimmingTab, "field 'rgDimmingTab'", RadioGroup.class);
    target.rbtnCCT = Utils.findRequiredViewAsType(source, R.id.rbtnCCT, "field 'rbtnCCT'", RadioButton.class);
    target.rbtnRGB = Utils.findRequiredViewAsType(source, R.id.rbtnRGB, "field 'rbtnRGB'", RadioButton.class);
    target.startfragsContainer = Utils.findRequiredViewAsType(source, R.id.startfragsContainer, "field 'startfragsContainer'", NoSlidingViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CCTRGBFragment target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgDimmingTab = null;
    target.rbtnCCT = null;
    target.rbtnRGB = null;
    target.startfragsContainer = null;
  }
}
