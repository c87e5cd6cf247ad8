/*
 * Generated ButterKnife binder for KeyNameActivity: the constructor finds three key layouts and
 * four TextViews in the source view, assigns them to the activity's fields, and attaches debounced
 * click listeners to the layouts that forward to the activity's onClick. The layout views are also
 * kept in this binder's own fields so unbind can detach those listeners after clearing the
 * activity's fields. unbind may run once; a second call throws.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class KeyNameActivity_ViewBinding implements Unbinder {
  private KeyNameActivity target;

  /**
   * Kept apart from target's field so unbind can still reach the view after target.key1Layout is
   * nulled.
   */
  private View key1LayoutView;

  private View key2LayoutView;

  private View key3LayoutView;

  @UiThread
  public KeyNameActivity_ViewBinding(KeyNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyNameActivity_ViewBinding(final KeyNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source view, and castView throws when
    // the view is not a ConstraintLayout, so a bad layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.key1Layout, "field 'key1Layout' and method 'onClick'");
    target.key1Layout = Utils.castView(view, R.id.key1Layout, "field 'key1Layout'", ConstraintLayout.class);
    key1LayoutView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the next main-thread
    // pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key2Layout, "field 'key2Layout' and method 'onClick'");
    target.key2Layout = Utils.castView(view, R.id.key2Layout, "field 'key2Layout'", ConstraintLayout.class);
    key2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key3Layout, "field 'key3Layout' and method 'onClick'");
    target.key3Layout = Utils.castView(view, R.id.key3Layout, "field 'key3Layout'", ConstraintLayout.class);
    key3LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The labels get no listeners, so no view is saved for them.
    target.tvKey1Name = Utils.findRequiredViewAsType(source, R.id.tvKey1Name, "field 'tvKey1Name'", TextView.class);
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tvLeftName, "field 'tvLeftName'", TextView.class);
    target.tvMidName = Utils.findRequiredViewAsType(source, R.id.tvMidName, "field 'tvMidName'", TextView.class);
    target.tvRightName = Utils.findRequiredViewAsType(source, R.id.tvRightName, "field 'tvRightName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.key1Layout = null;
    target.key2Layout = null;
    target.key3Layout = null;
    target.tvKey1Name = null;
    target.tvLeftName = null;
    target.tvMidName = null;
    target.tvRightName = null;

    // The listeners capture target, so removing them through the saved views stops the views from
    // holding the activity.
    key1LayoutView.setOnClickListener(null);
    key1LayoutView = null;
    key2LayoutView.setOnClickListener(null);
    key2LayoutView = null;
    key3LayoutView.setOnClickListener(null);
    key3LayoutView = null;
  }
}
