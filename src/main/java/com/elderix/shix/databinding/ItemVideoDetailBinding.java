/*
 * Wraps the item_video_detail layout, whose root is a SwipeMenuLayout rather than a
 * ConstraintLayout. It exposes a button, a ConstraintLayout, two image views, a SwipeMenuLayout
 * field and a text view. The inflate overloads build the tree and pass it to bind. bind resolves
 * all six children in a fixed order, and the first one it cannot find aborts construction with a
 * NullPointerException naming that field.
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
import com.elderix.shix.widget.SwipeMenuLayout;

public final class ItemVideoDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnItemDelete;

  @NonNull
  public final ConstraintLayout clItemVideo;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgItemVideo;

  @NonNull
  public final SwipeMenuLayout swipeItemDevice;

  @NonNull
  public final TextView txtItemVideo;

  private ItemVideoDetailBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnItemDelete,
      @NonNull ConstraintLayout clItemVideo, @NonNull ImageView imgArrow,
      @NonNull ImageView imgItemVideo, @NonNull SwipeMenuLayout swipeItemDevice,
      @NonNull TextView txtItemVideo) {
    this.rootView = rootView;
    this.btnItemDelete = btnItemDelete;
    this.clItemVideo = clItemVideo;
    this.imgArrow = imgArrow;
    this.imgItemVideo = imgItemVideo;
    this.swipeItemDevice = swipeItemDevice;
    this.txtItemVideo = txtItemVideo;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent guides layout params only; the separate addView attaches root when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetailBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, for the error message.
    String missingId;
    // Checks run top to bottom; for example, a layout with btn_item_delete and cl_item_video but
    // no img_arrow throws "Missing required view with ID: imgArrow".
    missingId: {
      missingId = "btnItemDelete";
      Button btnItemDelete = (Button) rootView.findViewById(R.id.btn_item_delete);
      if (btnItemDelete == null) {
        break missingId;
      }

      missingId = "clItemVideo";
      ConstraintLayout clItemVideo = (ConstraintLayout) rootView.findViewById(R.id.cl_item_video);
      if (clItemVideo == null) {
        break missingId;
      }

      missingId = "imgArrow";
      ImageView imgArrow = (ImageView) rootView.findViewById(R.id.img_arrow);
      if (imgArrow == null) {
        break missingId;
      }

      missingId = "imgItemVideo";
      ImageView imgItemVideo = (ImageView) rootView.findViewById(R.id.img_item_video);
      if (imgItemVideo == null) {
        break missingId;
      }

      missingId = "swipeItemDevice";
      // findViewById also matches rootView itself, so this field can refer to the root when the
      // root carries swipe_item_device.
      SwipeMenuLayout swipeItemDevice = (SwipeMenuLayout) rootView.findViewById(R.id.swipe_item_device);
      if (swipeItemDevice == null) {
        break missingId;
      }

      missingId = "txtItemVideo";
      TextView txtItemVideo = (TextView) rootView.findViewById(R.id.txt_item_video);
      if (txtItemVideo == null) {
        break missingId;
      }

      // The root cast needs the layout's root to be a SwipeMenuLayout, or ClassCastException is
      // thrown.
      return new ItemVideoDetailBinding((SwipeMenuLayout) rootView, btnItemDelete, clItemVideo,
          imgArrow, imgItemVideo, swipeItemDevice, txtItemVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
