/*
 * Looks up the views of the device details screen inside a root view and stores them in the fields
 * of a DeviceInfosActivity, using Butter Knife's helpers. Twenty of those views also get a
 * debounced click listener, and every one of these listeners forwards to the activity's single
 * onClick method. Each clickable view is also kept in a private field so that unbind can later
 * remove its listener. Binding happens only in the constructor, and unbind undoes it once. After
 * unbind, the activity's view fields are null again.
 */
package com.evtenor.smt.ui.activity.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class DeviceInfosActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is what makes a second unbind call fail instead of running
   * its work twice.
   */
  private DeviceInfosActivity target;

  /**
   * Each of the twenty private View fields holds a clickable view found in the constructor. unbind
   * uses them only to detach the click listener, then clears them.
   */
  private View editNameView;

  private View goSelectRoomView;

  private View c_iconView;

  private View goLogsView;

  private View goDevMacView;

  private View goDeviceIDView;

  private View goFirmwareView;

  private View goDeviceExchageView;

  private View goUpdateView;

  private View goCurtainSetView;

  private View goCurtainReverseView;

  private View goGuideView;

  private View goClearStrokeView;

  private View air_guideView;

  private View air_recoveryView;

  private View air_temperature_maxView;

  private View air_w_maxView;

  private View speak_chooseView;

  private View ac_repairView;

  private View btnDeleteView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole window. The
   * activity's content must already be inflated: otherwise each required lookup finds nothing and
   * the constructor throws.
   */
  @UiThread
  public DeviceInfosActivity_ViewBinding(DeviceInfosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of steps is required: look each view up, cast it and store it in the target field,
   * keep it locally, then attach the listener. If any step throws, the binding stops part-way, and
   * earlier fields stay assigned.
   */
  @UiThread
  public DeviceInfosActivity_ViewBinding(final DeviceInfosActivity target, View source) {
    this.target = target;

    // A single local variable is reused for every clickable view in turn. It only carries a view
    // from its lookup to the cast and to the listener setup.
    View view;
    // The view is found and cast to ScrollView in one call. A missing id or a view of another type
    // throws, and the quoted description names the field in the error message.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", ScrollView.class);
    // The description names both the field and onClick, so an error for a missing view says that
    // the click binding failed as well.
    view = Utils.findRequiredView(source, R.id.editName, "field 'editName' and method 'onClick'");
    target.editName = Utils.castView(view, R.id.editName, "field 'editName'", ConstraintLayout.class);
    editNameView = view;
    // DebouncingOnClickListener lets the first tap through to doClick. Taps that come before it
    // re-enables on the main thread are ignored, and that state is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener passes along the view that was tapped, so onClick itself must tell the
        // twenty possible sources apart.
        target.onClick(p0);
      }
    });
    // A plain display field: it is looked up and stored, but gets no listener and no private View
    // reference.
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goSelectRoom, "field 'goSelectRoom' and method 'onClick'");
    target.goSelectRoom = Utils.castView(view, R.id.goSelectRoom, "field 'goSelectRoom'", ConstraintLayout.class);
    goSelectRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c_icon, "field 'c_icon' and method 'onClick'");
    target.c_icon = Utils.castView(view, R.id.c_icon, "field 'c_icon'", ConstraintLayout.class);
    c_iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.goLogs, "field 'goLogs' and method 'onClick'");
    target.goLogs = Utils.castView(view, R.id.goLogs, "field 'goLogs'", ConstraintLayout.class);
    goLogsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // goZigBeeSignal is a ConstraintLayout like the clickable rows, yet it is bound only as a
    // field. A tap on it reaches no listener from this binding.
    target.goZigBeeSignal = Utils.findRequiredViewAsType(source, R.id.goZigBeeSignal, "field 'goZigBeeSignal'", ConstraintLayout.class);
    target.tvSignalInfo = Utils.findRequiredViewAsType(source, R.id.tvSignalInfo, "field 'tvSignalInfo'", TextView.class);
    // The battery row and its text are bound without listeners. Anything that shows or hides them
    // is up to the activity.
    target.layoutBattery = Utils.findRequiredViewAsType(source, R.id.layoutBattery, "field 'layoutBattery'", ConstraintLayout.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tvBattery, "field 'tvBattery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goDevMac, "field 'goDevMac' and method 'onClick'");
    target.goDevMac = Utils.castView(view, R.id.goDevMac, "field 'goDevMac'", ConstraintLayout.class);
    goDevMacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMacAddr = Utils.findRequiredViewAsType(source, R.id.tvMacAddr, "field 'tvMacAddr'", TextView.class);
    // goSelectGateway is bound like a clickable row, but without a listener or a stored View, so
    // unbind only clears its field.
    target.goSelectGateway = Utils.findRequiredViewAsType(source, R.id.goSelectGateway, "field 'goSelectGateway'", ConstraintLayout.class);
    target.tvGatewayName = Utils.findRequiredViewAsType(source, R.id.tvGatewayName, "field 'tvGatewayName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goDeviceID, "field 'goDeviceID' and method 'onClick'");
    target.goDeviceID = Utils.castView(view, R.id.goDeviceID, "field 'goDeviceID'", ConstraintLayout.class);
    goDeviceIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeviceID = Utils.findRequiredViewAsType(source, R.id.tvDeviceID, "field 'tvDeviceID'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goFirmware, "field 'goFirmware' and method 'onClick'");
    target.goFirmware = Utils.castView(view, R.id.goFirmware, "field 'goFirmware'", ConstraintLayout.class);
    goFirmwareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFirmwareVer = Utils.findRequiredViewAsType(source, R.id.tvFirmwareVer, "field 'tvFirmwareVer'", TextView.class);
    // The id, field and description all use the spelling goDeviceExchage. These three must stay
    // identical to the layout and to the activity field, or the lookup or the compile fails.
    view = Utils.findRequiredView(source, R.id.goDeviceExchage, "field 'goDeviceExchage' and method 'onClick'");
    target.goDeviceExchage = Utils.castView(view, R.id.goDeviceExchage, "field 'goDeviceExchage'", ConstraintLayout.class);
    goDeviceExchageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_property = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tv_property'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goUpdate, "field 'goUpdate' and method 'onClick'");
    target.goUpdate = Utils.castView(view, R.id.goUpdate, "field 'goUpdate'", ConstraintLayout.class);
    goUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goCurtainSet, "field 'goCurtainSet' and method 'onClick'");
    target.goCurtainSet = Utils.castView(view, R.id.goCurtainSet, "field 'goCurtainSet'", ConstraintLayout.class);
    goCurtainSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCurtainSet = Utils.findRequiredViewAsType(source, R.id.tvCurtainSet, "field 'tvCurtainSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goCurtainReverse, "field 'goCurtainReverse' and method 'onClick'");
    target.goCurtainReverse = Utils.castView(view, R.id.goCurtainReverse, "field 'goCurtainReverse'", ConstraintLayout.class);
    goCurtainReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // goGuide, goClearStroke, air_guide and air_recovery are clickable rows bound without any
    // paired text field.
    view = Utils.findRequiredView(source, R.id.goGuide, "field 'goGuide' and method 'onClick'");
    target.goGuide = Utils.castView(view, R.id.goGuide, "field 'goGuide'", ConstraintLayout.class);
    goGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goClearStroke, "field 'goClearStroke' and method 'onClick'");
    target.goClearStroke = Utils.castView(view, R.id.goClearStroke, "field 'goClearStroke'", ConstraintLayout.class);
    goClearStrokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_guide, "field 'air_guide' and method 'onClick'");
    target.air_guide = Utils.castView(view, R.id.air_guide, "field 'air_guide'", ConstraintLayout.class);
    air_guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_recovery, "field 'air_recovery' and method 'onClick'");
    target.air_recovery = Utils.castView(view, R.id.air_recovery, "field 'air_recovery'", ConstraintLayout.class);
    air_recoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is clickable, and the two text views bound right after it are plain fields with no
    // listener.
    view = Utils.findRequiredView(source, R.id.air_temperature_max, "field 'air_temperature_max' and method 'onClick'");
    target.air_temperature_max = Utils.castView(view, R.id.air_temperature_max, "field 'air_temperature_max'", ConstraintLayout.class);
    air_temperature_maxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_temperature_num = Utils.findRequiredViewAsType(source, R.id.tv_temperature_num, "field 'tv_temperature_num'", TextView.class);
    target.tv_temperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.air_w_max, "field 'air_w_max' and method 'onClick'");
    target.air_w_max = Utils.castView(view, R.id.air_w_max, "field 'air_w_max'", ConstraintLayout.class);
    air_w_maxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_w = Utils.findRequiredViewAsType(source, R.id.tv_w, "field 'tv_w'", TextView.class);
    target.tv_w_num = Utils.findRequiredViewAsType(source, R.id.tv_w_num, "field 'tv_w_num'", TextView.class);
    // speak_choose forwards to the same onClick as the other rows. No separate handler is bound
    // for it.
    view = Utils.findRequiredView(source, R.id.speak_choose, "field 'speak_choose' and method 'onClick'");
    target.speak_choose = Utils.castView(view, R.id.speak_choose, "field 'speak_choose'", ConstraintLayout.class);
    speak_chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFloorName = Utils.findRequiredViewAsType(source, R.id.tvFloorName, "field 'tvFloorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_repair, "field 'ac_repair' and method 'onClick'");
    target.ac_repair = Utils.castView(view, R.id.ac_repair, "field 'ac_repair'", ConstraintLayout.class);
    ac_repairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnDelete is the last view bound and the only clickable one cast to Button rather than
    // ConstraintLayout. A layout that puts another view type under this id makes castView throw.
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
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
    // The target is copied to a local first so that the field can be cleared before the activity's
    // views are reset.
    DeviceInfosActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so callers must
    // not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field the constructor set is reset to null, including the ones that never had
    // a listener.
    target.myScrollView = null;
    target.editName = null;
    target.tvDeviceName = null;
    target.goSelectRoom = null;
    target.tvRoomName = null;
    target.c_icon = null;
    target.iv_icon = null;
    target.goLogs = null;
    target.goZigBeeSignal = null;
    target.tvSignalInfo = null;
    target.layoutBattery = null;
    target.tvBattery = null;
    target.goDevMac = null;
    target.tvMacAddr = null;
    target.goSelectGateway = null;
    target.tvGatewayName = null;
    target.goDeviceID = null;
    target.tvDeviceID = null;
    target.goFirmware = null;
    target.tvFirmwareVer = null;
    target.goDeviceExchage = null;
    target.tv_property = null;
    target.goUpdate = null;
    target.tvUpdate = null;
    target.goCurtainSet = null;
    target.tvCurtainSet = null;
    target.goCurtainReverse = null;
    target.goGuide = null;
    target.goClearStroke = null;
    target.air_guide = null;
    target.air_recovery = null;
    target.air_temperature_max = null;
    target.tv_temperature_num = null;
    target.tv_temperature = null;
    target.air_w_max = null;
    target.tv_w = null;
    target.tv_w_num = null;
    target.speak_choose = null;
    target.tvFloorName = null;
    target.ac_repair = null;
    target.btnDelete = null;

    // Each listener captured the constructor's target parameter, not this.target. Removing the
    // listeners is therefore what breaks the links from the views back to the activity. A null
    // stored view here would throw NullPointerException, but the constructor sets all twenty
    // before it returns.
    editNameView.setOnClickListener(null);
    editNameView = null;
    goSelectRoomView.setOnClickListener(null);
    goSelectRoomView = null;
    c_iconView.setOnClickListener(null);
    c_iconView = null;
    goLogsView.setOnClickListener(null);
    goLogsView = null;
    goDevMacView.setOnClickListener(null);
    goDevMacView = null;
    goDeviceIDView.setOnClickListener(null);
    goDeviceIDView = null;
    goFirmwareView.setOnClickListener(null);
    goFirmwareView = null;
    goDeviceExchageView.setOnClickListener(null);
    goDeviceExchageView = null;
    goUpdateView.setOnClickListener(null);
    goUpdateView = null;
    goCurtainSetView.setOnClickListener(null);
    goCurtainSetView = null;
    goCurtainReverseView.setOnClickListener(null);
    goCurtainReverseView = null;
    goGuideView.setOnClickListener(null);
    goGuideView = null;
    goClearStrokeView.setOnClickListener(null);
    goClearStrokeView = null;
    air_guideView.setOnClickListener(null);
    air_guideView = null;
    air_recoveryView.setOnClickListener(null);
    air_recoveryView = null;
    air_temperature_maxView.setOnClickListener(null);
    air_temperature_maxView = null;
    air_w_maxView.setOnClickListener(null);
    air_w_maxView = null;
    speak_chooseView.setOnClickListener(null);
    speak_chooseView = null;
    ac_repairView.setOnClickListener(null);
    ac_repairView = null;
    // The last listener to be removed. After this the binding holds no views and no activity, and
    // cannot be used again.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
