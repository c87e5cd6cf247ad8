/*
 * Binds the same six views as the lamp fragment binding, plus the switch and scene panels, to a
 * TemperatureLampSelectFragment. Unbind clears all eight fields. Lookups happen once in the
 * constructor against the source view. The target reference is nulled on unbind and acts as the
 * flag that allows only one unbind.
 */
package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.VerticalSeekBar;

public class TemperatureLampSelectFragment_ViewBinding implements Unbinder {
  private TemperatureLampSelectFragment target;

  @UiThread
  public TemperatureLampSelectFragment_ViewBinding(TemperatureLampSelectFragment target,
      View source) {
    this.target = target;

    // Each id must exist in the layout with the matching type, or the lookup throws an exception
    // naming the field. init hides swLayout and scLayout and sets listeners on both seek bars, so
    // these fields must be bound before init runs.
    target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar1'", VerticalSeekBar.class);
    target.seekBar2 = Utils.findRequiredViewAsType(source, R.id.seekBar2, "field 'seekBar2'", VerticalSeekBar.class);
    target.sceRecyclerView = Utils.findRequiredViewAsType(source, R.id.sceRecyclerView, "field 'sceRecyclerView'", RecyclerView.class);
    target.cbSwtich = Utils.findRequiredViewAsType(source, R.id.cbSwtich, "field 'cbSwtich'", CheckBox.class);
    target.coverClick1 = Utils.findRequiredViewAsType(source, R.id.coverClick1, "field 'coverClick1'", FrameLayout.class);
    target.coverClick = Utils.findRequiredViewAsType(source, R.id.coverClick, "field 'coverClick'", FrameLayout.class);
    target.swLayout = Utils.findRequiredViewAsType(source, R.id.swLayout, "field 'swLayout'", ConstraintLayout.class);
    target.scLayout = Utils.findRequiredViewAsType(source, R.id.scLayout, "field 'scLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperatureLampSelectFragment target = this.target;
    // A second unbind throws instead of returning quietly, because target was already set to null
    // by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar1 = null;
    target.seekBar2 = null;
    target.sceRecyclerView = null;
    target.cbSwtich = null;
    target.coverClick1 = null;
    target.coverClick = null;
    target.swLayout = null;
    target.scLayout = null;
  }
}
