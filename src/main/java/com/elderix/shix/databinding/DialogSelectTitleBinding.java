/*
 * Binds the title bar used by the date and repeat dialogs, which call its bind on the view under
 * cl_title_root. bind resolves the cancel and confirm TextViews, so any root passed in, including
 * one of those nested title views, must be a ConstraintLayout that contains both.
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

public final class DialogSelectTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  private DialogSelectTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtCancel,
      @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, so a layout missing either TextView makes inflate throw.
    return bind(root);
  }

  @NonNull
  public static DialogSelectTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "txtCancel";
      TextView txtCancel = (TextView) rootView.findViewById(R.id.txt_cancel);
      if (txtCancel == null) {
        break missingId;
      }

      missingId = "txtConfirm";
      TextView txtConfirm = (TextView) rootView.findViewById(R.id.txt_confirm);
      if (txtConfirm == null) {
        break missingId;
      }

      // Whether it is this layout's root or the view under cl_title_root in another dialog, the
      // view passed in must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogSelectTitleBinding((ConstraintLayout) rootView, txtCancel, txtConfirm);
    }
    // Example: if txt_confirm is absent, txtCancel resolves, then the break leaves missingId as
    // "txtConfirm" and the exception names that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
