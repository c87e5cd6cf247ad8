/*
 * Binds six views of a TemperatureLampFragment layout to its fields, then clears them again. The
 * constructor looks up each view by id in the source view and casts it. Unbind nulls each field so
 * the fragment no longer holds the views. The target reference doubles as the "still bound" flag,
 * so unbind works only once per instance.
 */
package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.VerticalSeekBar;

public class TemperatureLampFragment_ViewBinding implements Unbinder {
  private TemperatureLampFragment target;

  @UiThread
  public TemperatureLampFragment_ViewBinding(TemperatureLampFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must hold all six ids.
    target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar1'", VerticalSeekBar.class);
    target.seekBar2 = Utils.findRequiredViewAsType(source, R.id.seekBar2, "field 'seekBar2'", VerticalSeekBar.class);
    target.sceRecyclerView = Utils.findRequiredViewAsType(source, R.id.sceRecyclerView, "field 'sceRecyclerView'", RecyclerView.class);
    target.cbSwtich = Utils.findRequiredViewAsType(source, R.id.cbSwtich, "field 'cbSwtich'", CheckBox.class);
    target.coverClick1 = Utils.findRequiredViewAsType(source, R.id.coverClick1, "field 'coverClick1'", FrameLayout.class);
    target.coverClick = Utils.findRequiredViewAsType(source, R.id.coverClick, "field 'coverClick'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperatureLampFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The flag is cleared before the fields, so even a partly finished unbind cannot run a second
    // time.
    this.target = null;

    target.seekBar1 = null;
    target.seekBar2 = null;
    target.sceRecyclerView = null;
    target.cbSwtich = null;
    target.coverClick1 = null;
    target.coverClick = null;
  }
}
