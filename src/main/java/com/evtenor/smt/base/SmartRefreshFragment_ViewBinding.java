package com.evtenor.smt.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartRefreshFragment_ViewBinding implements Unbinder {
  private SmartRefreshFragment target;

  @UiThread
  public SmartRefreshFragment_ViewBinding(final SmartRefreshFragment target, View source) {
    this.target = target;

    target.no_log = Utils.findRequiredViewAsType(source, R.id.no_log, "field 'no_log'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartRefreshFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_log = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
