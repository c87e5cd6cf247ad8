/*
 * Binds the views of Fra_AC_Remote_New from its inflated layout and routes clicks on four of them
 * (addRemote, rbtnACOn, rbtnACOff and addTimer) to the fragment's single onClick, which receives
 * the clicked view. The other views are bound without listeners. unbind nulls every bound field
 * and removes the four click listeners, using the saved view fields that exist only for that
 * purpose. The constructor has to run on the UI thread before the fragment touches these fields,
 * and unbind can be called only once.
 */
package com.evtenor.smt.ui.activity.aircondition;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.CustomRadioButton;

public class Fra_AC_Remote_New_ViewBinding implements Unbinder {
  private Fra_AC_Remote_New target;

  /**
   * Holds the addRemote view so that unbind can remove its click listener.
   */
  private View view1001;

  /**
   * Holds the rbtnACOn view so that unbind can remove its click listener.
   */
  private View view1595;

  /**
   * Holds the rbtnACOff view so that unbind can remove its click listener.
   */
  private View view1594;

  /**
   * Holds the addTimer view so that unbind can remove its click listener.
   */
  private View view1004;

  @UiThread
  public Fra_AC_Remote_New_ViewBinding(final Fra_AC_Remote_New target, View source) {
    this.target = target;

    target.noRemoteLayout = Utils.findRequiredViewAsType(source, R.id.noRemoteLayout, "field 'noRemoteLayout'", RelativeLayout.class);
    // The view is fetched untyped first, so the same reference can be cast for the field and also
    // receive the listener.
    View view = Utils.findRequiredView(source, R.id.addRemote, "field 'addRemote' and method 'onClick'");
    target.addRemote = Utils.castView(view, R.id.addRemote, "field 'addRemote'", ConstraintLayout.class);
    view1001 = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been processed
    // on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMsgLayout = Utils.findRequiredViewAsType(source, R.id.acMsgLayout, "field 'acMsgLayout'", LinearLayout.class);
    target.controlLayout = Utils.findRequiredViewAsType(source, R.id.controlLayout, "field 'controlLayout'", LinearLayout.class);
    target.windy_recycler = Utils.findRequiredViewAsType(source, R.id.windy_recycler, "field 'windy_recycler'", RecyclerView.class);
    target.mode_recycler = Utils.findRequiredViewAsType(source, R.id.mode_recycler, "field 'mode_recycler'", RecyclerView.class);
    // The local view variable is reused for each clickable view, so its value is saved in the
    // matching field, here view1595, before being overwritten.
    view = Utils.findRequiredView(source, R.id.rbtnACOn, "field 'rbtnACOn' and method 'onClick'");
    target.rbtnACOn = Utils.castView(view, R.id.rbtnACOn, "field 'rbtnACOn'", CustomRadioButton.class);
    view1595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtnACOff, "field 'rbtnACOff' and method 'onClick'");
    target.rbtnACOff = Utils.castView(view, R.id.rbtnACOff, "field 'rbtnACOff'", CustomRadioButton.class);
    view1594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here until addTimer are display-only and get no listener.
    target.cbSweep = Utils.findRequiredViewAsType(source, R.id.cbSweep, "field 'cbSweep'", CheckBox.class);
    target.tvACTemperature = Utils.findRequiredViewAsType(source, R.id.tvACTemperature, "field 'tvACTemperature'", TextView.class);
    target.sbTemperature = Utils.findRequiredViewAsType(source, R.id.sbTemperature, "field 'sbTemperature'", SeekBar.class);
    target.tvACMsg = Utils.findRequiredViewAsType(source, R.id.tvACMsg, "field 'tvACMsg'", TextView.class);
    target.ivTimer = Utils.findRequiredViewAsType(source, R.id.ivTimer, "field 'ivTimer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.addTimer, "field 'addTimer' and method 'onClick'");
    target.addTimer = Utils.castView(view, R.id.addTimer, "field 'addTimer'", ConstraintLayout.class);
    view1004 = view;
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
    Fra_AC_Remote_New target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noRemoteLayout = null;
    target.addRemote = null;
    target.acMsgLayout = null;
    target.controlLayout = null;
    target.windy_recycler = null;
    target.mode_recycler = null;
    target.rbtnACOn = null;
    target.rbtnACOff = null;
    target.cbSweep = null;
    target.tvACTemperature = null;
    target.sbTemperature = null;
    target.tvACMsg = null;
    target.ivTimer = null;
    target.addTimer = null;

    // The listeners are removed after the fields are nulled; this works because the saved view
    // references still reach the same views.
    view1001.setOnClickListener(null);
    view1001 = null;
    view1595.setOnClickListener(null);
    view1595 = null;
    view1594.setOnClickListener(null);
    view1594 = null;
    view1004.setOnClickListener(null);
    view1004 = null;
  }
}
