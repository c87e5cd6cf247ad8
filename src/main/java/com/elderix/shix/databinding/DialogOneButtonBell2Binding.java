/*
 * Binds the one-button dialog layout: inflate creates the tree from
 * R.layout.dialog_one_button_bell2 and passes it to bind, which resolves the button, message and
 * title by ID and returns them in public final fields, or throws a NullPointerException naming the
 * first view it could not find.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class DialogOneButtonBell2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private DialogOneButtonBell2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneButtonBell2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached until the
    // caller adds it or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_one_button_bell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonBell2Binding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      // Lookups run in field order, and that order decides the report: with both txt_msg and
      // txt_title absent, the break after txtMsg fires first, so only "txtMsg" is named.
      missingId = "btnOk";
      Button btnOk = (Button) rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "txtMsg";
      TextView txtMsg = (TextView) rootView.findViewById(R.id.txt_msg);
      if (txtMsg == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = (TextView) rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // Needs the root itself to be a ConstraintLayout; any other type throws ClassCastException
      // here after all three lookups have passed.
      return new DialogOneButtonBell2Binding((ConstraintLayout) rootView, btnOk, txtMsg, txtTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
