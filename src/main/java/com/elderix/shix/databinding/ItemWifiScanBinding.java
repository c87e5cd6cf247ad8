/*
 * Gives typed access to the arrow image and the name, signal and type text views of the
 * item_wifi_scan layout. It uses the same three ID constants as ItemWifiScanBell2Binding, plus
 * txt_wifi_type. Inflating always goes through bind, which resolves each child once and throws
 * rather than build a binding with a gap.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class ItemWifiScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWifiArrow;

  @NonNull
  public final TextView txtWifiName;

  @NonNull
  public final TextView txtWifiSignal;

  @NonNull
  public final TextView txtWifiType;

  private ItemWifiScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgWifiArrow,
      @NonNull TextView txtWifiName, @NonNull TextView txtWifiSignal,
      @NonNull TextView txtWifiType) {
    this.rootView = rootView;
    this.imgWifiArrow = imgWifiArrow;
    this.txtWifiName = txtWifiName;
    this.txtWifiSignal = txtWifiSignal;
    this.txtWifiType = txtWifiType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, with no container to supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wifi_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiScanBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first failure, so only that one name reaches the
    // exception message.
    missingId: {
      missingId = "imgWifiArrow";
      ImageView imgWifiArrow = rootView.findViewById(R.id.img_wifi_arrow);
      if (imgWifiArrow == null) {
        break missingId;
      }

      missingId = "txtWifiName";
      TextView txtWifiName = rootView.findViewById(R.id.txt_wifi_name);
      if (txtWifiName == null) {
        break missingId;
      }

      missingId = "txtWifiSignal";
      TextView txtWifiSignal = rootView.findViewById(R.id.txt_wifi_signal);
      if (txtWifiSignal == null) {
        break missingId;
      }

      missingId = "txtWifiType";
      TextView txtWifiType = rootView.findViewById(R.id.txt_wifi_type);
      if (txtWifiType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even when all four children are found.
      return new ItemWifiScanBinding((ConstraintLayout) rootView, imgWifiArrow, txtWifiName,
          txtWifiSignal, txtWifiType);
    }
    // The message names the field, not the resource ID: a missing txt_wifi_type reads "Missing
    // required view with ID: txtWifiType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
