/*
 * Ties the EasyRecyclerView in Simple_Device_List's layout to its deviceRecyclerView field and
 * clears that field in unbind. A missing view, or one of another type, fails while the constructor
 * runs.
 */
package com.evtenor.smt.ui.activity.simple;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class Simple_Device_List_ViewBinding implements Unbinder {
  private Simple_Device_List target;

  @UiThread
  public Simple_Device_List_ViewBinding(Simple_Device_List target, View source) {
    this.target = target;

    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Simple_Device_List target = this.target;
    // unbind may run only once; the second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRecyclerView = null;
  }
}
