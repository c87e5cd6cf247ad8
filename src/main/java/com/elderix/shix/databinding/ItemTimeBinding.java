/*
 * Binds the item_time layout, whose one required child is the text view txtItemTime under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which either returns the
 * binding or throws naming the missing view.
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

public final class ItemTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtItemTime;

  private ItemTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtItemTime) {
    this.rootView = rootView;
    this.txtItemTime = txtItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent feeds only layout params; attaching is done by addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, for the error message.
    String missingId;
    // With a single lookup, the throw below can only report "txtItemTime".
    missingId: {
      missingId = "txtItemTime";
      TextView txtItemTime = (TextView) rootView.findViewById(R.id.txt_item_time);
      if (txtItemTime == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemTimeBinding((ConstraintLayout) rootView, txtItemTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
