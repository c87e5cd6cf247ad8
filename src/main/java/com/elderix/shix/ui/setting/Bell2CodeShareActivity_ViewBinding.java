/*
 * Binds Bell2CodeShareActivity's QR image and back text by resource id and connects the back
 * text's click to onViewClicked; unbind undoes both. The back view is kept in txtBackView so that
 * unbind can remove its listener.
 */
package com.elderix.shix.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;

public class Bell2CodeShareActivity_ViewBinding implements Unbinder {
    private Bell2CodeShareActivity target;

    private View txtBackView;

    @UiThread
    public Bell2CodeShareActivity_ViewBinding(Bell2CodeShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Bell2CodeShareActivity_ViewBinding(Bell2CodeShareActivity target, View source) {
        this.target = target;

        target.mImgDeviceCode = Utils.findRequiredViewAsType(source, R.id.img_device_code, "field 'mImgDeviceCode'", ImageView.class);
        // One lookup serves both the field and the click method, so the error message names both
        // if the view is missing.
        View view = Utils.findRequiredView(source, R.id.txt_back, "field 'mTxtBack' and method 'onViewClicked'");
        target.mTxtBack = Utils.castView(view, R.id.txt_back, "field 'mTxtBack'", TextView.class);
        txtBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Bell2CodeShareActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgDeviceCode = null;
        target.mTxtBack = null;

        // Removing the listener drops its captured reference to the activity.
        txtBackView.setOnClickListener(null);
        txtBackView = null;
    }
}
