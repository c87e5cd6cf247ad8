/*
 * Binds the brightness fragment's switch button, seek bar and level label to its fields by id. The
 * lookups throw if a view is missing or has the wrong type, and no listeners are attached here.
 * unbind nulls the three fields and then throws on any further call.
 */
package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class BrightnessModuleCtrFragment_ViewBinding implements Unbinder {
  private BrightnessModuleCtrFragment target;

  @UiThread public BrightnessModuleCtrFragment_ViewBinding(BrightnessModuleCtrFragment target,
      View source) {
    this.target = target;

    target.cbSwtich = Utils.findRequiredViewAsType(source, R.id.cbSwtich, "field 'cbSwtich'", ImageButton.class);
    target.sbWhiteBrightness = Utils.findRequiredViewAsType(source, R.id.sbWhiteBrightness, "field 'sbWhiteBrightness'", SeekBar.class);
    target.tvWhiteLevel = Utils.findRequiredViewAsType(source, R.id.tvWhiteLevel, "field 'tvWhiteLevel'", TextView.class);

  }

  @Override @CallSuper public void unbind() {
    BrightnessModuleCtrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above reject every later call.
    this.target = null;
    target.cbSwtich = null;
    target.sbWhiteBrightness = null;
    target.tvWhiteLevel = null;
  }
}
