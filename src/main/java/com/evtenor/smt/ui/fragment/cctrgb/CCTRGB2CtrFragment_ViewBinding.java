package com.evtenor.smt.ui.fragment.cctrgb;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.ColorPickView;

/**
 * Binds the views that CCTRGB2CtrFragment looks up by id and routes their clicks.
 */
public class CCTRGB2CtrFragment_ViewBinding implements Unbinder {
    private CCTRGB2CtrFragment target;

    private View view5512;

    private View view9407;

    private View view2142;

    private View view2939;

    private View view5985;

    private View view7994;

    private View view6427;

    @UiThread
    public CCTRGB2CtrFragment_ViewBinding(final CCTRGB2CtrFragment target, View source) {
        this.target = target;

        View view;
        target.colorPickerView = Utils.findRequiredViewAsType(source, R.id.color_picker_view_1, "field 'colorPickerView'", ColorPickView.class);
        target.txtColor = Utils.findRequiredViewAsType(source, R.id.txt_color, "field 'txtColor'", TextView.class);
        target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
        view = Utils.findRequiredView(source, R.id.swClick, "field 'swClick' and method 'onClick'");
        target.swClick = Utils.castView(view, R.id.swClick, "field 'swClick'", LinearLayout.class);
        view5512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbSwtich, "field 'cbSwtichState' and method 'onClick'");
        target.cbSwtichState = Utils.castView(view, R.id.cbSwtich, "field 'cbSwtichState'", ImageButton.class);
        view9407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
        target.sbBrightness = Utils.findRequiredViewAsType(source, R.id.sbBrightness, "field 'sbBrightness'", SeekBar.class);
        target.colorLayout = Utils.findRequiredViewAsType(source, R.id.colorLayout, "field 'colorLayout'", FrameLayout.class);
        target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
        target.swLayout = Utils.findRequiredViewAsType(source, R.id.swLayout, "field 'swLayout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.effect1, "field 'effect1' and method 'onClick'");
        target.effect1 = Utils.castView(view, R.id.effect1, "field 'effect1'", LinearLayout.class);
        view2142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.effect2, "field 'effect2' and method 'onClick'");
        target.effect2 = Utils.castView(view, R.id.effect2, "field 'effect2'", LinearLayout.class);
        view2939 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.effect3, "field 'effect3' and method 'onClick'");
        target.effect3 = Utils.castView(view, R.id.effect3, "field 'effect3'", LinearLayout.class);
        view5985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.effect4, "field 'effect4' and method 'onClick'");
        target.effect4 = Utils.castView(view, R.id.effect4, "field 'effect4'", LinearLayout.class);
        view7994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.effect5, "field 'effect5' and method 'onClick'");
        target.effect5 = Utils.castView(view, R.id.effect5, "field 'effect5'", LinearLayout.class);
        view6427 = view;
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
        CCTRGB2CtrFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.colorPickerView = null;
        target.txtColor = null;
        target.view_color = null;
        target.swClick = null;
        target.cbSwtichState = null;
        target.tvLevel = null;
        target.sbBrightness = null;
        target.colorLayout = null;
        target.barLayout = null;
        target.swLayout = null;
        target.effect1 = null;
        target.effect2 = null;
        target.effect3 = null;
        target.effect4 = null;
        target.effect5 = null;

        view5512.setOnClickListener(null);
        view5512 = null;
        view9407.setOnClickListener(null);
        view9407 = null;
        view2142.setOnClickListener(null);
        view2142 = null;
        view2939.setOnClickListener(null);
        view2939 = null;
        view5985.setOnClickListener(null);
        view5985 = null;
        view7994.setOnClickListener(null);
        view7994 = null;
        view6427.setOnClickListener(null);
        view6427 = null;
    }
}
