/*
 * Binds a form-style screen: four EditText fields and a title bar under a ConstraintLayout root.
 * inflate turns the layout resource into views and passes the root to bind. bind resolves each ID
 * in turn and returns a binding only when none is missing. The public fields can therefore be read
 * without null checks.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public final class ActivityAddDeviceTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDevDid;

  @NonNull
  public final EditText etDevName;

  @NonNull
  public final EditText etDevPwd;

  @NonNull
  public final EditText etDevUser;

  @NonNull
  public final TitleBar tbAddDeviceTest;

  /**
   * Called only by bind, once all five views have been found.
   */
  private ActivityAddDeviceTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDevDid, @NonNull EditText etDevName, @NonNull EditText etDevPwd,
      @NonNull EditText etDevUser, @NonNull TitleBar tbAddDeviceTest) {
    this.rootView = rootView;
    this.etDevDid = etDevDid;
    this.etDevName = etDevName;
    this.etDevPwd = etDevPwd;
    this.etDevUser = etDevUser;
    this.tbAddDeviceTest = tbAddDeviceTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself rather than the parent;
    // attaching happens afterwards only on request.
    View root = inflater.inflate(R.layout.activity_add_device_test, parent, false);
    // Requesting attachment with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceTestBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingId;
    // Each step overwrites missingId before searching, so a break reports the current view; e.g. a
    // layout lacking et_dev_pwd fails with a message ending "etDevPwd".
    missingId: {
      missingId = "etDevDid";
      EditText etDevDid = rootView.findViewById(R.id.et_dev_did);
      if (etDevDid == null) {
        break missingId;
      }

      missingId = "etDevName";
      EditText etDevName = rootView.findViewById(R.id.et_dev_name);
      if (etDevName == null) {
        break missingId;
      }

      missingId = "etDevPwd";
      EditText etDevPwd = rootView.findViewById(R.id.et_dev_pwd);
      if (etDevPwd == null) {
        break missingId;
      }

      missingId = "etDevUser";
      EditText etDevUser = rootView.findViewById(R.id.et_dev_user);
      if (etDevUser == null) {
        break missingId;
      }

      missingId = "tbAddDeviceTest";
      TitleBar tbAddDeviceTest = rootView.findViewById(R.id.tb_add_device_test);
      if (tbAddDeviceTest == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new ActivityAddDeviceTestBinding((ConstraintLayout) rootView, etDevDid, etDevName,
          etDevPwd, etDevUser, tbAddDeviceTest);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
