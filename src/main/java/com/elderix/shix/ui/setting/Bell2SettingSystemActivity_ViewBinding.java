/*
 * ButterKnife view binding for Bell2SettingSystemActivity. The constructor looks up eight views by
 * layout id and assigns them to the activity's fields, and unbind clears those fields again.
 */
package com.elderix.shix.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.elderix.shix.widget.ItemEditView;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;

public class Bell2SettingSystemActivity_ViewBinding implements Unbinder {
  private Bell2SettingSystemActivity target;

  @UiThread
  public Bell2SettingSystemActivity_ViewBinding(Bell2SettingSystemActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Bell2SettingSystemActivity_ViewBinding(Bell2SettingSystemActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent or the view is not of the given
    // type. The quoted field name appears in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_setting_system, "field 'mTitleBar'", TitleBar.class);
    target.mIevDuration = Utils.findRequiredViewAsType(source, R.id.iev_light_duration, "field 'mIevDuration'", ItemEditView.class);
    target.mStiOpenSwitch = Utils.findRequiredViewAsType(source, R.id.sti_light_open_switch, "field 'mStiOpenSwitch'", SettingItemView.class);
    target.mStiOpenTime = Utils.findRequiredViewAsType(source, R.id.sti_light_open_time, "field 'mStiOpenTime'", SettingItemView.class);
    target.mStiOpenRepeat = Utils.findRequiredViewAsType(source, R.id.sti_light_open_repeat, "field 'mStiOpenRepeat'", SettingItemView.class);
    target.mStiCloseSwitch = Utils.findRequiredViewAsType(source, R.id.sti_light_close_switch, "field 'mStiCloseSwitch'", SettingItemView.class);
    target.mStiCloseTime = Utils.findRequiredViewAsType(source, R.id.sti_light_close_time, "field 'mStiCloseTime'", SettingItemView.class);
    target.mStiCloseRepeat = Utils.findRequiredViewAsType(source, R.id.sti_light_close_repeat, "field 'mStiCloseRepeat'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Bell2SettingSystemActivity target = this.target;
    // Unbinding works only once, and a second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding no references to the views after unbind.
    target.mTitleBar = null;
    target.mIevDuration = null;
    target.mStiOpenSwitch = null;
    target.mStiOpenTime = null;
    target.mStiOpenRepeat = null;
    target.mStiCloseSwitch = null;
    target.mStiCloseTime = null;
    target.mStiCloseRepeat = null;
  }
}
