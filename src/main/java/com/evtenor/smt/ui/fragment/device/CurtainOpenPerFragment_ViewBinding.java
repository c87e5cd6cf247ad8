package com.evtenor.smt.ui.fragment.device;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.ScrollableSeekBar;

/**
 * Binds the views that CurtainOpenPerFragment looks up by id.
 */
public class CurtainOpenPerFragment_ViewBinding implements Unbinder {
    private CurtainOpenPerFragment target;

    @UiThread
    public CurtainOpenPerFragment_ViewBinding(CurtainOpenPerFragment target, View source) {
        this.target = target;

        target.sbPercent = Utils.findRequiredViewAsType(source, R.id.sbPercent, "field 'sbPercent'", ScrollableSeekBar.class);
        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CurtainOpenPerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sbPercent = null;
        target.tvPercent = null;
    }
}
