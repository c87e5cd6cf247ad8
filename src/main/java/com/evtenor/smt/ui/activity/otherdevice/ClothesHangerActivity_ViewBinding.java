/*
 * Binds ClothesHangerActivity's views with ButterKnife. The constructor looks up each required
 * view by id under a root view and stores it in the activity's field. For seven views it also
 * installs a debounced click listener that forwards to the activity's onClick. It keeps those
 * seven views in private fields so that unbind can later detach their listeners. unbind clears
 * every field it set on the activity, removes the listeners, and may run only once per binding.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class ClothesHangerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ClothesHangerActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener after the activity
   * fields are cleared.
   */
  private View view13ea;

  private View view10ee;

  private View view10ea;

  private View view10e6;

  private View view10e5;

  private View view10f0;

  private View view10e7;

  @UiThread
  public ClothesHangerActivity_ViewBinding(ClothesHangerActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClothesHangerActivity_ViewBinding(final ClothesHangerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view has another
    // type. A layout change that renames or retypes these views therefore fails when binding, not
    // at first use.
    view = Utils.findRequiredView(source, R.id.iv_clothes, "field 'iv_clothes' and method 'onClick'");
    target.iv_clothes = Utils.castView(view, R.id.iv_clothes, "field 'iv_clothes'", ImageButton.class);
    view13ea = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every listener hands the clicked
    // view to the same onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_up, "field 'c_up' and method 'onClick'");
    target.c_up = Utils.castView(view, R.id.c_up, "field 'c_up'", ConstraintLayout.class);
    view10ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The up, pause and down icons and labels get no listeners; only their enclosing layouts
    // receive taps.
    target.iv_up = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'iv_up'", ImageView.class);
    target.tv_up = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tv_up'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c_pause, "field 'c_pause' and method 'onClick'");
    target.c_pause = Utils.castView(view, R.id.c_pause, "field 'c_pause'", ConstraintLayout.class);
    view10ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_pause = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'iv_pause'", ImageView.class);
    target.tv_pause = Utils.findRequiredViewAsType(source, R.id.tv_pause, "field 'tv_pause'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c_down, "field 'c_down' and method 'onClick'");
    target.c_down = Utils.castView(view, R.id.c_down, "field 'c_down'", ConstraintLayout.class);
    view10e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    target.tv_down = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tv_down'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c_disinfect, "field 'c_disinfect' and method 'onClick'");
    target.c_disinfect = Utils.castView(view, R.id.c_disinfect, "field 'c_disinfect'", ConstraintLayout.class);
    view10e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_disinfect = Utils.findRequiredViewAsType(source, R.id.iv_disinfect, "field 'iv_disinfect'", ImageView.class);
    target.tv_iv_disinfect = Utils.findRequiredViewAsType(source, R.id.tv_iv_disinfect, "field 'tv_iv_disinfect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c_windy, "field 'c_windy' and method 'onClick'");
    target.c_windy = Utils.castView(view, R.id.c_windy, "field 'c_windy'", ConstraintLayout.class);
    view10f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_windy = Utils.findRequiredViewAsType(source, R.id.iv_windy, "field 'iv_windy'", ImageView.class);
    target.tv_windy = Utils.findRequiredViewAsType(source, R.id.tv_windy, "field 'tv_windy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c_heat, "field 'c_heat' and method 'onClick'");
    target.c_heat = Utils.castView(view, R.id.c_heat, "field 'c_heat'", ConstraintLayout.class);
    view10e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_heat = Utils.findRequiredViewAsType(source, R.id.iv_heat, "field 'iv_heat'", ImageView.class);
    target.tv_heat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'tv_heat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClothesHangerActivity target = this.target;
    // Clearing target before anything else marks the binding as released, so a repeated call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.iv_clothes = null;
    target.c_up = null;
    target.iv_up = null;
    target.tv_up = null;
    target.c_pause = null;
    target.iv_pause = null;
    target.tv_pause = null;
    target.c_down = null;
    target.iv_down = null;
    target.tv_down = null;
    target.c_disinfect = null;
    target.iv_disinfect = null;
    target.tv_iv_disinfect = null;
    target.c_windy = null;
    target.iv_windy = null;
    target.tv_windy = null;
    target.c_heat = null;
    target.iv_heat = null;
    target.tv_heat = null;

    // Listeners are removed through the stored views because the activity fields were just set to
    // null.
    view13ea.setOnClickListener(null);
    view13ea = null;
    view10ee.setOnClickListener(null);
    view10ee = null;
    view10ea.setOnClickListener(null);
    view10ea = null;
    view10e6.setOnClickListener(null);
    view10e6 = null;
    view10e5.setOnClickListener(null);
    view10e5 = null;
    view10f0.setOnClickListener(null);
    view10f0 = null;
    view10e7.setOnClickListener(null);
    view10e7 = null;
  }
}
