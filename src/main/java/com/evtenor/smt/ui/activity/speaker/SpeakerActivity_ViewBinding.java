package com.evtenor.smt.ui.activity.speaker;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class SpeakerActivity_ViewBinding implements Unbinder {
  private SpeakerActivity target;

  private View viewOrderArea;

  private View viewAddOrder;

  @UiThread
  public SpeakerActivity_ViewBinding(SpeakerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakerActivity_ViewBinding(final SpeakerActivity target, View source) {
    this.target = target;

    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", EasyRecyclerView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tvAreaName, "field 'tvAreaName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.orderArea, "method 'onClick'");
    viewOrderArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addOrder, "method 'onClick'");
    viewAddOrder = view;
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
    SpeakerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecyclerView = null;
    target.tvAreaName = null;

    viewOrderArea.setOnClickListener(null);
    viewOrderArea = null;
    viewAddOrder.setOnClickListener(null);
    viewAddOrder = null;
  }
}
