package com.evtenor.smt.ui.activity.multilink;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RelatedOriginalAty_ViewBinding implements Unbinder {
  private RelatedOriginalAty target;

  @UiThread
  public RelatedOriginalAty_ViewBinding(RelatedOriginalAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelatedOriginalAty_ViewBinding(RelatedOriginalAty target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedOriginalAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.tv_tip = null;
  }
}
