package com.elderix.shix.ui.add;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class Bell2ResetActivity_ViewBinding implements Unbinder {
    private Bell2ResetActivity target;

    private View viewImgResetVoice;

    private View viewBtnResetHelp;

    private View viewBtnResetNext;

    private View viewImgResetState;

    private View viewTxtResetAlready;

    @UiThread
    public Bell2ResetActivity_ViewBinding(Bell2ResetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Bell2ResetActivity_ViewBinding(final Bell2ResetActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_reset, "field 'mTitleBar'", TitleBar.class);
        target.mImgVoice = Utils.findRequiredViewAsType(source, R.id.img_reset_voice, "field 'mImgVoice'", ImageView.class);
        target.mImgDevice = Utils.findRequiredViewAsType(source, R.id.img_reset_device, "field 'mImgDevice'", ImageView.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_reset_next, "field 'mBtnNext'", Button.class);
        target.mImgState = Utils.findRequiredViewAsType(source, R.id.img_reset_state, "field 'mImgState'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_reset_voice, "method 'onViewClicked'");
        viewImgResetVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset_help, "method 'onViewClicked'");
        viewBtnResetHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset_next, "method 'onViewClicked'");
        viewBtnResetNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_reset_state, "method 'onViewClicked'");
        viewImgResetState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_reset_already, "method 'onViewClicked'");
        viewTxtResetAlready = view;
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
        Bell2ResetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mImgVoice = null;
        target.mImgDevice = null;
        target.mBtnNext = null;
        target.mImgState = null;
        viewImgResetVoice.setOnClickListener(null);
        viewImgResetVoice = null;
        viewBtnResetHelp.setOnClickListener(null);
        viewBtnResetHelp = null;
        viewBtnResetNext.setOnClickListener(null);
        viewBtnResetNext = null;
        viewImgResetState.setOnClickListener(null);
        viewImgResetState = null;
        viewTxtResetAlready.setOnClickListener(null);
        viewTxtResetAlready = null;
    }
}
