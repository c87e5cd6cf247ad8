package com.evtenor.smt.ui.activity.security;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SecurityCreateEditActivity_ViewBinding implements Unbinder {
  private SecurityCreateEditActivity target;

  private View viewEditScene;

  private View viewBtnTestScene;

  private View viewAddAction;

  @UiThread
  public SecurityCreateEditActivity_ViewBinding(SecurityCreateEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityCreateEditActivity_ViewBinding(final SecurityCreateEditActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.editScene, "field 'editScene' and method 'onClick'");
    target.editScene = Utils.castView(view, R.id.editScene, "field 'editScene'", FrameLayout.class);
    viewEditScene = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNotAdd = Utils.findRequiredViewAsType(source, R.id.tvNotAdd, "field 'tvNotAdd'", TextView.class);
    target.actionRecyclerView = Utils.findRequiredViewAsType(source, R.id.actionRecyclerView, "field 'actionRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnTestScene, "field 'btnTestScene' and method 'onClick'");
    target.btnTestScene = Utils.castView(view, R.id.btnTestScene, "field 'btnTestScene'", Button.class);
    viewBtnTestScene = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvSceneName = Utils.findRequiredViewAsType(source, R.id.tvSceneName, "field 'tvSceneName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addAction, "method 'onClick'");
    viewAddAction = view;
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
    SecurityCreateEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editScene = null;
    target.tvNotAdd = null;
    target.actionRecyclerView = null;
    target.btnTestScene = null;
    target.smartRefreshLayout = null;
    target.tvSceneName = null;

    viewEditScene.setOnClickListener(null);
    viewEditScene = null;
    viewBtnTestScene.setOnClickListener(null);
    viewBtnTestScene = null;
    viewAddAction.setOnClickListener(null);
    viewAddAction = null;
  }
}
