package com.evtenor.smt.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.NoSlidingViewPager;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View btnVoiceView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.mainFragmentsContainer = Utils.findRequiredViewAsType(source, R.id.mainFragmentsContainer, "field 'mainFragmentsContainer'", NoSlidingViewPager.class);
    target.rgMainTab = Utils.findRequiredViewAsType(source, R.id.rgMainTab, "field 'rgMainTab'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btnVoice, "method 'onClick'");
    btnVoiceView = view;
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
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFragmentsContainer = null;
    target.rgMainTab = null;

    btnVoiceView.setOnClickListener(null);
    btnVoiceView = null;
  }
}
