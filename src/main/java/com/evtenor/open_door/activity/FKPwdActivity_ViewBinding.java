package com.evtenor.open_door.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.open_door.R;

public class FKPwdActivity_ViewBinding implements Unbinder {
  private FKPwdActivity target;

  private View viewTvShare;

  private View viewIvBack;

  public FKPwdActivity_ViewBinding(FKPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FKPwdActivity_ViewBinding(final FKPwdActivity target, View source) {
    this.target = target;

    View view;
    target.ivQR = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQR'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    FKPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQR = null;
    target.tvShare = null;
    target.ll = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvContent = null;

    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
