/*
 * Binds the push page's title bar and switch row to their layout ids and releases them on unbind.
 * Unbind may run only once per instance.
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
 * desc: Bell2SettingPushActivity_ViewBinding
 */
public class Bell2SettingPushActivity_ViewBinding implements Unbinder {
    private Bell2SettingPushActivity target;

    @UiThread
    public Bell2SettingPushActivity_ViewBinding(Bell2SettingPushActivity target) {
        // Looks the views up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Bell2SettingPushActivity_ViewBinding(Bell2SettingPushActivity target, View source) {
        this.target = target;

        // Throws if either id is missing or holds a view of the wrong type, so a broken layout
        // fails at bind time.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_setting_push, "field 'mTitleBar'", TitleBar.class);
        target.mStiSettingPush = Utils.findRequiredViewAsType(source, R.id.sti_setting_push, "field 'mStiSettingPush'", SettingItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Bell2SettingPushActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleBar = null;
        target.mStiSettingPush = null;
    }
}
