/*
 * Binds the item_picture layout's arrow image and two text views under a ConstraintLayout root to
 * final fields. It uses the same id constants as ItemDeviceVideoBinding minus the state text, with
 * the same flow: inflate builds the tree, then bind looks up each view in order and either
 * constructs the binding or throws naming the first missing one.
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

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtDeviceId;

  @NonNull
  public final TextView txtDeviceName;

  private ItemPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView txtDeviceId, @NonNull TextView txtDeviceName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.txtDeviceId = txtDeviceId;
    this.txtDeviceName = txtDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for the manual
    // addView.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // Holds the name of the view currently sought, so the throw below can report it.
    String missingId;
    missingId: {
      missingId = "imgArrow";
      ImageView imgArrow = (ImageView) rootView.findViewById(R.id.img_arrow);
      if (imgArrow == null) {
        break missingId;
      }

      missingId = "txtDeviceId";
      TextView txtDeviceId = (TextView) rootView.findViewById(R.id.txt_device_id);
      if (txtDeviceId == null) {
        break missingId;
      }

      missingId = "txtDeviceName";
      TextView txtDeviceName = (TextView) rootView.findViewById(R.id.txt_device_name);
      if (txtDeviceName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ItemPictureBinding((ConstraintLayout) rootView, imgArrow, txtDeviceId,
          txtDeviceName);
    }
    // For example, with txt_device_id absent, imgArrow resolves and the message ends in
    // txtDeviceId; txtDeviceName is not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
