/*
 * Binds the password change dialog: inflate builds the tree from R.layout.dialog_pwd_change and
 * bind resolves fourteen child views by ID into public final fields on one object. If a lookup
 * fails, bind stops at once and throws a NullPointerException naming that field, so a caller
 * either gets a binding with every reference set or gets no binding at all. Each of the three
 * password inputs has a matching ImageView and title TextView under the same old, new or confirm
 * prefix. This class only keeps the references and attaches no listeners, so anything done with
 * them, such as reacting to taps on the ImageViews, is up to the caller.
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

public final class DialogPwdChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final ImageView imgConfirmPwdSee;

  @NonNull
  public final ImageView imgNewPwdSee;

  @NonNull
  public final ImageView imgOldPwdSee;

  @NonNull
  public final TextView txtConfirmPwdTitle;

  @NonNull
  public final TextView txtDialogEmailTitle;

  @NonNull
  public final TextView txtNewPwdTitle;

  @NonNull
  public final TextView txtOldPwdTitle;

  @NonNull
  public final View viewDialogBtnCenterLine;

  @NonNull
  public final View viewDialogMessageLine;

  /**
   * Private and called only from bind after all fourteen lookups have returned non-null, so a
   * constructed instance holds no null field.
   */
  private DialogPwdChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull EditText etConfirmPwd, @NonNull EditText etNewPwd, @NonNull EditText etOldPwd,
      @NonNull ImageView imgConfirmPwdSee, @NonNull ImageView imgNewPwdSee,
      @NonNull ImageView imgOldPwdSee, @NonNull TextView txtConfirmPwdTitle,
      @NonNull TextView txtDialogEmailTitle, @NonNull TextView txtNewPwdTitle,
      @NonNull TextView txtOldPwdTitle, @NonNull View viewDialogBtnCenterLine,
      @NonNull View viewDialogMessageLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.imgConfirmPwdSee = imgConfirmPwdSee;
    this.imgNewPwdSee = imgNewPwdSee;
    this.imgOldPwdSee = imgOldPwdSee;
    this.txtConfirmPwdTitle = txtConfirmPwdTitle;
    this.txtDialogEmailTitle = txtDialogEmailTitle;
    this.txtNewPwdTitle = txtNewPwdTitle;
    this.txtOldPwdTitle = txtOldPwdTitle;
    this.viewDialogBtnCenterLine = viewDialogBtnCenterLine;
    this.viewDialogMessageLine = viewDialogMessageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPwdChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and its layout_*
    // attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPwdChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens in the explicit addView below, so the view is never added twice.
    View root = inflater.inflate(R.layout.dialog_pwd_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPwdChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Any break exits this labeled block straight to the throw at the end, skipping the
    // constructor, while missingId keeps the name of the failed lookup.
    missingId: {
      missingId = "btnDialogCancel";
      Button btnDialogCancel = (Button) rootView.findViewById(R.id.btn_dialog_cancel);
      if (btnDialogCancel == null) {
        break missingId;
      }

      missingId = "btnDialogConfirm";
      Button btnDialogConfirm = (Button) rootView.findViewById(R.id.btn_dialog_confirm);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      missingId = "etConfirmPwd";
      // Each cast relies on the view's type in the layout; a view of another type under this ID
      // throws ClassCastException here rather than the NullPointerException below.
      EditText etConfirmPwd = (EditText) rootView.findViewById(R.id.et_confirm_pwd);
      if (etConfirmPwd == null) {
        break missingId;
      }

      missingId = "etNewPwd";
      EditText etNewPwd = (EditText) rootView.findViewById(R.id.et_new_pwd);
      if (etNewPwd == null) {
        break missingId;
      }

      missingId = "etOldPwd";
      EditText etOldPwd = (EditText) rootView.findViewById(R.id.et_old_pwd);
      if (etOldPwd == null) {
        break missingId;
      }

      missingId = "imgConfirmPwdSee";
      ImageView imgConfirmPwdSee = (ImageView) rootView.findViewById(R.id.img_confirm_pwd_see);
      if (imgConfirmPwdSee == null) {
        break missingId;
      }

      missingId = "imgNewPwdSee";
      ImageView imgNewPwdSee = (ImageView) rootView.findViewById(R.id.img_new_pwd_see);
      if (imgNewPwdSee == null) {
        break missingId;
      }

      missingId = "imgOldPwdSee";
      ImageView imgOldPwdSee = (ImageView) rootView.findViewById(R.id.img_old_pwd_see);
      if (imgOldPwdSee == null) {
        break missingId;
      }

      missingId = "txtConfirmPwdTitle";
      TextView txtConfirmPwdTitle = (TextView) rootView.findViewById(R.id.txt_confirm_pwd_title);
      if (txtConfirmPwdTitle == null) {
        break missingId;
      }

      missingId = "txtDialogEmailTitle";
      TextView txtDialogEmailTitle = (TextView) rootView.findViewById(R.id.txt_dialog_email_title);
      if (txtDialogEmailTitle == null) {
        break missingId;
      }

      missingId = "txtNewPwdTitle";
      TextView txtNewPwdTitle = (TextView) rootView.findViewById(R.id.txt_new_pwd_title);
      if (txtNewPwdTitle == null) {
        break missingId;
      }

      missingId = "txtOldPwdTitle";
      TextView txtOldPwdTitle = (TextView) rootView.findViewById(R.id.txt_old_pwd_title);
      if (txtOldPwdTitle == null) {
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

      // The layout's top element must be a ConstraintLayout, or this cast fails even after every
      // child was found.
      return new DialogPwdChangeBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, etConfirmPwd, etNewPwd, etOldPwd, imgConfirmPwdSee, imgNewPwdSee,
          imgOldPwdSee, txtConfirmPwdTitle, txtDialogEmailTitle, txtNewPwdTitle, txtOldPwdTitle,
          viewDialogBtnCenterLine, viewDialogMessageLine);
    }
    // Example: if only img_new_pwd_see is absent, the first six lookups succeed, the seventh
    // breaks with missingId set to "imgNewPwdSee", and that field name, not the resource ID, ends
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
