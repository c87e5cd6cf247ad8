package com.evtenor.smt.ui.fragment.sticker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * Binds the views that StickerSixFragment looks up by id and routes their clicks.
 */
public class StickerSixFragment_ViewBinding implements Unbinder {
    private StickerSixFragment target;

    private View view8910;

    @UiThread
    public StickerSixFragment_ViewBinding(final StickerSixFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.key_name, "field 'key_name' and method 'onViewClicked'");
        target.key_name = Utils.castView(view, R.id.key_name, "field 'key_name'", ConstraintLayout.class);
        view8910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StickerSixFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.key_name = null;
        target.recyclerView = null;

        view8910.setOnClickListener(null);
        view8910 = null;
    }
}
