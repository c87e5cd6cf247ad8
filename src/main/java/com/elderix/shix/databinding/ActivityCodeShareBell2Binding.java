/*
 * Binds the views of one inflated layout whose root is a LinearLayout, exposing an image view and
 * a text view as final fields. Callers either use one of the inflate overloads, which end in bind,
 * or pass an already inflated root straight to bind. bind resolves each view once and the
 * constructor stores them, so a binding instance never holds a missing view.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class ActivityCodeShareBell2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDeviceCode;

  @NonNull
  public final TextView txtBack;

  private ActivityCodeShareBell2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDeviceCode, @NonNull TextView txtBack) {
    this.rootView = rootView;
    this.imgDeviceCode = imgDeviceCode;
    this.txtBack = txtBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeShareBell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeShareBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens on the next line, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_code_share_bell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeShareBell2Binding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "imgDeviceCode";
      ImageView imgDeviceCode = rootView.findViewById(R.id.img_device_code);
      if (imgDeviceCode == null) {
        break missingId;
      }

      missingId = "txtBack";
      TextView txtBack = rootView.findViewById(R.id.txt_back);
      if (txtBack == null) {
        break missingId;
      }

      return new ActivityCodeShareBell2Binding((LinearLayout) rootView, imgDeviceCode, txtBack);
    }
    // Reached only through a break, and names the first view not found. For example, when only the
    // text view is absent the message is "Missing required view with ID: txtBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
