/*
 * Gives typed, final references to the views of the dialog_unlock_pwd_input layout so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind resolves seven required children by id, wraps cl_lock_keyboard in its own
 * ItemLockKeyboardBinding, and only then calls the private constructor. bind can also be used
 * alone on a tree inflated elsewhere.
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

public final class DialogUnlockPwdInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  /**
   * Holds a nested binding rather than the raw view: bind passes the view found under
   * cl_lock_keyboard to ItemLockKeyboardBinding.bind and stores what it returns.
   */
  @NonNull
  public final ItemLockKeyboardBinding clLockKeyboard;

  @NonNull
  public final EditText etUnlockPwd;

  @NonNull
  public final TextView txtLockPwdInputTitle;

  @NonNull
  public final View viewDialogBtnCenterLine;

  @NonNull
  public final View viewDialogMessageLine;

  private DialogUnlockPwdInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull ItemLockKeyboardBinding clLockKeyboard, @NonNull EditText etUnlockPwd,
      @NonNull TextView txtLockPwdInputTitle, @NonNull View viewDialogBtnCenterLine,
      @NonNull View viewDialogMessageLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.clLockKeyboard = clLockKeyboard;
    this.etUnlockPwd = etUnlockPwd;
    this.txtLockPwdInputTitle = txtLockPwdInputTitle;
    this.viewDialogBtnCenterLine = viewDialogBtnCenterLine;
    this.viewDialogMessageLine = viewDialogMessageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, with no parent to turn its layout_ attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only shapes the root's layout params, and addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unlock_pwd_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockPwdInputBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to the field name before each lookup, and a null result breaks out of this
    // labelled block to the throw. So the first absent view in this fixed order is reported: for
    // example, a layout lacking et_unlock_pwd yields "Missing required view with ID: etUnlockPwd".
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

      missingId = "clLockKeyboard";
      View clLockKeyboard = rootView.findViewById(R.id.cl_lock_keyboard);
      if (clLockKeyboard == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      ItemLockKeyboardBinding binding_clLockKeyboard = ItemLockKeyboardBinding.bind(clLockKeyboard);

      missingId = "etUnlockPwd";
      EditText etUnlockPwd = (EditText) rootView.findViewById(R.id.et_unlock_pwd);
      if (etUnlockPwd == null) {
        break missingId;
      }

      missingId = "txtLockPwdInputTitle";
      TextView txtLockPwdInputTitle = (TextView) rootView.findViewById(R.id.txt_lock_pwd_input_title);
      if (txtLockPwdInputTitle == null) {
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

      // Reached only when all seven lookups succeeded. The root cast throws ClassCastException if
      // bind is handed a tree whose root is not a ConstraintLayout.
      return new DialogUnlockPwdInputBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, binding_clLockKeyboard, etUnlockPwd, txtLockPwdInputTitle,
          viewDialogBtnCenterLine, viewDialogMessageLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
