package com.elderix.shix.ui.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class Bell2SetTargetWifiActivity_ViewBinding implements Unbinder {
    private Bell2SetTargetWifiActivity target;

    private View viewTxtWifiName;

    private View viewImgPasswordSee;

    private View viewBtnSetWifiNext;

    private View viewImgWifiRefresh;

    private View viewImgConfirmState;

    private View viewTxtConfirmHint;

    @UiThread
    public Bell2SetTargetWifiActivity_ViewBinding(Bell2SetTargetWifiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Bell2SetTargetWifiActivity_ViewBinding(final Bell2SetTargetWifiActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_set_target_wifi, "field 'mTitleBar'", TitleBar.class);
        target.mImgState = Utils.findRequiredViewAsType(source, R.id.img_confirm_state, "field 'mImgState'", ImageView.class);
        target.mTxtWifiName = Utils.findRequiredViewAsType(source, R.id.txt_wifi_name, "field 'mTxtWifiName'", TextView.class);
        target.mImgPwdSee = Utils.findRequiredViewAsType(source, R.id.img_password_see, "field 'mImgPwdSee'", ImageView.class);
        target.mEtWifiPwd = Utils.findRequiredViewAsType(source, R.id.edt_wifi_pwd, "field 'mEtWifiPwd'", EditText.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_set_wifi_next, "field 'mBtnNext'", Button.class);
        target.mImgRefresh = Utils.findRequiredViewAsType(source, R.id.img_wifi_refresh, "field 'mImgRefresh'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.txt_wifi_name, "method 'onViewClicked'");
        viewTxtWifiName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_password_see, "method 'onViewClicked'");
        viewImgPasswordSee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_wifi_next, "method 'onViewClicked'");
        viewBtnSetWifiNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_wifi_refresh, "method 'onViewClicked'");
        viewImgWifiRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_confirm_state, "method 'onViewClicked'");
        viewImgConfirmState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_confirm_hint, "method 'onViewClicked'");
        viewTxtConfirmHint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Bell2SetTargetWifiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mImgState = null;
        target.mTxtWifiName = null;
        target.mImgPwdSee = null;
        target.mEtWifiPwd = null;
        target.mBtnNext = null;
        target.mImgRefresh = null;
        viewTxtWifiName.setOnClickListener(null);
        viewTxtWifiName = null;
        viewImgPasswordSee.setOnClickListener(null);
        viewImgPasswordSee = null;
        viewBtnSetWifiNext.setOnClickListener(null);
        viewBtnSetWifiNext = null;
        viewImgWifiRefresh.setOnClickListener(null);
        viewImgWifiRefresh = null;
        viewImgConfirmState.setOnClickListener(null);
        viewImgConfirmState = null;
        viewTxtConfirmHint.setOnClickListener(null);
        viewTxtConfirmHint = null;
    }
}
