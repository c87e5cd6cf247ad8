/*
 * Connects Bell2StartUpActivity to its layout. Each annotated field is filled with the view of its
 * id, and five views get a debouncing click listener that forwards to onViewClicked. The view
 * references kept in this class exist so that unbind can detach those listeners again. unbind
 * reverses all of it and may run only once.
 */
package com.elderix.shix.ui.add;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class Bell2StartUpActivity_ViewBinding implements Unbinder {
  private Bell2StartUpActivity target;

  private View viewImgVoice;

  private View viewTxtAlready;

  private View viewBtnNext;

  private View viewImgState;

  private View viewBtnHelp;

  @UiThread
  public Bell2StartUpActivity_ViewBinding(Bell2StartUpActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Bell2StartUpActivity_ViewBinding(final Bell2StartUpActivity target, View source) {
    // Stored first so that unbind can later tell whether the bindings are still live.
    this.target = target;

    View view;
    // The required-view lookups throw an exception naming the field when an id is absent or has
    // another type. A layout change that drops or retypes one of these views therefore fails at
    // bind time rather than later.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_start_up, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.img_start_up_voice, "field 'mImgVoice' and method 'onViewClicked'");
    target.mImgVoice = Utils.castView(view, R.id.img_start_up_voice, "field 'mImgVoice'", ImageView.class);
    viewImgVoice = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a quick
    // double tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgDevice = Utils.findRequiredViewAsType(source, R.id.img_start_up, "field 'mImgDevice'", ImageView.class);
    target.mTxtDesc = Utils.findRequiredViewAsType(source, R.id.txt_start_up_desc, "field 'mTxtDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_start_up_already, "field 'mTxtNextHint' and method 'onViewClicked'");
    target.mTxtNextHint = Utils.castView(view, R.id.txt_start_up_already, "field 'mTxtNextHint'", TextView.class);
    viewTxtAlready = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_up_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_start_up_next, "field 'mBtnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_start_up_state, "field 'mImgState' and method 'onViewClicked'");
    target.mImgState = Utils.castView(view, R.id.img_start_up_state, "field 'mImgState'", ImageView.class);
    viewImgState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The help button has no field in the activity; only its listener is set, which is why the
    // message names just the method.
    view = Utils.findRequiredView(source, R.id.btn_start_up_help, "method 'onViewClicked'");
    viewBtnHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Bell2StartUpActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mImgVoice = null;
    target.mImgDevice = null;
    target.mTxtDesc = null;
    target.mTxtNextHint = null;
    target.mBtnNext = null;
    target.mImgState = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that point back at the activity.
    viewImgVoice.setOnClickListener(null);
    viewImgVoice = null;
    viewTxtAlready.setOnClickListener(null);
    viewTxtAlready = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewImgState.setOnClickListener(null);
    viewImgState = null;
    viewBtnHelp.setOnClickListener(null);
    viewBtnHelp = null;
  }
}
