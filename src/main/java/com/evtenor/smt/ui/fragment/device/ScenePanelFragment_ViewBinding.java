package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class ScenePanelFragment_ViewBinding implements Unbinder {
  private ScenePanelFragment target;

  private View layGetHomeView;
  private View layCoffeeView;
  private View layMoviceView;
  private View layMealsView;
  private View layReadView;
  private View layGetoutView;

  @UiThread
  public ScenePanelFragment_ViewBinding(final ScenePanelFragment target, View source) {
    this.target = target;

    View view;
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.ivCoffee = Utils.findRequiredViewAsType(source, R.id.ivCoffee, "field 'ivCoffee'", ImageView.class);
    target.ivMovice = Utils.findRequiredViewAsType(source, R.id.ivMovice, "field 'ivMovice'", ImageView.class);
    target.ivMeals = Utils.findRequiredViewAsType(source, R.id.ivMeals, "field 'ivMeals'", ImageView.class);
    target.ivRead = Utils.findRequiredViewAsType(source, R.id.ivRead, "field 'ivRead'", ImageView.class);
    target.ivGetout = Utils.findRequiredViewAsType(source, R.id.ivGetout, "field 'ivGetout'", ImageView.class);
    target.ivHomeBind = Utils.findRequiredViewAsType(source, R.id.ivHomeBind, "field 'ivHomeBind'", ImageView.class);
    target.ivCoffeeBind = Utils.findRequiredViewAsType(source, R.id.ivCoffeeBind, "field 'ivCoffeeBind'", ImageView.class);
    target.ivMoviceBind = Utils.findRequiredViewAsType(source, R.id.ivMoviceBind, "field 'ivMoviceBind'", ImageView.class);
    target.ivMealBind = Utils.findRequiredViewAsType(source, R.id.ivMealBind, "field 'ivMealBind'", ImageView.class);
    target.ivReadBind = Utils.findRequiredViewAsType(source, R.id.ivReadBind, "field 'ivReadBind'", ImageView.class);
    target.ivGetoutBind = Utils.findRequiredViewAsType(source, R.id.ivGetoutBind, "field 'ivGetoutBind'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layGetHome, "method 'onViewClicked' and method 'onViewLongClicked'");
    layGetHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layCoffee, "method 'onViewClicked' and method 'onViewLongClicked'");
    layCoffeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layMovice, "method 'onViewClicked' and method 'onViewLongClicked'");
    layMoviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layMeals, "method 'onViewClicked' and method 'onViewLongClicked'");
    layMealsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layRead, "method 'onViewClicked' and method 'onViewLongClicked'");
    layReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layGetout, "method 'onViewClicked' and method 'onViewLongClicked'");
    layGetoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenePanelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHome = null;
    target.ivCoffee = null;
    target.ivMovice = null;
    target.ivMeals = null;
    target.ivRead = null;
    target.ivGetout = null;
    target.ivHomeBind = null;
    target.ivCoffeeBind = null;
    target.ivMoviceBind = null;
    target.ivMealBind = null;
    target.ivReadBind = null;
    target.ivGetoutBind = null;

    layGetHomeView.setOnClickListener(null);
    layGetHomeView.setOnLongClickListener(null);
    layGetHomeView = null;
    layCoffeeView.setOnClickListener(null);
    layCoffeeView.setOnLongClickListener(null);
    layCoffeeView = null;
    layMoviceView.setOnClickListener(null);
    layMoviceView.setOnLongClickListener(null);
    layMoviceView = null;
    layMealsView.setOnClickListener(null);
    layMealsView.setOnLongClickListener(null);
    layMealsView = null;
    layReadView.setOnClickListener(null);
    layReadView.setOnLongClickListener(null);
    layReadView = null;
    layGetoutView.setOnClickListener(null);
    layGetoutView.setOnLongClickListener(null);
    layGetoutView = null;
  }
}
