/*
 * Connects the nine annotated view fields of Bell2SettingSDActivity to views found by ID and
 * clears them again on unbind. Butter Knife's findRequiredViewAsType fails at once if a view is
 * missing or of the wrong type. The ID of each view and the field name in each error message match
 * the activity's @BindView fields.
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

public class Bell2SettingSDActivity_ViewBinding implements Unbinder {
  private Bell2SettingSDActivity target;

  @UiThread
  public Bell2SettingSDActivity_ViewBinding(Bell2SettingSDActivity target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Bell2SettingSDActivity_ViewBinding(Bell2SettingSDActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_setting_sd, "field 'mTitleBar'", TitleBar.class);
    target.mStiSdTotal = Utils.findRequiredViewAsType(source, R.id.sti_sd_total, "field 'mStiSdTotal'", SettingItemView.class);
    target.mStiSdResidue = Utils.findRequiredViewAsType(source, R.id.sti_sd_residue, "field 'mStiSdResidue'", SettingItemView.class);
    target.mStiRecordOverwrite = Utils.findRequiredViewAsType(source, R.id.sti_record_overwrite, "field 'mStiRecordOverwrite'", SettingItemView.class);
    target.mIevRecordTime = Utils.findRequiredViewAsType(source, R.id.iev_sd_record_time, "field 'mIevRecordTime'", ItemEditView.class);
    target.mStiRecordTimer = Utils.findRequiredViewAsType(source, R.id.sti_record_timer, "field 'mStiRecordTimer'", SettingItemView.class);
    target.mStiTimeStart = Utils.findRequiredViewAsType(source, R.id.sti_sd_time_start, "field 'mStiTimeStart'", SettingItemView.class);
    target.mStiTimeEnd = Utils.findRequiredViewAsType(source, R.id.sti_sd_time_end, "field 'mStiTimeEnd'", SettingItemView.class);
    target.mStiSdFormat = Utils.findRequiredViewAsType(source, R.id.sti_sd_format, "field 'mStiSdFormat'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Bell2SettingSDActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the activity stops referring to its views.
    target.mTitleBar = null;
    target.mStiSdTotal = null;
    target.mStiSdResidue = null;
    target.mStiRecordOverwrite = null;
    target.mIevRecordTime = null;
    target.mStiRecordTimer = null;
    target.mStiTimeStart = null;
    target.mStiTimeEnd = null;
    target.mStiSdFormat = null;
  }
}
