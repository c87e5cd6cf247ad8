package com.evtenor.smt.ui.activity.automation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class AutoTimingRepeatSetActivity_ViewBinding implements Unbinder {
  private AutoTimingRepeatSetActivity target;

  private View viewSelStartTime;

  private View viewSelEndTime;

  private View viewSelTimePoint;

  private View viewSelIntervalTime;

  private View viewDoRepeat;

  private View viewMyScrollView;

  @UiThread
  public AutoTimingRepeatSetActivity_ViewBinding(AutoTimingRepeatSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoTimingRepeatSetActivity_ViewBinding(final AutoTimingRepeatSetActivity target, View source) {
    this.target = target;

    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvTimePoint = Utils.findRequiredViewAsType(source, R.id.tvTimePoint, "field 'tvTimePoint'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.selStartTime, "field 'selStartTime' and method 'onClick'");
    target.selStartTime = Utils.castView(view, R.id.selStartTime, "field 'selStartTime'", ConstraintLayout.class);
    viewSelStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selEndTime, "field 'selEndTime' and method 'onClick'");
    target.selEndTime = Utils.castView(view, R.id.selEndTime, "field 'selEndTime'", ConstraintLayout.class);
    viewSelEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selTimePoint, "field 'selTimePoint' and method 'onClick'");
    target.selTimePoint = Utils.castView(view, R.id.selTimePoint, "field 'selTimePoint'", ConstraintLayout.class);
    viewSelTimePoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIntervals = Utils.findRequiredViewAsType(source, R.id.tvIntervals, "field 'tvIntervals'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selIntervalTime, "field 'selIntervalTime' and method 'onClick'");
    target.selIntervalTime = Utils.castView(view, R.id.selIntervalTime, "field 'selIntervalTime'", ConstraintLayout.class);
    viewSelIntervalTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRepeat = Utils.findRequiredViewAsType(source, R.id.tvRepeat, "field 'tvRepeat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doRepeat, "method 'onClick'");
    viewDoRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myScrollView, "method 'onClick'");
    viewMyScrollView = view;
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
    AutoTimingRepeatSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTimePoint = null;
    target.selStartTime = null;
    target.selEndTime = null;
    target.selTimePoint = null;
    target.tvIntervals = null;
    target.selIntervalTime = null;
    target.tvRepeat = null;

    viewSelStartTime.setOnClickListener(null);
    viewSelStartTime = null;
    viewSelEndTime.setOnClickListener(null);
    viewSelEndTime = null;
    viewSelTimePoint.setOnClickListener(null);
    viewSelTimePoint = null;
    viewSelIntervalTime.setOnClickListener(null);
    viewSelIntervalTime = null;
    viewDoRepeat.setOnClickListener(null);
    viewDoRepeat = null;
    viewMyScrollView.setOnClickListener(null);
    viewMyScrollView = null;
  }
}
