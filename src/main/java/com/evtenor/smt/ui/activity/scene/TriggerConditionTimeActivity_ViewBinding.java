package com.evtenor.smt.ui.activity.scene;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class TriggerConditionTimeActivity_ViewBinding implements Unbinder {
  private TriggerConditionTimeActivity target;

  private View viewCb_all_day;

  private View viewSelEndTime;

  private View viewSelStartTime;

  private View viewDoRepeat;

  @UiThread
  public TriggerConditionTimeActivity_ViewBinding(TriggerConditionTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TriggerConditionTimeActivity_ViewBinding(final TriggerConditionTimeActivity target, View source) {
    this.target = target;

    target.tvRepeat = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'tvRepeat'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.cb_all_day, "field 'cbAllDay' and method 'onCheckedChanged'");
    target.cbAllDay = Utils.castView(view, R.id.cb_all_day, "field 'cbAllDay'", CheckBox.class);
    viewCb_all_day = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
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
    view = Utils.findRequiredView(source, R.id.selStartTime, "field 'selStartTime' and method 'onClick'");
    target.selStartTime = Utils.castView(view, R.id.selStartTime, "field 'selStartTime'", ConstraintLayout.class);
    viewSelStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.doRepeat, "method 'onClick'");
    viewDoRepeat = view;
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
    TriggerConditionTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRepeat = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.cbAllDay = null;
    target.selEndTime = null;
    target.selStartTime = null;
    target.myScrollView = null;

    ((CompoundButton) viewCb_all_day).setOnCheckedChangeListener(null);
    viewCb_all_day = null;
    viewSelEndTime.setOnClickListener(null);
    viewSelEndTime = null;
    viewSelStartTime.setOnClickListener(null);
    viewSelStartTime = null;
    viewDoRepeat.setOnClickListener(null);
    viewDoRepeat = null;
  }
}
