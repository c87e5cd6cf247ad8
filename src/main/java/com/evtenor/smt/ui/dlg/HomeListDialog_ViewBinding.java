package com.evtenor.smt.ui.dlg;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeListDialog_ViewBinding implements Unbinder {
  private HomeListDialog target;

  private View goBuildingView;
  private View clickLayoutManagerView;

  @UiThread
  public HomeListDialog_ViewBinding(final HomeListDialog target, View source) {
    this.target = target;

    View view;
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'homeRecyclerView'", EasyRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.go_building, "field 'go_building' and method 'onClick'");
    target.go_building = Utils.castView(view, R.id.go_building, "field 'go_building'", RelativeLayout.class);
    goBuildingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_up = Utils.findRequiredViewAsType(source, R.id.view_up, "field 'view_up'", View.class);
    view = Utils.findRequiredView(source, R.id.clickLayoutManager, "method 'onClick'");
    clickLayoutManagerView = view;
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
    HomeListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
    target.smartRefreshLayout = null;
    target.go_building = null;
    target.view_up = null;

    goBuildingView.setOnClickListener(null);
    goBuildingView = null;
    clickLayoutManagerView.setOnClickListener(null);
    clickLayoutManagerView = null;
  }
}
