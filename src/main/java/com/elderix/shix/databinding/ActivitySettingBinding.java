package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;

/**
 * A view binding for the layout file activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {

  /**
   * The root passed to bind. Because bind casts it, activity_setting must keep a ConstraintLayout
   * as its top-level element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The identifier for the et_dev_name view. */
  @NonNull
  public final EditText etDevName;

  /** The identifier for the sti_setting_alarm view. */
  @NonNull
  public final SettingItemView stiSettingAlarm;

  /** The identifier for the sti_setting_firmware view. */
  @NonNull
  public final SettingItemView stiSettingFirmware;

  /** The identifier for the sti_setting_lock view. */
  @NonNull
  public final SettingItemView stiSettingLock;

  /** The identifier for the sti_setting_push view. */
  @NonNull
  public final SettingItemView stiSettingPush;

  /** The identifier for the sti_setting_sd view. */
  @NonNull
  public final SettingItemView stiSettingSd;

  /** The identifier for the sti_setting_share view. */
  @NonNull
  public final SettingItemView stiSettingShare;

  /** The identifier for the sti_setting_system view. */
  @NonNull
  public final SettingItemView stiSettingSystem;

  /** The identifier for the sti_setting_time view. */
  @NonNull
  public final SettingItemView stiSettingTime;

  /** The identifier for the sti_setting_user view. */
  @NonNull
  public final SettingItemView stiSettingUser;

  /** The identifier for the sti_setting_video view. */
  @NonNull
  public final SettingItemView stiSettingVideo;

  /** The identifier for the sti_setting_wifi view. */
  @NonNull
  public final SettingItemView stiSettingWifi;

  /** The identifier for the tb_setting view. */
  @NonNull
  public final TitleBar tbSetting;

  /**
   * Private, so bind is the only source of instances, and it calls this only after all thirteen
   * child lookups return non-null. Callers can use every field without null checks.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etDevName,
      @NonNull SettingItemView stiSettingAlarm, @NonNull SettingItemView stiSettingFirmware,
      @NonNull SettingItemView stiSettingLock, @NonNull SettingItemView stiSettingPush,
      @NonNull SettingItemView stiSettingSd, @NonNull SettingItemView stiSettingShare,
      @NonNull SettingItemView stiSettingSystem, @NonNull SettingItemView stiSettingTime,
      @NonNull SettingItemView stiSettingUser, @NonNull SettingItemView stiSettingVideo,
      @NonNull SettingItemView stiSettingWifi, @NonNull TitleBar tbSetting) {
    this.rootView = rootView;
    this.etDevName = etDevName;
    this.stiSettingAlarm = stiSettingAlarm;
    this.stiSettingFirmware = stiSettingFirmware;
    this.stiSettingLock = stiSettingLock;
    this.stiSettingPush = stiSettingPush;
    this.stiSettingSd = stiSettingSd;
    this.stiSettingShare = stiSettingShare;
    this.stiSettingSystem = stiSettingSystem;
    this.stiSettingTime = stiSettingTime;
    this.stiSettingUser = stiSettingUser;
    this.stiSettingVideo = stiSettingVideo;
    this.stiSettingWifi = stiSettingWifi;
    this.tbSetting = tbSetting;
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
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root has no layout params from a container until
    // something adds it.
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
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params. Attachment
    // is left to the explicit addView, so it happens at most once.
    @NonNull View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ActivitySettingBinding}.
   *
   * @return A new instance of {@link ActivitySettingBinding} with {@code rootView} set as its root
   * @throws NullPointerException if a required view is missing from {@code rootView}
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    String missingId;
    // A break from this labeled block skips the constructor and goes straight to the throw. Since
    // missingId is set before each lookup, it holds the field name of the first view that
    // findViewById could not find under rootView, counting rootView itself. Later views are not
    // checked once one is missing.
    missingId: {
      missingId = "etDevName";
      // etDevName is checked first, so when it is absent the error names it even if other views
      // are also missing.
      EditText etDevName = rootView.findViewById(R.id.et_dev_name);
      if (etDevName == null) {
        break missingId;
      }

      missingId = "stiSettingAlarm";
      SettingItemView stiSettingAlarm = rootView.findViewById(R.id.sti_setting_alarm);
      if (stiSettingAlarm == null) {
        break missingId;
      }

      missingId = "stiSettingFirmware";
      SettingItemView stiSettingFirmware = rootView.findViewById(R.id.sti_setting_firmware);
      if (stiSettingFirmware == null) {
        break missingId;
      }

      missingId = "stiSettingLock";
      SettingItemView stiSettingLock = rootView.findViewById(R.id.sti_setting_lock);
      if (stiSettingLock == null) {
        break missingId;
      }

      missingId = "stiSettingPush";
      SettingItemView stiSettingPush = rootView.findViewById(R.id.sti_setting_push);
      if (stiSettingPush == null) {
        break missingId;
      }

      missingId = "stiSettingSd";
      SettingItemView stiSettingSd = rootView.findViewById(R.id.sti_setting_sd);
      if (stiSettingSd == null) {
        break missingId;
      }

      missingId = "stiSettingShare";
      SettingItemView stiSettingShare = rootView.findViewById(R.id.sti_setting_share);
      if (stiSettingShare == null) {
        break missingId;
      }

      missingId = "stiSettingSystem";
      SettingItemView stiSettingSystem = rootView.findViewById(R.id.sti_setting_system);
      if (stiSettingSystem == null) {
        break missingId;
      }

      missingId = "stiSettingTime";
      SettingItemView stiSettingTime = rootView.findViewById(R.id.sti_setting_time);
      if (stiSettingTime == null) {
        break missingId;
      }

      missingId = "stiSettingUser";
      SettingItemView stiSettingUser = rootView.findViewById(R.id.sti_setting_user);
      if (stiSettingUser == null) {
        break missingId;
      }

      missingId = "stiSettingVideo";
      SettingItemView stiSettingVideo = rootView.findViewById(R.id.sti_setting_video);
      if (stiSettingVideo == null) {
        break missingId;
      }

      missingId = "stiSettingWifi";
      SettingItemView stiSettingWifi = rootView.findViewById(R.id.sti_setting_wifi);
      if (stiSettingWifi == null) {
        break missingId;
      }

      missingId = "tbSetting";
      TitleBar tbSetting = rootView.findViewById(R.id.tb_setting);
      if (tbSetting == null) {
        break missingId;
      }

      // All thirteen children exist at this point. The cast to ConstraintLayout can still throw
      // ClassCastException for a root of another type.
      return new ActivitySettingBinding((ConstraintLayout) rootView, etDevName, stiSettingAlarm,
          stiSettingFirmware, stiSettingLock, stiSettingPush, stiSettingSd, stiSettingShare,
          stiSettingSystem, stiSettingTime, stiSettingUser, stiSettingVideo, stiSettingWifi,
          tbSetting);
    }
    // For example, removing sti_setting_sd from the layout makes bind throw "Missing required view
    // with ID: stiSettingSd".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
