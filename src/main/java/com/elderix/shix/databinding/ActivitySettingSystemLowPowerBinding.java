/*
 * Wraps the activity_setting_system_low_power layout, exposing an ItemEditView, one
 * SettingItemView, an inner ConstraintLayout, a title bar and two TextViews as final fields. Both
 * inflate overloads feed the inflated tree to bind. bind finds the six required children in a
 * fixed order and only then calls the private constructor. The binding holds no state beyond these
 * view references.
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
import com.elderix.shix.widget.ItemEditView;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;

/**
 * Instances exist only after bind has found every view, so no public field is ever null.
 */
public final class ActivitySettingSystemLowPowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemEditView ievSleepDuration;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SettingItemView stiSleepState;

  @NonNull
  public final TitleBar tbSettingSystem;

  @NonNull
  public final TextView txtSleepDurationMessage;

  @NonNull
  public final TextView txtSleepMessage;

  private ActivitySettingSystemLowPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemEditView ievSleepDuration, @NonNull ConstraintLayout linearLayout,
      @NonNull SettingItemView stiSleepState, @NonNull TitleBar tbSettingSystem,
      @NonNull TextView txtSleepDurationMessage, @NonNull TextView txtSleepMessage) {
    this.rootView = rootView;
    this.ievSleepDuration = ievSleepDuration;
    this.linearLayout = linearLayout;
    this.stiSleepState = stiSleepState;
    this.tbSettingSystem = tbSettingSystem;
    this.txtSleepDurationMessage = txtSleepDurationMessage;
    this.txtSleepMessage = txtSleepMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSystemLowPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSystemLowPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. Parent only supplies layout params, and the attach below
    // keeps the layout root as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_setting_system_low_power, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSystemLowPowerBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the field about to be looked up, so a break reports the first absent view.
    // For example, a layout without txt_sleep_message gives "Missing required view with ID:
    // txtSleepMessage".
    missingId: {
      missingId = "ievSleepDuration";
      ItemEditView ievSleepDuration = rootView.findViewById(R.id.iev_sleep_duration);
      if (ievSleepDuration == null) {
        break missingId;
      }

      missingId = "linearLayout";
      ConstraintLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      missingId = "stiSleepState";
      SettingItemView stiSleepState = rootView.findViewById(R.id.sti_sleep_state);
      if (stiSleepState == null) {
        break missingId;
      }

      missingId = "tbSettingSystem";
      // This ID is resolved only inside this layout's tree, so it does not collide with the same
      // ID used in activity_setting_system.
      TitleBar tbSettingSystem = rootView.findViewById(R.id.tb_setting_system);
      if (tbSettingSystem == null) {
        break missingId;
      }

      missingId = "txtSleepDurationMessage";
      TextView txtSleepDurationMessage = rootView.findViewById(R.id.txt_sleep_duration_message);
      if (txtSleepDurationMessage == null) {
        break missingId;
      }

      missingId = "txtSleepMessage";
      TextView txtSleepMessage = rootView.findViewById(R.id.txt_sleep_message);
      if (txtSleepMessage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivitySettingSystemLowPowerBinding((ConstraintLayout) rootView, ievSleepDuration,
          linearLayout, stiSleepState, tbSettingSystem, txtSleepDurationMessage, txtSleepMessage);
    }
    // Only reachable through a break. An empty layout fails on iev_sleep_duration, the first ID
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
