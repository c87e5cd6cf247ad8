/*
 * Gives typed access to the icon and name views of the item_select_device_bell2 layout, so callers
 * skip repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind,
 * which can also be used on an already inflated view, finds each required child once and builds
 * the binding. The fields are final, so a binding does not change after construction.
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

public final class ItemSelectDeviceBell2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDeviceIcon;

  @NonNull
  public final TextView txtDeviceName;

  private ItemSelectDeviceBell2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDeviceIcon, @NonNull TextView txtDeviceName) {
    this.rootView = rootView;
    this.imgDeviceIcon = imgDeviceIcon;
    this.txtDeviceName = txtDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDeviceBell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDeviceBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for root, while attaching is left to
    // the explicit addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_device_bell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDeviceBell2Binding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, for the error message.
    String missingId;
    // missingId is set before each lookup, so a break reports the first absent view; for example,
    // icon found but name absent gives "Missing required view with ID: txtDeviceName".
    missingId: {
      missingId = "imgDeviceIcon";
      ImageView imgDeviceIcon = (ImageView) rootView.findViewById(R.id.img_device_icon);
      if (imgDeviceIcon == null) {
        break missingId;
      }

      missingId = "txtDeviceName";
      TextView txtDeviceName = (TextView) rootView.findViewById(R.id.txt_device_name);
      if (txtDeviceName == null) {
        break missingId;
      }

      return new ItemSelectDeviceBell2Binding((ConstraintLayout) rootView, imgDeviceIcon,
          txtDeviceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
