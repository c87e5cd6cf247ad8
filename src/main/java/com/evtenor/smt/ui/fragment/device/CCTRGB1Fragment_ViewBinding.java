package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.VerticalSeekBar;

public class CCTRGB1Fragment_ViewBinding implements Unbinder {
  private CCTRGB1Fragment target;

  private View viewCbSwtichState;
  private View viewSwClick;

  @UiThread
  public CCTRGB1Fragment_ViewBinding(final CCTRGB1Fragment target, View source) {
    this.target = target;

    View view;
    target.coverClick = Utils.findRequiredViewAsType(source, R.id.cover_click, "field 'coverClick'", FrameLayout.class);
    target.coverClick1 = Utils.findRequiredViewAsType(source, R.id.cover_click1, "field 'coverClick1'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cbSwtichState, "field 'cbSwtichState' and method 'onClick'");
    target.cbSwtichState = Utils.castView(view, R.id.cbSwtichState, "field 'cbSwtichState'", ImageButton.class);
    viewCbSwtichState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar1'", VerticalSeekBar.class);
    target.seekBar2 = Utils.findRequiredViewAsType(source, R.id.seekBar2, "field 'seekBar2'", VerticalSeekBar.class);
    target.sceRecyclerView = Utils.findRequiredViewAsType(source, R.id.sceRecyclerView, "field 'sceRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.swClick, "field 'swClick' and method 'onClick'");
    target.swClick = Utils.castView(view, R.id.swClick, "field 'swClick'", LinearLayout.class);
    viewSwClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CCTRGB1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverClick = null;
    target.coverClick1 = null;
    target.cbSwtichState = null;
    target.seekBar1 = null;
    target.seekBar2 = null;
    target.sceRecyclerView = null;
    target.swClick = null;

    viewCbSwtichState.setOnClickListener(null);
    viewCbSwtichState = null;
    viewSwClick.setOnClickListener(null);
    viewSwClick = null;
  }
}
