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
import com.evtenor.lib.ui.TitleBar;

/**
 * A view binding for the layout file activity_set_target_wifi.
 */
public final class ActivitySetTargetWifiBinding implements ViewBinding {

  /**
   * Always the view passed to bind, cast to ConstraintLayout. A different top-level element in
   * activity_set_target_wifi makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The identifier for the btn_set_wifi_next view. */
  @NonNull
  public final Button btnSetWifiNext;

  /** The identifier for the et_wifi_pwd view. */
  @NonNull
  public final EditText etWifiPwd;

  /** The identifier for the img_confirm_state view. */
  @NonNull
  public final ImageView imgConfirmState;

  /** The identifier for the img_password_see view. */
  @NonNull
  public final ImageView imgPasswordSee;

  /** The identifier for the img_wifi_refresh view. */
  @NonNull
  public final ImageView imgWifiRefresh;

  /** The identifier for the tb_set_target_wifi view. */
  @NonNull
  public final TitleBar tbSetTargetWifi;

  /** The identifier for the txt_confirm_hint view. */
  @NonNull
  public final TextView txtConfirmHint;

  /** The identifier for the txt_set_wifi_hint view. */
  @NonNull
  public final TextView txtSetWifiHint;

  /** The identifier for the txt_wifi_name view. */
  @NonNull
  public final TextView txtWifiName;

  /**
   * Only bind calls this, after all nine lookups have succeeded, so every public field is non-null
   * for the life of the binding.
   */
  private ActivitySetTargetWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSetWifiNext, @NonNull EditText etWifiPwd,
      @NonNull ImageView imgConfirmState, @NonNull ImageView imgPasswordSee,
      @NonNull ImageView imgWifiRefresh, @NonNull TitleBar tbSetTargetWifi,
      @NonNull TextView txtConfirmHint, @NonNull TextView txtSetWifiHint,
      @NonNull TextView txtWifiName) {
    this.rootView = rootView;
    this.btnSetWifiNext = btnSetWifiNext;
    this.etWifiPwd = etWifiPwd;
    this.imgConfirmState = imgConfirmState;
    this.imgPasswordSee = imgPasswordSee;
    this.imgWifiRefresh = imgWifiRefresh;
    this.tbSetTargetWifi = tbSetTargetWifi;
    this.txtConfirmHint = txtConfirmHint;
    this.txtSetWifiHint = txtSetWifiHint;
    this.txtWifiName = txtWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param inflater The inflater used to inflate the binding.
   * @return The new instance of this view binding.
   */
  @NonNull
  public static ActivitySetTargetWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param inflater The inflater used to inflate the binding.
   * @param parent The parent view to attach the inflated layout to, or {@code null} to not attach
   *     to any parent.
   * @param attachToParent Whether to attach the inflated layout to the parent view.
   * @return The new instance of this view binding.
   */
  @NonNull
  public static ActivitySetTargetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. Inflating with the parent only supplies layout params,
    // and addView below does the attaching, so the view is added at most once.
    @NonNull View root = inflater.inflate(R.layout.activity_set_target_wifi, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ActivitySetTargetWifiBinding}.
   *
   * @return A new instance of {@link ActivitySetTargetWifiBinding} with {@code rootView} set as its
   *     root
   * @throws NullPointerException if a required view is missing from {@code rootView}
   */
  @NonNull
  public static ActivitySetTargetWifiBinding bind(@NonNull View rootView) {
    String missingId;
    // In this labeled block, any failed lookup breaks out to the throw below with missingId still
    // holding the name just assigned. Lookups run in field order, so only the first absent view is
    // reported, even if several are missing.
    missingId: {
      missingId = "btnSetWifiNext";
      Button btnSetWifiNext = rootView.findViewById(R.id.btn_set_wifi_next);
      if (btnSetWifiNext == null) {
        break missingId;
      }

      missingId = "etWifiPwd";
      EditText etWifiPwd = rootView.findViewById(R.id.et_wifi_pwd);
      if (etWifiPwd == null) {
        break missingId;
      }

      missingId = "imgConfirmState";
      ImageView imgConfirmState = rootView.findViewById(R.id.img_confirm_state);
      if (imgConfirmState == null) {
        break missingId;
      }

      missingId = "imgPasswordSee";
      ImageView imgPasswordSee = rootView.findViewById(R.id.img_password_see);
      if (imgPasswordSee == null) {
        break missingId;
      }

      missingId = "imgWifiRefresh";
      ImageView imgWifiRefresh = rootView.findViewById(R.id.img_wifi_refresh);
      if (imgWifiRefresh == null) {
        break missingId;
      }

      missingId = "tbSetTargetWifi";
      TitleBar tbSetTargetWifi = rootView.findViewById(R.id.tb_set_target_wifi);
      if (tbSetTargetWifi == null) {
        break missingId;
      }

      missingId = "txtConfirmHint";
      TextView txtConfirmHint = rootView.findViewById(R.id.txt_confirm_hint);
      if (txtConfirmHint == null) {
        break missingId;
      }

      missingId = "txtSetWifiHint";
      TextView txtSetWifiHint = rootView.findViewById(R.id.txt_set_wifi_hint);
      if (txtSetWifiHint == null) {
        break missingId;
      }

      missingId = "txtWifiName";
      TextView txtWifiName = rootView.findViewById(R.id.txt_wifi_name);
      if (txtWifiName == null) {
        break missingId;
      }

      // The cast happens only once every child is found, so a missing child is reported before a
      // wrong root type.
      return new ActivitySetTargetWifiBinding((ConstraintLayout) rootView, btnSetWifiNext,
          etWifiPwd, imgConfirmState, imgPasswordSee, imgWifiRefresh, tbSetTargetWifi,
          txtConfirmHint, txtSetWifiHint, txtWifiName);
    }
    // For example, a layout lacking et_wifi_pwd gives "Missing required view with ID: etWifiPwd".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
