/*
 * Binds NewWindActivity's layout views into its fields through ButterKnife and sends clicks on
 * five radio buttons to its onClick through debouncing listeners. unbind clears those fields and
 * listeners again. It may run once per binding, because the second call finds target null and
 * throws.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.CustomRadioButton;

public class NewWindActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it and treats null as the already-unbound state.
   */
  private NewWindActivity target;

  /**
   * Raw clickable views kept only so unbind can remove their listeners.
   */
  private View rbtnACOnView;
  private View rbtnACOffView;
  private View rbtnSwingHighView;
  private View rbtnSwingMidView;
  private View rbtnSwingLowView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * first or the required lookups throw.
   */
  @UiThread
  public NewWindActivity_ViewBinding(NewWindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWindActivity_ViewBinding(final NewWindActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has another class.
    target.degrees = Utils.findRequiredViewAsType(source, R.id.degrees, "field 'degrees'", TextView.class);
    target.tv_air = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'tv_air'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.rbtnACOn, "field 'rbtnACOn' and method 'onClick'");
    target.rbtnACOn = Utils.castView(view, R.id.rbtnACOn, "field 'rbtnACOn'", CustomRadioButton.class);
    rbtnACOnView = view;
    // Each listener forwards to the activity's shared onClick, which switches on view id.
    // Debouncing drops further clicks until the main thread re-enables them, so a double tap
    // reaches onClick once.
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
    // The group gets no listener. The activity walks its children in setEnableRadioGroup to turn
    // the speed buttons on or off.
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
    // addTimer is bound without a listener; the activity only changes its visibility and
    // clickability.
    target.addTimer = Utils.findRequiredViewAsType(source, R.id.addTimer, "field 'addTimer'", ConstraintLayout.class);
    target.swLayout = Utils.findRequiredViewAsType(source, R.id.swLayout, "field 'swLayout'", LinearLayout.class);
  }

  /**
   * Clears the activity's bound fields and detaches the five listeners; after it, those fields
   * read as null in the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewWindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.degrees = null;
    target.tv_air = null;
    target.iv_status = null;
    target.rbtnACOn = null;
    target.rbtnACOff = null;
    target.rgSwingSpeed = null;
    target.rbtnSwingHigh = null;
    target.rbtnSwingMid = null;
    target.rbtnSwingLow = null;
    target.addTimer = null;
    target.swLayout = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener.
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
  }
}
