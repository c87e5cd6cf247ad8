/*
 * Connects LockConditionActivity's re_lock_condition field to its view, and clears it again on
 * unbind.
 */
package com.evtenor.smt.ui.activity.lock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class LockConditionActivity_ViewBinding implements Unbinder {
  private LockConditionActivity target;

  @UiThread
  public LockConditionActivity_ViewBinding(LockConditionActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockConditionActivity_ViewBinding(LockConditionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // type.
    target.re_lock_condition = Utils.findRequiredViewAsType(source, R.id.re_lock_condition, "field 're_lock_condition'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockConditionActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_lock_condition = null;
  }
}
