package com.evtenor.smt.ui.fragment.music;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;

/**
 * Binds the views that MusicSelectFragment looks up by id and routes their clicks.
 */
public class MusicSelectFragment_ViewBinding implements Unbinder {
    private MusicSelectFragment target;

    private View view9527;

    private View view7141;

    private View view9880;

    @UiThread
    public MusicSelectFragment_ViewBinding(final MusicSelectFragment target, View source) {
        this.target = target;

        View view;
        target.musicRecyclerView = Utils.findRequiredViewAsType(source, R.id.musicRecyclerView, "field 'musicRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvPageInfo, "field 'tvPageInfo' and method 'onClick'");
        target.tvPageInfo = Utils.castView(view, R.id.tvPageInfo, "field 'tvPageInfo'", TextView.class);
        view9527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pbLoadingList = Utils.findRequiredViewAsType(source, R.id.pbLoadingList, "field 'pbLoadingList'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.btnPagePrev, "method 'onClick'");
        view7141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPageNext, "method 'onClick'");
        view9880 = view;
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
        MusicSelectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.musicRecyclerView = null;
        target.tvPageInfo = null;
        target.pbLoadingList = null;

        view9527.setOnClickListener(null);
        view9527 = null;
        view7141.setOnClickListener(null);
        view7141 = null;
        view9880.setOnClickListener(null);
        view9880 = null;
    }
}
