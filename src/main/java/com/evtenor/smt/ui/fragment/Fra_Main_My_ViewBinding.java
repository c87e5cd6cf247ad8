package com.evtenor.smt.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtenor.smt.R;
import com.google.android.material.appbar.AppBarLayout;

public class Fra_Main_My_ViewBinding implements Unbinder {
  private Fra_Main_My target;

  private View tvUserNameView;
  private View ivQrcodeView;
  private View ivNewsView;
  private View ivUserIconView;
  private View goRoomView;
  private View goUserMemberView;
  private View goWallpaperView;
  private View goSettingView;
  private View goLogsView;
  private View goUpdateFirmwareView;
  private View goHelpView;
  private View goAboutView;

  @UiThread
  public Fra_Main_My_ViewBinding(final Fra_Main_My target, View source) {
    this.target = target;

    View view;
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", FrameLayout.class);
    target.userTitle = Utils.findRequiredViewAsType(source, R.id.userTitle, "field 'userTitle'", FrameLayout.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tvMsgNum, "field 'tvMsgNum'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.tvUserTitle = Utils.findRequiredViewAsType(source, R.id.tvUserTitle, "field 'tvUserTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'onClick'");
    target.tvUserName = Utils.castView(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQrcode, "method 'onClick'");
    ivQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNews, "method 'onClick'");
    ivNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivUserIcon, "method 'onClick'");
    ivUserIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goRoom, "method 'onClick'");
    goRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goUserMember, "method 'onClick'");
    goUserMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goWallpaper, "method 'onClick'");
    goWallpaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goSetting, "method 'onClick'");
    goSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goLogs, "method 'onClick'");
    goLogsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goUpdateFirmware, "method 'onClick'");
    goUpdateFirmwareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goHelp, "method 'onClick'");
    goHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goAbout, "method 'onClick'");
    goAboutView = view;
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
    Fra_Main_My target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.userTitle = null;
    target.tvMsgNum = null;
    target.layoutTop = null;
    target.mAppBarLayout = null;
    target.tvUserTitle = null;
    target.tvUserName = null;

    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
    ivNewsView.setOnClickListener(null);
    ivNewsView = null;
    ivUserIconView.setOnClickListener(null);
    ivUserIconView = null;
    goRoomView.setOnClickListener(null);
    goRoomView = null;
    goUserMemberView.setOnClickListener(null);
    goUserMemberView = null;
    goWallpaperView.setOnClickListener(null);
    goWallpaperView = null;
    goSettingView.setOnClickListener(null);
    goSettingView = null;
    goLogsView.setOnClickListener(null);
    goLogsView = null;
    goUpdateFirmwareView.setOnClickListener(null);
    goUpdateFirmwareView = null;
    goHelpView.setOnClickListener(null);
    goHelpView = null;
    goAboutView.setOnClickListener(null);
    goAboutView = null;
  }
}
