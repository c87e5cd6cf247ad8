/*
 * Generated ButterKnife binder for KeyOneActivity: it assigns the switch CheckBox and the online
 * TextView from the source view and forwards every checked change of the box, including changes
 * made from code, to the activity's onCheckedChanged. unbind clears both fields and removes that
 * listener, and throws if called twice.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class KeyOneActivity_ViewBinding implements Unbinder {
  private KeyOneActivity target;

  /**
   * Saved so unbind can remove the checked-change listener after the activity's field has been
   * nulled.
   */
  private View cbOneKeyView;

  @UiThread
  public KeyOneActivity_ViewBinding(KeyOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyOneActivity_ViewBinding(final KeyOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cbOneKey, "field 'cbOneKey' and method 'onCheckedChanged'");
    target.cbOneKey = Utils.castView(view, R.id.cbOneKey, "field 'cbOneKey'", CheckBox.class);
    cbOneKeyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // This fires for setChecked from code as well; the activity's isPressed check separates
        // user taps.
        target.onCheckedChanged(p0, p1);
      }
    });
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tvOnline, "field 'tvOnline'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbOneKey = null;
    target.tvOnline = null;

    ((CompoundButton) cbOneKeyView).setOnCheckedChangeListener(null);
    cbOneKeyView = null;
  }
}
