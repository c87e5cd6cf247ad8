package com.evtenor.smt.ui.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class SceneDeviceListActivity_ViewBinding implements Unbinder {
  private SceneDeviceListActivity target;

  private View viewSendMsg;

  private View viewSwitchSecurity;

  @UiThread
  public SceneDeviceListActivity_ViewBinding(SceneDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneDeviceListActivity_ViewBinding(final SceneDeviceListActivity target, View source) {
    this.target = target;

    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'", EasyRecyclerView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneDeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRecyclerView = null;
    target.sendMsg = null;
    target.switchSecurity = null;

    viewSendMsg.setOnClickListener(null);
    viewSendMsg = null;
    viewSwitchSecurity.setOnClickListener(null);
    viewSwitchSecurity = null;
  }
}
