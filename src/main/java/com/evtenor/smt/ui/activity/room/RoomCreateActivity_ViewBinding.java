/*
 * Connects RoomCreateActivity's roomRecyclerView field to the roomCreateRecyclerView view when
 * constructed and sets the field back to null on unbind.
 */
package com.evtenor.smt.ui.activity.room;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class RoomCreateActivity_ViewBinding implements Unbinder {
  private RoomCreateActivity target;

  @UiThread
  public RoomCreateActivity_ViewBinding(RoomCreateActivity target) {
    // With no explicit root, the search runs from the activity window's decor view, which contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomCreateActivity_ViewBinding(RoomCreateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an EasyRecyclerView,
    // so a layout without this view fails here rather than later.
    target.roomRecyclerView = Utils.findRequiredViewAsType(source, R.id.roomCreateRecyclerView, "field 'roomRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomCreateActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomRecyclerView = null;
  }
}
