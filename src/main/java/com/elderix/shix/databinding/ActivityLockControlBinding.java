/*
 * Binds the activity_lock_control layout: its root ConstraintLayout plus five child views, each
 * held as a typed field so callers skip repeated lookups. inflate builds the view tree from the
 * layout resource and passes it to bind; bind can also be called on a tree that is already
 * inflated. bind looks each child up by id once and passes them all to the private constructor, so
 * an instance only ever holds non-null references that never change.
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

public final class ActivityLockControlBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SettingItemView stiLockNoPassword;

  @NonNull
  public final SettingItemView stiLockPasswordSetting;

  @NonNull
  public final SettingItemView stiLockTime;

  @NonNull
  public final TitleBar tbSettingLock;

  private ActivityLockControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull SettingItemView stiLockNoPassword,
      @NonNull SettingItemView stiLockPasswordSetting, @NonNull SettingItemView stiLockTime,
      @NonNull TitleBar tbSettingLock) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.stiLockNoPassword = stiLockNoPassword;
    this.stiLockPasswordSetting = stiLockPasswordSetting;
    this.stiLockTime = stiLockTime;
    this.tbSettingLock = tbSettingLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes its layout params; attaching is a separate step
    // below. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_lock_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockControlBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to the field name before each lookup, so the first null result breaks out
    // of the block carrying that name. For example, with no sti_lock_time view the message ends in
    // "stiLockTime". No later view is checked after the first miss.
    missingId: {
      missingId = "linearLayout";
      ConstraintLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      missingId = "stiLockNoPassword";
      SettingItemView stiLockNoPassword = rootView.findViewById(R.id.sti_lock_no_password);
      if (stiLockNoPassword == null) {
        break missingId;
      }

      missingId = "stiLockPasswordSetting";
      SettingItemView stiLockPasswordSetting = rootView.findViewById(R.id.sti_lock_password_setting);
      if (stiLockPasswordSetting == null) {
        break missingId;
      }

      missingId = "stiLockTime";
      SettingItemView stiLockTime = rootView.findViewById(R.id.sti_lock_time);
      if (stiLockTime == null) {
        break missingId;
      }

      missingId = "tbSettingLock";
      TitleBar tbSettingLock = rootView.findViewById(R.id.tb_setting_lock);
      if (tbSettingLock == null) {
        break missingId;
      }

      // The passed root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityLockControlBinding((ConstraintLayout) rootView, linearLayout,
          stiLockNoPassword, stiLockPasswordSetting, stiLockTime, tbSettingLock);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
