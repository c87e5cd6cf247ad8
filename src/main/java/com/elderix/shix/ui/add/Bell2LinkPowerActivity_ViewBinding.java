/*
 * Links Bell2LinkPowerActivity to its layout: the constructor looks up each annotated view in the
 * source view, stores it in the activity's field and attaches a click listener that forwards to
 * onViewClicked. Five views get listeners; four of them also fill a field, while the help button
 * only gets the listener. unbind reverses this by clearing the activity's fields and removing
 * every listener, and may run only once per binding.
 */
package com.elderix.shix.ui.add;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class Bell2LinkPowerActivity_ViewBinding implements Unbinder {
  private Bell2LinkPowerActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners later.
   */
  private View linkPowerVoiceView;
  private View linkPowerAlreadyView;
  private View linkPowerNextView;
  private View linkPowerStateView;
  private View linkPowerHelpView;

  @UiThread
  public Bell2LinkPowerActivity_ViewBinding(Bell2LinkPowerActivity target) {
    // When no source is given, the activity's decor view is searched, which covers the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Bell2LinkPowerActivity_ViewBinding(final Bell2LinkPowerActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_link_power, "field 'mTitleBar'", TitleBar.class);
    target.mImgLinkPower = Utils.findRequiredViewAsType(source, R.id.img_link_power, "field 'mImgLinkPower'", ImageView.class);
    // Lookup and cast are split because the same view is both stored in mImgVoice and given a
    // listener.
    View view = Utils.findRequiredView(source, R.id.img_link_power_voice, "field 'mImgVoice' and method 'onViewClicked'");
    target.mImgVoice = Utils.castView(view, R.id.img_link_power_voice, "field 'mImgVoice'", ImageView.class);
    linkPowerVoiceView = view;
    // A debouncing listener forwards the click, so quick repeated taps do not run onViewClicked
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtVoice = Utils.findRequiredViewAsType(source, R.id.txt_link_power_desc, "field 'mTxtVoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_link_power_already, "field 'mTxtAlready' and method 'onViewClicked'");
    target.mTxtAlready = Utils.castView(view, R.id.txt_link_power_already, "field 'mTxtAlready'", TextView.class);
    linkPowerAlreadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_link_power_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_link_power_next, "field 'mBtnNext'", Button.class);
    linkPowerNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_link_power_state, "field 'mImgState' and method 'onViewClicked'");
    target.mImgState = Utils.castView(view, R.id.img_link_power_state, "field 'mImgState'", ImageView.class);
    linkPowerStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The help button has no field in the activity; it is found only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btn_link_power_help, "method 'onViewClicked'");
    linkPowerHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Bell2LinkPowerActivity target = this.target;
    // A second unbind call finds target already null and fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so any later unbind call is caught by the check above.
    this.target = null;

    target.mTitleBar = null;
    target.mImgLinkPower = null;
    target.mImgVoice = null;
    target.mTxtVoice = null;
    target.mTxtAlready = null;
    target.mBtnNext = null;
    target.mImgState = null;

    // Listeners are removed because each one holds a reference to the activity through the target
    // variable.
    linkPowerVoiceView.setOnClickListener(null);
    linkPowerVoiceView = null;
    linkPowerAlreadyView.setOnClickListener(null);
    linkPowerAlreadyView = null;
    linkPowerNextView.setOnClickListener(null);
    linkPowerNextView = null;
    linkPowerStateView.setOnClickListener(null);
    linkPowerStateView = null;
    linkPowerHelpView.setOnClickListener(null);
    linkPowerHelpView = null;
  }
}
