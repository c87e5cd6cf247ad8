/*
 * Fills Bell2RecordLogActivity's title bar and recycler view fields with the views tb_common_rcy
 * and rcy_common from the given source view, which defaults to the window's decor view. unbind
 * sets those fields back to null. Utils.findRequiredViewAsType throws when a view is absent or has
 * another type.
 */
package com.elderix.shix.ui.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class Bell2RecordLogActivity_ViewBinding implements Unbinder {
  private Bell2RecordLogActivity target;

  @UiThread
  public Bell2RecordLogActivity_ViewBinding(Bell2RecordLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Bell2RecordLogActivity_ViewBinding(Bell2RecordLogActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_common_rcy, "field 'mTitleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_common, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Bell2RecordLogActivity target = this.target;
    // The first unbind nulls target, so any later call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
  }
}
