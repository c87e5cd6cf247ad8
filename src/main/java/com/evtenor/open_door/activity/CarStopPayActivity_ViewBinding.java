package com.evtenor.open_door.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.open_door.R;
import com.pxy.LicensePlateView;

public class CarStopPayActivity_ViewBinding implements Unbinder {
  private CarStopPayActivity target;

  private View viewIvBack;

  private View viewIvScan;

  private View viewBtnSearchMoney;

  private View viewTvCard;

  private View viewTvYearCard;

  public CarStopPayActivity_ViewBinding(CarStopPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarStopPayActivity_ViewBinding(final CarStopPayActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_rl_container, "field 'mContainer'", RelativeLayout.class);
    target.mPlateView = Utils.findRequiredViewAsType(source, R.id.activity_lpv, "field 'mPlateView'", LicensePlateView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_money, "field 'btnSearchMoney' and method 'onViewClicked'");
    target.btnSearchMoney = Utils.castView(view, R.id.btn_search_money, "field 'btnSearchMoney'", Button.class);
    viewBtnSearchMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
    target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", TextView.class);
    viewTvCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year_card, "field 'tvYearCard' and method 'onViewClicked'");
    target.tvYearCard = Utils.castView(view, R.id.tv_year_card, "field 'tvYearCard'", TextView.class);
    viewTvYearCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarStopPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivScan = null;
    target.mContainer = null;
    target.mPlateView = null;
    target.btnSearchMoney = null;
    target.tvCard = null;
    target.tvYearCard = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewBtnSearchMoney.setOnClickListener(null);
    viewBtnSearchMoney = null;
    viewTvCard.setOnClickListener(null);
    viewTvCard = null;
    viewTvYearCard.setOnClickListener(null);
    viewTvYearCard = null;
  }
}
