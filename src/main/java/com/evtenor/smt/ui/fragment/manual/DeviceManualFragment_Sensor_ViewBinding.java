/*
 * Connects the fragment's grid view to its field and disconnects it on unbind.
 */
package com.evtenor.smt.ui.fragment.manual;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class DeviceManualFragment_Sensor_ViewBinding implements Unbinder {
  private DeviceManualFragment_Sensor target;

  @UiThread
  public DeviceManualFragment_Sensor_ViewBinding(DeviceManualFragment_Sensor target, View source) {
    this.target = target;

    // Finds the view by id and checks its type; if it is absent, the error names the field.
    target.sensorRecyclerView = Utils.findRequiredViewAsType(source, R.id.sensorRecyclerView, "field 'sensorRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManualFragment_Sensor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    // Drops the fragment's view reference.
    target.sensorRecyclerView = null;
  }
}
