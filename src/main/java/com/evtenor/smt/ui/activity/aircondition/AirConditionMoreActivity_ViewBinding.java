package com.evtenor.smt.ui.activity.aircondition;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class AirConditionMoreActivity_ViewBinding implements Unbinder {
  private AirConditionMoreActivity target;

  private View viewEditName;
  private View viewGoSelectRoom;
  private View viewGoDeviceExchage;
  private View viewBtnDelete;
  private View viewGoRemote;
  private View viewGoDeviceID;
  private View viewGoDeviceMac;
  private View viewGoLogs;

  @UiThread
  public AirConditionMoreActivity_ViewBinding(AirConditionMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirConditionMoreActivity_ViewBinding(final AirConditionMoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.tvDeviceID = Utils.findRequiredViewAsType(source, R.id.tvDeviceID, "field 'tvDeviceID'", TextView.class);
    target.tvMacAddr = Utils.findRequiredViewAsType(source, R.id.tvMacAddr, "field 'tvMacAddr'", TextView.class);
    target.tvRemote = Utils.findRequiredViewAsType(source, R.id.tvRemote, "field 'tvRemote'", TextView.class);
    target.tvSignalValue = Utils.findRequiredViewAsType(source, R.id.tvSignalValue, "field 'tvSignalValue'", TextView.class);
    target.tvGatewayName = Utils.findRequiredViewAsType(source, R.id.tvGatewayName, "field 'tvGatewayName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editName, "method 'onClick'");
    viewEditName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goSelectRoom, "method 'onClick'");
    viewGoSelectRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goDeviceExchage, "method 'onClick'");
    viewGoDeviceExchage = view;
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
    view = Utils.findRequiredView(source, R.id.goRemote, "method 'onClick'");
    viewGoRemote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goDeviceID, "method 'onClick'");
    viewGoDeviceID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goDeviceMac, "method 'onClick'");
    viewGoDeviceMac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goLogs, "method 'onClick'");
    viewGoLogs = view;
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
    AirConditionMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.tvRoomName = null;
    target.tvDeviceID = null;
    target.tvMacAddr = null;
    target.tvRemote = null;
    target.tvSignalValue = null;
    target.tvGatewayName = null;

    viewEditName.setOnClickListener(null);
    viewEditName = null;
    viewGoSelectRoom.setOnClickListener(null);
    viewGoSelectRoom = null;
    viewGoDeviceExchage.setOnClickListener(null);
    viewGoDeviceExchage = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewGoRemote.setOnClickListener(null);
    viewGoRemote = null;
    viewGoDeviceID.setOnClickListener(null);
    viewGoDeviceID = null;
    viewGoDeviceMac.setOnClickListener(null);
    viewGoDeviceMac = null;
    viewGoLogs.setOnClickListener(null);
    viewGoLogs = null;
  }
}
