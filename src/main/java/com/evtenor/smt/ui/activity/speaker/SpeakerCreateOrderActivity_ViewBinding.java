package com.evtenor.smt.ui.activity.speaker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class SpeakerCreateOrderActivity_ViewBinding implements Unbinder {
  private SpeakerCreateOrderActivity target;

  private View viewAddSpeakOrder;

  private View viewDoControl;

  @UiThread
  public SpeakerCreateOrderActivity_ViewBinding(SpeakerCreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakerCreateOrderActivity_ViewBinding(final SpeakerCreateOrderActivity target, View source) {
    this.target = target;

    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", EasyRecyclerView.class);
    target.toDoRecyclerView = Utils.findRequiredViewAsType(source, R.id.toDoRecyclerView, "field 'toDoRecyclerView'", EasyRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.addSpeakOrder, "method 'onClick'");
    viewAddSpeakOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doControl, "method 'onClick'");
    viewDoControl = view;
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
    SpeakerCreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecyclerView = null;
    target.toDoRecyclerView = null;

    viewAddSpeakOrder.setOnClickListener(null);
    viewAddSpeakOrder = null;
    viewDoControl.setOnClickListener(null);
    viewDoControl = null;
  }
}
