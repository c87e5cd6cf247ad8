/*
 * Binds the fragment's grid view into its field and releases it on unbind.
 */
package com.evtenor.smt.ui.fragment.manual;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class DeviceManualFragment_Lock_ViewBinding implements Unbinder {
  private DeviceManualFragment_Lock target;

  @UiThread
  public DeviceManualFragment_Lock_ViewBinding(DeviceManualFragment_Lock target, View source) {
    this.target = target;

    // Requires a view with this id of this type; if it is missing, binding fails with the field
    // name in the message.
    target.lockRecyclerView = Utils.findRequiredViewAsType(source, R.id.lockRecyclerView, "field 'lockRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManualFragment_Lock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws.
    this.target = null;

    // Releases the fragment's hold on the view.
    target.lockRecyclerView = null;
  }
}
