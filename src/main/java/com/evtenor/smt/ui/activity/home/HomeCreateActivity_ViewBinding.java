/*
 * Connects HomeCreateActivity to its layout. The constructor looks up the name and time-zone views
 * by ID and stores them in the activity's fields. It also routes clicks on the time-zone row to
 * the activity's onClick through ButterKnife's debouncing listener. unbind reverses all of this
 * and may run only once.
 */
package com.evtenor.smt.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class HomeCreateActivity_ViewBinding implements Unbinder {
  private HomeCreateActivity target;

  private View viewSelectTimeZone;

  @UiThread
  public HomeCreateActivity_ViewBinding(HomeCreateActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCreateActivity_ViewBinding(final HomeCreateActivity target, View source) {
    this.target = target;

    View view;
    target.etHomeName = Utils.findRequiredViewAsType(source, R.id.etHomeName, "field 'etHomeName'", EditText.class);
    target.tvTimeZone = Utils.findRequiredViewAsType(source, R.id.tvTimeZone, "field 'tvTimeZone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectTimeZone, "method 'onClick'");
    viewSelectTimeZone = view;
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
    HomeCreateActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHomeName = null;
    target.tvTimeZone = null;

    viewSelectTimeZone.setOnClickListener(null);
    viewSelectTimeZone = null;
  }
}
