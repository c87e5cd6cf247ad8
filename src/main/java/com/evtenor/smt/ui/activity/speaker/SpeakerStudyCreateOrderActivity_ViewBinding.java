/*
 * Connects the views of SpeakerStudyCreateOrderActivity to its fields and forwards clicks on two
 * of them to its onClick. The constructor looks up each id in source and fails if a view is
 * missing or has the wrong type. It keeps the two clickable views so unbind can remove their
 * listeners. unbind clears every field and may run only once.
 */
package com.evtenor.smt.ui.activity.speaker;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;

public class SpeakerStudyCreateOrderActivity_ViewBinding implements Unbinder {
  private SpeakerStudyCreateOrderActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View view1003;

  private View view1220;

  @UiThread
  public SpeakerStudyCreateOrderActivity_ViewBinding(SpeakerStudyCreateOrderActivity target) {
    // With only the activity given, its window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakerStudyCreateOrderActivity_ViewBinding(final SpeakerStudyCreateOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", EasyRecyclerView.class);
    target.toDoRecyclerView = Utils.findRequiredViewAsType(source, R.id.toDoRecyclerView, "field 'toDoRecyclerView'", EasyRecyclerView.class);
    target.speakStudyName = Utils.findRequiredViewAsType(source, R.id.speakStudyName, "field 'speakStudyName'", ConstraintLayout.class);
    target.study_name = Utils.findRequiredViewAsType(source, R.id.study_name, "field 'study_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addSpeakOrder, "method 'onClick'");
    view1003 = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so only the first of them reaches
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same onClick receives both views, so it has to tell them apart by the view it is passed.
    view = Utils.findRequiredView(source, R.id.doControl, "method 'onClick'");
    view1220 = view;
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
    SpeakerStudyCreateOrderActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecyclerView = null;
    target.toDoRecyclerView = null;
    target.speakStudyName = null;
    target.study_name = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a
    // reference back to the activity.
    view1003.setOnClickListener(null);
    view1003 = null;
    view1220.setOnClickListener(null);
    view1220 = null;
  }
}
