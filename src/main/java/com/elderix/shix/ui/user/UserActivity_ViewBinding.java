package com.elderix.shix.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;

public class UserActivity_ViewBinding implements Unbinder {
    private UserActivity target;

    private View viewBtnLogout;

    @UiThread
    public UserActivity_ViewBinding(UserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserActivity_ViewBinding(final UserActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mTxtUserName'", TextView.class);
        target.mStiUserEmail = Utils.findRequiredViewAsType(source, R.id.sti_user_email, "field 'mStiUserEmail'", SettingItemView.class);
        target.mStiUserPassword = Utils.findRequiredViewAsType(source, R.id.sti_user_password, "field 'mStiUserPassword'", SettingItemView.class);
        view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
        viewBtnLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mTxtUserName = null;
        target.mStiUserEmail = null;
        target.mStiUserPassword = null;
        viewBtnLogout.setOnClickListener(null);
        viewBtnLogout = null;
    }
}
