package com.evtenor.smt.ui.fragment.security;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class SecurityModeFragment_ViewBinding implements Unbinder {
  private SecurityModeFragment target;

  private View viewAddCountdown;

  @UiThread
  public SecurityModeFragment_ViewBinding(final SecurityModeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.tvCountdownTag = Utils.findRequiredViewAsType(source, R.id.tvCountdownTag, "field 'tvCountdownTag'", TextView.class);
    target.tvCountdownMsg = Utils.findRequiredViewAsType(source, R.id.tvCountdownMsg, "field 'tvCountdownMsg'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.addCountdown, "method 'onClick'");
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
    SecurityModeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCountdownTag = null;
    target.tvCountdownMsg = null;
    target.tvTag = null;

    viewAddCountdown.setOnClickListener(null);
    viewAddCountdown = null;
  }
}
