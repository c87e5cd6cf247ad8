/*
 * Binds the activity_register_tilvision layout to a typed holder. Either inflate overload builds
 * the view tree and passes the root to bind, which looks up twelve child views by resource ID:
 * text fields, image views, row containers, the title bar and the submit button. bind is the only
 * caller of the private constructor, so every instance holds twelve non-null views. A missing view
 * stops bind with an exception, so no partly filled binding is ever returned. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public final class ActivityRegisterTilvisionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgPasswordConfirmSee;

  @NonNull
  public final ImageView imgPasswordSee;

  @NonNull
  public final LinearLayout llConfirmPassword;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llRegisterPassword;

  @NonNull
  public final LinearLayout llRegisterUsername;

  @NonNull
  public final TitleBar tbRegister;

  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final EditText tvRegisterPassword;

  @NonNull
  public final EditText tvRegisterUsername;

  @NonNull
  public final EditText tvRepeatPassword;

  /**
   * Private, so instances come only from bind; it stores views that bind has already null-checked
   * and adds no checks of its own.
   */
  private ActivityRegisterTilvisionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgPasswordConfirmSee,
      @NonNull ImageView imgPasswordSee, @NonNull LinearLayout llConfirmPassword,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llRegisterPassword,
      @NonNull LinearLayout llRegisterUsername, @NonNull TitleBar tbRegister,
      @NonNull EditText tvEmail, @NonNull EditText tvRegisterPassword,
      @NonNull EditText tvRegisterUsername, @NonNull EditText tvRepeatPassword) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgPasswordConfirmSee = imgPasswordConfirmSee;
    this.imgPasswordSee = imgPasswordSee;
    this.llConfirmPassword = llConfirmPassword;
    this.llEmail = llEmail;
    this.llRegisterPassword = llRegisterPassword;
    this.llRegisterUsername = llRegisterUsername;
    this.tbRegister = tbRegister;
    this.tvEmail = tvEmail;
    this.tvRegisterPassword = tvRegisterPassword;
    this.tvRegisterUsername = tvRegisterUsername;
    this.tvRepeatPassword = tvRepeatPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityRegisterTilvisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterTilvisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is still passed so the inflater can
    // build the root's layout params from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_register_tilvision, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the root goes through the same lookups and checks.
    return bind(root);
  }

  /**
   * Each lookup sets missingId before calling findViewById, so when a result is null, break leaves
   * the labelled block with missingId naming that view, and control falls through to the throw.
   * The return inside the block runs only when all twelve lookups succeed.
   */
  @NonNull
  public static ActivityRegisterTilvisionBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_submit;
      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_password_confirm_see;
      missingId = "imgPasswordConfirmSee";
      ImageView imgPasswordConfirmSee = rootView.findViewById(id);
      if (imgPasswordConfirmSee == null) {
        break missingId;
      }

      id = R.id.img_password_see;
      missingId = "imgPasswordSee";
      ImageView imgPasswordSee = rootView.findViewById(id);
      if (imgPasswordSee == null) {
        break missingId;
      }

      id = R.id.ll_confirm_password;
      missingId = "llConfirmPassword";
      LinearLayout llConfirmPassword = rootView.findViewById(id);
      if (llConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ll_email;
      missingId = "llEmail";
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_register_password;
      missingId = "llRegisterPassword";
      LinearLayout llRegisterPassword = rootView.findViewById(id);
      if (llRegisterPassword == null) {
        break missingId;
      }

      id = R.id.ll_register_username;
      missingId = "llRegisterUsername";
      LinearLayout llRegisterUsername = rootView.findViewById(id);
      if (llRegisterUsername == null) {
        break missingId;
      }

      id = R.id.tb_register;
      missingId = "tbRegister";
      TitleBar tbRegister = rootView.findViewById(id);
      if (tbRegister == null) {
        break missingId;
      }

      // For example, if the layout has no view with this ID, the sequence stops here and the
      // message reads "Missing required view with ID: tvEmail"; the views after it are never
      // looked up.
      id = R.id.tv_email;
      missingId = "tvEmail";
      EditText tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_register_password;
      missingId = "tvRegisterPassword";
      EditText tvRegisterPassword = rootView.findViewById(id);
      if (tvRegisterPassword == null) {
        break missingId;
      }

      id = R.id.tv_register_username;
      missingId = "tvRegisterUsername";
      EditText tvRegisterUsername = rootView.findViewById(id);
      if (tvRegisterUsername == null) {
        break missingId;
      }

      id = R.id.tv_repeat_password;
      missingId = "tvRepeatPassword";
      EditText tvRepeatPassword = rootView.findViewById(id);
      if (tvRepeatPassword == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityRegisterTilvisionBinding((LinearLayout) rootView, btnSubmit,
          imgPasswordConfirmSee, imgPasswordSee, llConfirmPassword, llEmail, llRegisterPassword,
          llRegisterUsername, tbRegister, tvEmail, tvRegisterPassword, tvRegisterUsername,
          tvRepeatPassword);
    }
    // Reached only through a break; the message names the field, not the resource, of the first
    // missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
