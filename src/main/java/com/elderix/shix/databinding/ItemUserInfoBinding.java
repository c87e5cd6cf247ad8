/*
 * Gives typed access to the three text views of the item_user_info layout and its ConstraintLayout
 * root. The inflate overloads produce the view tree and route it through bind. bind resolves the
 * delete, name and type views in that order and builds the binding only when all three exist.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class ItemUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtItemUserDelete;

  @NonNull
  public final TextView txtItemUserName;

  @NonNull
  public final TextView txtItemUserType;

  private ItemUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtItemUserDelete, @NonNull TextView txtItemUserName,
      @NonNull TextView txtItemUserType) {
    this.rootView = rootView;
    this.txtItemUserDelete = txtItemUserDelete;
    this.txtItemUserName = txtItemUserName;
    this.txtItemUserType = txtItemUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent, so the root is neither given
    // container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so bind receives root itself; addView then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, for the error message.
    String missingId;
    // missingId is overwritten before each lookup, so the message names the first missing view;
    // for example, delete found but name absent yields "Missing required view with ID:
    // txtItemUserName".
    missingId: {
      missingId = "txtItemUserDelete";
      TextView txtItemUserDelete = (TextView) rootView.findViewById(R.id.txt_item_user_delete);
      if (txtItemUserDelete == null) {
        break missingId;
      }

      missingId = "txtItemUserName";
      TextView txtItemUserName = (TextView) rootView.findViewById(R.id.txt_item_user_name);
      if (txtItemUserName == null) {
        break missingId;
      }

      missingId = "txtItemUserType";
      TextView txtItemUserType = (TextView) rootView.findViewById(R.id.txt_item_user_type);
      if (txtItemUserType == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new ItemUserInfoBinding((ConstraintLayout) rootView, txtItemUserDelete, txtItemUserName,
          txtItemUserType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
