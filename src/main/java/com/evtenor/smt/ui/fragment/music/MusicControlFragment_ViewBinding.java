package com.evtenor.smt.ui.fragment.music;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.MarqueeTextView;
import com.evtenor.smt.ui.view.ScrollableSeekBar;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views that MusicControlFragment looks up by id and routes their clicks.
 */
public class MusicControlFragment_ViewBinding implements Unbinder {
    private MusicControlFragment target;

    private View view7192;

    private View view2977;

    private View view4364;

    private View view7677;

    private View view6072;

    private View view2140;

    private View view9527;

    private View view6436;

    private View view9880;

    private View view7141;

    @UiThread
    public MusicControlFragment_ViewBinding(final MusicControlFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.musicRecyclerView = Utils.findRequiredViewAsType(source, R.id.musicRecyclerView, "field 'musicRecyclerView'", RecyclerView.class);
        target.tvTotalDuration = Utils.findRequiredViewAsType(source, R.id.tvTotalDuration, "field 'tvTotalDuration'", TextView.class);
        target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sbProgress, "field 'sbProgress'", ScrollableSeekBar.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnPlayPause, "field 'btnPlayPause' and method 'onClick'");
        target.btnPlayPause = Utils.castView(view, R.id.btnPlayPause, "field 'btnPlayPause'", ImageButton.class);
        view7192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPrevious, "field 'btnPrevious' and method 'onClick'");
        target.btnPrevious = Utils.castView(view, R.id.btnPrevious, "field 'btnPrevious'", ImageButton.class);
        view2977 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", ImageButton.class);
        view4364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPlayMode, "field 'ivPlayMode' and method 'onClick'");
        target.ivPlayMode = Utils.castView(view, R.id.ivPlayMode, "field 'ivPlayMode'", ImageButton.class);
        view7677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMusicName, "field 'tvMusicName' and method 'onClick'");
        target.tvMusicName = Utils.castView(view, R.id.tvMusicName, "field 'tvMusicName'", MarqueeTextView.class);
        view6072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPlayMsg, "field 'tvPlayMsg' and method 'onClick'");
        target.tvPlayMsg = Utils.castView(view, R.id.tvPlayMsg, "field 'tvPlayMsg'", TextView.class);
        view2140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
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
        target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivPlayVolume, "method 'onClick'");
        view6436 = view;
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
        view = Utils.findRequiredView(source, R.id.btnPagePrev, "method 'onClick'");
        view7141 = view;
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
        MusicControlFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.musicRecyclerView = null;
        target.tvTotalDuration = null;
        target.sbProgress = null;
        target.tvProgress = null;
        target.btnPlayPause = null;
        target.btnPrevious = null;
        target.btnNext = null;
        target.ivPlayMode = null;
        target.tvMusicName = null;
        target.tvPlayMsg = null;
        target.swipeRefreshLayout = null;
        target.tvPageInfo = null;
        target.pbLoadingList = null;
        target.tip_tv = null;

        view7192.setOnClickListener(null);
        view7192 = null;
        view2977.setOnClickListener(null);
        view2977 = null;
        view4364.setOnClickListener(null);
        view4364 = null;
        view7677.setOnClickListener(null);
        view7677 = null;
        view6072.setOnClickListener(null);
        view6072 = null;
        view2140.setOnClickListener(null);
        view2140 = null;
        view9527.setOnClickListener(null);
        view9527 = null;
        view6436.setOnClickListener(null);
        view6436 = null;
        view9880.setOnClickListener(null);
        view9880 = null;
        view7141.setOnClickListener(null);
        view7141 = null;
    }
}
