/*
 * Connects a DeviceManualFragment_Curtain to its layout. The constructor looks up
 * curtainRecyclerView in source and assigns it to the fragment, failing when the view is absent or
 * of the wrong type. unbind drops that reference again.
 */
package com.evtenor.smt.ui.fragment.manual;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class DeviceManualFragment_Curtain_ViewBinding implements Unbinder {
  private DeviceManualFragment_Curtain target;

  @UiThread
  public DeviceManualFragment_Curtain_ViewBinding(DeviceManualFragment_Curtain target,
      View source) {
    this.target = target;

    target.curtainRecyclerView = Utils.findRequiredViewAsType(source, R.id.curtainRecyclerView, "field 'curtainRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManualFragment_Curtain target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Frees the fragment's hold on the view.
    target.curtainRecyclerView = null;
  }
}
