/*
 * Binds AirSetPowerActivity's input field, choice row and choice icon to its layout, and clears
 * them on unbind. It attaches no listeners; the activity sets its own clicks in init and setTitle.
 */
package com.evtenor.smt.ui.activity.airswitch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class AirSetPowerActivity_ViewBinding implements Unbinder {
  private AirSetPowerActivity target;

  @UiThread
  public AirSetPowerActivity_ViewBinding(AirSetPowerActivity target) {
    // Looks up views from the decor view, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirSetPowerActivity_ViewBinding(AirSetPowerActivity target, View source) {
    this.target = target;

    target.air_t = Utils.findRequiredViewAsType(source, R.id.air_t, "field 'air_t'", EditText.class);
    target.l_choose = Utils.findRequiredViewAsType(source, R.id.l_choose, "field 'l_choose'", LinearLayout.class);
    target.iv_choose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'iv_choose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirSetPowerActivity target = this.target;
    // A second call throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.air_t = null;
    target.l_choose = null;
    target.iv_choose = null;
  }
}
