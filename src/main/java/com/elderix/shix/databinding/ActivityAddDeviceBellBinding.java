/*
 * Binds the add-device screen to typed fields: a camera image, three LinearLayout rows and a title
 * bar, held under a LinearLayout root. inflate creates the tree from its layout resource and
 * passes the root to bind. bind looks each view up by ID, in field order, and builds the binding
 * only if every one exists. Otherwise it throws before any object is made.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public final class ActivityAddDeviceBellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llAddNewDevices;

  @NonNull
  public final LinearLayout llScanCode;

  @NonNull
  public final LinearLayout llWifiSearch;

  @NonNull
  public final TitleBar tbAddDevice;

  /**
   * Private, so a binding exists only after bind has checked every view.
   */
  private ActivityAddDeviceBellBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera,
      @NonNull LinearLayout llAddNewDevices, @NonNull LinearLayout llScanCode,
      @NonNull LinearLayout llWifiSearch, @NonNull TitleBar tbAddDevice) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.llAddNewDevices = llAddNewDevices;
    this.llScanCode = llScanCode;
    this.llWifiSearch = llWifiSearch;
    this.tbAddDevice = tbAddDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root; attaching is
    // done separately below so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.activity_add_device_bell, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBellBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingId;
    // Lookups stop at the first missing view; e.g. if iv_camera is found but ll_add_new_devices is
    // not, the exception names "llAddNewDevices" and the later IDs are never searched.
    missingId: {
      missingId = "ivCamera";
      ImageView ivCamera = rootView.findViewById(R.id.iv_camera);
      if (ivCamera == null) {
        break missingId;
      }

      missingId = "llAddNewDevices";
      LinearLayout llAddNewDevices = rootView.findViewById(R.id.ll_add_new_devices);
      if (llAddNewDevices == null) {
        break missingId;
      }

      missingId = "llScanCode";
      LinearLayout llScanCode = rootView.findViewById(R.id.ll_scan_code);
      if (llScanCode == null) {
        break missingId;
      }

      missingId = "llWifiSearch";
      LinearLayout llWifiSearch = rootView.findViewById(R.id.ll_wifi_search);
      if (llWifiSearch == null) {
        break missingId;
      }

      missingId = "tbAddDevice";
      TitleBar tbAddDevice = rootView.findViewById(R.id.tb_add_device);
      if (tbAddDevice == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws ClassCastException.
      return new ActivityAddDeviceBellBinding((LinearLayout) rootView, ivCamera, llAddNewDevices,
          llScanCode, llWifiSearch, tbAddDevice);
    }
    // Reached only through a break, so missingId always holds the name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
