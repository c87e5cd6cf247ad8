/*
 * Connects the floor-heating screen's layout to FloorHeatingActivity through ButterKnife. The
 * constructor looks up each required view under a root view and stores it in the matching activity
 * field. It also gives nine radio buttons debouncing click listeners that all call the activity's
 * single onClick. unbind undoes both steps, clearing the activity's fields and detaching the
 * listeners. Binding must come first, and unbind may run only once, because a second call finds
 * target null and throws.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.CustomRadioButton;

public class FloorHeatingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, set in the constructor and nulled by unbind, which treats null as
   * its already-unbound marker.
   */
  private FloorHeatingActivity target;

  /**
   * These raw views are kept only so unbind can remove their click listeners; the cast copies live
   * in the activity's own fields, which unbind clears separately.
   */
  private View rbtnACOnView;
  private View rbtnACOffView;
  private View rbtnSwingHighView;
  private View rbtnSwingMidView;
  private View rbtnSwingLowView;
  private View rbtWindView;
  private View rbtColdView;
  private View rbtWarmView;
  private View rbtHumidityView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this runs, or every required lookup below fails.
   */
  @UiThread
  public FloorHeatingActivity_ViewBinding(FloorHeatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FloorHeatingActivity_ViewBinding(final FloorHeatingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and checks its class. A missing id or a
    // view of another type throws IllegalStateException naming the field, so the layout and these
    // fields must change together.
    target.c_set_temperature = Utils.findRequiredViewAsType(source, R.id.c_set_temperature, "field 'c_set_temperature'", ConstraintLayout.class);
    target.acMsgLayout = Utils.findRequiredViewAsType(source, R.id.acMsgLayout, "field 'acMsgLayout'", LinearLayout.class);
    target.tvACTemperature = Utils.findRequiredViewAsType(source, R.id.tvACTemperature, "field 'tvACTemperature'", TextView.class);
    target.tvMinTemp = Utils.findRequiredViewAsType(source, R.id.tvMinTemp, "field 'tvMinTemp'", TextView.class);
    target.tvMaxTemp = Utils.findRequiredViewAsType(source, R.id.tvMaxTemp, "field 'tvMaxTemp'", TextView.class);
    target.tvACMsg = Utils.findRequiredViewAsType(source, R.id.tvACMsg, "field 'tvACMsg'", TextView.class);
    target.swLayout = Utils.findRequiredViewAsType(source, R.id.swLayout, "field 'swLayout'", LinearLayout.class);
    target.rgSwitch = Utils.findRequiredViewAsType(source, R.id.rgSwitch, "field 'rgSwitch'", RadioGroup.class);
    // A view that also takes clicks is found once, cast into the activity field, kept here for
    // unbind, then given a listener. The description names both the field and the method, so a
    // failed lookup reports both uses.
    View view = Utils.findRequiredView(source, R.id.rbtnACOn, "field 'rbtnACOn' and method 'onClick'");
    target.rbtnACOn = Utils.castView(view, R.id.rbtnACOn, "field 'rbtnACOn'", CustomRadioButton.class);
    rbtnACOnView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so a
    // fast double tap reaches onClick once. All nine buttons forward to the same onClick, which
    // has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtnACOff, "field 'rbtnACOff' and method 'onClick'");
    target.rbtnACOff = Utils.castView(view, R.id.rbtnACOff, "field 'rbtnACOff'", CustomRadioButton.class);
    rbtnACOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The speed radio group is bound as a plain field with no listener; only its three child
    // buttons below are wired for clicks.
    target.rgSwingSpeed = Utils.findRequiredViewAsType(source, R.id.rgSwingSpeed, "field 'rgSwingSpeed'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rbtnSwingHigh, "field 'rbtnSwingHigh' and method 'onClick'");
    target.rbtnSwingHigh = Utils.castView(view, R.id.rbtnSwingHigh, "field 'rbtnSwingHigh'", CustomRadioButton.class);
    rbtnSwingHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtnSwingMid, "field 'rbtnSwingMid' and method 'onClick'");
    target.rbtnSwingMid = Utils.castView(view, R.id.rbtnSwingMid, "field 'rbtnSwingMid'", CustomRadioButton.class);
    rbtnSwingMidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtnSwingLow, "field 'rbtnSwingLow' and method 'onClick'");
    target.rbtnSwingLow = Utils.castView(view, R.id.rbtnSwingLow, "field 'rbtnSwingLow'", CustomRadioButton.class);
    rbtnSwingLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like rgSwingSpeed, the mode group gets no listener of its own; clicks come from its four
    // child buttons bound next.
    target.rg_mode = Utils.findRequiredViewAsType(source, R.id.rg_mode, "field 'rg_mode'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rbt_wind, "field 'rbt_wind' and method 'onClick'");
    target.rbt_wind = Utils.castView(view, R.id.rbt_wind, "field 'rbt_wind'", CustomRadioButton.class);
    rbtWindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_cold, "field 'rbt_cold' and method 'onClick'");
    target.rbt_cold = Utils.castView(view, R.id.rbt_cold, "field 'rbt_cold'", CustomRadioButton.class);
    rbtColdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_warm, "field 'rbt_warm' and method 'onClick'");
    target.rbt_warm = Utils.castView(view, R.id.rbt_warm, "field 'rbt_warm'", CustomRadioButton.class);
    rbtWarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_humidity, "field 'rbt_humidity' and method 'onClick'");
    target.rbt_humidity = Utils.castView(view, R.id.rbt_humidity, "field 'rbt_humidity'", CustomRadioButton.class);
    rbtHumidityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining containers and the seek bar are bound without listeners, so any touch or
    // progress handling for them has to be attached by the activity itself.
    target.addTimer = Utils.findRequiredViewAsType(source, R.id.addTimer, "field 'addTimer'", ConstraintLayout.class);
    target.c_mode = Utils.findRequiredViewAsType(source, R.id.c_mode, "field 'c_mode'", ConstraintLayout.class);
    target.c_wind = Utils.findRequiredViewAsType(source, R.id.c_wind, "field 'c_wind'", ConstraintLayout.class);
    target.sbTemperature = Utils.findRequiredViewAsType(source, R.id.sbTemperature, "field 'sbTemperature'", SeekBar.class);
  }

  /**
   * Clears everything the constructor set up. After this, activity code that reads one of these
   * fields gets null, and calling unbind again throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and the field is nulled before any clearing, so a repeated call
    // hits the guard instead of clearing twice.
    FloorHeatingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.c_set_temperature = null;
    target.acMsgLayout = null;
    target.tvACTemperature = null;
    target.tvMinTemp = null;
    target.tvMaxTemp = null;
    target.tvACMsg = null;
    target.swLayout = null;
    target.rgSwitch = null;
    target.rbtnACOn = null;
    target.rbtnACOff = null;
    target.rgSwingSpeed = null;
    target.rbtnSwingHigh = null;
    target.rbtnSwingMid = null;
    target.rbtnSwingLow = null;
    target.rg_mode = null;
    target.rbt_wind = null;
    target.rbt_cold = null;
    target.rbt_warm = null;
    target.rbt_humidity = null;
    target.addTimer = null;
    target.c_mode = null;
    target.c_wind = null;
    target.sbTemperature = null;

    // Removing each listener drops the path from the view, through the anonymous listener, back to
    // the activity, so the view tree no longer holds the activity.
    rbtnACOnView.setOnClickListener(null);
    rbtnACOnView = null;
    rbtnACOffView.setOnClickListener(null);
    rbtnACOffView = null;
    rbtnSwingHighView.setOnClickListener(null);
    rbtnSwingHighView = null;
    rbtnSwingMidView.setOnClickListener(null);
    rbtnSwingMidView = null;
    rbtnSwingLowView.setOnClickListener(null);
    rbtnSwingLowView = null;
    rbtWindView.setOnClickListener(null);
    rbtWindView = null;
    rbtColdView.setOnClickListener(null);
    rbtColdView = null;
    rbtWarmView.setOnClickListener(null);
    rbtWarmView = null;
    rbtHumidityView.setOnClickListener(null);
    rbtHumidityView = null;
  }
}
