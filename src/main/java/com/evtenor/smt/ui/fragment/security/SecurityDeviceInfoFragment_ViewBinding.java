package com.evtenor.smt.ui.fragment.security;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class SecurityDeviceInfoFragment_ViewBinding implements Unbinder {
  private SecurityDeviceInfoFragment target;

  private View viewEditName;

  private View viewGoSelectRoom;

  private View viewGoLogs;

  private View viewGoDeviceExchage;

  private View viewGoZigBeeSignal;

  private View viewGoDeviceID;

  private View viewGoFirmware;

  private View viewBtnDelete;

  private View viewGoDevMac;

  @UiThread
  public SecurityDeviceInfoFragment_ViewBinding(final SecurityDeviceInfoFragment target, View source) {
    this.target = target;

    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", ScrollView.class);
    View view = Utils.findRequiredView(source, R.id.editName, "field 'editName' and method 'onClick'");
    target.editName = Utils.castView(view, R.id.editName, "field 'editName'", ConstraintLayout.class);
    viewEditName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goSelectRoom, "field 'goSelectRoom' and method 'onClick'");
    target.goSelectRoom = Utils.castView(view, R.id.goSelectRoom, "field 'goSelectRoom'", ConstraintLayout.class);
    viewGoSelectRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goLogs, "field 'goLogs' and method 'onClick'");
    target.goLogs = Utils.castView(view, R.id.goLogs, "field 'goLogs'", ConstraintLayout.class);
    viewGoLogs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goDeviceExchage, "field 'goDeviceExchage' and method 'onClick'");
    target.goDeviceExchage = Utils.castView(view, R.id.goDeviceExchage, "field 'goDeviceExchage'", ConstraintLayout.class);
    viewGoDeviceExchage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGatewayName = Utils.findRequiredViewAsType(source, R.id.tvGatewayName, "field 'tvGatewayName'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.tvFirmwareVer = Utils.findRequiredViewAsType(source, R.id.tvFirmwareVer, "field 'tvFirmwareVer'", TextView.class);
    target.tvDeviceID = Utils.findRequiredViewAsType(source, R.id.tvDeviceID, "field 'tvDeviceID'", TextView.class);
    target.tvMacAddr = Utils.findRequiredViewAsType(source, R.id.tvMacAddr, "field 'tvMacAddr'", TextView.class);
    target.tvZigBeeSignal = Utils.findRequiredViewAsType(source, R.id.tvZigBeeSignal, "field 'tvZigBeeSignal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goZigBeeSignal, "field 'goZigBeeSignal' and method 'onClick'");
    target.goZigBeeSignal = Utils.castView(view, R.id.goZigBeeSignal, "field 'goZigBeeSignal'", ConstraintLayout.class);
    viewGoZigBeeSignal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goBattery = Utils.findRequiredViewAsType(source, R.id.goBattery, "field 'goBattery'", ConstraintLayout.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tvBattery, "field 'tvBattery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goDeviceID, "method 'onClick'");
    viewGoDeviceID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goFirmware, "method 'onClick'");
    viewGoFirmware = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onClick'");
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goDevMac, "method 'onClick'");
    viewGoDevMac = view;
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
    SecurityDeviceInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myScrollView = null;
    target.editName = null;
    target.goSelectRoom = null;
    target.goLogs = null;
    target.goDeviceExchage = null;
    target.tvGatewayName = null;
    target.tvDeviceName = null;
    target.tvRoomName = null;
    target.tvFirmwareVer = null;
    target.tvDeviceID = null;
    target.tvMacAddr = null;
    target.tvZigBeeSignal = null;
    target.goZigBeeSignal = null;
    target.goBattery = null;
    target.tvBattery = null;

    viewEditName.setOnClickListener(null);
    viewEditName = null;
    viewGoSelectRoom.setOnClickListener(null);
    viewGoSelectRoom = null;
    viewGoLogs.setOnClickListener(null);
    viewGoLogs = null;
    viewGoDeviceExchage.setOnClickListener(null);
    viewGoDeviceExchage = null;
    viewGoZigBeeSignal.setOnClickListener(null);
    viewGoZigBeeSignal = null;
    viewGoDeviceID.setOnClickListener(null);
    viewGoDeviceID = null;
    viewGoFirmware.setOnClickListener(null);
    viewGoFirmware = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewGoDevMac.setOnClickListener(null);
    viewGoDevMac = null;
  }
}
