/*
 * Sends clicks on btnNext in DeviceAddResultActivity to its onClick through a debouncing listener,
 * so taps that arrive almost together call the handler once. The button is kept in btnNextView so
 * that unbind can remove the listener and drop the references to the view and the activity.
 */
package com.evtenor.smt.ui.activity.device;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class DeviceAddResultActivity_ViewBinding implements Unbinder {
  private DeviceAddResultActivity target;

  private View btnNextView;

  @UiThread
  public DeviceAddResultActivity_ViewBinding(DeviceAddResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceAddResultActivity_ViewBinding(final DeviceAddResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check makes unbind single-use, so a second call throws instead of touching a view
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
