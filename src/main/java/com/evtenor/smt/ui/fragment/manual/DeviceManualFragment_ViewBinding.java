/*
 * Binds a radio group and a view pager from the layout into DeviceManualFragment's fields, and
 * clears both on unbind.
 */
package com.evtenor.smt.ui.fragment.manual;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class DeviceManualFragment_ViewBinding implements Unbinder {
  private DeviceManualFragment target;

  @UiThread
  public DeviceManualFragment_ViewBinding(DeviceManualFragment target, View source) {
    this.target = target;

    // Both lookups require their view; a missing or wrongly typed view fails binding with the
    // field name in the message.
    target.rgDevice = Utils.findRequiredViewAsType(source, R.id.rgDevice, "field 'rgDevice'", RadioGroup.class);
    target.fragmentsViewPager = Utils.findRequiredViewAsType(source, R.id.fragmentsViewPager, "field 'fragmentsViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManualFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind throws.
    this.target = null;

    target.rgDevice = null;
    target.fragmentsViewPager = null;
  }
}
