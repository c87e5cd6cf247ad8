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
import com.jude.easyrecyclerview.EasyRecyclerView;

public class AutoControlCreateActivity_ViewBinding implements Unbinder {
  private AutoControlCreateActivity target;

  private View viewSendMsg;

  private View viewSwitchSecurity;

  private View viewGroup;

  private View viewDoOneScene;

  @UiThread
  public AutoControlCreateActivity_ViewBinding(AutoControlCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoControlCreateActivity_ViewBinding(final AutoControlCreateActivity target, View source) {
    this.target = target;

    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'", EasyRecyclerView.class);
    target.tvSceneName = Utils.findRequiredViewAsType(source, R.id.tvSceneName, "field 'tvSceneName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.sendMsg, "field 'sendMsg' and method 'onClick'");
    target.sendMsg = Utils.castView(view, R.id.sendMsg, "field 'sendMsg'", ConstraintLayout.class);
    viewSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchSecurity, "field 'switchSecurity' and method 'onClick'");
    target.switchSecurity = Utils.castView(view, R.id.switchSecurity, "field 'switchSecurity'", ConstraintLayout.class);
    viewSwitchSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group, "field 'group' and method 'onClick'");
    target.group = Utils.castView(view, R.id.group, "field 'group'", ConstraintLayout.class);
    viewGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doOneScene, "method 'onClick'");
    viewDoOneScene = view;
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
    AutoControlCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRecyclerView = null;
    target.tvSceneName = null;
    target.sendMsg = null;
    target.switchSecurity = null;
    target.group = null;

    viewSendMsg.setOnClickListener(null);
    viewSendMsg = null;
    viewSwitchSecurity.setOnClickListener(null);
    viewSwitchSecurity = null;
    viewGroup.setOnClickListener(null);
    viewGroup = null;
    viewDoOneScene.setOnClickListener(null);
    viewDoOneScene = null;
  }
}
