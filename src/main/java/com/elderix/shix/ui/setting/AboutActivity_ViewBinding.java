package com.elderix.shix.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_about, "field 'mTitleBar'", TitleBar.class);
        target.mStiAppVersion = Utils.findRequiredViewAsType(source, R.id.sti_about_app_version, "field 'mStiAppVersion'", SettingItemView.class);
        target.mStiVersionNew = Utils.findRequiredViewAsType(source, R.id.sti_about_version_new, "field 'mStiVersionNew'", SettingItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mStiAppVersion = null;
        target.mStiVersionNew = null;
    }
}
