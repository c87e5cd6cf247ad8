/*
 * Binds the item_remote_video_list_one layout to an arrow image and two text views under a
 * ConstraintLayout root. inflate creates the tree, and bind looks up the three children by ID in
 * declaration order and builds the holder. If a view is absent, bind throws NullPointerException
 * with the field name of the first one missing.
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

public final class ItemRemoteVideoListOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemArrow;

  @NonNull
  public final TextView txtItemNum;

  @NonNull
  public final TextView txtItemTitle;

  private ItemRemoteVideoListOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemArrow, @NonNull TextView txtItemNum,
      @NonNull TextView txtItemTitle) {
    this.rootView = rootView;
    this.imgItemArrow = imgItemArrow;
    this.txtItemNum = txtItemNum;
    this.txtItemTitle = txtItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteVideoListOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteVideoListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root. Attaching happens next and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_remote_video_list_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteVideoListOneBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported.
    String missingId;
    // Example: if img_item_arrow and txt_item_num are found but txt_item_title is not, the third
    // break exits the block and the message ends with txtItemTitle.
    missingId: {
      missingId = "imgItemArrow";
      ImageView imgItemArrow = rootView.findViewById(R.id.img_item_arrow);
      if (imgItemArrow == null) {
        break missingId;
      }

      missingId = "txtItemNum";
      TextView txtItemNum = rootView.findViewById(R.id.txt_item_num);
      if (txtItemNum == null) {
        break missingId;
      }

      missingId = "txtItemTitle";
      TextView txtItemTitle = rootView.findViewById(R.id.txt_item_title);
      if (txtItemTitle == null) {
        break missingId;
      }

      // Reached only with all three children found. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemRemoteVideoListOneBinding((ConstraintLayout) rootView, imgItemArrow,
          txtItemNum, txtItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
