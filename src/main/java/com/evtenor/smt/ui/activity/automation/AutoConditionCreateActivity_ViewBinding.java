package com.evtenor.smt.ui.activity.automation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class AutoConditionCreateActivity_ViewBinding implements Unbinder {
  private AutoConditionCreateActivity target;

  private View viewTimerSet;

  @UiThread
  public AutoConditionCreateActivity_ViewBinding(AutoConditionCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoConditionCreateActivity_ViewBinding(final AutoConditionCreateActivity target, View source) {
    this.target = target;

    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.timerSet, "method 'onClick'");
    viewTimerSet = view;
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
    AutoConditionCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRecyclerView = null;

    viewTimerSet.setOnClickListener(null);
    viewTimerSet = null;
  }
}
