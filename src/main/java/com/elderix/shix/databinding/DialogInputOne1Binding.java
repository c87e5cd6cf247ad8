/*
 * Gives typed access to the dialog_input_one_1 layout's two buttons, one editable field, one title
 * text view and two plain views. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each child in declaration order and throws on the first one not found. Only
 * a full set of six children reaches the private constructor, and getRoot returns the
 * ConstraintLayout they sit under.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class DialogInputOne1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  /**
   * Typed as EditText despite the txt prefix on its name and id, so the layout must place an
   * EditText or a subclass under txt_dialog_message.
   */
  @NonNull
  public final EditText txtDialogMessage;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final View viewDialogBtnCenterLine;

  @NonNull
  public final View viewDialogMessageLine;

  private DialogInputOne1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull EditText txtDialogMessage, @NonNull TextView txtDialogTitle,
      @NonNull View viewDialogBtnCenterLine, @NonNull View viewDialogMessageLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.txtDialogMessage = txtDialogMessage;
    this.txtDialogTitle = txtDialogTitle;
    this.viewDialogBtnCenterLine = viewDialogBtnCenterLine;
    this.viewDialogMessageLine = viewDialogMessageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputOne1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputOne1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the inflater returns the layout's own root.
    // parent, when given, only supplies layout params, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_input_one_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputOne1Binding bind(@NonNull View rootView) {
    String missingId;
    // Every break from this labeled block skips the return and lands on the throw, with missingId
    // naming the view that was not found.
    missingId: {
      missingId = "btnDialogCancel";
      Button btnDialogCancel = rootView.findViewById(R.id.btn_dialog_cancel);
      if (btnDialogCancel == null) {
        break missingId;
      }

      missingId = "btnDialogConfirm";
      Button btnDialogConfirm = rootView.findViewById(R.id.btn_dialog_confirm);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      missingId = "txtDialogMessage";
      // The lookup's result is taken as an EditText, so a plain TextView under this id would raise
      // ClassCastException rather than the missing-view error.
      EditText txtDialogMessage = rootView.findViewById(R.id.txt_dialog_message);
      if (txtDialogMessage == null) {
        break missingId;
      }

      missingId = "txtDialogTitle";
      TextView txtDialogTitle = rootView.findViewById(R.id.txt_dialog_title);
      if (txtDialogTitle == null) {
        break missingId;
      }

      missingId = "viewDialogBtnCenterLine";
      View viewDialogBtnCenterLine = rootView.findViewById(R.id.view_dialog_btn_center_line);
      if (viewDialogBtnCenterLine == null) {
        break missingId;
      }

      missingId = "viewDialogMessageLine";
      View viewDialogMessageLine = rootView.findViewById(R.id.view_dialog_message_line);
      if (viewDialogMessageLine == null) {
        break missingId;
      }

      // The cast happens only after all six lookups pass. A root of another type raises
      // ClassCastException here.
      return new DialogInputOne1Binding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, txtDialogMessage, txtDialogTitle, viewDialogBtnCenterLine,
          viewDialogMessageLine);
    }
    // Example: a layout lacking txt_dialog_title passes the first three lookups and fails with
    // "Missing required view with ID: txtDialogTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
