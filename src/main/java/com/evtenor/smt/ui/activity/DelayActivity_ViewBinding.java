/*
 * Finds the activity's Wheel3DView by R.id.wheelview, searching from the window's decor view when
 * given only the activity, and clears it on unbind. A missing view, or one of another type, makes
 * findRequiredViewAsType throw; a second unbind throws IllegalStateException because target is
 * already null.
 */
package com.evtenor.smt.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cncoderx.wheelview.Wheel3DView;
import com.evtenor.smt.R;

public class DelayActivity_ViewBinding implements Unbinder {
  private DelayActivity target;

  @UiThread
  public DelayActivity_ViewBinding(DelayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelayActivity_ViewBinding(DelayActivity target, View source) {
    this.target = target;

    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'wheelView'", Wheel3DView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelView = null;
  }
}
