package com.evtenor.smt.ui.activity.speaker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpeakerOrderThesaurusActivity_ViewBinding implements Unbinder {
  private SpeakerOrderThesaurusActivity target;

  @UiThread
  public SpeakerOrderThesaurusActivity_ViewBinding(SpeakerOrderThesaurusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakerOrderThesaurusActivity_ViewBinding(SpeakerOrderThesaurusActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakerOrderThesaurusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
