package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.NoSlidingViewPager;

public class MusicFragment_ViewBinding implements Unbinder {
  private MusicFragment target;

  @UiThread
  public MusicFragment_ViewBinding(final MusicFragment target, View source) {
    this.target = target;

    target.rgMusicTab = Utils.findRequiredViewAsType(source, R.id.rgMusicTab, "field 'rgMusicTab'", RadioGroup.class);
    target.musicfragsContainer = Utils.findRequiredViewAsType(source, R.id.musicfragsContainer, "field 'musicfragsContainer'", NoSlidingViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgMusicTab = null;
    target.musicfragsContainer = null;
  }
}
