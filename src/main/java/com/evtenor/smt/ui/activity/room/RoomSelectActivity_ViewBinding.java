/*
 * Binds RoomSelectActivity's roomRecyclerView field to the view with id roomRecyclerView, found
 * from the activity's decor view or a given root view, and clears that field again on unbind.
 */
package com.evtenor.smt.ui.activity.room;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class RoomSelectActivity_ViewBinding implements Unbinder {
  private RoomSelectActivity target;

  @UiThread
  public RoomSelectActivity_ViewBinding(RoomSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomSelectActivity_ViewBinding(RoomSelectActivity target, View source) {
    this.target = target;

    target.roomRecyclerView = Utils.findRequiredViewAsType(source, R.id.roomRecyclerView, "field 'roomRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomSelectActivity target = this.target;
    // unbind works once; the target is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomRecyclerView = null;
  }
}
