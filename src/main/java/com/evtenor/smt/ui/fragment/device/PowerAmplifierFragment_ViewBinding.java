package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * Binds the views that PowerAmplifierFragment looks up by id and routes their clicks.
 */
public class PowerAmplifierFragment_ViewBinding implements Unbinder {
    private PowerAmplifierFragment target;

    private View view9193;

    private View view9779;

    private View view4952;

    private View view6902;

    private View view9577;

    private View view2511;

    private View view2682;

    private View view5126;

    @UiThread
    public PowerAmplifierFragment_ViewBinding(final PowerAmplifierFragment target, View source) {
        this.target = target;

        View view;
        target.ivVOLMute = Utils.findRequiredViewAsType(source, R.id.ivVOLMute, "field 'ivVOLMute'", ImageView.class);
        target.sbVolume = Utils.findRequiredViewAsType(source, R.id.sbVolume, "field 'sbVolume'", SeekBar.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cbSwtich, "field 'cbSwtich' and method 'onClick'");
        target.cbSwtich = Utils.castView(view, R.id.cbSwtich, "field 'cbSwtich'", ImageButton.class);
        view9193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutNoClick1 = Utils.findRequiredViewAsType(source, R.id.layoutNoClick1, "field 'layoutNoClick1'", FrameLayout.class);
        target.layoutNoClick2 = Utils.findRequiredViewAsType(source, R.id.layoutNoClick2, "field 'layoutNoClick2'", FrameLayout.class);
        target.ivHdmi1 = Utils.findRequiredViewAsType(source, R.id.ivHdmi1, "field 'ivHdmi1'", ImageView.class);
        target.ivHdmi2 = Utils.findRequiredViewAsType(source, R.id.ivHdmi2, "field 'ivHdmi2'", ImageView.class);
        target.ivHdmi3 = Utils.findRequiredViewAsType(source, R.id.ivHdmi3, "field 'ivHdmi3'", ImageView.class);
        target.ivHdmi4 = Utils.findRequiredViewAsType(source, R.id.ivHdmi4, "field 'ivHdmi4'", ImageView.class);
        target.ivHdmi5 = Utils.findRequiredViewAsType(source, R.id.ivHdmi5, "field 'ivHdmi5'", ImageView.class);
        target.ivBluetooth = Utils.findRequiredViewAsType(source, R.id.ivBluetooth, "field 'ivBluetooth'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.clickVOLMute, "method 'onClick'");
        view9779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clickHdmi1, "method 'onClick'");
        view4952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clickHdmi2, "method 'onClick'");
        view6902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clickHdmi3, "method 'onClick'");
        view9577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clickHdmi4, "method 'onClick'");
        view2511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clickHdmi5, "method 'onClick'");
        view2682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clickBluetooth, "method 'onClick'");
        view5126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PowerAmplifierFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVOLMute = null;
        target.sbVolume = null;
        target.tvLevel = null;
        target.cbSwtich = null;
        target.layoutNoClick1 = null;
        target.layoutNoClick2 = null;
        target.ivHdmi1 = null;
        target.ivHdmi2 = null;
        target.ivHdmi3 = null;
        target.ivHdmi4 = null;
        target.ivHdmi5 = null;
        target.ivBluetooth = null;

        view9193.setOnClickListener(null);
        view9193 = null;
        view9779.setOnClickListener(null);
        view9779 = null;
        view4952.setOnClickListener(null);
        view4952 = null;
        view6902.setOnClickListener(null);
        view6902 = null;
        view9577.setOnClickListener(null);
        view9577 = null;
        view2511.setOnClickListener(null);
        view2511 = null;
        view2682.setOnClickListener(null);
        view2682 = null;
        view5126.setOnClickListener(null);
        view5126 = null;
    }
}
