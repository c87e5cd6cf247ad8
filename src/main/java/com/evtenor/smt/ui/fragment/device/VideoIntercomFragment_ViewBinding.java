/*
 * Binds the views of a VideoIntercomFragment layout into that fragment's fields and sends taps on
 * eight of them to its single onClick method. The constructor looks up every view in source and
 * casts the ones held in typed fields. It also keeps its own reference to each clickable view.
 * unbind clears the fragment fields and then detaches those listeners. unbind may run only once,
 * because the first call nulls target and a second call throws.
 */
package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoIntercomFragment_ViewBinding implements Unbinder {
  private VideoIntercomFragment target;

  /**
   * Click views are held here apart from target's fields so unbind can still reach them after
   * those fields are nulled; viewOneKey and viewEdit are the only references to layoutOneKey and
   * layoutEdit, which have no fragment field.
   */
  private View viewGetin;

  private View viewCoffee;

  private View viewMovie;

  private View viewGetout;

  private View viewRead;

  private View viewMeals;

  private View viewOneKey;

  private View viewEdit;

  @UiThread
  public VideoIntercomFragment_ViewBinding(final VideoIntercomFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a layout without this
    // id fails with a message saying what needed it.
    view = Utils.findRequiredView(source, R.id.layoutGetin, "field 'layoutGetin' and method 'onClick'");
    // castView checks that the found view really is a ConstraintLayout before storing it in the
    // fragment field.
    target.layoutGetin = Utils.castView(view, R.id.layoutGetin, "field 'layoutGetin'", ConstraintLayout.class);
    viewGetin = view;
    // The debouncing listener lets a rapid double tap reach onClick only once; every clickable
    // view here shares the same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCoffee, "field 'layoutCoffee' and method 'onClick'");
    target.layoutCoffee = Utils.castView(view, R.id.layoutCoffee, "field 'layoutCoffee'", ConstraintLayout.class);
    viewCoffee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMovie, "field 'layoutMovie' and method 'onClick'");
    target.layoutMovie = Utils.castView(view, R.id.layoutMovie, "field 'layoutMovie'", ConstraintLayout.class);
    viewMovie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutGetout, "field 'layoutGetout' and method 'onClick'");
    target.layoutGetout = Utils.castView(view, R.id.layoutGetout, "field 'layoutGetout'", ConstraintLayout.class);
    viewGetout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRead, "field 'layoutRead' and method 'onClick'");
    target.layoutRead = Utils.castView(view, R.id.layoutRead, "field 'layoutRead'", ConstraintLayout.class);
    viewRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMeals, "field 'layoutMeals' and method 'onClick'");
    target.layoutMeals = Utils.castView(view, R.id.layoutMeals, "field 'layoutMeals'", ConstraintLayout.class);
    viewMeals = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so each is found and cast in one step with no local
    // reference kept.
    target.tvKeyName = Utils.findRequiredViewAsType(source, R.id.tvKeyName, "field 'tvKeyName'", TextView.class);
    target.ivHomeBind = Utils.findRequiredViewAsType(source, R.id.ivHomeBind, "field 'ivHomeBind'", ImageView.class);
    target.ivCoffeeBind = Utils.findRequiredViewAsType(source, R.id.ivCoffeeBind, "field 'ivCoffeeBind'", ImageView.class);
    target.ivMovieBind = Utils.findRequiredViewAsType(source, R.id.ivMovieBind, "field 'ivMovieBind'", ImageView.class);
    target.ivGetoutBind = Utils.findRequiredViewAsType(source, R.id.ivGetoutBind, "field 'ivGetoutBind'", ImageView.class);
    target.ivReadBind = Utils.findRequiredViewAsType(source, R.id.ivReadBind, "field 'ivReadBind'", ImageView.class);
    target.ivMealsBind = Utils.findRequiredViewAsType(source, R.id.ivMealsBind, "field 'ivMealsBind'", ImageView.class);
    target.tvGetinHide = Utils.findRequiredViewAsType(source, R.id.tvGetinHide, "field 'tvGetinHide'", TextView.class);
    target.tvCoffeeHide = Utils.findRequiredViewAsType(source, R.id.tvCoffeeHide, "field 'tvCoffeeHide'", TextView.class);
    target.tvMovieHide = Utils.findRequiredViewAsType(source, R.id.tvMovieHide, "field 'tvMovieHide'", TextView.class);
    target.tvGetoutHide = Utils.findRequiredViewAsType(source, R.id.tvGetoutHide, "field 'tvGetoutHide'", TextView.class);
    target.tvReadHide = Utils.findRequiredViewAsType(source, R.id.tvReadHide, "field 'tvReadHide'", TextView.class);
    target.tvMealsHide = Utils.findRequiredViewAsType(source, R.id.tvMealsHide, "field 'tvMealsHide'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The layout id recyclerView is bound to the differently named field deviceRecyclerView.
    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'deviceRecyclerView'", EasyRecyclerView.class);
    // Only a click handler is wanted for this id, so the view is kept in viewOneKey and not in any
    // fragment field.
    view = Utils.findRequiredView(source, R.id.layoutOneKey, "method 'onClick'");
    viewOneKey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutEdit, "method 'onClick'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor; a subclass that overrides this must call through because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoIntercomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any other work, so a second unbind finds null and throws instead of
    // clearing again.
    this.target = null;

    target.layoutGetin = null;
    target.layoutCoffee = null;
    target.layoutMovie = null;
    target.layoutGetout = null;
    target.layoutRead = null;
    target.layoutMeals = null;
    target.tvKeyName = null;
    target.ivHomeBind = null;
    target.ivCoffeeBind = null;
    target.ivMovieBind = null;
    target.ivGetoutBind = null;
    target.ivReadBind = null;
    target.ivMealsBind = null;
    target.tvGetinHide = null;
    target.tvCoffeeHide = null;
    target.tvMovieHide = null;
    target.tvGetoutHide = null;
    target.tvReadHide = null;
    target.tvMealsHide = null;
    target.smartRefreshLayout = null;
    target.deviceRecyclerView = null;

    // Removing each listener drops the anonymous class that holds the fragment, so a view that
    // outlives the fragment does not keep it reachable.
    viewGetin.setOnClickListener(null);
    viewGetin = null;
    viewCoffee.setOnClickListener(null);
    viewCoffee = null;
    viewMovie.setOnClickListener(null);
    viewMovie = null;
    viewGetout.setOnClickListener(null);
    viewGetout = null;
    viewRead.setOnClickListener(null);
    viewRead = null;
    viewMeals.setOnClickListener(null);
    viewMeals = null;
    viewOneKey.setOnClickListener(null);
    viewOneKey = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
  }
}
