package com.evtenor.smt.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views that UpdateFirmwareActivity looks up by id and routes their clicks.
 */
public class UpdateFirmwareActivity_ViewBinding implements Unbinder {
    private UpdateFirmwareActivity target;

    private View view7357;

    private View view2095;

    @UiThread
    public UpdateFirmwareActivity_ViewBinding(final UpdateFirmwareActivity target, View source) {
        this.target = target;

        View view;
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvOldVer = Utils.findRequiredViewAsType(source, R.id.tvOldVer, "field 'tvOldVer'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        target.tvNewVer = Utils.findRequiredViewAsType(source, R.id.tvNewVer, "field 'tvNewVer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onClick'");
        target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
        view7357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvUpdateDec = Utils.findRequiredViewAsType(source, R.id.tvUpdateDec, "field 'tvUpdateDec'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", FrameLayout.class);
        target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.ivIcon2, "field 'ivIcon2'", ImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
        target.tvOldVer2 = Utils.findRequiredViewAsType(source, R.id.tvOldVer2, "field 'tvOldVer2'", TextView.class);
        target.tvNewVer2 = Utils.findRequiredViewAsType(source, R.id.tvNewVer2, "field 'tvNewVer2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnUpdate2, "field 'btnUpdate2' and method 'onClick'");
        target.btnUpdate2 = Utils.castView(view, R.id.btnUpdate2, "field 'btnUpdate2'", Button.class);
        view2095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvUpdateDec2 = Utils.findRequiredViewAsType(source, R.id.tvUpdateDec2, "field 'tvUpdateDec2'", TextView.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        target.tvProgress2 = Utils.findRequiredViewAsType(source, R.id.tvProgress2, "field 'tvProgress2'", TextView.class);
        target.progressLayout2 = Utils.findRequiredViewAsType(source, R.id.progressLayout2, "field 'progressLayout2'", FrameLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateFirmwareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
        target.tvOldVer = null;
        target.tvMsg = null;
        target.tvNewVer = null;
        target.btnUpdate = null;
        target.tvUpdateDec = null;
        target.progressBar = null;
        target.tvProgress = null;
        target.progressLayout = null;
        target.ivIcon2 = null;
        target.tvName2 = null;
        target.tvOldVer2 = null;
        target.tvNewVer2 = null;
        target.btnUpdate2 = null;
        target.tvUpdateDec2 = null;
        target.progressBar2 = null;
        target.tvProgress2 = null;
        target.progressLayout2 = null;
        target.smartRefreshLayout = null;

        view7357.setOnClickListener(null);
        view7357 = null;
        view2095.setOnClickListener(null);
        view2095 = null;
    }
}
