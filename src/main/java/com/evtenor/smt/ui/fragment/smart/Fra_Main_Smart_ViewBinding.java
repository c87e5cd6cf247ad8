package com.evtenor.smt.ui.fragment.smart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.NoScrollViewPager;

public class Fra_Main_Smart_ViewBinding implements Unbinder {
  private Fra_Main_Smart target;

  private View viewTvAdd;

  @UiThread
  public Fra_Main_Smart_ViewBinding(final Fra_Main_Smart target, View source) {
    this.target = target;

    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", FrameLayout.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", View.class);
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", View.class);
    target.v3 = Utils.findRequiredViewAsType(source, R.id.v3, "field 'v3'", View.class);
    target.startfragsContainer = Utils.findRequiredViewAsType(source, R.id.startfragsContainer, "field 'startfragsContainer'", NoScrollViewPager.class);
    target.titleTop = Utils.findRequiredViewAsType(source, R.id.titleTop, "field 'titleTop'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onClick'");
    viewTvAdd = view;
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
    Fra_Main_Smart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTop = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.startfragsContainer = null;
    target.titleTop = null;

    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
