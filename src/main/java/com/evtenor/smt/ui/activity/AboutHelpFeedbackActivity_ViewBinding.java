/*
 * Wires the activity's two view fields by id and clears them again on unbind. The one-argument
 * constructor searches from the window's decor view, so the views must already be in the window; a
 * missing or wrongly typed view makes findRequiredViewAsType throw.
 */
package com.evtenor.smt.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class AboutHelpFeedbackActivity_ViewBinding implements Unbinder {
  private AboutHelpFeedbackActivity target;

  @UiThread
  public AboutHelpFeedbackActivity_ViewBinding(AboutHelpFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutHelpFeedbackActivity_ViewBinding(AboutHelpFeedbackActivity target, View source) {
    this.target = target;

    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
    target.feedback_et = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'feedback_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutHelpFeedbackActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommit = null;
    target.feedback_et = null;
  }
}
