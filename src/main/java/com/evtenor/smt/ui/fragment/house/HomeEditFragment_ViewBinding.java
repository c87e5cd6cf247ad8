package com.evtenor.smt.ui.fragment.house;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class HomeEditFragment_ViewBinding implements Unbinder {
  private HomeEditFragment target;

  private View mainGatewayOfflineNotifyView;
  private View btnDeleteView;
  private View doEditHomeNameView;
  private View selectTimeZoneView;
  private View mainGatewayLogView;

  @UiThread
  public HomeEditFragment_ViewBinding(final HomeEditFragment target, View source) {
    this.target = target;

    View view;
    target.gatewayLayout = Utils.findRequiredViewAsType(source, R.id.gatewayLayout, "field 'gatewayLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mainGatewayOfflineNotify, "field 'mainGatewayOfflineNotify' and method 'onClick'");
    target.mainGatewayOfflineNotify = Utils.castView(view, R.id.mainGatewayOfflineNotify, "field 'mainGatewayOfflineNotify'", ImageButton.class);
    mainGatewayOfflineNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tvHomeName, "field 'tvHomeName'", TextView.class);
    target.tvTimeZone = Utils.findRequiredViewAsType(source, R.id.tvTimeZone, "field 'tvTimeZone'", TextView.class);
    target.tvDeviceCount = Utils.findRequiredViewAsType(source, R.id.tvDeviceCount, "field 'tvDeviceCount'", TextView.class);
    target.tvGatewayName = Utils.findRequiredViewAsType(source, R.id.tvGatewayName, "field 'tvGatewayName'", TextView.class);
    target.tvGatewayMsg = Utils.findRequiredViewAsType(source, R.id.tvGatewayMsg, "field 'tvGatewayMsg'", TextView.class);
    target.tvFirmwareVer = Utils.findRequiredViewAsType(source, R.id.tvFirmwareVer, "field 'tvFirmwareVer'", TextView.class);
    target.tvMacAddr = Utils.findRequiredViewAsType(source, R.id.tvMacAddr, "field 'tvMacAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doEditHomeName, "method 'onClick'");
    doEditHomeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectTimeZone, "method 'onClick'");
    selectTimeZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainGatewayLog, "method 'onClick'");
    mainGatewayLogView = view;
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
    HomeEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gatewayLayout = null;
    target.mainGatewayOfflineNotify = null;
    target.tvHomeName = null;
    target.tvTimeZone = null;
    target.tvDeviceCount = null;
    target.tvGatewayName = null;
    target.tvGatewayMsg = null;
    target.tvFirmwareVer = null;
    target.tvMacAddr = null;
    target.btnDelete = null;

    mainGatewayOfflineNotifyView.setOnClickListener(null);
    mainGatewayOfflineNotifyView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    doEditHomeNameView.setOnClickListener(null);
    doEditHomeNameView = null;
    selectTimeZoneView.setOnClickListener(null);
    selectTimeZoneView = null;
    mainGatewayLogView.setOnClickListener(null);
    mainGatewayLogView = null;
  }
}
