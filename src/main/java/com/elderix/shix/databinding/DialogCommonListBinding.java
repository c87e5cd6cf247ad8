/*
 * Wraps the dialog_common_list layout, whose only required child is a RecyclerView. inflate builds
 * the tree and hands the root to bind, which finds that list by id and throws if it is absent, so
 * callers get the list through rclDialogList.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class DialogCommonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rclDialogList;

  private DialogCommonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rclDialogList) {
    this.rootView = rootView;
    this.rclDialogList = rclDialogList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added below, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.dialog_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With a single lookup, the only possible message is "Missing required view with ID:
    // rclDialogList".
    missingId: {
      id = R.id.rcl_dialog_list;
      RecyclerView rclDialogList = rootView.findViewById(id);
      if (rclDialogList == null) {
        missingId = "rclDialogList";
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a ConstraintLayout.
      return new DialogCommonListBinding((ConstraintLayout) rootView, rclDialogList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
