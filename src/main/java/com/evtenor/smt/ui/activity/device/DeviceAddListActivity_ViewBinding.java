/*
 * Assigns DeviceAddListActivity's deviceRecyclerView field from the EasyRecyclerView with that id
 * under the given root, which is the window's decor view by default. unbind sets the field back to
 * null.
 */
package com.evtenor.smt.ui.activity.device;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class DeviceAddListActivity_ViewBinding implements Unbinder {
  private DeviceAddListActivity target;

  @UiThread
  public DeviceAddListActivity_ViewBinding(DeviceAddListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceAddListActivity_ViewBinding(DeviceAddListActivity target, View source) {
    this.target = target;

    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAddListActivity target = this.target;
    // target is read and then cleared, so unbind works once; a second call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRecyclerView = null;
  }
}
