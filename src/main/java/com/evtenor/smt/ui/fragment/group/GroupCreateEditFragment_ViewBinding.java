package com.evtenor.smt.ui.fragment.group;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupCreateEditFragment_ViewBinding implements Unbinder {
  private GroupCreateEditFragment target;

  private View viewAddAction;

  private View viewEditGroup;

  @UiThread
  public GroupCreateEditFragment_ViewBinding(final GroupCreateEditFragment target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.addAction, "field 'addAction' and method 'onClick'");
    target.addAction = Utils.castView(view, R.id.addAction, "field 'addAction'", RelativeLayout.class);
    viewAddAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editGroup, "field 'editGroup' and method 'onClick'");
    target.editGroup = Utils.castView(view, R.id.editGroup, "field 'editGroup'", RelativeLayout.class);
    viewEditGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCreateEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addAction = null;
    target.editGroup = null;
    target.recyclerView = null;
    target.tvGroupName = null;
    target.smartRefreshLayout = null;
    target.tv_tip = null;

    viewAddAction.setOnClickListener(null);
    viewAddAction = null;
    viewEditGroup.setOnClickListener(null);
    viewEditGroup = null;
  }
}
