package com.evtenor.smt.ui.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class DeviceInfoActivity_ViewBinding implements Unbinder {
  private DeviceInfoActivity target;

  private View editNameView;
  private View goKeyNameView;
  private View goSelectRoomView;
  private View goSelectGatewayView;
  private View goTimerView;
  private View goAutomationView;
  private View goLogsView;
  private View goDeviceExchageView;
  private View goDeviceIDView;
  private View goDevMacView;
  private View goFirmwareView;
  private View goUpdateView;
  private View btnDeleteView;
  private View goChildDevView;
  private View c_iconView;

  @UiThread
  public DeviceInfoActivity_ViewBinding(final DeviceInfoActivity target, View source) {
    this.target = target;

    View view;
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", ScrollView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tvSignalInfo = Utils.findRequiredViewAsType(source, R.id.tvSignalInfo, "field 'tvSignalInfo'", TextView.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tvBattery, "field 'tvBattery'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.tvDevCount = Utils.findRequiredViewAsType(source, R.id.tvDevCount, "field 'tvDevCount'", TextView.class);
    target.tvDeviceID = Utils.findRequiredViewAsType(source, R.id.tvDeviceID, "field 'tvDeviceID'", TextView.class);
    target.tvMacAddr = Utils.findRequiredViewAsType(source, R.id.tvMacAddr, "field 'tvMacAddr'", TextView.class);
    target.tvGatewayName = Utils.findRequiredViewAsType(source, R.id.tvGatewayName, "field 'tvGatewayName'", TextView.class);
    target.tvFirmwareVer = Utils.findRequiredViewAsType(source, R.id.tvFirmwareVer, "field 'tvFirmwareVer'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.layoutBattery = Utils.findRequiredViewAsType(source, R.id.layoutBattery, "field 'layoutBattery'", ConstraintLayout.class);
    target.goZigBeeSignal = Utils.findRequiredViewAsType(source, R.id.goZigBeeSignal, "field 'goZigBeeSignal'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.editName, "field 'editName' and method 'onClick'");
    target.editName = Utils.castView(view, R.id.editName, "field 'editName'", ConstraintLayout.class);
    editNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goKeyName, "field 'goKeyName' and method 'onClick'");
    target.goKeyName = Utils.castView(view, R.id.goKeyName, "field 'goKeyName'", ConstraintLayout.class);
    goKeyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goSelectRoom, "field 'goSelectRoom' and method 'onClick'");
    target.goSelectRoom = Utils.castView(view, R.id.goSelectRoom, "field 'goSelectRoom'", ConstraintLayout.class);
    goSelectRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goSelectGateway, "field 'goSelectGateway' and method 'onClick'");
    target.goSelectGateway = Utils.castView(view, R.id.goSelectGateway, "field 'goSelectGateway'", ConstraintLayout.class);
    goSelectGatewayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goTimer, "field 'goTimer' and method 'onClick'");
    target.goTimer = Utils.castView(view, R.id.goTimer, "field 'goTimer'", ConstraintLayout.class);
    goTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goAutomation, "field 'goAutomation' and method 'onClick'");
    target.goAutomation = Utils.castView(view, R.id.goAutomation, "field 'goAutomation'", ConstraintLayout.class);
    goAutomationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goLogs, "field 'goLogs' and method 'onClick'");
    target.goLogs = Utils.castView(view, R.id.goLogs, "field 'goLogs'", ConstraintLayout.class);
    goLogsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goDeviceExchage, "field 'goDeviceExchage' and method 'onClick'");
    target.goDeviceExchage = Utils.castView(view, R.id.goDeviceExchage, "field 'goDeviceExchage'", ConstraintLayout.class);
    goDeviceExchageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goDeviceID, "method 'onClick'");
    goDeviceIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goDevMac, "method 'onClick'");
    goDevMacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goFirmware, "method 'onClick'");
    goFirmwareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goUpdate, "method 'onClick'");
    goUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onClick'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goChildDev, "field 'goChildDev' and method 'onClick'");
    target.goChildDev = Utils.castView(view, R.id.goChildDev, "field 'goChildDev'", ConstraintLayout.class);
    goChildDevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_icon, "field 'c_icon' and method 'onClick'");
    target.c_icon = Utils.castView(view, R.id.c_icon, "field 'c_icon'", ConstraintLayout.class);
    c_iconView = view;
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
    DeviceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myScrollView = null;
    target.c_icon = null;
    target.iv_icon = null;
    target.tvSignalInfo = null;
    target.tvBattery = null;
    target.tvRoomName = null;
    target.tvDevCount = null;
    target.tvDeviceID = null;
    target.tvMacAddr = null;
    target.tvGatewayName = null;
    target.tvFirmwareVer = null;
    target.tvDeviceName = null;
    target.layoutBattery = null;
    target.editName = null;
    target.goSelectRoom = null;
    target.goKeyName = null;
    target.goSelectGateway = null;
    target.goTimer = null;
    target.goAutomation = null;
    target.goLogs = null;
    target.goZigBeeSignal = null;
    target.goDeviceExchage = null;
    target.goChildDev = null;

    editNameView.setOnClickListener(null);
    editNameView = null;
    goKeyNameView.setOnClickListener(null);
    goKeyNameView = null;
    goSelectRoomView.setOnClickListener(null);
    goSelectRoomView = null;
    goSelectGatewayView.setOnClickListener(null);
    goSelectGatewayView = null;
    goTimerView.setOnClickListener(null);
    goTimerView = null;
    goAutomationView.setOnClickListener(null);
    goAutomationView = null;
    goLogsView.setOnClickListener(null);
    goLogsView = null;
    goDeviceExchageView.setOnClickListener(null);
    goDeviceExchageView = null;
    goDeviceIDView.setOnClickListener(null);
    goDeviceIDView = null;
    goDevMacView.setOnClickListener(null);
    goDevMacView = null;
    goFirmwareView.setOnClickListener(null);
    goFirmwareView = null;
    goUpdateView.setOnClickListener(null);
    goUpdateView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    goChildDevView.setOnClickListener(null);
    goChildDevView = null;
    c_iconView.setOnClickListener(null);
    c_iconView = null;
  }
}
