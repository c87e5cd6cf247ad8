/*
 * Butter Knife binding for VideoIntercomFragment: it writes the six scene layouts, their bind
 * icons and hide labels, the key name label, the refresh layout and the device list into the
 * fragment's fields. It also sends clicks on eight views to the fragment's onClick. Six of those
 * views are fields as well, while layoutOneKey and layoutEdit get only a listener. The binding
 * keeps its own reference to each clickable view so that unbind can remove the listeners after
 * clearing the fields, and unbind may run only once.
 */
package com.evtenor.smt.ui.fragment.center;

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
   * Private references to the eight clickable views, held so unbind can detach their listeners,
   * including the two views that have no fragment field.
   */
  private View layoutGetinView;
  private View layoutCoffeeView;
  private View layoutMovieView;
  private View layoutGetoutView;
  private View layoutReadView;
  private View layoutMealsView;
  private View layoutOneKeyView;
  private View layoutEditView;

  @UiThread
  public VideoIntercomFragment_ViewBinding(final VideoIntercomFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.layoutGetin, "field 'layoutGetin' and method 'onClick'");
    // castView checks that the found view is a ConstraintLayout and fails with the field name if
    // the layout uses another type.
    target.layoutGetin = Utils.castView(view, R.id.layoutGetin, "field 'layoutGetin'", ConstraintLayout.class);
    layoutGetinView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run its reset
    // after an earlier click, across all these listeners, so a quick double tap calls onClick
    // once. Every clickable view shares target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each remaining scene layout follows the same steps: required lookup, cast, stored reference,
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.layoutCoffee, "field 'layoutCoffee' and method 'onClick'");
    target.layoutCoffee = Utils.castView(view, R.id.layoutCoffee, "field 'layoutCoffee'", ConstraintLayout.class);
    layoutCoffeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMovie, "field 'layoutMovie' and method 'onClick'");
    target.layoutMovie = Utils.castView(view, R.id.layoutMovie, "field 'layoutMovie'", ConstraintLayout.class);
    layoutMovieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutGetout, "field 'layoutGetout' and method 'onClick'");
    target.layoutGetout = Utils.castView(view, R.id.layoutGetout, "field 'layoutGetout'", ConstraintLayout.class);
    layoutGetoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRead, "field 'layoutRead' and method 'onClick'");
    target.layoutRead = Utils.castView(view, R.id.layoutRead, "field 'layoutRead'", ConstraintLayout.class);
    layoutReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMeals, "field 'layoutMeals' and method 'onClick'");
    target.layoutMeals = Utils.castView(view, R.id.layoutMeals, "field 'layoutMeals'", ConstraintLayout.class);
    layoutMealsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on are only bound to fields and get no listener.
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
    // The field deviceRecyclerView is filled from the view whose id is recyclerView.
    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'deviceRecyclerView'", EasyRecyclerView.class);
    // layoutOneKey and layoutEdit are looked up only for their clicks, and no fragment field
    // receives them.
    view = Utils.findRequiredView(source, R.id.layoutOneKey, "method 'onClick'");
    layoutOneKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutEdit, "method 'onClick'");
    layoutEditView = view;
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
    VideoIntercomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw above.
    this.target = null;

    // The fields are set to null so the fragment holds no views after they are unbound.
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

    // Listeners are removed through the binding's own references, which also reach the two views
    // that never had a fragment field.
    layoutGetinView.setOnClickListener(null);
    layoutGetinView = null;
    layoutCoffeeView.setOnClickListener(null);
    layoutCoffeeView = null;
    layoutMovieView.setOnClickListener(null);
    layoutMovieView = null;
    layoutGetoutView.setOnClickListener(null);
    layoutGetoutView = null;
    layoutReadView.setOnClickListener(null);
    layoutReadView = null;
    layoutMealsView.setOnClickListener(null);
    layoutMealsView = null;
    layoutOneKeyView.setOnClickListener(null);
    layoutOneKeyView = null;
    layoutEditView.setOnClickListener(null);
    layoutEditView = null;
  }
}
