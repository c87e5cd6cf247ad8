/*
 * Connects the alarm page's view fields to the views in its layout by id, and clears them again on
 * unbind. Binding needs the layout to be set already, and unbind may run only once; a second call
 * throws.
 */
package com.elderix.shix.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;

/**
 * desc: Bell2SettingAlarmActivity_ViewBinding
 */
public class Bell2SettingAlarmActivity_ViewBinding implements Unbinder {
    private Bell2SettingAlarmActivity target;

    @UiThread
    public Bell2SettingAlarmActivity_ViewBinding(Bell2SettingAlarmActivity target) {
        // Uses the window's decor view as the root, so every id is looked up in the activity's
        // whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Bell2SettingAlarmActivity_ViewBinding(Bell2SettingAlarmActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the named class, with the
        // quoted field name in the message. A layout change therefore fails at bind time instead
        // of later as a null field.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_setting_alarm, "field 'mTitleBar'", TitleBar.class);
        target.mStiAlarmState = Utils.findRequiredViewAsType(source, R.id.sti_alarm_state, "field 'mStiAlarmState'", SettingItemView.class);
        target.mStiSensibility = Utils.findRequiredViewAsType(source, R.id.sti_alarm_sensibility, "field 'mStiSensibility'", SettingItemView.class);
        target.mStiAction = Utils.findRequiredViewAsType(source, R.id.sti_alarm_action, "field 'mStiAction'", SettingItemView.class);
        target.mTxtStateMsg = Utils.findRequiredViewAsType(source, R.id.txt_alarm_message, "field 'mTxtStateMsg'", TextView.class);
        target.mTxtSensibility = Utils.findRequiredViewAsType(source, R.id.txt_sensibility_hint, "field 'mTxtSensibility'", TextView.class);
        target.mTxtAction = Utils.findRequiredViewAsType(source, R.id.txt_action_hint, "field 'mTxtAction'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Bell2SettingAlarmActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the references to the views, so the activity must not touch
        // them after this.
        target.mTitleBar = null;
        target.mStiAlarmState = null;
        target.mStiSensibility = null;
        target.mStiAction = null;
        target.mTxtStateMsg = null;

        target.mTxtSensibility = null;
        target.mTxtAction = null;
    }
}
