/*
 * Butter Knife binding for CCTRGBFragment: the constructor finds the radio group, both radio
 * buttons and the pager in the inflated view and writes them into the fragment's fields, and
 * unbind clears them again.
 */
package com.evtenor.smt.ui.fragment.cctrgb;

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

    // Each lookup is required, so a layout missing one of these ids fails here with an exception
    // naming the field, instead of leaving the field null.
    target.rgDimmingTab = Utils.findRequiredViewAsType(source, R.id.rgDimmingTab, "field 'rgDimmingTab'", RadioGroup.class);
    target.rbtnCCT = Utils.findRequiredViewAsType(source, R.id.rbtnCCT, "field 'rbtnCCT'", RadioButton.class);
    target.rbtnRGB = Utils.findRequiredViewAsType(source, R.id.rbtnRGB, "field 'rbtnRGB'", RadioButton.class);
    target.startfragsContainer = Utils.findRequiredViewAsType(source, R.id.startfragsContainer, "field 'startfragsContainer'", NoSlidingViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CCTRGBFragment target = this.target;
    // unbind can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgDimmingTab = null;
    target.rbtnCCT = null;
    target.rbtnRGB = null;
    target.startfragsContainer = null;
  }
}
