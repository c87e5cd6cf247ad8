/*
 * Binds the radio group and the NoScrollViewPager of a CenterPanelFragment by id in the
 * constructor and nulls both on unbind. The target reference is cleared first, so a second unbind
 * throws.
 */
package com.evtenor.smt.ui.fragment.gateway;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.NoScrollViewPager;

public class CenterPanelFragment_ViewBinding implements Unbinder {
  private CenterPanelFragment target;

  @UiThread
  public CenterPanelFragment_ViewBinding(CenterPanelFragment target, View source) {
    this.target = target;

    // Both ids must be present with these types or the lookup throws; init uses both fields to
    // sync the tabs with the pages.
    target.rgMusicTab = Utils.findRequiredViewAsType(source, R.id.rgMusicTab, "field 'rgMusicTab'", RadioGroup.class);
    target.musicfragsContainer = Utils.findRequiredViewAsType(source, R.id.musicfragsContainer, "field 'musicfragsContainer'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterPanelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgMusicTab = null;
    target.musicfragsContainer = null;
  }
}
