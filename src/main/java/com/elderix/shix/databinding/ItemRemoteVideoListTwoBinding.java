/*
 * Binds the item_remote_video_list_two layout, a ConstraintLayout with an arrow image and a name
 * text view. inflate builds the view tree and calls bind, which finds both children by ID and
 * returns the holder or throws, naming the first absent one.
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

public final class ItemRemoteVideoListTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemArrow;

  @NonNull
  public final TextView txtItemName;

  private ItemRemoteVideoListTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemArrow, @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.imgItemArrow = imgItemArrow;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteVideoListTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no container LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteVideoListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for LayoutParams but attached only below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_remote_video_list_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteVideoListTwoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported.
    String missingId;
    // Breaking out lands on the throw with missingId set to the name of the lookup that returned
    // null. imgItemArrow is checked before txtItemName.
    missingId: {
      missingId = "imgItemArrow";
      ImageView imgItemArrow = rootView.findViewById(R.id.img_item_arrow);
      if (imgItemArrow == null) {
        break missingId;
      }

      missingId = "txtItemName";
      TextView txtItemName = rootView.findViewById(R.id.txt_item_name);
      if (txtItemName == null) {
        break missingId;
      }

      // Fails with ClassCastException if bind was handed a root that is not a ConstraintLayout.
      return new ItemRemoteVideoListTwoBinding((ConstraintLayout) rootView, imgItemArrow,
          txtItemName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
