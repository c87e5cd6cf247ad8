package com.evtenor.smt.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewUpdateVer;
  private View viewDoHelp;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tvAppVer = Utils.findRequiredViewAsType(source, R.id.tvAppVer, "field 'tvAppVer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.updateVer, "method 'onLongClick' and method 'onClick'");
    viewUpdateVer = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doHelp, "method 'onClick'");
    viewDoHelp = view;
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
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppVer = null;

    viewUpdateVer.setOnLongClickListener(null);
    viewUpdateVer.setOnClickListener(null);
    viewUpdateVer = null;
    viewDoHelp.setOnClickListener(null);
    viewDoHelp = null;
  }
}
