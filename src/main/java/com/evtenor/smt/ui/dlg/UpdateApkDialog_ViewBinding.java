/*
 * Binds the dialog's five views by id into its fields and routes clicks on both buttons to
 * onBtnClick. unbind reverses this. The source view must contain every id, and unbind may be
 * called only once.
 */
package com.evtenor.smt.ui.dlg;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.FlikerProgressBar;

public class UpdateApkDialog_ViewBinding implements Unbinder {
  private UpdateApkDialog target;

  private View view1071;

  private View view1072;

  @UiThread
  public UpdateApkDialog_ViewBinding(final UpdateApkDialog target, View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tvDialogContent, "field 'tvDialogContent'", TextView.class);
    target.flikerProgressBar = Utils.findRequiredViewAsType(source, R.id.flikerProgressBar, "field 'flikerProgressBar'", FlikerProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnDialogCancel, "field 'btnDialogCancel' and method 'onBtnClick'");
    target.btnDialogCancel = Utils.castView(view, R.id.btnDialogCancel, "field 'btnDialogCancel'", Button.class);
    view1071 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDialogOK, "field 'btnDialogOK' and method 'onBtnClick'");
    target.btnDialogOK = Utils.castView(view, R.id.btnDialogOK, "field 'btnDialogOK'", Button.class);
    view1072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateApkDialog target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.tvDialogContent = null;
    target.flikerProgressBar = null;
    target.btnDialogCancel = null;
    target.btnDialogOK = null;

    // Removing the listeners drops the buttons' references to the dialog through the anonymous
    // listener classes.
    view1071.setOnClickListener(null);
    view1071 = null;
    view1072.setOnClickListener(null);
    view1072 = null;
  }
}
