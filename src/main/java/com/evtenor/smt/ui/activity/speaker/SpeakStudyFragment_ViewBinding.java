/*
 * Connects a SpeakStudyFragment to views found under a root view, and later disconnects them. The
 * constructor looks up each required view and stores it in a fragment field. It also sends clicks
 * on two of those views to the fragment's onClick. unbind then clears those fields and removes the
 * listeners, and it can succeed only once per binding.
 */
package com.evtenor.smt.ui.activity.speaker;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class SpeakStudyFragment_ViewBinding implements Unbinder {
  private SpeakStudyFragment target;

  /**
   * Holds the orderArea view so unbind can detach its listener.
   */
  private View view7f09034b;

  /**
   * Holds the addOrder view, kept for the same reason.
   */
  private View view7f09021b;

  @UiThread
  public SpeakStudyFragment_ViewBinding(final SpeakStudyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or has the wrong type; the quoted text
    // names the field in that error.
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tvAreaName, "field 'tvAreaName'", TextView.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRvLv, "field 'orderRecyclerView'", EasyRecyclerView.class);
    target.command = Utils.findRequiredViewAsType(source, R.id.command, "field 'command'", RadioGroup.class);
    target.common = Utils.findRequiredViewAsType(source, R.id.common, "field 'common'", RadioButton.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.orderArea, "method 'onClick'");
    view7f09034b = view;
    // Both views share one onClick, which receives the clicked view and can tell the two apart by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addOrder, "method 'onClick'");
    view7f09021b = view;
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
    SpeakStudyFragment target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAreaName = null;
    target.orderRecyclerView = null;
    target.command = null;
    target.common = null;
    target.study = null;

    // Removing the listeners drops the anonymous listeners' reference to the fragment held by
    // these views.
    view7f09034b.setOnClickListener(null);
    view7f09034b = null;
    view7f09021b.setOnClickListener(null);
    view7f09021b = null;
  }
}
