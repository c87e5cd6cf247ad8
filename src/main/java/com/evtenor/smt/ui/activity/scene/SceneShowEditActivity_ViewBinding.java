/*
 * Connects SceneShowEditActivity's deviceRecyclerView field to the R.id.recyclerView view and
 * later clears it. The one-argument constructor searches the activity's decor view. unbind nulls
 * both the target and the field, so a second unbind throws IllegalStateException.
 */
package com.evtenor.smt.ui.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class SceneShowEditActivity_ViewBinding implements Unbinder {
  private SceneShowEditActivity target;

  @UiThread
  public SceneShowEditActivity_ViewBinding(SceneShowEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneShowEditActivity_ViewBinding(SceneShowEditActivity target, View source) {
    this.target = target;

    // The description string only appears in the exception message when the view is missing or has
    // the wrong type.
    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'deviceRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneShowEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRecyclerView = null;
  }
}
