package com.evtenor.smt.ui.fragment.device;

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

public class MusicControlFragment_ViewBinding implements Unbinder {
  private MusicControlFragment target;

  private View viewBtnPlayPause;
  private View viewBtnPrevious;
  private View viewBtnNext;
  private View viewTvMusicName;
  private View viewTvPlayMsg;
  private View viewIvPlayMode;
  private View viewTvPageInfo;
  private View viewIvPlayVolume;
  private View viewBtnPageNext;
  private View viewBtnPagePrev;

  @UiThread
  public MusicControlFragment_ViewBinding(final MusicControlFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnPlayPause, "field 'btnPlayPause' and method 'onClick'");
    target.btnPlayPause = Utils.castView(view, R.id.btnPlayPause, "field 'btnPlayPause'", ImageButton.class);
    viewBtnPlayPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrevious, "field 'btnPrevious' and method 'onClick'");
    target.btnPrevious = Utils.castView(view, R.id.btnPrevious, "field 'btnPrevious'", ImageButton.class);
    viewBtnPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", ImageButton.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sbProgress, "field 'sbProgress'", ScrollableSeekBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvTotalDuration = Utils.findRequiredViewAsType(source, R.id.tvTotalDuration, "field 'tvTotalDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMusicName, "field 'tvMusicName' and method 'onClick'");
    target.tvMusicName = Utils.castView(view, R.id.tvMusicName, "field 'tvMusicName'", MarqueeTextView.class);
    viewTvMusicName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPlayMsg, "field 'tvPlayMsg' and method 'onClick'");
    target.tvPlayMsg = Utils.castView(view, R.id.tvPlayMsg, "field 'tvPlayMsg'", TextView.class);
    viewTvPlayMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayMode, "field 'ivPlayMode' and method 'onClick'");
    target.ivPlayMode = Utils.castView(view, R.id.ivPlayMode, "field 'ivPlayMode'", ImageButton.class);
    viewIvPlayMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.musicRecyclerView = Utils.findRequiredViewAsType(source, R.id.musicRecyclerView, "field 'musicRecyclerView'", RecyclerView.class);
    target.pbLoadingList = Utils.findRequiredViewAsType(source, R.id.pbLoadingList, "field 'pbLoadingList'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tvPageInfo, "field 'tvPageInfo' and method 'onClick'");
    target.tvPageInfo = Utils.castView(view, R.id.tvPageInfo, "field 'tvPageInfo'", TextView.class);
    viewTvPageInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayVolume, "method 'onClick'");
    viewIvPlayVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPageNext, "method 'onClick'");
    viewBtnPageNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPagePrev, "method 'onClick'");
    viewBtnPagePrev = view;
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

    target.btnPlayPause = null;
    target.btnPrevious = null;
    target.btnNext = null;
    target.sbProgress = null;
    target.tvProgress = null;
    target.tvTotalDuration = null;
    target.tvMusicName = null;
    target.tvPlayMsg = null;
    target.ivPlayMode = null;
    target.musicRecyclerView = null;
    target.pbLoadingList = null;
    target.swipeRefreshLayout = null;
    target.tabLayout = null;
    target.tvPageInfo = null;

    viewBtnPlayPause.setOnClickListener(null);
    viewBtnPlayPause = null;
    viewBtnPrevious.setOnClickListener(null);
    viewBtnPrevious = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvMusicName.setOnClickListener(null);
    viewTvMusicName = null;
    viewTvPlayMsg.setOnClickListener(null);
    viewTvPlayMsg = null;
    viewIvPlayMode.setOnClickListener(null);
    viewIvPlayMode = null;
    viewTvPageInfo.setOnClickListener(null);
    viewTvPageInfo = null;
    viewIvPlayVolume.setOnClickListener(null);
    viewIvPlayVolume = null;
    viewBtnPageNext.setOnClickListener(null);
    viewBtnPageNext = null;
    viewBtnPagePrev.setOnClickListener(null);
    viewBtnPagePrev = null;
  }
}
