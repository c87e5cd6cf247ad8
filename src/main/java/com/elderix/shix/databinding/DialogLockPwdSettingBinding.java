/*
 * Wraps the view tree of the lock password setting dialog: inflate builds it from
 * R.layout.dialog_lock_pwd_setting and hands the root to bind, which looks up each required child
 * by ID and either returns an object holding direct references or throws a NullPointerException
 * naming the first view it could not find. Callers read the public final fields instead of calling
 * findViewById themselves, and place getRoot in the dialog. The keyboard area is exposed as a
 * nested ItemLockKeyboardBinding built from the view found under its ID, so its own children are
 * reached through that object.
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

public final class DialogLockPwdSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final ItemLockKeyboardBinding clLockKeyboard;

  @NonNull
  public final EditText etPwdNew;

  @NonNull
  public final EditText etPwdNewConfirm;

  @NonNull
  public final EditText etPwdOriginal;

  @NonNull
  public final TextView txtLockPwdSettingHint;

  @NonNull
  public final TextView txtLockPwdSettingTitle;

  @NonNull
  public final View viewDialogBtnCenterLine;

  @NonNull
  public final View viewDialogMessageLine;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private DialogLockPwdSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull ItemLockKeyboardBinding clLockKeyboard, @NonNull EditText etPwdNew,
      @NonNull EditText etPwdNewConfirm, @NonNull EditText etPwdOriginal,
      @NonNull TextView txtLockPwdSettingHint, @NonNull TextView txtLockPwdSettingTitle,
      @NonNull View viewDialogBtnCenterLine, @NonNull View viewDialogMessageLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.clLockKeyboard = clLockKeyboard;
    this.etPwdNew = etPwdNew;
    this.etPwdNewConfirm = etPwdNewConfirm;
    this.etPwdOriginal = etPwdOriginal;
    this.txtLockPwdSettingHint = txtLockPwdSettingHint;
    this.txtLockPwdSettingTitle = txtLockPwdSettingTitle;
    this.viewDialogBtnCenterLine = viewDialogBtnCenterLine;
    this.viewDialogMessageLine = viewDialogMessageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_* attributes unapplied and the root
    // detached, so the caller must set it as content or add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent, while attaching is left to the explicit addView below so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.dialog_lock_pwd_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockPwdSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The labeled block gives one exit: any break skips the constructor and falls to the throw at
    // the end, with missingId still naming the lookup that failed.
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
      // Runs only after the included root was found; any exception thrown inside the nested bind
      // propagates from this call directly instead of reaching the throw below.
      ItemLockKeyboardBinding binding_clLockKeyboard = ItemLockKeyboardBinding.bind(clLockKeyboard);

      missingId = "etPwdNew";
      EditText etPwdNew = (EditText) rootView.findViewById(R.id.et_pwd_new);
      if (etPwdNew == null) {
        break missingId;
      }

      missingId = "etPwdNewConfirm";
      EditText etPwdNewConfirm = (EditText) rootView.findViewById(R.id.et_pwd_new_confirm);
      if (etPwdNewConfirm == null) {
        break missingId;
      }

      missingId = "etPwdOriginal";
      EditText etPwdOriginal = (EditText) rootView.findViewById(R.id.et_pwd_original);
      if (etPwdOriginal == null) {
        break missingId;
      }

      missingId = "txtLockPwdSettingHint";
      TextView txtLockPwdSettingHint = (TextView) rootView.findViewById(R.id.txt_lock_pwd_setting_hint);
      if (txtLockPwdSettingHint == null) {
        break missingId;
      }

      missingId = "txtLockPwdSettingTitle";
      TextView txtLockPwdSettingTitle = (TextView) rootView.findViewById(R.id.txt_lock_pwd_setting_title);
      if (txtLockPwdSettingTitle == null) {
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

      // The top element of the layout must be a ConstraintLayout, or this cast throws
      // ClassCastException even though every child was found.
      return new DialogLockPwdSettingBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, binding_clLockKeyboard, etPwdNew, etPwdNewConfirm, etPwdOriginal,
          txtLockPwdSettingHint, txtLockPwdSettingTitle, viewDialogBtnCenterLine,
          viewDialogMessageLine);
    }
    // Example: if et_pwd_new is absent, the first three lookups succeed, the break leaves
    // missingId as "etPwdNew", and the message ends with that field name rather than the resource
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
