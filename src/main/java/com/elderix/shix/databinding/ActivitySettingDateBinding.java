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

/**
 * A view binding for the layout file activity_setting_date.
 */
public final class ActivitySettingDateBinding implements ViewBinding {

  /**
   * Root passed to bind, which casts it. activity_setting_date must have a ConstraintLayout at the
   * top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The identifier for the sti_device_date view. */
  @NonNull
  public final SettingItemView stiDeviceDate;

  /** The identifier for the sti_summer_time view. */
  @NonNull
  public final SettingItemView stiSummerTime;

  /** The identifier for the sti_time_use_phone view. */
  @NonNull
  public final SettingItemView stiTimeUsePhone;

  /** The identifier for the sti_time_zone view. */
  @NonNull
  public final SettingItemView stiTimeZone;

  /** The identifier for the tb_setting_date view. */
  @NonNull
  public final TitleBar tbSettingDate;

  /**
   * Called only from bind once all five lookups succeed, so no field is ever null.
   */
  private ActivitySettingDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView stiDeviceDate, @NonNull SettingItemView stiSummerTime,
      @NonNull SettingItemView stiTimeUsePhone, @NonNull SettingItemView stiTimeZone,
      @NonNull TitleBar tbSettingDate) {
    this.rootView = rootView;
    this.stiDeviceDate = stiDeviceDate;
    this.stiSummerTime = stiSummerTime;
    this.stiTimeUsePhone = stiTimeUsePhone;
    this.stiTimeZone = stiTimeZone;
    this.tbSettingDate = tbSettingDate;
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
  public static ActivitySettingDateBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivitySettingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. addView below handles attachment.
    @NonNull View root = inflater.inflate(R.layout.activity_setting_date, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ActivitySettingDateBinding}.
   *
   * @return A new instance of {@link ActivitySettingDateBinding} with {@code rootView} set as its
   *     root
   * @throws NullPointerException if a required view is missing from {@code rootView}
   */
  @NonNull
  public static ActivitySettingDateBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup, so a break leaves missingId holding the first missing
    // view. Checks stop there.
    missingId: {
      missingId = "stiDeviceDate";
      SettingItemView stiDeviceDate = rootView.findViewById(R.id.sti_device_date);
      if (stiDeviceDate == null) {
        break missingId;
      }

      missingId = "stiSummerTime";
      SettingItemView stiSummerTime = rootView.findViewById(R.id.sti_summer_time);
      if (stiSummerTime == null) {
        break missingId;
      }

      missingId = "stiTimeUsePhone";
      SettingItemView stiTimeUsePhone = rootView.findViewById(R.id.sti_time_use_phone);
      if (stiTimeUsePhone == null) {
        break missingId;
      }

      missingId = "stiTimeZone";
      SettingItemView stiTimeZone = rootView.findViewById(R.id.sti_time_zone);
      if (stiTimeZone == null) {
        break missingId;
      }

      missingId = "tbSettingDate";
      TitleBar tbSettingDate = rootView.findViewById(R.id.tb_setting_date);
      if (tbSettingDate == null) {
        break missingId;
      }

      // The cast runs only after every child is found and throws ClassCastException if the root is
      // another view type.
      return new ActivitySettingDateBinding((ConstraintLayout) rootView, stiDeviceDate,
          stiSummerTime, stiTimeUsePhone, stiTimeZone, tbSettingDate);
    }
    // For example, a layout without sti_time_zone yields "Missing required view with ID:
    // stiTimeZone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
