/*
 * Binds the title bar and the three setting rows of Bell2LockControlActivity to its fields by
 * resource id, and sets them back to null on unbind. Each lookup throws, with the field name in
 * its message, if the view is absent or has another type.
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

public class Bell2LockControlActivity_ViewBinding implements Unbinder {
    private Bell2LockControlActivity target;

    @UiThread
    public Bell2LockControlActivity_ViewBinding(Bell2LockControlActivity target) {
        // Uses the window decor view so any view in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Bell2LockControlActivity_ViewBinding(Bell2LockControlActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_setting_lock, "field 'mTitleBar'", TitleBar.class);
        target.mStiLockTime = Utils.findRequiredViewAsType(source, R.id.sti_lock_time, "field 'mStiLockTime'", SettingItemView.class);
        target.mStiLockNoPassword = Utils.findRequiredViewAsType(source, R.id.sti_lock_no_password, "field 'mStiLockNoPassword'", SettingItemView.class);
        target.mStiLockPasswordSetting = Utils.findRequiredViewAsType(source, R.id.sti_lock_password_setting, "field 'mStiLockPasswordSetting'", SettingItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Bell2LockControlActivity target = this.target;
        // Unbinding twice throws IllegalStateException; the nulled target reference guards against
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mStiLockTime = null;
        target.mStiLockNoPassword = null;
        target.mStiLockPasswordSetting = null;
    }
}
