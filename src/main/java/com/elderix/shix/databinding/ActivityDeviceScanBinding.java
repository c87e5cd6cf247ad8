/*
 * Binds the activity_device_scan layout, whose root is a ConstraintLayout, to five typed fields: a
 * Button, an ImageView, a TitleBar, a TextView and a plain View. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up each view by id and builds the instance only
 * when all five exist; otherwise it throws NullPointerException naming the field.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

/**
 * Holds only final view references, set once through the private constructor that bind calls.
 */
public final class ActivityDeviceScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeviceScanHelp;

  @NonNull
  public final ImageView imgDeviceScan;

  @NonNull
  public final TitleBar tbDeviceScan;

  @NonNull
  public final TextView txtDeviceScanHint;

  /**
   * Held as a plain View, so bind takes it without any cast and checks only that it is present.
   */
  @NonNull
  public final View viewCenterLine;

  private ActivityDeviceScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeviceScanHelp, @NonNull ImageView imgDeviceScan,
      @NonNull TitleBar tbDeviceScan, @NonNull TextView txtDeviceScanHint,
      @NonNull View viewCenterLine) {
    this.rootView = rootView;
    this.btnDeviceScanHelp = btnDeviceScanHelp;
    this.imgDeviceScan = imgDeviceScan;
    this.tbDeviceScan = tbDeviceScan;
    this.txtDeviceScanHint = txtDeviceScanHint;
    this.viewCenterLine = viewCenterLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. The root is added to parent separately when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceScanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found is reported by field name.
    String missingId;
    missingId: {
      // Set before each lookup so that a break leaves the failing view's name here. If
      // R.id.tb_device_scan is absent, the two earlier lookups have already passed and the message
      // names tbDeviceScan.
      missingId = "btnDeviceScanHelp";
      Button btnDeviceScanHelp = (Button) rootView.findViewById(R.id.btn_device_scan_help);
      if (btnDeviceScanHelp == null) {
        break missingId;
      }

      missingId = "imgDeviceScan";
      ImageView imgDeviceScan = (ImageView) rootView.findViewById(R.id.img_device_scan);
      if (imgDeviceScan == null) {
        break missingId;
      }

      missingId = "tbDeviceScan";
      // A view with this id whose class is not TitleBar throws ClassCastException here instead of
      // being reported as absent.
      TitleBar tbDeviceScan = (TitleBar) rootView.findViewById(R.id.tb_device_scan);
      if (tbDeviceScan == null) {
        break missingId;
      }

      missingId = "txtDeviceScanHint";
      TextView txtDeviceScanHint = (TextView) rootView.findViewById(R.id.txt_device_scan_hint);
      if (txtDeviceScanHint == null) {
        break missingId;
      }

      missingId = "viewCenterLine";
      View viewCenterLine = rootView.findViewById(R.id.view_center_line);
      if (viewCenterLine == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. The cast is attempted only after all five child
      // lookups succeed, and it fails for any other root class.
      return new ActivityDeviceScanBinding((ConstraintLayout) rootView, btnDeviceScanHelp,
          imgDeviceScan, tbDeviceScan, txtDeviceScanHint, viewCenterLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
