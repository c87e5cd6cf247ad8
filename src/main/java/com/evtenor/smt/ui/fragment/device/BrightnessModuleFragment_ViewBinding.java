/*
 * Binds the brightness fragment's switch, seek bar and level label by id when constructed, and
 * clears them in unbind. Clicks on the switch pass through ButterKnife's debouncing listener to
 * the fragment's onClick.
 */
package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class BrightnessModuleFragment_ViewBinding implements Unbinder {
  private BrightnessModuleFragment target;

  private View cbSwtichView;

  @UiThread
  public BrightnessModuleFragment_ViewBinding(final BrightnessModuleFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.cbSwtich, "field 'cbSwtich' and method 'onClick'");
    target.cbSwtich = Utils.castView(view, R.id.cbSwtich, "field 'cbSwtich'", ImageButton.class);
    cbSwtichView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sbWhiteBrightness = Utils.findRequiredViewAsType(source, R.id.sbWhiteBrightness, "field 'sbWhiteBrightness'", SeekBar.class);
    target.tvWhiteLevel = Utils.findRequiredViewAsType(source, R.id.tvWhiteLevel, "field 'tvWhiteLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrightnessModuleFragment target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSwtich = null;
    target.sbWhiteBrightness = null;
    target.tvWhiteLevel = null;

    // Removing the listener stops the view from holding a reference to the fragment.
    cbSwtichView.setOnClickListener(null);
    cbSwtichView = null;
  }
}
