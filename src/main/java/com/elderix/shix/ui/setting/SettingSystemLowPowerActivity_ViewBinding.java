/*
 * Binds the four views of SettingSystemLowPowerActivity by id into its fields, and clears those
 * fields again in unbind. findRequiredViewAsType fails with an exception when an id is missing
 * from the layout or the view has the wrong type. For this reason the activity's content view must
 * be set before the binding is built. unbind is meant to run once per binding.
 */
package com.elderix.shix.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.elderix.shix.widget.ItemEditView;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;

public class SettingSystemLowPowerActivity_ViewBinding implements Unbinder {
  private SettingSystemLowPowerActivity target;

  @UiThread
  public SettingSystemLowPowerActivity_ViewBinding(SettingSystemLowPowerActivity target) {
    // Searches the activity's whole window decor view, so this constructor only works after the
    // layout has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingSystemLowPowerActivity_ViewBinding(SettingSystemLowPowerActivity target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_setting_system, "field 'mTitleBar'", TitleBar.class);
    target.mItemEditView = Utils.findRequiredViewAsType(source, R.id.iev_sleep_duration, "field 'mItemEditView'", ItemEditView.class);
    target.mTxtSleepDuration = Utils.findRequiredViewAsType(source, R.id.txt_sleep_duration_message, "field 'mTxtSleepDuration'", TextView.class);
    target.mStiSleepState = Utils.findRequiredViewAsType(source, R.id.sti_sleep_state, "field 'mStiSleepState'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingSystemLowPowerActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then nulls each view field so the activity no
    // longer holds the views.
    this.target = null;

    target.mTitleBar = null;
    target.mItemEditView = null;
    target.mTxtSleepDuration = null;
    target.mStiSleepState = null;
  }
}
