/*
 * Fills the activity's view fields from a root view by resource id and clears them again. Each
 * annotated field gets the view found under its id, checked against the field's type. The
 * one-argument constructor uses the window's decor view as that root. unbind sets every field to
 * null and drops the target, so it can run only once.
 */
package com.elderix.shix.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.elderix.shix.widget.ItemEditView;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;

public class Bell2SettingVideoActivity_ViewBinding implements Unbinder {
    private Bell2SettingVideoActivity target;

    @UiThread
    public Bell2SettingVideoActivity_ViewBinding(Bell2SettingVideoActivity target) {
        // Searches the whole window, so any view in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Bell2SettingVideoActivity_ViewBinding(Bell2SettingVideoActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type stops binding with an error that names the quoted
        // field.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_setting_video, "field 'mTitleBar'", TitleBar.class);
        target.mStiStorageCloud = Utils.findRequiredViewAsType(source, R.id.sti_video_cloud, "field 'mStiStorageCloud'", SettingItemView.class);
        target.mStiStorageSd = Utils.findRequiredViewAsType(source, R.id.sti_video_sd, "field 'mStiStorageSd'", SettingItemView.class);
        target.mClSdMenuRoot = Utils.findRequiredViewAsType(source, R.id.cl_sd_setting_menu, "field 'mClSdMenuRoot'", ConstraintLayout.class);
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
        Bell2SettingVideoActivity target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the target before the fields, so any later call to unbind fails at the check
        // above.
        this.target = null;

        target.mTitleBar = null;
        target.mStiStorageCloud = null;
        target.mStiStorageSd = null;
        target.mClSdMenuRoot = null;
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
