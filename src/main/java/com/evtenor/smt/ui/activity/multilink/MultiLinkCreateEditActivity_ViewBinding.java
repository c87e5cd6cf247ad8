package com.evtenor.smt.ui.activity.multilink;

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

public class MultiLinkCreateEditActivity_ViewBinding implements Unbinder {
  private MultiLinkCreateEditActivity target;

  private View viewEditLink;

  private View viewAddAction;

  @UiThread
  public MultiLinkCreateEditActivity_ViewBinding(MultiLinkCreateEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiLinkCreateEditActivity_ViewBinding(final MultiLinkCreateEditActivity target, View source) {
    this.target = target;

    target.actionRecyclerView = Utils.findRequiredViewAsType(source, R.id.actionRecyclerView, "field 'actionRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvLinkName = Utils.findRequiredViewAsType(source, R.id.tvLinkName, "field 'tvLinkName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.editLink, "field 'editLink' and method 'onClick'");
    target.editLink = Utils.castView(view, R.id.editLink, "field 'editLink'", FrameLayout.class);
    viewEditLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNotAdd = Utils.findRequiredViewAsType(source, R.id.tvNotAdd, "field 'tvNotAdd'", TextView.class);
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
    MultiLinkCreateEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionRecyclerView = null;
    target.smartRefreshLayout = null;
    target.tvLinkName = null;
    target.editLink = null;
    target.tvNotAdd = null;

    viewEditLink.setOnClickListener(null);
    viewEditLink = null;
    viewAddAction.setOnClickListener(null);
    viewAddAction = null;
  }
}
