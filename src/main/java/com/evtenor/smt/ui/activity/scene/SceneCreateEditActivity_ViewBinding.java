package com.evtenor.smt.ui.activity.scene;

import android.view.View;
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

public class SceneCreateEditActivity_ViewBinding implements Unbinder {
  private SceneCreateEditActivity target;

  private View viewEditScene;

  private View viewEditPassphrase;

  private View viewAddAction;

  @UiThread
  public SceneCreateEditActivity_ViewBinding(SceneCreateEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneCreateEditActivity_ViewBinding(final SceneCreateEditActivity target, View source) {
    this.target = target;

    target.actionRecyclerView = Utils.findRequiredViewAsType(source, R.id.actionRecyclerView, "field 'actionRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvSceneName = Utils.findRequiredViewAsType(source, R.id.tvSceneName, "field 'tvSceneName'", TextView.class);
    target.tvNotAdd = Utils.findRequiredViewAsType(source, R.id.tvNotAdd, "field 'tvNotAdd'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.editScene, "field 'editScene' and method 'onClick'");
    target.editScene = Utils.castView(view, R.id.editScene, "field 'editScene'", FrameLayout.class);
    viewEditScene = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPassphrase, "field 'editPassphrase' and method 'onClick'");
    target.editPassphrase = Utils.castView(view, R.id.editPassphrase, "field 'editPassphrase'", FrameLayout.class);
    viewEditPassphrase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    SceneCreateEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionRecyclerView = null;
    target.smartRefreshLayout = null;
    target.tvSceneName = null;
    target.tvNotAdd = null;
    target.editScene = null;
    target.editPassphrase = null;

    viewEditScene.setOnClickListener(null);
    viewEditScene = null;
    viewEditPassphrase.setOnClickListener(null);
    viewEditPassphrase = null;
    viewAddAction.setOnClickListener(null);
    viewAddAction = null;
  }
}
