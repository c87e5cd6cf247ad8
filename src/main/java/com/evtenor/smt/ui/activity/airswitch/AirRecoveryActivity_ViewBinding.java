/*
 * Binds AirRecoveryActivity's fields and click handler to its layout and releases them later. The
 * constructor fetches the picture, step label, text and tip views plus both buttons by id. It
 * gives next and last debouncing listeners that call the activity's onClick. unbind nulls the
 * fields, removes both listeners and refuses to run twice.
 */
package com.evtenor.smt.ui.activity.airswitch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class AirRecoveryActivity_ViewBinding implements Unbinder {
  private AirRecoveryActivity target;

  /**
   * Stored so unbind can detach the listener from next.
   */
  private View view1;

  /**
   * Stored so unbind can detach the listener from last.
   */
  private View view2;

  @UiThread
  public AirRecoveryActivity_ViewBinding(AirRecoveryActivity target) {
    // Searches from the decor view, so this only works after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirRecoveryActivity_ViewBinding(final AirRecoveryActivity target, View source) {
    this.target = target;

    View view;
    target.iv_guide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.l1, "field 'tvStep'", TextView.class);
    target.tv_air = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'tv_air'", TextView.class);
    // tv_tip is required too, so the layout must contain it even though only step 4 writes to it.
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    view1 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last, "field 'last' and method 'onClick'");
    target.last = Utils.castView(view, R.id.last, "field 'last'", Button.class);
    view2 = view;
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
    AirRecoveryActivity target = this.target;
    // target doubles as the bound flag; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_guide = null;
    target.tvStep = null;
    target.tv_air = null;
    target.tv_tip = null;
    target.next = null;
    target.last = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
