/*
 * Binds the activity_login_bell layout, whose root is a LinearLayout holding buttons, text inputs,
 * a title bar and an image, and exposes each as a public final field. There are two ways in:
 * inflate creates the tree from the layout resource and then calls bind, or bind is called
 * directly on an existing tree. bind resolves all nine children by id in a fixed order. It either
 * returns a fully populated instance or throws on the first child it cannot find, so a caller
 * never receives a partly bound object.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public final class ActivityLoginBellBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is typed LinearLayout, so bind only accepts a
   * LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegisters;

  @NonNull
  public final ImageView imgPasswordSee;

  @NonNull
  public final LinearLayout llRegisterPassword;

  @NonNull
  public final LinearLayout llRegisterUsername;

  @NonNull
  public final TitleBar tbLoginTilvision;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * tvPassword and tvUsername are EditText inputs despite their prefix, so callers read typed text
   * from them.
   */
  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final EditText tvUsername;

  private ActivityLoginBellBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnRegisters, @NonNull ImageView imgPasswordSee,
      @NonNull LinearLayout llRegisterPassword, @NonNull LinearLayout llRegisterUsername,
      @NonNull TitleBar tbLoginTilvision, @NonNull TextView tvForgetPassword,
      @NonNull EditText tvPassword, @NonNull EditText tvUsername) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegisters = btnRegisters;
    this.imgPasswordSee = imgPasswordSee;
    this.llRegisterPassword = llRegisterPassword;
    this.llRegisterUsername = llRegisterUsername;
    this.tbLoginTilvision = tbLoginTilvision;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPassword = tvPassword;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBellBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params
    // here. Adding the view, if requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBellBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step names the field it is about to find, then looks it up. A null result jumps past
    // the return to the throw with that name. If tv_password is absent, for instance, the message
    // ends in "tvPassword" and tv_username is never looked up.
    missingId: {
      missingId = "btnLogin";
      Button btnLogin = rootView.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        break missingId;
      }

      missingId = "btnRegisters";
      Button btnRegisters = rootView.findViewById(R.id.btn_registers);
      if (btnRegisters == null) {
        break missingId;
      }

      missingId = "imgPasswordSee";
      ImageView imgPasswordSee = rootView.findViewById(R.id.img_password_see);
      if (imgPasswordSee == null) {
        break missingId;
      }

      missingId = "llRegisterPassword";
      LinearLayout llRegisterPassword = rootView.findViewById(R.id.ll_register_password);
      if (llRegisterPassword == null) {
        break missingId;
      }

      missingId = "llRegisterUsername";
      LinearLayout llRegisterUsername = rootView.findViewById(R.id.ll_register_username);
      if (llRegisterUsername == null) {
        break missingId;
      }

      missingId = "tbLoginTilvision";
      TitleBar tbLoginTilvision = rootView.findViewById(R.id.tb_login_tilvision);
      if (tbLoginTilvision == null) {
        break missingId;
      }

      missingId = "tvForgetPassword";
      TextView tvForgetPassword = rootView.findViewById(R.id.tv_forget_password);
      if (tvForgetPassword == null) {
        break missingId;
      }

      missingId = "tvPassword";
      EditText tvPassword = rootView.findViewById(R.id.tv_password);
      if (tvPassword == null) {
        break missingId;
      }

      missingId = "tvUsername";
      EditText tvUsername = rootView.findViewById(R.id.tv_username);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityLoginBellBinding((LinearLayout) rootView, btnLogin, btnRegisters,
          imgPasswordSee, llRegisterPassword, llRegisterUsername, tbLoginTilvision,
          tvForgetPassword, tvPassword, tvUsername);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
