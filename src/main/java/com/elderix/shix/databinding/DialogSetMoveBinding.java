/*
 * Binds the dialog_set_move layout, whose ConstraintLayout root holds three ImageViews and a title
 * TextView, to typed fields. The inflate overloads create the view tree and then delegate to bind,
 * which resolves each child by ID and throws before constructing anything if one is absent, so
 * every field of a returned binding refers to a found view.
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

public final class DialogSetMoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDoorbellLeft;

  @NonNull
  public final ImageView imgDoorbellRight;

  @NonNull
  public final ImageView imgDoorbellRotate;

  @NonNull
  public final TextView txtMoveTitle;

  private DialogSetMoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDoorbellLeft, @NonNull ImageView imgDoorbellRight,
      @NonNull ImageView imgDoorbellRotate, @NonNull TextView txtMoveTitle) {
    this.rootView = rootView;
    this.imgDoorbellLeft = imgDoorbellLeft;
    this.imgDoorbellRight = imgDoorbellRight;
    this.imgDoorbellRotate = imgDoorbellRotate;
    this.txtMoveTitle = txtMoveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the return value is the layout root;
    // when attachToParent is true, the root is added by hand and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_set_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetMoveBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before every lookup, so a break leaves it holding the name of the first
    // view not found, e.g. imgDoorbellRight if that lookup returns null.
    missingId: {
      missingId = "imgDoorbellLeft";
      ImageView imgDoorbellLeft = rootView.findViewById(R.id.img_doorbell_left);
      if (imgDoorbellLeft == null) {
        break missingId;
      }

      missingId = "imgDoorbellRight";
      ImageView imgDoorbellRight = rootView.findViewById(R.id.img_doorbell_right);
      if (imgDoorbellRight == null) {
        break missingId;
      }

      missingId = "imgDoorbellRotate";
      ImageView imgDoorbellRotate = rootView.findViewById(R.id.img_doorbell_rotate);
      if (imgDoorbellRotate == null) {
        break missingId;
      }

      missingId = "txtMoveTitle";
      TextView txtMoveTitle = rootView.findViewById(R.id.txt_move_title);
      if (txtMoveTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here, even after all children are found.
      return new DialogSetMoveBinding((ConstraintLayout) rootView, imgDoorbellLeft,
          imgDoorbellRight, imgDoorbellRotate, txtMoveTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
