package com.evtenor.smt.ui.activity.speaker;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class SpeakerMoreActivity_ViewBinding implements Unbinder {
  private SpeakerMoreActivity target;

  private View viewSelectfloor;

  private View viewEditName;

  private View viewGoSelectRoom;

  private View viewGoDeviceExchage;

  private View viewBtnDelete;

  private View viewGoDeviceID;

  private View viewGoDevMac;

  private View viewGoLogs;

  @UiThread
  public SpeakerMoreActivity_ViewBinding(SpeakerMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakerMoreActivity_ViewBinding(final SpeakerMoreActivity target, View source) {
    this.target = target;

    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.tvFloorName = Utils.findRequiredViewAsType(source, R.id.tvFloorName, "field 'tvFloorName'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.tvDeviceID = Utils.findRequiredViewAsType(source, R.id.tvDeviceID, "field 'tvDeviceID'", TextView.class);
    target.tvMacAddr = Utils.findRequiredViewAsType(source, R.id.tvMacAddr, "field 'tvMacAddr'", TextView.class);
    target.tvSinalValue = Utils.findRequiredViewAsType(source, R.id.tvsinalValue, "field 'tvSinalValue'", TextView.class);
    target.tvGatewayName = Utils.findRequiredViewAsType(source, R.id.tvGatewayName, "field 'tvGatewayName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.selectfloor, "method 'onClick'");
    viewSelectfloor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.goDeviceID, "method 'onClick'");
    viewGoDeviceID = view;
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
    SpeakerMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.tvFloorName = null;
    target.tvRoomName = null;
    target.tvDeviceID = null;
    target.tvMacAddr = null;
    target.tvSinalValue = null;
    target.tvGatewayName = null;

    viewSelectfloor.setOnClickListener(null);
    viewSelectfloor = null;
    viewEditName.setOnClickListener(null);
    viewEditName = null;
    viewGoSelectRoom.setOnClickListener(null);
    viewGoSelectRoom = null;
    viewGoDeviceExchage.setOnClickListener(null);
    viewGoDeviceExchage = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewGoDeviceID.setOnClickListener(null);
    viewGoDeviceID = null;
    viewGoDevMac.setOnClickListener(null);
    viewGoDevMac = null;
    viewGoLogs.setOnClickListener(null);
    viewGoLogs = null;
  }
}
