/*
 * Binds MusicVoiceFragment's seek bar and volume label from its layout and releases them in
 * unbind.
 */
package com.evtenor.smt.ui.fragment.music;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class MusicVoiceFragment_ViewBinding implements Unbinder {
  private MusicVoiceFragment target;

  @UiThread
  public MusicVoiceFragment_ViewBinding(MusicVoiceFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is missing or of the wrong type.
    target.sbTemperature = Utils.findRequiredViewAsType(source, R.id.sbTemperature, "field 'sbTemperature'", SeekBar.class);
    target.music_voice = Utils.findRequiredViewAsType(source, R.id.music_voice, "field 'music_voice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicVoiceFragment target = this.target;
    // Calling unbind a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbTemperature = null;
    target.music_voice = null;
  }
}
