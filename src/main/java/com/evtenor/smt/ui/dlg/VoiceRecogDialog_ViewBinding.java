package com.evtenor.smt.ui.dlg;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import jaygoo.widget.wlv.WaveLineView;

public class VoiceRecogDialog_ViewBinding implements Unbinder {
  private VoiceRecogDialog target;

  private View viewBtnVoice;

  @UiThread
  public VoiceRecogDialog_ViewBinding(final VoiceRecogDialog target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvVoiceRecog = Utils.findRequiredViewAsType(source, R.id.tvVoiceRecog, "field 'tvVoiceRecog'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btnVoice, "field 'btnVoice' and method 'onClick'");
    target.btnVoice = Utils.castView(view, R.id.btnVoice, "field 'btnVoice'", ImageButton.class);
    viewBtnVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.waveLineView = Utils.findRequiredViewAsType(source, R.id.waveLineView, "field 'waveLineView'", WaveLineView.class);
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceRecogDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.tvDesc = null;
    target.tvVoiceRecog = null;
    target.btnVoice = null;
    target.waveLineView = null;
    target.tv_feedback = null;

    viewBtnVoice.setOnClickListener(null);
    viewBtnVoice = null;
  }
}
