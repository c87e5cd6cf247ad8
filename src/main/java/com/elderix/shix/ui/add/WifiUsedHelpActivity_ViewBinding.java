/*
 * Fills the activity's title bar field from the layout, throwing at bind time if that view is
 * missing, and clears the field again on unbind.
 */
package com.elderix.shix.ui.add;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class WifiUsedHelpActivity_ViewBinding implements Unbinder {
  private WifiUsedHelpActivity target;

  @UiThread
  public WifiUsedHelpActivity_ViewBinding(WifiUsedHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiUsedHelpActivity_ViewBinding(WifiUsedHelpActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_wifi_help, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiUsedHelpActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}
