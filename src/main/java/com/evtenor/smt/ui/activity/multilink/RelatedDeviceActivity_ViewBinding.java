/*
 * Binds RelatedDeviceActivity's fields to views found under a source view and routes clicks on
 * three of them to target.onClick. The constructor looks up each view by id, casts it, stores it
 * on the target and keeps a reference to each clickable view. unbind clears those fields and
 * listeners, and it can run only once per binding.
 */
package com.evtenor.smt.ui.activity.multilink;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class RelatedDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call checks this and fails.
   */
  private RelatedDeviceActivity target;

  private View doEditNameView;
  private View goConditionView;
  private View goControlView;

  @UiThread
  public RelatedDeviceActivity_ViewBinding(RelatedDeviceActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the activity's
    // content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelatedDeviceActivity_ViewBinding(final RelatedDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with this text naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.doEditName, "field 'doEditName' and method 'onClick'");
    target.doEditName = Utils.castView(view, R.id.doEditName, "field 'doEditName'", LinearLayout.class);
    doEditNameView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goCondition, "field 'goCondition' and method 'onClick'");
    target.goCondition = Utils.castView(view, R.id.goCondition, "field 'goCondition'", ConstraintLayout.class);
    goConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goControl, "field 'goControl' and method 'onClick'");
    target.goControl = Utils.castView(view, R.id.goControl, "field 'goControl'", ConstraintLayout.class);
    goControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field originalRecyclerView is bound to the view with id conditionRecyclerView.
    target.originalRecyclerView = Utils.findRequiredViewAsType(source, R.id.conditionRecyclerView, "field 'originalRecyclerView'", EasyRecyclerView.class);
    target.toDoRecyclerView = Utils.findRequiredViewAsType(source, R.id.toDoRecyclerView, "field 'toDoRecyclerView'", EasyRecyclerView.class);
    target.tvLinkName = Utils.findRequiredViewAsType(source, R.id.tvLinkName, "field 'tvLinkName'", TextView.class);
    target.tvNotAdd = Utils.findRequiredViewAsType(source, R.id.tvNotAdd, "field 'tvNotAdd'", TextView.class);
    target.tvNotAdd2 = Utils.findRequiredViewAsType(source, R.id.tvNotAdd2, "field 'tvNotAdd2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedDeviceActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doEditName = null;
    target.goCondition = null;
    target.goControl = null;
    target.originalRecyclerView = null;
    target.toDoRecyclerView = null;
    target.tvLinkName = null;
    target.tvNotAdd = null;
    target.tvNotAdd2 = null;

    // Removing the listeners drops each view's reference to the anonymous listener, which holds
    // the target.
    doEditNameView.setOnClickListener(null);
    doEditNameView = null;
    goConditionView.setOnClickListener(null);
    goConditionView = null;
    goControlView.setOnClickListener(null);
    goControlView = null;
  }
}
