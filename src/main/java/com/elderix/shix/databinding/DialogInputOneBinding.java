/*
 * Gives typed access to the dialog_input_one layout's two buttons, an editable message field, a
 * title text view and two plain views. Callers inflate through either inflate overload or bind an
 * existing tree, and both paths end in bind. bind resolves each child id in order and builds the
 * instance only when none is missing. getRoot returns the top-level ConstraintLayout.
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

public final class DialogInputOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  /**
   * Found under et_dialog_message, not the txt_dialog_message id that DialogInputOne1Binding reads
   * for its field of the same type.
   */
  @NonNull
  public final EditText etDialogMessage;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final View viewDialogBtnCenterLine;

  @NonNull
  public final View viewDialogMessageLine;

  private DialogInputOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull EditText etDialogMessage, @NonNull TextView txtDialogTitle,
      @NonNull View viewDialogBtnCenterLine, @NonNull View viewDialogMessageLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.etDialogMessage = etDialogMessage;
    this.txtDialogTitle = txtDialogTitle;
    this.viewDialogBtnCenterLine = viewDialogBtnCenterLine;
    this.viewDialogMessageLine = viewDialogMessageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing
   * getRoot() somewhere.
   */
  @NonNull
  public static DialogInputOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects.
    // A true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_input_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputOneBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten before each lookup, so at a break it holds the name of the first
    // null result.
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

      missingId = "etDialogMessage";
      EditText etDialogMessage = rootView.findViewById(R.id.et_dialog_message);
      if (etDialogMessage == null) {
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

      // Runs only when all six views were found. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogInputOneBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, etDialogMessage, txtDialogTitle, viewDialogBtnCenterLine,
          viewDialogMessageLine);
    }
    // Example: without view_dialog_message_line, the first five lookups pass and the message ends
    // in viewDialogMessageLine, the last name checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
