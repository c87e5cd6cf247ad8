/*
 * Binds the two views that AutoTimingCustomActivity needs into its fields, and clears them again
 * through the Unbinder contract. The constructor looks each view up by id in a source view.
 * unbind() drops both the activity's fields and this binding's reference to the activity.
 */
package com.evtenor.smt.ui.activity.automation;

import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class AutoTimingCustomActivity_ViewBinding implements Unbinder {
  private AutoTimingCustomActivity target;

  @UiThread
  public AutoTimingCustomActivity_ViewBinding(AutoTimingCustomActivity target) {
    // The views are searched under the window's decor view, so the activity's content view must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoTimingCustomActivity_ViewBinding(AutoTimingCustomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view is not of
    // the given class; the quoted name appears in that error.
    target.roomRecyclerView = Utils.findRequiredViewAsType(source, R.id.roomRecyclerView, "field 'roomRecyclerView'", EasyRecyclerView.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.timePicker, "field 'timePicker'", TimePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoTimingCustomActivity target = this.target;
    // The target is nulled right after this check, so a second unbind() call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomRecyclerView = null;
    target.timePicker = null;
  }
}
