/*
 * Binds four views of WifiPwdActivity by id and routes taps on the password-eye image to
 * onViewClicked. It keeps that image view so unbind can remove its click listener. unbind also
 * nulls the activity's fields, and it throws if called a second time.
 */
package com.elderix.shix.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class WifiPwdActivity_ViewBinding implements Unbinder {
  private WifiPwdActivity target;

  /**
   * Kept only so that unbind can detach the listener set in the constructor.
   */
  private View passwordSeeView;

  @UiThread
  public WifiPwdActivity_ViewBinding(WifiPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiPwdActivity_ViewBinding(final WifiPwdActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_wifi_pwd, "field 'mTitleBar'", TitleBar.class);
    target.mTxtWifiName = Utils.findRequiredViewAsType(source, R.id.txt_wifi_name, "field 'mTxtWifiName'", TextView.class);
    target.mEtWifiPwd = Utils.findRequiredViewAsType(source, R.id.et_wifi_pwd, "field 'mEtWifiPwd'", EditText.class);
    // The untyped view is fetched once and used twice: cast for the field, and kept raw for the
    // listener.
    View view = Utils.findRequiredView(source, R.id.img_password_see, "field 'mImgPasswordSee' and method 'onViewClicked'");
    target.mImgPasswordSee = Utils.castView(view, R.id.img_password_see, "field 'mImgPasswordSee'", ImageView.class);
    passwordSeeView = view;
    // The debouncing listener drops taps that come in quick succession, so one fast double tap
    // does not toggle visibility twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTxtWifiName = null;
    target.mEtWifiPwd = null;
    target.mImgPasswordSee = null;

    // Removing the listener stops the view from keeping a reference to the activity through
    // target.
    passwordSeeView.setOnClickListener(null);
    passwordSeeView = null;
  }
}
