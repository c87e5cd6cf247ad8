/*
 * Binds the item_support_user layout: a ConstraintLayout root with three image views and two text
 * views, each exposed as a public final field. inflate creates the tree and hands it to bind. bind
 * checks the children one by one in declaration order and returns a binding only if every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the field of the first view it could
 * not find.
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

public final class ItemSupportUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemUser;

  @NonNull
  public final ImageView imgItemUserMsgArrow;

  @NonNull
  public final ImageView imgItemUserUpload;

  @NonNull
  public final TextView txtItemUserMsg;

  @NonNull
  public final TextView txtItemUserMsgTime;

  private ItemSupportUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemUser, @NonNull ImageView imgItemUserMsgArrow,
      @NonNull ImageView imgItemUserUpload, @NonNull TextView txtItemUserMsg,
      @NonNull TextView txtItemUserMsgTime) {
    this.rootView = rootView;
    this.imgItemUser = imgItemUser;
    this.imgItemUserMsgArrow = imgItemUserMsgArrow;
    this.imgItemUserUpload = imgItemUserUpload;
    this.txtItemUserMsg = txtItemUserMsg;
    this.txtItemUserMsgTime = txtItemUserMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; the view is added to parent separately
    // and only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_support_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportUserBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, for the error message.
    String missingId;
    // Lookups run in order and stop at the first null; for example, if img_item_user is found but
    // img_item_user_msg_arrow is not, the exception reads "Missing required view with ID:
    // imgItemUserMsgArrow".
    missingId: {
      missingId = "imgItemUser";
      ImageView imgItemUser = (ImageView) rootView.findViewById(R.id.img_item_user);
      if (imgItemUser == null) {
        break missingId;
      }

      missingId = "imgItemUserMsgArrow";
      ImageView imgItemUserMsgArrow = (ImageView) rootView.findViewById(R.id.img_item_user_msg_arrow);
      if (imgItemUserMsgArrow == null) {
        break missingId;
      }

      missingId = "imgItemUserUpload";
      ImageView imgItemUserUpload = (ImageView) rootView.findViewById(R.id.img_item_user_upload);
      if (imgItemUserUpload == null) {
        break missingId;
      }

      missingId = "txtItemUserMsg";
      TextView txtItemUserMsg = (TextView) rootView.findViewById(R.id.txt_item_user_msg);
      if (txtItemUserMsg == null) {
        break missingId;
      }

      missingId = "txtItemUserMsgTime";
      TextView txtItemUserMsgTime = (TextView) rootView.findViewById(R.id.txt_item_user_msg_time);
      if (txtItemUserMsgTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ItemSupportUserBinding((ConstraintLayout) rootView, imgItemUser,
          imgItemUserMsgArrow, imgItemUserUpload, txtItemUserMsg, txtItemUserMsgTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
