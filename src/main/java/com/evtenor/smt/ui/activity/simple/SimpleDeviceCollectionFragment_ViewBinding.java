/*
 * Butter Knife binding for SimpleDeviceCollectionFragment. The constructor finds the four views by
 * id in source and assigns them to the fragment's fields; Utils.findRequiredViewAsType fails if a
 * view is missing or of the wrong type. unbind clears those fields and drops the target.
 */
package com.evtenor.smt.ui.activity.simple;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class SimpleDeviceCollectionFragment_ViewBinding implements Unbinder {
  private SimpleDeviceCollectionFragment target;

  @UiThread
  public SimpleDeviceCollectionFragment_ViewBinding(SimpleDeviceCollectionFragment target,
      View source) {
    this.target = target;

    target.recycler_room = Utils.findRequiredViewAsType(source, R.id.recycler_room, "field 'recycler_room'", RecyclerView.class);
    target.myFrameLayout = Utils.findRequiredViewAsType(source, R.id.myFrameLayout, "field 'myFrameLayout'", MyFrameLayout.class);
    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'", RecyclerView.class);
    target.noDeviceTip = Utils.findRequiredViewAsType(source, R.id.noDeviceTip, "field 'noDeviceTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleDeviceCollectionFragment target = this.target;
    // The target is set to null after the first unbind, so a second call throws here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_room = null;
    target.myFrameLayout = null;
    target.deviceRecyclerView = null;
    target.noDeviceTip = null;
  }
}
