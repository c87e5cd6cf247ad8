/*
 * ButterKnife binder that finds the rgGatewayTab RadioGroup in the source view and assigns it to
 * the activity's field, then clears that field on unbind.
 */
package com.evtenor.smt.ui.activity.otherdevice;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class GatewayActivity_ViewBinding implements Unbinder {
  private GatewayActivity target;

  @UiThread
  public GatewayActivity_ViewBinding(GatewayActivity target) {
    // With no source given, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatewayActivity_ViewBinding(GatewayActivity target, View source) {
    this.target = target;

    target.rgGatewayTab = Utils.findRequiredViewAsType(source, R.id.rgGatewayTab, "field 'rgGatewayTab'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatewayActivity target = this.target;
    // Because target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgGatewayTab = null;
  }
}
