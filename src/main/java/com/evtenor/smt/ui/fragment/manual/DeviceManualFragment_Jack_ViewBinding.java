/*
 * Attaches the fragment's grid view to its field and later detaches it.
 */
package com.evtenor.smt.ui.fragment.manual;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class DeviceManualFragment_Jack_ViewBinding implements Unbinder {
  private DeviceManualFragment_Jack target;

  @UiThread
  public DeviceManualFragment_Jack_ViewBinding(DeviceManualFragment_Jack target, View source) {
    this.target = target;

    // Looks up the view by id and casts it; a missing view fails here, with the field name in the
    // message.
    target.jackRecyclerView = Utils.findRequiredViewAsType(source, R.id.jackRecyclerView, "field 'jackRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManualFragment_Jack target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws instead of running twice.
    this.target = null;

    target.jackRecyclerView = null;
  }
}
