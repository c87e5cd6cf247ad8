package com.evtenor.smt.ui.fragment.music;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views that MusicSceneFragment looks up by id and routes their clicks.
 */
public class MusicSceneFragment_ViewBinding implements Unbinder {
    private MusicSceneFragment target;

    private View view9121;

    @UiThread
    public MusicSceneFragment_ViewBinding(final MusicSceneFragment target, View source) {
        this.target = target;

        View view;
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.music_tip = Utils.findRequiredViewAsType(source, R.id.music_tip, "field 'music_tip'", TextView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutEdit, "method 'onClick'");
        view9121 = view;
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
        MusicSceneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.music_tip = null;
        target.tv_tip = null;

        view9121.setOnClickListener(null);
        view9121 = null;
    }
}
