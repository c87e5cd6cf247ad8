/*
 * Binds RoomInfoFragement's refresh layout and device grid from the inflated view. Each required
 * view is looked up by id and cast; the field name is supplied for error messages. unbind nulls
 * both fields and drops the target.
 */
package com.evtenor.smt.ui.activity.room;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoomInfoFragement_ViewBinding implements Unbinder {
  private RoomInfoFragement target;

  @UiThread
  public RoomInfoFragement_ViewBinding(RoomInfoFragement target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.roomInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.roomInfoRecyclerView, "field 'roomInfoRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomInfoFragement target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.roomInfoRecyclerView = null;
  }
}
