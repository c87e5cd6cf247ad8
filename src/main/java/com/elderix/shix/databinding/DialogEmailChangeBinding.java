/*
 * Gives typed access to the ten child views of the dialog_email_change layout: two buttons, two
 * editable fields, an image, three text views and two plain views. Callers either build the tree
 * through one of the two inflate overloads, which both end in bind, or pass an already-inflated
 * tree straight to bind. bind looks up every child by id in a fixed order. It calls the private
 * constructor only once all ten are found, so a returned instance never holds a null field.
 * getRoot returns the top-level ConstraintLayout the children were found under.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class DialogEmailChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final EditText etDialogEmail;

  @NonNull
  public final EditText etDialogEmailPwd;

  @NonNull
  public final ImageView imgPasswordSee;

  @NonNull
  public final TextView txtDialogEmailInputTitle;

  @NonNull
  public final TextView txtDialogEmailTitle;

  @NonNull
  public final TextView txtDialogPwdInputTitle;

  @NonNull
  public final View viewDialogBtnCenterLine;

  @NonNull
  public final View viewDialogMessageLine;

  /**
   * Private, so bind is the only path that creates an instance. Each field is assigned once here
   * and never changes.
   */
  private DialogEmailChangeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDialogCancel,
      @NonNull Button btnDialogConfirm, @NonNull EditText etDialogEmail,
      @NonNull EditText etDialogEmailPwd, @NonNull ImageView imgPasswordSee,
      @NonNull TextView txtDialogEmailInputTitle, @NonNull TextView txtDialogEmailTitle,
      @NonNull TextView txtDialogPwdInputTitle, @NonNull View viewDialogBtnCenterLine,
      @NonNull View viewDialogMessageLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.etDialogEmail = etDialogEmail;
    this.etDialogEmailPwd = etDialogEmailPwd;
    this.imgPasswordSee = imgPasswordSee;
    this.txtDialogEmailInputTitle = txtDialogEmailInputTitle;
    this.txtDialogEmailTitle = txtDialogEmailTitle;
    this.txtDialogPwdInputTitle = txtDialogPwdInputTitle;
    this.viewDialogBtnCenterLine = viewDialogBtnCenterLine;
    this.viewDialogMessageLine = viewDialogMessageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root is detached and the caller has to add it to a window or
   * container.
   */
  @NonNull
  public static DialogEmailChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout's root, and bind needs the root. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_email_change, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailChangeBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress, so when a break fires it still names the
    // first view that was not found.
    String missingId;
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

      missingId = "etDialogEmail";
      EditText etDialogEmail = rootView.findViewById(R.id.et_dialog_email);
      if (etDialogEmail == null) {
        break missingId;
      }

      missingId = "etDialogEmailPwd";
      EditText etDialogEmailPwd = rootView.findViewById(R.id.et_dialog_email_pwd);
      if (etDialogEmailPwd == null) {
        break missingId;
      }

      missingId = "imgPasswordSee";
      ImageView imgPasswordSee = rootView.findViewById(R.id.img_password_see);
      if (imgPasswordSee == null) {
        break missingId;
      }

      missingId = "txtDialogEmailInputTitle";
      TextView txtDialogEmailInputTitle = rootView.findViewById(R.id.txt_dialog_email_input_title);
      if (txtDialogEmailInputTitle == null) {
        break missingId;
      }

      missingId = "txtDialogEmailTitle";
      TextView txtDialogEmailTitle = rootView.findViewById(R.id.txt_dialog_email_title);
      if (txtDialogEmailTitle == null) {
        break missingId;
      }

      missingId = "txtDialogPwdInputTitle";
      TextView txtDialogPwdInputTitle = rootView.findViewById(R.id.txt_dialog_pwd_input_title);
      if (txtDialogPwdInputTitle == null) {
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

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogEmailChangeBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, etDialogEmail, etDialogEmailPwd, imgPasswordSee,
          txtDialogEmailInputTitle, txtDialogEmailTitle, txtDialogPwdInputTitle,
          viewDialogBtnCenterLine, viewDialogMessageLine);
    }
    // Example: if et_dialog_email is missing, the two button lookups pass and missingId becomes
    // etDialogEmail. The message then ends in etDialogEmail, which is the field name rather than
    // the layout id, and the remaining seven views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
