/*
 * Finds each of the fragment's seven required views by id, casts it to the declared type and
 * stores it in the matching field, then clears all seven again on unbind.
 */
package com.evtenor.smt.ui.fragment.cctrgb;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.VerticalSeekBar;

public class CCTRGB1CtrFragment_ViewBinding implements Unbinder {
  private CCTRGB1CtrFragment target;

  @UiThread
  public CCTRGB1CtrFragment_ViewBinding(CCTRGB1CtrFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws an exception naming the field, and the fields after
    // it are not bound.
    target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar1'", VerticalSeekBar.class);
    target.seekBar2 = Utils.findRequiredViewAsType(source, R.id.seekBar2, "field 'seekBar2'", VerticalSeekBar.class);
    target.sceRecyclerView = Utils.findRequiredViewAsType(source, R.id.sceRecyclerView, "field 'sceRecyclerView'", RecyclerView.class);
    target.coverClick1 = Utils.findRequiredViewAsType(source, R.id.coverClick1, "field 'coverClick1'", FrameLayout.class);
    target.coverClick = Utils.findRequiredViewAsType(source, R.id.coverClick, "field 'coverClick'", FrameLayout.class);
    target.swClick = Utils.findRequiredViewAsType(source, R.id.swClick, "field 'swClick'", LinearLayout.class);
    // The cbSwtich view id is stored in the field cbSwtichState, so the id and the field name
    // differ here.
    target.cbSwtichState = Utils.findRequiredViewAsType(source, R.id.cbSwtich, "field 'cbSwtichState'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CCTRGB1CtrFragment target = this.target;
    // Clearing target before the fields makes any second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar1 = null;
    target.seekBar2 = null;
    target.sceRecyclerView = null;
    target.coverClick1 = null;
    target.coverClick = null;
    target.swClick = null;
    target.cbSwtichState = null;
  }
}
