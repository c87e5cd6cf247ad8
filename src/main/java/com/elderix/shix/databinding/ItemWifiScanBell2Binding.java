/*
 * Gives typed access to the arrow image and the name and signal text views of the
 * item_wifi_scan_bell2 layout. Both inflate overloads load the layout and pass its root to bind,
 * which looks up each child by ID once and stores it in a final field. bind also accepts a root
 * inflated elsewhere. A failed lookup makes bind throw before construction, so a built binding
 * holds every view.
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

public final class ItemWifiScanBell2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWifiArrow;

  @NonNull
  public final TextView txtWifiName;

  @NonNull
  public final TextView txtWifiSignal;

  private ItemWifiScanBell2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWifiArrow, @NonNull TextView txtWifiName,
      @NonNull TextView txtWifiSignal) {
    this.rootView = rootView;
    this.imgWifiArrow = imgWifiArrow;
    this.txtWifiName = txtWifiName;
    this.txtWifiSignal = txtWifiSignal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiScanBell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiScanBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and the root is added afterwards only on request;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_wifi_scan_bell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiScanBell2Binding bind(@NonNull View rootView) {
    String missingId;
    // Each step records its field name before its lookup, so a break reaches the throw naming the
    // first absent view, e.g. a layout without txt_wifi_signal gives a message ending in
    // txtWifiSignal.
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

      return new ItemWifiScanBell2Binding((ConstraintLayout) rootView, imgWifiArrow, txtWifiName,
          txtWifiSignal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
