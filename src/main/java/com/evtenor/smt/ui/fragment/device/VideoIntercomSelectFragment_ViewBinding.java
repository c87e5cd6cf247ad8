package com.evtenor.smt.ui.fragment.device;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class VideoIntercomSelectFragment_ViewBinding implements Unbinder {
  private VideoIntercomSelectFragment target;

  private View viewLayoutGetin;
  private View viewLayoutCoffee;
  private View viewLayoutMovie;
  private View viewLayoutGetout;
  private View viewLayoutRead;
  private View viewLayoutMeals;

  @UiThread
  public VideoIntercomSelectFragment_ViewBinding(final VideoIntercomSelectFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutGetin, "field 'layoutGetin' and method 'onClick'");
    target.layoutGetin = Utils.castView(view, R.id.layoutGetin, "field 'layoutGetin'", ConstraintLayout.class);
    viewLayoutGetin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCoffee, "field 'layoutCoffee' and method 'onClick'");
    target.layoutCoffee = Utils.castView(view, R.id.layoutCoffee, "field 'layoutCoffee'", ConstraintLayout.class);
    viewLayoutCoffee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMovie, "field 'layoutMovie' and method 'onClick'");
    target.layoutMovie = Utils.castView(view, R.id.layoutMovie, "field 'layoutMovie'", ConstraintLayout.class);
    viewLayoutMovie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutGetout, "field 'layoutGetout' and method 'onClick'");
    target.layoutGetout = Utils.castView(view, R.id.layoutGetout, "field 'layoutGetout'", ConstraintLayout.class);
    viewLayoutGetout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRead, "field 'layoutRead' and method 'onClick'");
    target.layoutRead = Utils.castView(view, R.id.layoutRead, "field 'layoutRead'", ConstraintLayout.class);
    viewLayoutRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMeals, "field 'layoutMeals' and method 'onClick'");
    target.layoutMeals = Utils.castView(view, R.id.layoutMeals, "field 'layoutMeals'", ConstraintLayout.class);
    viewLayoutMeals = view;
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
    VideoIntercomSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutGetin = null;
    target.layoutCoffee = null;
    target.layoutMovie = null;
    target.layoutGetout = null;
    target.layoutRead = null;
    target.layoutMeals = null;

    viewLayoutGetin.setOnClickListener(null);
    viewLayoutGetin = null;
    viewLayoutCoffee.setOnClickListener(null);
    viewLayoutCoffee = null;
    viewLayoutMovie.setOnClickListener(null);
    viewLayoutMovie = null;
    viewLayoutGetout.setOnClickListener(null);
    viewLayoutGetout = null;
    viewLayoutRead.setOnClickListener(null);
    viewLayoutRead = null;
    viewLayoutMeals.setOnClickListener(null);
    viewLayoutMeals = null;
  }
}
