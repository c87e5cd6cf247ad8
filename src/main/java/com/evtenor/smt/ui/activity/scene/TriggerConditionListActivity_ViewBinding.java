/*
 * Binds four view fields of TriggerConditionListActivity: conditionRecyclerView as a
 * SlideRecyclerView, tvCondition, ivSelecMenu and tvNotAdd. It routes clicks on
 * R.id.clickCondition and R.id.goCondition to target.onClick. The two clickable views are kept in
 * fields so unbind can remove their listeners later. The one-argument constructor looks the views
 * up in the activity's decor view. unbind may run only once, because it clears target and a second
 * call then throws IllegalStateException.
 */
package com.evtenor.smt.ui.activity.scene;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.SlideRecyclerView;

public class TriggerConditionListActivity_ViewBinding implements Unbinder {
  private TriggerConditionListActivity target;

  private View view7f080076;

  private View view7f080097;

  @UiThread
  public TriggerConditionListActivity_ViewBinding(TriggerConditionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TriggerConditionListActivity_ViewBinding(final TriggerConditionListActivity target,
      View source) {
    this.target = target;

    View view;
    target.conditionRecyclerView = Utils.findRequiredViewAsType(source, R.id.conditionRecyclerView, "field 'conditionRecyclerView'", SlideRecyclerView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field 'tvCondition'", TextView.class);
    target.ivSelecMenu = Utils.findRequiredViewAsType(source, R.id.ivSelecMenu, "field 'ivSelecMenu'", ImageView.class);
    target.tvNotAdd = Utils.findRequiredViewAsType(source, R.id.tvNotAdd, "field 'tvNotAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clickCondition, "method 'onClick'");
    view7f080076 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so onClick is
    // not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goCondition, "method 'onClick'");
    view7f080097 = view;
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
    TriggerConditionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before releasing the views is what lets the null check above reject a
    // repeated unbind.
    this.target = null;

    target.conditionRecyclerView = null;
    target.tvCondition = null;
    target.ivSelecMenu = null;
    target.tvNotAdd = null;

    // Removing the listeners means the views no longer call back into the activity once the
    // bindings are cleared.
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
    view7f080097.setOnClickListener(null);
    view7f080097 = null;
  }
}
