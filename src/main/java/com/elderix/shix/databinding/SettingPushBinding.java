/*
 * Binds the setting_push layout, whose root is cast to ConstraintLayout, to two final fields: a
 * SettingItemView and a TitleBar. inflate creates the tree and passes its root to bind. bind looks
 * both views up and either builds the holder or throws an exception naming the first one that is
 * absent.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;

public final class SettingPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingItemView stiSettingPush;

  @NonNull
  public final TitleBar tbSettingPush;

  private SettingPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView stiSettingPush, @NonNull TitleBar tbSettingPush) {
    this.rootView = rootView;
    this.stiSettingPush = stiSettingPush;
    this.tbSettingPush = tbSettingPush;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPushBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "stiSettingPush";
      // Matched by id only. The assignment then requires the found view to be a SettingItemView,
      // otherwise it fails with ClassCastException.
      SettingItemView stiSettingPush = rootView.findViewById(R.id.sti_setting_push);
      if (stiSettingPush == null) {
        break missingId;
      }

      missingId = "tbSettingPush";
      TitleBar tbSettingPush = rootView.findViewById(R.id.tb_setting_push);
      if (tbSettingPush == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new SettingPushBinding((ConstraintLayout) rootView, stiSettingPush, tbSettingPush);
    }
    // Example: if only tb_setting_push is absent, stiSettingPush is found and the message names
    // tbSettingPush.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
