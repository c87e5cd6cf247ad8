package com.evtenor.smt.ui.fragment.device;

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

public class MusicSelectFragment_ViewBinding implements Unbinder {
  private MusicSelectFragment target;

  private View viewTvPageInfo;
  private View viewBtnPageNext;
  private View viewBtnPagePrev;

  @UiThread
  public MusicSelectFragment_ViewBinding(final MusicSelectFragment target, View source) {
    this.target = target;

    View view;
    target.musicRecyclerView = Utils.findRequiredViewAsType(source, R.id.musicRecyclerView, "field 'musicRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvPageInfo, "field 'tvPageInfo' and method 'onClick'");
    target.tvPageInfo = Utils.castView(view, R.id.tvPageInfo, "field 'tvPageInfo'", TextView.class);
    viewTvPageInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbLoadingList = Utils.findRequiredViewAsType(source, R.id.pbLoadingList, "field 'pbLoadingList'", ProgressBar.class);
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
    MusicSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.musicRecyclerView = null;
    target.tvPageInfo = null;
    target.pbLoadingList = null;

    viewTvPageInfo.setOnClickListener(null);
    viewTvPageInfo = null;
    viewBtnPageNext.setOnClickListener(null);
    viewBtnPageNext = null;
    viewBtnPagePrev.setOnClickListener(null);
    viewBtnPagePrev = null;
  }
}
