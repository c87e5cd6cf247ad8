package com.evtenor.smt.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class HomeEditActivity_ViewBinding implements Unbinder {
  private HomeEditActivity target;

  private View viewBtnDelete;
  private View viewDoGateway;
  private View viewSelectTimeZone;
  private View viewDoEditHomeName;

  @UiThread
  public HomeEditActivity_ViewBinding(HomeEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeEditActivity_ViewBinding(final HomeEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tvHomeName, "field 'tvHomeName'", TextView.class);
    target.tvDeviceCount = Utils.findRequiredViewAsType(source, R.id.tvDeviceCount, "field 'tvDeviceCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGatewayName = Utils.findRequiredViewAsType(source, R.id.tvGatewayName, "field 'tvGatewayName'", TextView.class);
    target.gatewayLayout = Utils.findRequiredViewAsType(source, R.id.gatewayLayout, "field 'gatewayLayout'", LinearLayout.class);
    target.tvGatewayMsg = Utils.findRequiredViewAsType(source, R.id.tvGatewayMsg, "field 'tvGatewayMsg'", TextView.class);
    target.tvMacAddr = Utils.findRequiredViewAsType(source, R.id.tvMacAddr, "field 'tvMacAddr'", TextView.class);
    target.tvFirmwareVer = Utils.findRequiredViewAsType(source, R.id.tvFirmwareVer, "field 'tvFirmwareVer'", TextView.class);
    target.tvTimeZone = Utils.findRequiredViewAsType(source, R.id.tvTimeZone, "field 'tvTimeZone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doGateway, "method 'onClick'");
    viewDoGateway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectTimeZone, "method 'onClick'");
    viewSelectTimeZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doEditHomeName, "method 'onClick'");
    viewDoEditHomeName = view;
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
    HomeEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeName = null;
    target.tvDeviceCount = null;
    target.btnDelete = null;
    target.tvGatewayName = null;
    target.gatewayLayout = null;
    target.tvGatewayMsg = null;
    target.tvMacAddr = null;
    target.tvFirmwareVer = null;
    target.tvTimeZone = null;

    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewDoGateway.setOnClickListener(null);
    viewDoGateway = null;
    viewSelectTimeZone.setOnClickListener(null);
    viewSelectTimeZone = null;
    viewDoEditHomeName.setOnClickListener(null);
    viewDoEditHomeName = null;
  }
}
