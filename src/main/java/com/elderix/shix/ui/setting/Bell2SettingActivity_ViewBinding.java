/*
 * Binds each view of the settings screen to its field by resource id, and clears the fields again
 * on unbind. The one-argument constructor searches the activity's decor view, while the
 * two-argument one searches any given root. Each lookup fails if the id is missing or the view has
 * another type, and its message names the field. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.elderix.shix.ui.setting;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;

public class Bell2SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be nulled; null afterwards marks the binding as cleared.
   */
  private Bell2SettingActivity target;

  @UiThread
  public Bell2SettingActivity_ViewBinding(Bell2SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Bell2SettingActivity_ViewBinding(Bell2SettingActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_setting, "field 'mTitleBar'", TitleBar.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.et_dev_name, "field 'mEditName'", EditText.class);
    target.mStiSettingSystem = Utils.findRequiredViewAsType(source, R.id.sti_setting_system, "field 'mStiSettingSystem'", SettingItemView.class);
    target.mStiSettingUser = Utils.findRequiredViewAsType(source, R.id.sti_setting_user, "field 'mStiSettingUser'", SettingItemView.class);
    target.mStiSettingAlarm = Utils.findRequiredViewAsType(source, R.id.sti_setting_alarm, "field 'mStiSettingAlarm'", SettingItemView.class);
    target.mStiSettingTime = Utils.findRequiredViewAsType(source, R.id.sti_setting_time, "field 'mStiSettingTime'", SettingItemView.class);
    target.mStiSettingPush = Utils.findRequiredViewAsType(source, R.id.sti_setting_push, "field 'mStiSettingPush'", SettingItemView.class);
    target.mStiSettingLock = Utils.findRequiredViewAsType(source, R.id.sti_setting_lock, "field 'mStiSettingLock'", SettingItemView.class);
    target.mStiSettingWifi = Utils.findRequiredViewAsType(source, R.id.sti_setting_wifi, "field 'mStiSettingWifi'", SettingItemView.class);
    target.mStiSettingSd = Utils.findRequiredViewAsType(source, R.id.sti_setting_sd, "field 'mStiSettingSd'", SettingItemView.class);
    target.mStiSettingVideo = Utils.findRequiredViewAsType(source, R.id.sti_setting_video, "field 'mStiSettingVideo'", SettingItemView.class);
    target.mStiSettingFirmware = Utils.findRequiredViewAsType(source, R.id.sti_setting_firmware, "field 'mStiSettingFirmware'", SettingItemView.class);
    target.mStiSettingShare = Utils.findRequiredViewAsType(source, R.id.sti_setting_share, "field 'mStiSettingShare'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Bell2SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above and fails at once.
    this.target = null;

    // Nulling the fields drops the screen's references to its views, and later null checks, such
    // as the firmware row check in onDeviceInfoEvent, then skip the view.
    target.mTitleBar = null;
    target.mEditName = null;
    target.mStiSettingSystem = null;
    target.mStiSettingUser = null;
    target.mStiSettingAlarm = null;
    target.mStiSettingTime = null;
    target.mStiSettingPush = null;
    target.mStiSettingLock = null;
    target.mStiSettingWifi = null;
    target.mStiSettingSd = null;
    target.mStiSettingVideo = null;
    target.mStiSettingFirmware = null;
    target.mStiSettingShare = null;
  }
}
