package com.evtenor.smt.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class SubGatewayDeviceAddFragment_ViewBinding implements Unbinder {
  private SubGatewayDeviceAddFragment target;

  private View tvHelpView;
  private View btnSearchView;

  @UiThread
  public SubGatewayDeviceAddFragment_ViewBinding(final SubGatewayDeviceAddFragment target, View source) {
    this.target = target;

    View view;
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvHelp, "field 'tvHelp' and method 'onClick'");
    target.tvHelp = Utils.castView(view, R.id.tvHelp, "field 'tvHelp'", TextView.class);
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSearchMsg = Utils.findRequiredViewAsType(source, R.id.tvSearchMsg, "field 'tvSearchMsg'", TextView.class);
    target.tvDelayMsg = Utils.findRequiredViewAsType(source, R.id.tvDelayMsg, "field 'tvDelayMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubGatewayDeviceAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.tvHelp = null;
    target.tvSearchMsg = null;
    target.tvDelayMsg = null;
    target.btnSearch = null;
    target.deviceRecyclerView = null;

    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
