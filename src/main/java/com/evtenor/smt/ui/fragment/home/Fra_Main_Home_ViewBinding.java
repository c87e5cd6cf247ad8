package com.evtenor.smt.ui.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evtenor.smt.R;
import com.evtenor.smt.ui.view.NoScrollViewPager;

/**
 * Binds the views of Fra_Main_Home by id; the add, home, bind and date views go to target.onClick,
 * select-all and finish to target.callBackChildFragment.
 */
public class Fra_Main_Home_ViewBinding implements Unbinder {
  private Fra_Main_Home target;
  private View ibtnSelectAllView;
  private View ibtnAddDeviceView;
  private View layoutHomeView;
  private View btnBoundGatewayView;
  private View btnFinishView;
  private View tvDateMsgView;

  @UiThread
  public Fra_Main_Home_ViewBinding(final Fra_Main_Home target, View source) {
    this.target = target;

    View view;
    target.noGatewayLayout = Utils.findRequiredViewAsType(source, R.id.noGatewayLayout, "field 'noGatewayLayout'", FrameLayout.class);
    target.rbtnDevice = Utils.findRequiredViewAsType(source, R.id.rbtnDevice, "field 'rbtnDevice'", RadioButton.class);
    target.homefragsContainer = Utils.findRequiredViewAsType(source, R.id.homefragsContainer, "field 'homefragsContainer'", NoScrollViewPager.class);
    target.rbtnScene = Utils.findRequiredViewAsType(source, R.id.rbtnScene, "field 'rbtnScene'", RadioButton.class);
    target.rbtnRoom = Utils.findRequiredViewAsType(source, R.id.rbtnRoom, "field 'rbtnRoom'", RadioButton.class);
    target.rgHomeTab = Utils.findRequiredViewAsType(source, R.id.rgHomeTab, "field 'rgHomeTab'", RadioGroup.class);
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", FrameLayout.class);
    target.tvNetworkMsg = Utils.findRequiredViewAsType(source, R.id.tvNetworkMsg, "field 'tvNetworkMsg'", TextView.class);
    target.titleTop = Utils.findRequiredViewAsType(source, R.id.titleTop, "field 'titleTop'", ConstraintLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ibtnSelectAll, "field 'ibtnSelectAll' and method 'callBackChildFragment'");
    target.ibtnSelectAll = Utils.castView(view, R.id.ibtnSelectAll, "field 'ibtnSelectAll'", ImageButton.class);
    ibtnSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callBackChildFragment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtnAddDevice, "field 'ibtnAddDevice' and method 'onClick'");
    target.ibtnAddDevice = Utils.castView(view, R.id.ibtnAddDevice, "field 'ibtnAddDevice'", ImageButton.class);
    ibtnAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShowHome = Utils.findRequiredViewAsType(source, R.id.ivShowHome, "field 'ivShowHome'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutHome, "field 'layoutHome' and method 'onClick'");
    target.layoutHome = Utils.castView(view, R.id.layoutHome, "field 'layoutHome'", LinearLayout.class);
    layoutHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHomename = Utils.findRequiredViewAsType(source, R.id.tvHomename, "field 'tvHomename'", TextView.class);
    target.tvBottomMsg = Utils.findRequiredViewAsType(source, R.id.tvBottomMsg, "field 'tvBottomMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBoundGateway, "field 'btnBoundGateway' and method 'onClick'");
    target.btnBoundGateway = Utils.castView(view, R.id.btnBoundGateway, "field 'btnBoundGateway'", TextView.class);
    btnBoundGatewayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectMsg = Utils.findRequiredViewAsType(source, R.id.tvSelectMsg, "field 'tvSelectMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'callBackChildFragment'");
    target.btnFinish = Utils.castView(view, R.id.btnFinish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callBackChildFragment(p0);
      }
    });
    target.topMeun = Utils.findRequiredViewAsType(source, R.id.topMeun, "field 'topMeun'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDateMsg, "field 'tvDateMsg' and method 'onClick'");
    target.tvDateMsg = Utils.castView(view, R.id.tvDateMsg, "field 'tvDateMsg'", TextView.class);
    tvDateMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tvTemperature, "field 'tvTemperature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fra_Main_Home target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noGatewayLayout = null;
    target.rbtnDevice = null;
    target.homefragsContainer = null;
    target.rbtnScene = null;
    target.rbtnRoom = null;
    target.rgHomeTab = null;
    target.appbar_layout = null;
    target.tabLayout = null;
    target.tvNetworkMsg = null;
    target.titleTop = null;
    target.layoutTop = null;
    target.ibtnSelectAll = null;
    target.ibtnAddDevice = null;
    target.ivShowHome = null;
    target.layoutHome = null;
    target.tvHomename = null;
    target.tvBottomMsg = null;
    target.btnBoundGateway = null;
    target.tvSelectMsg = null;
    target.btnFinish = null;
    target.topMeun = null;
    target.tvDateMsg = null;
    target.tvTemperature = null;

    ibtnSelectAllView.setOnClickListener(null);
    ibtnSelectAllView = null;
    ibtnAddDeviceView.setOnClickListener(null);
    ibtnAddDeviceView = null;
    layoutHomeView.setOnClickListener(null);
    layoutHomeView = null;
    btnBoundGatewayView.setOnClickListener(null);
    btnBoundGatewayView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    tvDateMsgView.setOnClickListener(null);
    tvDateMsgView = null;
  }
}
