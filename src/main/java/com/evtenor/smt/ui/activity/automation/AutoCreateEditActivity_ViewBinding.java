package com.evtenor.smt.ui.activity.automation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class AutoCreateEditActivity_ViewBinding implements Unbinder {
  private AutoCreateEditActivity target;

  private View viewCbOnceSwitch;

  private View viewDoEditName;

  private View viewGoCondition;

  private View viewClickCondition;

  private View viewTriggerTime;

  private View viewGoControl;

  @UiThread
  public AutoCreateEditActivity_ViewBinding(AutoCreateEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoCreateEditActivity_ViewBinding(final AutoCreateEditActivity target, View source) {
    this.target = target;

    target.bLayout = Utils.findRequiredViewAsType(source, R.id.bLayout, "field 'bLayout'", LinearLayout.class);
    target.conditionRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'conditionRecyclerView'", EasyRecyclerView.class);
    target.toDoRecyclerView = Utils.findRequiredViewAsType(source, R.id.toDoRecyclerView, "field 'toDoRecyclerView'", EasyRecyclerView.class);
    target.add_if = Utils.findRequiredViewAsType(source, R.id.add_if, "field 'add_if'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.cbOnceSwitch, "field 'cbOnceSwitch' and method 'onCheckedChanged'");
    target.cbOnceSwitch = Utils.castView(view, R.id.cbOnceSwitch, "field 'cbOnceSwitch'", CheckBox.class);
    viewCbOnceSwitch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.tvAutoEffectTime = Utils.findRequiredViewAsType(source, R.id.tvAutoEffectTime, "field 'tvAutoEffectTime'", TextView.class);
    target.tv_result_2 = Utils.findRequiredViewAsType(source, R.id.tv_result_2, "field 'tv_result_2'", TextView.class);
    target.tv_result_3 = Utils.findRequiredViewAsType(source, R.id.tv_result_3, "field 'tv_result_3'", TextView.class);
    target.tvNotAdd1 = Utils.findRequiredViewAsType(source, R.id.tvNotAdd1, "field 'tvNotAdd1'", TextView.class);
    target.tvNotAdd2 = Utils.findRequiredViewAsType(source, R.id.tvNotAdd2, "field 'tvNotAdd2'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field 'tvCondition'", TextView.class);
    target.ivSelecMenu = Utils.findRequiredViewAsType(source, R.id.iv_select_menu, "field 'ivSelecMenu'", ImageView.class);
    target.tvAutoName = Utils.findRequiredViewAsType(source, R.id.tvAutoName, "field 'tvAutoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doEditName, "method 'onClick'");
    viewDoEditName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goCondition, "method 'onClick'");
    viewGoCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickCondition, "method 'onClick'");
    viewClickCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.triggerTime, "method 'onClick'");
    viewTriggerTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goControl, "method 'onClick'");
    viewGoControl = view;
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
    AutoCreateEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bLayout = null;
    target.conditionRecyclerView = null;
    target.toDoRecyclerView = null;
    target.add_if = null;
    target.tv_name = null;
    target.cbOnceSwitch = null;
    target.tvAutoEffectTime = null;
    target.tv_result_2 = null;
    target.tv_result_3 = null;
    target.tvNotAdd1 = null;
    target.tvNotAdd2 = null;
    target.tvCondition = null;
    target.ivSelecMenu = null;
    target.tvAutoName = null;

    ((CompoundButton) viewCbOnceSwitch).setOnCheckedChangeListener(null);
    viewCbOnceSwitch = null;
    viewDoEditName.setOnClickListener(null);
    viewDoEditName = null;
    viewGoCondition.setOnClickListener(null);
    viewGoCondition = null;
    viewClickCondition.setOnClickListener(null);
    viewClickCondition = null;
    viewTriggerTime.setOnClickListener(null);
    viewTriggerTime = null;
    viewGoControl.setOnClickListener(null);
    viewGoControl = null;
  }
}
