package com.evtenor.smt.ui.activity.scene;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SceneAliasActivity_ViewBinding implements Unbinder {
  private SceneAliasActivity target;

  private View viewAddAlias;

  @UiThread
  public SceneAliasActivity_ViewBinding(SceneAliasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneAliasActivity_ViewBinding(final SceneAliasActivity target, View source) {
    this.target = target;

    target.actionRecyclerView = Utils.findRequiredViewAsType(source, R.id.actionRecyclerView, "field 'actionRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvNotAdd = Utils.findRequiredViewAsType(source, R.id.tvNotAdd, "field 'tvNotAdd'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.addAlias, "method 'onClick'");
    viewAddAlias = view;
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
    SceneAliasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionRecyclerView = null;
    target.smartRefreshLayout = null;
    target.tvNotAdd = null;

    viewAddAlias.setOnClickListener(null);
    viewAddAlias = null;
  }
}
