/*
 * Looks up the five views of the date settings page by id, stores them in its fields and clears
 * them on unbind. Binding needs the layout to be set already, and each instance can be unbound
 * only once.
 */
package com.elderix.shix.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;

/**
 * desc: Bell2SettingDateActivity_ViewBinding
 */
public class Bell2SettingDateActivity_ViewBinding implements Unbinder {
    private Bell2SettingDateActivity target;

    @UiThread
    public Bell2SettingDateActivity_ViewBinding(Bell2SettingDateActivity target) {
        // Searches from the decor view, which covers the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Bell2SettingDateActivity_ViewBinding(Bell2SettingDateActivity target, View source) {
        this.target = target;

        // Throws if any id is absent or holds a view of another class, so a mismatched layout
        // fails right away instead of leaving a null field.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_setting_date, "field 'mTitleBar'", TitleBar.class);
        target.mStiDeviceDate = Utils.findRequiredViewAsType(source, R.id.sti_device_date, "field 'mStiDeviceDate'", SettingItemView.class);

        target.mStiTimeZone = Utils.findRequiredViewAsType(source, R.id.sti_time_zone, "field 'mStiTimeZone'", SettingItemView.class);

        target.mStiSummerTime = Utils.findRequiredViewAsType(source, R.id.sti_summer_time, "field 'mStiSummerTime'", SettingItemView.class);

        target.mStiTimeUsePhone = Utils.findRequiredViewAsType(source, R.id.sti_time_use_phone, "field 'mStiTimeUsePhone'", SettingItemView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        Bell2SettingDateActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this the activity's view fields are null, so no code may use them.
        target.mTitleBar = null;
        target.mStiDeviceDate = null;
        target.mStiTimeZone = null;
        target.mStiSummerTime = null;
        target.mStiTimeUsePhone = null;

    }
}
