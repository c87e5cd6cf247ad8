package com.evtenor.open_door.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.open_door.R;

public class XQNotfiDetailsActivity_ViewBinding implements Unbinder {
  private XQNotfiDetailsActivity target;

  private View viewIvBack;

  public XQNotfiDetailsActivity_ViewBinding(XQNotfiDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XQNotfiDetailsActivity_ViewBinding(final XQNotfiDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", WebView.class);
  }

  @Override
  public void unbind() {
    XQNotfiDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvNoticeTitle = null;
    target.tvNoticeContent = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
