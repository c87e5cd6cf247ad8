/*
 * Wires CCTRGB1Fragment's view fields to views found by id in the given root, and routes clicks on
 * swClick and cbSwtich to its onClick through debounced listeners. unbind clears those fields and
 * listeners and may be called only once.
 */
package com.evtenor.smt.ui.fragment.cctrgb;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.VerticalSeekBar;

public class CCTRGB1Fragment_ViewBinding implements Unbinder {
    private CCTRGB1Fragment target;

    /**
     * Clicked views are kept so unbind can remove their listeners.
     */
    private View view1706;

    private View view1117;

    @UiThread
    public CCTRGB1Fragment_ViewBinding(final CCTRGB1Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up each view by id and checks its type; the string names
        // the field in the error message.
        target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar1'", VerticalSeekBar.class);
        target.seekBar2 = Utils.findRequiredViewAsType(source, R.id.seekBar2, "field 'seekBar2'", VerticalSeekBar.class);
        target.sceRecyclerView = Utils.findRequiredViewAsType(source, R.id.sceRecyclerView, "field 'sceRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.swClick, "field 'swClick' and method 'onClick'");
        target.swClick = Utils.castView(view, R.id.swClick, "field 'swClick'", LinearLayout.class);
        view1706 = view;
        // Clicks pass through DebouncingOnClickListener before reaching target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both views share the same handler, which toggles the light's on/off state.
        view = Utils.findRequiredView(source, R.id.cbSwtich, "field 'cbSwtichState' and method 'onClick'");
        target.cbSwtichState = Utils.castView(view, R.id.cbSwtich, "field 'cbSwtichState'", ImageButton.class);
        view1117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.coverClick1 = Utils.findRequiredViewAsType(source, R.id.coverClick1, "field 'coverClick1'", FrameLayout.class);
        target.coverClick = Utils.findRequiredViewAsType(source, R.id.coverClick, "field 'coverClick'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CCTRGB1Fragment target = this.target;
        // Calling unbind a second time throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seekBar1 = null;
        target.seekBar2 = null;
        target.sceRecyclerView = null;
        target.swClick = null;
        target.cbSwtichState = null;
        target.coverClick1 = null;
        target.coverClick = null;

        // Listeners are removed so the views no longer call back into the fragment.
        view1706.setOnClickListener(null);
        view1706 = null;
        view1117.setOnClickListener(null);
        view1117 = null;
    }
}
