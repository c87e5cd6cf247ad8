/*
 * Connects the fragment's grid view to its field and disconnects it again on unbind.
 */
package com.evtenor.smt.ui.fragment.manual;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class DeviceManualFragment_Lamp_ViewBinding implements Unbinder {
  private DeviceManualFragment_Lamp target;

  @UiThread
  public DeviceManualFragment_Lamp_ViewBinding(DeviceManualFragment_Lamp target, View source) {
    this.target = target;

    // Finds the view by id and checks its type; if it is absent, the error names the field.
    target.lampRecyclerView = Utils.findRequiredViewAsType(source, R.id.lampRecyclerView, "field 'lampRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManualFragment_Lamp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field makes a repeated unbind throw.
    this.target = null;

    // Drops the fragment's reference to the view.
    target.lampRecyclerView = null;
  }
}
