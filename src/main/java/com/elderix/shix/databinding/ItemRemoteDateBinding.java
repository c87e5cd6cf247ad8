/*
 * Wraps the item_remote_date layout, whose root is a single TextView, in a binding with one date
 * field. inflate builds the view and passes it to bind, which checks for the ID and casts the
 * root.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class ItemRemoteDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtItemDate;

  private ItemRemoteDateBinding(@NonNull TextView rootView, @NonNull TextView txtItemDate) {
    this.rootView = rootView;
    this.txtItemDate = txtItemDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_remote_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteDateBinding bind(@NonNull View rootView) {
    // A TextView has no children, so findViewById can only match the view itself. When it
    // succeeds, txtItemDate and rootView are the same TextView.
    TextView txtItemDate = rootView.findViewById(R.id.txt_item_date);
    if (txtItemDate == null) {
      String missingId = "txtItemDate";
      // With a single lookup there is no labelled block; the field name is thrown directly.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRemoteDateBinding((TextView) rootView, txtItemDate);
  }
}
