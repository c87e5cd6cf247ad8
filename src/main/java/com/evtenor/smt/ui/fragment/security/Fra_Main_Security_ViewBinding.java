package com.evtenor.smt.ui.fragment.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class Fra_Main_Security_ViewBinding implements Unbinder {
  private Fra_Main_Security target;

  private View viewIvSecurity;

  private View viewLayoutEdit;

  private View viewGoManager;

  private View viewGoLogs;

  @UiThread
  public Fra_Main_Security_ViewBinding(final Fra_Main_Security target, View source) {
    this.target = target;

    target.tvSecurityTimer = Utils.findRequiredViewAsType(source, R.id.tv_security_timer, "field 'tvSecurityTimer'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ivSecurity, "field 'ivSecurity' and method 'onViewClicked'");
    target.ivSecurity = Utils.castView(view, R.id.ivSecurity, "field 'ivSecurity'", ImageView.class);
    viewIvSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSecurity = Utils.findRequiredViewAsType(source, R.id.tvSecurity, "field 'tvSecurity'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.securityRecyclerView = Utils.findRequiredViewAsType(source, R.id.securityRecyclerView, "field 'securityRecyclerView'", RecyclerView.class);
    target.sbarIndicator = Utils.findRequiredViewAsType(source, R.id.sbarIndicator, "field 'sbarIndicator'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.layoutEdit, "method 'onViewClicked'");
    viewLayoutEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goManager, "method 'onViewClicked'");
    viewGoManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goLogs, "method 'onViewClicked'");
    viewGoLogs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fra_Main_Security target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSecurityTimer = null;
    target.ivSecurity = null;
    target.tvSecurity = null;
    target.tv_edit = null;
    target.securityRecyclerView = null;
    target.sbarIndicator = null;

    viewIvSecurity.setOnClickListener(null);
    viewIvSecurity = null;
    viewLayoutEdit.setOnClickListener(null);
    viewLayoutEdit = null;
    viewGoManager.setOnClickListener(null);
    viewGoManager = null;
    viewGoLogs.setOnClickListener(null);
    viewGoLogs = null;
  }
}
