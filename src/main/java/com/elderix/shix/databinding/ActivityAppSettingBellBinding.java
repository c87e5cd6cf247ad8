/*
 * Binds the app settings screen: three setting rows, a title bar and an info text under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and sends its root to
 * bind. bind finds the five views by ID in declaration order and constructs the binding only if
 * each lookup returns a view. A missing view ends in a NullPointerException that names it.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;

public final class ActivityAppSettingBellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingItemView stiSettingAuthority;

  @NonNull
  public final SettingItemView stiSettingBattery;

  @NonNull
  public final SettingItemView stiSettingBootstrap;

  @NonNull
  public final TitleBar tbSetting;

  @NonNull
  public final TextView txtSettingInfo;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ActivityAppSettingBellBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView stiSettingAuthority, @NonNull SettingItemView stiSettingBattery,
      @NonNull SettingItemView stiSettingBootstrap, @NonNull TitleBar tbSetting,
      @NonNull TextView txtSettingInfo) {
    this.rootView = rootView;
    this.stiSettingAuthority = stiSettingAuthority;
    this.stiSettingBattery = stiSettingBattery;
    this.stiSettingBootstrap = stiSettingBootstrap;
    this.tbSetting = tbSetting;
    this.txtSettingInfo = txtSettingInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingBellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back and goes to bind.
    View root = inflater.inflate(R.layout.activity_app_setting_bell, parent, false);
    // Attaching with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingBellBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingId;
    // The first absent view ends the search; e.g. if the three setting rows exist but tb_setting
    // does not, the message ends "tbSetting" and txt_setting_info is never looked up.
    missingId: {
      missingId = "stiSettingAuthority";
      SettingItemView stiSettingAuthority = rootView.findViewById(R.id.sti_setting_authority);
      if (stiSettingAuthority == null) {
        break missingId;
      }

      missingId = "stiSettingBattery";
      SettingItemView stiSettingBattery = rootView.findViewById(R.id.sti_setting_battery);
      if (stiSettingBattery == null) {
        break missingId;
      }

      missingId = "stiSettingBootstrap";
      SettingItemView stiSettingBootstrap = rootView.findViewById(R.id.sti_setting_bootstrap);
      if (stiSettingBootstrap == null) {
        break missingId;
      }

      missingId = "tbSetting";
      TitleBar tbSetting = rootView.findViewById(R.id.tb_setting);
      if (tbSetting == null) {
        break missingId;
      }

      missingId = "txtSettingInfo";
      TextView txtSettingInfo = rootView.findViewById(R.id.txt_setting_info);
      if (txtSettingInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAppSettingBellBinding((ConstraintLayout) rootView, stiSettingAuthority,
          stiSettingBattery, stiSettingBootstrap, tbSetting, txtSettingInfo);
    }
    // Only reachable by a break, with missingId set to the absent view's field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
