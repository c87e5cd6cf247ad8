/*
 * Binds AddDeviceDetailActivity's title bar and four input fields to their views by id, and clears
 * them again on unbind. The one-argument constructor looks the views up in the activity's decor
 * view. unbind can run only once; a second call throws.
 */
package com.elderix.shix.ui.add;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class AddDeviceDetailActivity_ViewBinding implements Unbinder {
  private AddDeviceDetailActivity target;

  @UiThread
  public AddDeviceDetailActivity_ViewBinding(AddDeviceDetailActivity target) {
    // Uses the window's decor view as the root, so every lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceDetailActivity_ViewBinding(AddDeviceDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the given type,
    // and the quoted field name appears in that failure.
    target.TitleBar = Utils.findRequiredViewAsType(source, R.id.tb_add_device_test, "field 'TitleBar'", TitleBar.class);
    target.mEtDevName = Utils.findRequiredViewAsType(source, R.id.et_dev_name, "field 'mEtDevName'", EditText.class);
    target.mEtDevDid = Utils.findRequiredViewAsType(source, R.id.et_dev_did, "field 'mEtDevDid'", EditText.class);
    target.mEtDevUser = Utils.findRequiredViewAsType(source, R.id.et_dev_user, "field 'mEtDevUser'", EditText.class);
    target.mEtDevPwd = Utils.findRequiredViewAsType(source, R.id.et_dev_pwd, "field 'mEtDevPwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which is what makes a repeated unbind throw above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.TitleBar = null;
    target.mEtDevName = null;
    target.mEtDevDid = null;
    target.mEtDevUser = null;
    target.mEtDevPwd = null;
  }
}
