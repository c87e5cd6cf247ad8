/*
 * Binds the views of a Fra_AC_Remote's layout into its fields and routes clicks on eight of them
 * to the fragment's own onClick(View), which decides by view id what to do. The constructor does
 * all lookups and listener wiring in one pass over the source view. unbind reverses it: it nulls
 * every field it set and removes the listeners, and it can be called only once per binding.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.CustomRadioButton;
import com.evtenor.smt.ui.view.DampScrollView;

public class Fra_AC_Remote_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is how a second unbind call is detected.
   */
  private Fra_AC_Remote target;

  /**
   * Only the views that get click listeners are kept, so unbind can detach those listeners later;
   * the other bound views need no cleanup.
   */
  private View rbtnACOnView;
  private View rbtnACOffView;
  private View rbtnSwingAutoView;
  private View rbtnSwingHighView;
  private View rbtnSwingMidView;
  private View rbtnSwingLowView;
  private View addTimerView;
  private View addRemoteView;

  @UiThread
  public Fra_AC_Remote_ViewBinding(Fra_AC_Remote target, View source) {
    this.target = target;

    target.noRemoteLayout = Utils.findRequiredViewAsType(source, R.id.noRemoteLayout, "field 'noRemoteLayout'", ConstraintLayout.class);
    target.controlLayout = Utils.findRequiredViewAsType(source, R.id.controlLayout, "field 'controlLayout'", LinearLayout.class);
    target.acMsgLayout = Utils.findRequiredViewAsType(source, R.id.acMsgLayout, "field 'acMsgLayout'", LinearLayout.class);
    target.tvACTemperature = Utils.findRequiredViewAsType(source, R.id.tvACTemperature, "field 'tvACTemperature'", TextView.class);
    target.sbTemperature = Utils.findRequiredViewAsType(source, R.id.sbTemperature, "field 'sbTemperature'", SeekBar.class);
    target.tvACMsg = Utils.findRequiredViewAsType(source, R.id.tvACMsg, "field 'tvACMsg'", TextView.class);
    target.cbSweep = Utils.findRequiredViewAsType(source, R.id.cbSweep, "field 'cbSweep'", CheckBox.class);
    target.swLayout = Utils.findRequiredViewAsType(source, R.id.swLayout, "field 'swLayout'", LinearLayout.class);
    target.modeRecyclerView = Utils.findRequiredViewAsType(source, R.id.modeRecyclerView, "field 'modeRecyclerView'", EasyRecyclerView.class);
    // Each clickable view follows the same steps: find it, cast it into the fragment's field, keep
    // the raw view for unbind, and attach a listener that forwards the click to target.onClick.
    View view = Utils.findRequiredView(source, R.id.rbtnACOn, "field 'rbtnACOn' and method 'onClick'");
    target.rbtnACOn = Utils.castView(view, R.id.rbtnACOn, "field 'rbtnACOn'", CustomRadioButton.class);
    rbtnACOnView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while another such click is
    // still being handled, so a rapid double tap triggers onClick once.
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
    // The radio group is bound without a listener. Selection clicks reach the fragment only
    // through the individual buttons.
    target.rgSwitch = Utils.findRequiredViewAsType(source, R.id.rgSwitch, "field 'rgSwitch'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rbtnSwingAuto, "field 'rbtnSwingAuto' and method 'onClick'");
    target.rbtnSwingAuto = Utils.castView(view, R.id.rbtnSwingAuto, "field 'rbtnSwingAuto'", CustomRadioButton.class);
    rbtnSwingAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.rgSwingSpeed = Utils.findRequiredViewAsType(source, R.id.rgSwingSpeed, "field 'rgSwingSpeed'", RadioGroup.class);
    // A ConstraintLayout is made clickable here. It is stored both as a typed field and as a raw
    // view so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.addTimer, "field 'addTimer' and method 'onClick'");
    target.addTimer = Utils.castView(view, R.id.addTimer, "field 'addTimer'", ConstraintLayout.class);
    addTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTimer = Utils.findRequiredViewAsType(source, R.id.ivTimer, "field 'ivTimer'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addRemote, "field 'addRemote' and method 'onClick'");
    target.addRemote = Utils.castView(view, R.id.addRemote, "field 'addRemote'", ConstraintLayout.class);
    addRemoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll view is the last required view. If it is missing, the constructor throws after
    // the earlier fields and listeners are already set.
    target.controlScrollView = Utils.findRequiredViewAsType(source, R.id.controlScrollView, "field 'controlScrollView'", DampScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so the field can be cleared before the fragment's
    // references are released.
    Fra_AC_Remote target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here. Adding a binding therefore means adding a
    // matching line in both places.
    target.noRemoteLayout = null;
    target.controlLayout = null;
    target.acMsgLayout = null;
    target.tvACTemperature = null;
    target.sbTemperature = null;
    target.tvACMsg = null;
    target.cbSweep = null;
    target.swLayout = null;
    target.modeRecyclerView = null;
    target.rbtnACOn = null;
    target.rbtnACOff = null;
    target.rgSwitch = null;
    target.rbtnSwingAuto = null;
    target.rbtnSwingHigh = null;
    target.rbtnSwingMid = null;
    target.rbtnSwingLow = null;
    target.rgSwingSpeed = null;
    target.addTimer = null;
    target.ivTimer = null;
    target.tvMsg = null;
    target.addRemote = null;
    target.controlScrollView = null;

    // Listeners are removed before the kept views are dropped, so the views no longer call into
    // the fragment through this binding.
    rbtnACOnView.setOnClickListener(null);
    rbtnACOnView = null;
    rbtnACOffView.setOnClickListener(null);
    rbtnACOffView = null;
    rbtnSwingAutoView.setOnClickListener(null);
    rbtnSwingAutoView = null;
    rbtnSwingHighView.setOnClickListener(null);
    rbtnSwingHighView = null;
    rbtnSwingMidView.setOnClickListener(null);
    rbtnSwingMidView = null;
    rbtnSwingLowView.setOnClickListener(null);
    rbtnSwingLowView = null;
    addTimerView.setOnClickListener(null);
    addTimerView = null;
    addRemoteView.setOnClickListener(null);
    addRemoteView = null;
  }
}
