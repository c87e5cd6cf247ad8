/*
 * Connects the fragment's wirelessRecyclerView field to its view, and disconnects it again through
 * unbind.
 */
package com.evtenor.smt.ui.fragment.manual;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class DeviceManualFragment_Wireless_ViewBinding implements Unbinder {
  private DeviceManualFragment_Wireless target;

  @UiThread
  public DeviceManualFragment_Wireless_ViewBinding(DeviceManualFragment_Wireless target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not an EasyRecyclerView.
    target.wirelessRecyclerView = Utils.findRequiredViewAsType(source, R.id.wirelessRecyclerView, "field 'wirelessRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManualFragment_Wireless target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wirelessRecyclerView = null;
  }
}
