package com.evtenor.smt.ui.dlg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class ConditionDialog_ViewBinding implements Unbinder {
  private ConditionDialog target;

  private View tvCondition1View;
  private View tvConditionAllView;
  private View tvCancelView;

  @UiThread
  public ConditionDialog_ViewBinding(final ConditionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCondition1, "field 'tvCondition1' and method 'onClick'");
    target.tvCondition1 = Utils.castView(view, R.id.tvCondition1, "field 'tvCondition1'", TextView.class);
    tvCondition1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConditionAll, "field 'tvConditionAll' and method 'onClick'");
    target.tvConditionAll = Utils.castView(view, R.id.tvConditionAll, "field 'tvConditionAll'", TextView.class);
    tvConditionAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCondition1 = null;
    target.tvConditionAll = null;
    target.tvCancel = null;
    target.tvTitle = null;

    tvCondition1View.setOnClickListener(null);
    tvCondition1View = null;
    tvConditionAllView.setOnClickListener(null);
    tvConditionAllView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
