/*
 * Connects AirGuideActivity's annotated fields and click handler to the views of its layout, and
 * disconnects them again. The constructor looks up each required view by id and stores it in the
 * activity's field. It also attaches a debouncing listener to the next and last buttons that
 * forwards to onClick. unbind clears those fields and listeners, and may run only once per
 * binding.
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

public class AirGuideActivity_ViewBinding implements Unbinder {
  private AirGuideActivity target;

  /**
   * Kept so unbind can remove the next button's listener.
   */
  private View view1;

  private View view2;

  @UiThread
  public AirGuideActivity_ViewBinding(AirGuideActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirGuideActivity_ViewBinding(final AirGuideActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has another type, rather than
    // leaving a null field.
    target.iv_guide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.l1, "field 'tvStep'", TextView.class);
    target.tv_air = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'tv_air'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    view1 = view;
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
    AirGuideActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_guide = null;
    target.tvStep = null;
    target.tv_air = null;
    target.next = null;
    target.last = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
