/*
 * Binds the item_device_video layout's ConstraintLayout root and its four child views to final
 * fields. The inflate overloads build the tree and pass it to bind, which finds the views in field
 * order and throws a NullPointerException naming the first absent one, so a returned binding never
 * holds a null field.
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

public final class ItemDeviceVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtDeviceId;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtDeviceState;

  private ItemDeviceVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView txtDeviceId, @NonNull TextView txtDeviceName,
      @NonNull TextView txtDeviceState) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.txtDeviceId = txtDeviceId;
    this.txtDeviceName = txtDeviceName;
    this.txtDeviceState = txtDeviceState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a container; the caller adds getRoot
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand when attachToParent is true, which needs a
    // non-null parent. A non-null parent also supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_device_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceVideoBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the throw after the block reports the view that failed.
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

      missingId = "txtDeviceState";
      TextView txtDeviceState = (TextView) rootView.findViewById(R.id.txt_device_state);
      if (txtDeviceState == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ItemDeviceVideoBinding((ConstraintLayout) rootView, imgArrow, txtDeviceId,
          txtDeviceName, txtDeviceState);
    }
    // For example, with txt_device_name missing, imgArrow and txtDeviceId resolve and the message
    // ends in txtDeviceName, while txtDeviceState is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
