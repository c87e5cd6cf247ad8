/*
 * Provides typed access to the item_date_remote layout: an ImageView, a TextView and a plain View
 * under a ConstraintLayout root. inflate produces the tree, and bind checks the three ids in
 * order, building the binding only when each one is found.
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

public final class ItemDateRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDateArrow;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final View viewDateLine;

  private ItemDateRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDateArrow, @NonNull TextView txtDate, @NonNull View viewDateLine) {
    this.rootView = rootView;
    this.imgDateArrow = imgDateArrow;
    this.txtDate = txtDate;
    this.viewDateLine = viewDateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent supplying layout params, then added by
    // addView if asked. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.item_date_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateRemoteBinding bind(@NonNull View rootView) {
    String missingId;
    // Each null lookup breaks out with missingId naming that field. For example, a tree lacking
    // view_date_line gets as far as the third check and throws "Missing required view with ID:
    // viewDateLine".
    missingId: {
      missingId = "imgDateArrow";
      ImageView imgDateArrow = (ImageView) rootView.findViewById(R.id.img_date_arrow);
      if (imgDateArrow == null) {
        break missingId;
      }

      missingId = "txtDate";
      TextView txtDate = (TextView) rootView.findViewById(R.id.txt_date);
      if (txtDate == null) {
        break missingId;
      }

      missingId = "viewDateLine";
      View viewDateLine = rootView.findViewById(R.id.view_date_line);
      if (viewDateLine == null) {
        break missingId;
      }

      // The root cast means bind accepts only a ConstraintLayout root.
      return new ItemDateRemoteBinding((ConstraintLayout) rootView, imgDateArrow, txtDate,
          viewDateLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
