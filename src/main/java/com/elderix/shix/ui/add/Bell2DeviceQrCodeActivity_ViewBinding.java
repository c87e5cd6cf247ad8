/*
 * Binds Bell2DeviceQrCodeActivity's title bar and QR image view by id, and clears them on unbind.
 * unbind can run only once; a second call throws because the target reference has already been
 * cleared.
 */
package com.elderix.shix.ui.add;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class Bell2DeviceQrCodeActivity_ViewBinding implements Unbinder {
  private Bell2DeviceQrCodeActivity target;

  @UiThread
  public Bell2DeviceQrCodeActivity_ViewBinding(Bell2DeviceQrCodeActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Bell2DeviceQrCodeActivity_ViewBinding(Bell2DeviceQrCodeActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, and the error names the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_device_scan, "field 'mTitleBar'", TitleBar.class);
    target.mImgQrCode = Utils.findRequiredViewAsType(source, R.id.img_device_scan, "field 'mImgQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Bell2DeviceQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTitleBar = null;
    target.mImgQrCode = null;
  }
}
