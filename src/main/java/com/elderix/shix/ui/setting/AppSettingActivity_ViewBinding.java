/*
 * Binds the four setting-screen views of AppSettingActivity to its fields by resource id and
 * clears them on unbind, following ButterKnife's Unbinder contract. Each lookup throws an
 * exception naming the field if the id is missing or the view has the wrong type.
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

public class AppSettingActivity_ViewBinding implements Unbinder {
    private AppSettingActivity target;

    @UiThread
    public AppSettingActivity_ViewBinding(AppSettingActivity target) {
        // The one-argument form searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppSettingActivity_ViewBinding(AppSettingActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_setting, "field 'mTitleBar'", TitleBar.class);
        target.mStiBootstrap = Utils.findRequiredViewAsType(source, R.id.sti_setting_bootstrap, "field 'mStiBootstrap'", SettingItemView.class);
        target.mStiAuthority = Utils.findRequiredViewAsType(source, R.id.sti_setting_authority, "field 'mStiAuthority'", SettingItemView.class);
        target.mStiBattery = Utils.findRequiredViewAsType(source, R.id.sti_setting_battery, "field 'mStiBattery'", SettingItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppSettingActivity target = this.target;
        // A second unbind throws, so callers must unbind exactly once; the target is nulled first
        // to mark the bindings as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mStiBootstrap = null;
        target.mStiAuthority = null;
        target.mStiBattery = null;
    }
}
