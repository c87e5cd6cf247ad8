package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class CurtainDeviceInfoFragment_ViewBinding implements Unbinder {
  private CurtainDeviceInfoFragment target;

  private View editNameView;
  private View goSelectRoomView;
  private View view2885;
  private View goLogsView;
  private View goDeviceExchageView;
  private View goDeviceIDView;
  private View goFirmwareView;
  private View btnDeleteView;
  private View goDevMacView;
  private View goCurtainSetView;
  private View goCurtainReverseView;
  private View goGuideView;
  private View goClearStrokeView;

  @UiThread
  public CurtainDeviceInfoFragment_ViewBinding(final CurtainDeviceInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.tvDeviceID = Utils.findRequiredViewAsType(source, R.id.tvDeviceID, "field 'tvDeviceID'", TextView.class);
    target.tvMacAddr = Utils.findRequiredViewAsType(source, R.id.tvMacAddr, "field 'tvMacAddr'", TextView.class);
    target.tvGatewayName = Utils.findRequiredViewAsType(source, R.id.tvGatewayName, "field 'tvGatewayName'", TextView.class);
    target.tvFirmwareVer = Utils.findRequiredViewAsType(source, R.id.tvFirmwareVer, "field 'tvFirmwareVer'", TextView.class);
    target.tvZigBeeSignal = Utils.findRequiredViewAsType(source, R.id.tvZigBeeSignal, "field 'tvZigBeeSignal'", TextView.class);
    target.tvCurtainSet = Utils.findRequiredViewAsType(source, R.id.tvCurtainSet, "field 'tvCurtainSet'", TextView.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.editName, "field 'editName' and method 'onClick'");
    target.editName = Utils.castView(view, R.id.editName, "field 'editName'", ConstraintLayout.class);
    editNameView = view;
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
    view = source.findViewById(2885);
    view2885 = view;
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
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
    view = Utils.findRequiredView(source, R.id.goFirmware, "method 'onClick'");
    goFirmwareView = view;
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
    view = Utils.findRequiredView(source, R.id.goDevMac, "method 'onClick'");
    goDevMacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goCurtainSet, "method 'onClick'");
    goCurtainSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goCurtainReverse, "method 'onClick'");
    goCurtainReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goGuide, "method 'onClick'");
    goGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goClearStroke, "method 'onClick'");
    goClearStrokeView = view;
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
    CurtainDeviceInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.tvRoomName = null;
    target.tvDeviceID = null;
    target.tvMacAddr = null;
    target.tvGatewayName = null;
    target.tvFirmwareVer = null;
    target.tvZigBeeSignal = null;
    target.tvCurtainSet = null;
    target.goDeviceExchage = null;
    target.goLogs = null;
    target.goSelectRoom = null;
    target.editName = null;
    target.myScrollView = null;

    editNameView.setOnClickListener(null);
    editNameView = null;
    goSelectRoomView.setOnClickListener(null);
    goSelectRoomView = null;
    if (view2885 != null) {
      view2885.setOnClickListener(null);
      view2885 = null;
    }
    goLogsView.setOnClickListener(null);
    goLogsView = null;
    goDeviceExchageView.setOnClickListener(null);
    goDeviceExchageView = null;
    goDeviceIDView.setOnClickListener(null);
    goDeviceIDView = null;
    goFirmwareView.setOnClickListener(null);
    goFirmwareView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    goDevMacView.setOnClickListener(null);
    goDevMacView = null;
    goCurtainSetView.setOnClickListener(null);
    goCurtainSetView = null;
    goCurtainReverseView.setOnClickListener(null);
    goCurtainReverseView = null;
    goGuideView.setOnClickListener(null);
    goGuideView = null;
    goClearStrokeView.setOnClickListener(null);
    goClearStrokeView = null;
  }
}
