package com.evtenor.smt.ui.fragment.security;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SecurityCreateEditFragment_ViewBinding implements Unbinder {
  private SecurityCreateEditFragment target;

  private View viewBtnDelete;

  private View viewEditSecurity;

  private View viewAddCountdown;

  @UiThread
  public SecurityCreateEditFragment_ViewBinding(final SecurityCreateEditFragment target, View source) {
    this.target = target;

    target.tvCountdownMsg = Utils.findRequiredViewAsType(source, R.id.tvCountdownMsg, "field 'tvCountdownMsg'", TextView.class);
    target.tvCountdownTag = Utils.findRequiredViewAsType(source, R.id.tvCountdownTag, "field 'tvCountdownTag'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvSecurityName = Utils.findRequiredViewAsType(source, R.id.tvSecurityName, "field 'tvSecurityName'", TextView.class);
    target.tvNotAdd = Utils.findRequiredViewAsType(source, R.id.tvNotAdd, "field 'tvNotAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editSecurity, "method 'onClick'");
    viewEditSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCountdown, "method 'onClick'");
    viewAddCountdown = view;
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
    SecurityCreateEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountdownMsg = null;
    target.tvCountdownTag = null;
    target.btnDelete = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.tvSecurityName = null;
    target.tvNotAdd = null;

    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewEditSecurity.setOnClickListener(null);
    viewEditSecurity = null;
    viewAddCountdown.setOnClickListener(null);
    viewAddCountdown = null;
  }
}
