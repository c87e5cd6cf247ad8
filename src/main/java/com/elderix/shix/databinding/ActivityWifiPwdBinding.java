/*
 * Binds the activity_wifi_pwd layout's EditText, ImageView, TitleBar and TextView to public final
 * fields. Both inflate overloads end in bind, which resolves the four views in a fixed order and
 * either builds the binding or throws for the first missing one; the fields are then fixed for the
 * object's life.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public final class ActivityWifiPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etWifiPwd;

  @NonNull
  public final ImageView imgPasswordSee;

  @NonNull
  public final TitleBar tbWifiPwd;

  @NonNull
  public final TextView txtWifiName;

  private ActivityWifiPwdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etWifiPwd,
      @NonNull ImageView imgPasswordSee, @NonNull TitleBar tbWifiPwd,
      @NonNull TextView txtWifiName) {
    this.rootView = rootView;
    this.etWifiPwd = etWifiPwd;
    this.imgPasswordSee = imgPasswordSee;
    this.tbWifiPwd = tbWifiPwd;
    this.txtWifiName = txtWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the inflated root, not parent, comes back; attaching
    // follows below and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wifi_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiPwdBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Order matters for the message: with et_wifi_pwd present and img_password_see absent, the
    // second check breaks and the exception ends in imgPasswordSee, regardless of later views.
    missingId: {
      id = R.id.et_wifi_pwd;
      EditText etWifiPwd = rootView.findViewById(id);
      if (etWifiPwd == null) {
        missingId = "etWifiPwd";
        break missingId;
      }

      id = R.id.img_password_see;
      ImageView imgPasswordSee = rootView.findViewById(id);
      if (imgPasswordSee == null) {
        missingId = "imgPasswordSee";
        break missingId;
      }

      id = R.id.tb_wifi_pwd;
      TitleBar tbWifiPwd = rootView.findViewById(id);
      if (tbWifiPwd == null) {
        missingId = "tbWifiPwd";
        break missingId;
      }

      id = R.id.txt_wifi_name;
      TextView txtWifiName = rootView.findViewById(id);
      if (txtWifiName == null) {
        missingId = "txtWifiName";
        break missingId;
      }

      // All four lookups succeeded; the root must be a ConstraintLayout for this cast.
      return new ActivityWifiPwdBinding((ConstraintLayout) rootView, etWifiPwd, imgPasswordSee,
          tbWifiPwd, txtWifiName);
    }
    // missingId is set on every path that reaches here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
