package com.evtenor.smt.ui.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class TriggerConditionAddActivity_ViewBinding implements Unbinder {
  private TriggerConditionAddActivity target;

  private View viewGoAddTimer;

  @UiThread
  public TriggerConditionAddActivity_ViewBinding(TriggerConditionAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TriggerConditionAddActivity_ViewBinding(final TriggerConditionAddActivity target, View source) {
    this.target = target;

    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'", EasyRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.goAddTimer, "method 'onClick'");
    viewGoAddTimer = view;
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
    TriggerConditionAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRecyclerView = null;

    viewGoAddTimer.setOnClickListener(null);
    viewGoAddTimer = null;
  }
}
