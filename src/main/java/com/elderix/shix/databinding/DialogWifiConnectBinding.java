/*
 * Collects typed, final references to the ten required child views of the dialog_wifi_connect
 * layout, plus its ConstraintLayout root, behind the ViewBinding interface. Inflation runs through
 * the three-argument inflate, which passes false to LayoutInflater and attaches by hand, then into
 * bind. bind resolves each id in a fixed order and either builds the instance through the private
 * constructor or throws, naming the first view it could not find. The fields never change after
 * construction.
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

public final class DialogWifiConnectBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns the same object bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final EditText etWifiPwd;

  @NonNull
  public final ImageView imgPasswordEdit;

  @NonNull
  public final TextView txtWifiConnectHint1;

  @NonNull
  public final TextView txtWifiConnectHint2;

  @NonNull
  public final TextView txtWifiConnectTitle;

  @NonNull
  public final TextView txtWifiName;

  @NonNull
  public final View viewDialogBtnCenterLine;

  @NonNull
  public final View viewDialogMessageLine;

  private DialogWifiConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull EditText etWifiPwd, @NonNull ImageView imgPasswordEdit,
      @NonNull TextView txtWifiConnectHint1, @NonNull TextView txtWifiConnectHint2,
      @NonNull TextView txtWifiConnectTitle, @NonNull TextView txtWifiName,
      @NonNull View viewDialogBtnCenterLine, @NonNull View viewDialogMessageLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.etWifiPwd = etWifiPwd;
    this.imgPasswordEdit = imgPasswordEdit;
    this.txtWifiConnectHint1 = txtWifiConnectHint1;
    this.txtWifiConnectHint2 = txtWifiConnectHint2;
    this.txtWifiConnectTitle = txtWifiConnectTitle;
    this.txtWifiName = txtWifiName;
    this.viewDialogBtnCenterLine = viewDialogBtnCenterLine;
    this.viewDialogMessageLine = viewDialogMessageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets LayoutInflater build layout params suited to it without
    // adding the view. addView then attaches only on request, and calling with true and a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_wifi_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiConnectBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each findViewById the field name goes into missingId, and a null result breaks out of
    // this labelled block, skipping the constructor and landing on the throw. For example, if
    // img_password_edit is absent, the two buttons and etWifiPwd are found first. The break then
    // leaves missingId as "imgPasswordEdit", giving "Missing required view with ID:
    // imgPasswordEdit".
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

      missingId = "etWifiPwd";
      EditText etWifiPwd = (EditText) rootView.findViewById(R.id.et_wifi_pwd);
      if (etWifiPwd == null) {
        break missingId;
      }

      missingId = "imgPasswordEdit";
      // Each cast assumes the layout declares that id with a matching widget type. A different
      // type throws ClassCastException here rather than the missing-view exception.
      ImageView imgPasswordEdit = (ImageView) rootView.findViewById(R.id.img_password_edit);
      if (imgPasswordEdit == null) {
        break missingId;
      }

      missingId = "txtWifiConnectHint1";
      TextView txtWifiConnectHint1 = (TextView) rootView.findViewById(R.id.txt_wifi_connect_hint1);
      if (txtWifiConnectHint1 == null) {
        break missingId;
      }

      missingId = "txtWifiConnectHint2";
      TextView txtWifiConnectHint2 = (TextView) rootView.findViewById(R.id.txt_wifi_connect_hint2);
      if (txtWifiConnectHint2 == null) {
        break missingId;
      }

      missingId = "txtWifiConnectTitle";
      TextView txtWifiConnectTitle = (TextView) rootView.findViewById(R.id.txt_wifi_connect_title);
      if (txtWifiConnectTitle == null) {
        break missingId;
      }

      missingId = "txtWifiName";
      TextView txtWifiName = (TextView) rootView.findViewById(R.id.txt_wifi_name);
      if (txtWifiName == null) {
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

      // All ten children are non-null by this point, matching the @NonNull fields. The root itself
      // is cast, so a root that is not a ConstraintLayout fails here.
      return new DialogWifiConnectBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, etWifiPwd, imgPasswordEdit, txtWifiConnectHint1, txtWifiConnectHint2,
          txtWifiConnectTitle, txtWifiName, viewDialogBtnCenterLine, viewDialogMessageLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
