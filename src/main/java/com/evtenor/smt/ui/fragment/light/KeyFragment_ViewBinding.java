/*
 * Binding for KeyFragment: the constructor finds the btnOneKey button in source and assigns it to
 * the fragment, failing if it is missing or not a Button; unbind clears it and throws if bindings
 * were already cleared.
 */
package com.evtenor.smt.ui.fragment.light;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

public class KeyFragment_ViewBinding implements Unbinder {
    private KeyFragment target;

    @UiThread
    public KeyFragment_ViewBinding(KeyFragment target, View source) {
        this.target = target;

        target.btnOneKey = Utils.findRequiredViewAsType(source, R.id.btnOneKey, "field 'btnOneKey'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KeyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnOneKey = null;
    }
}
