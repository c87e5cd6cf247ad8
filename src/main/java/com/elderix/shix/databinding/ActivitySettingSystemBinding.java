/*
 * Wraps the activity_setting_system layout, exposing its title bar, one ItemEditView, an inner
 * ConstraintLayout and six SettingItemView rows as final fields. The inflate overloads build the
 * view tree and pass it to bind. bind resolves each child by ID in a fixed order, then calls the
 * private constructor. Only bind constructs instances, so a binding either holds every view or is
 * never returned. getRoot hands back the top ConstraintLayout for the caller to display or attach.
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
import com.elderix.shix.widget.ItemEditView;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;

/**
 * Every public view field is assigned once in the constructor and stays non-null, since bind
 * throws before construction if any view is absent.
 */
public final class ActivitySettingSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemEditView ievLightDuration;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SettingItemView stiLightCloseRepeat;

  @NonNull
  public final SettingItemView stiLightCloseSwitch;

  @NonNull
  public final SettingItemView stiLightCloseTime;

  @NonNull
  public final SettingItemView stiLightOpenRepeat;

  @NonNull
  public final SettingItemView stiLightOpenSwitch;

  @NonNull
  public final SettingItemView stiLightOpenTime;

  @NonNull
  public final TitleBar tbSettingSystem;

  private ActivitySettingSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemEditView ievLightDuration, @NonNull ConstraintLayout linearLayout,
      @NonNull SettingItemView stiLightCloseRepeat, @NonNull SettingItemView stiLightCloseSwitch,
      @NonNull SettingItemView stiLightCloseTime, @NonNull SettingItemView stiLightOpenRepeat,
      @NonNull SettingItemView stiLightOpenSwitch, @NonNull SettingItemView stiLightOpenTime,
      @NonNull TitleBar tbSettingSystem) {
    this.rootView = rootView;
    this.ievLightDuration = ievLightDuration;
    this.linearLayout = linearLayout;
    this.stiLightCloseRepeat = stiLightCloseRepeat;
    this.stiLightCloseSwitch = stiLightCloseSwitch;
    this.stiLightCloseTime = stiLightCloseTime;
    this.stiLightOpenRepeat = stiLightOpenRepeat;
    this.stiLightOpenSwitch = stiLightOpenSwitch;
    this.stiLightOpenTime = stiLightOpenTime;
    this.tbSettingSystem = tbSettingSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Parent only shapes the layout params, and the manual attach
    // below makes sure bind gets the layout root rather than the parent that LayoutInflater would
    // return on attach.
    View root = inflater.inflate(R.layout.activity_setting_system, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSystemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // first absent view. For example, a layout lacking sti_light_open_switch yields "Missing
    // required view with ID: stiLightOpenSwitch", and sti_light_open_time is never searched.
    missingId: {
      missingId = "ievLightDuration";
      ItemEditView ievLightDuration = rootView.findViewById(R.id.iev_light_duration);
      if (ievLightDuration == null) {
        break missingId;
      }

      missingId = "linearLayout";
      ConstraintLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      missingId = "stiLightCloseRepeat";
      SettingItemView stiLightCloseRepeat = rootView.findViewById(R.id.sti_light_close_repeat);
      if (stiLightCloseRepeat == null) {
        break missingId;
      }

      missingId = "stiLightCloseSwitch";
      SettingItemView stiLightCloseSwitch = rootView.findViewById(R.id.sti_light_close_switch);
      if (stiLightCloseSwitch == null) {
        break missingId;
      }

      missingId = "stiLightCloseTime";
      SettingItemView stiLightCloseTime = rootView.findViewById(R.id.sti_light_close_time);
      if (stiLightCloseTime == null) {
        break missingId;
      }

      missingId = "stiLightOpenRepeat";
      SettingItemView stiLightOpenRepeat = rootView.findViewById(R.id.sti_light_open_repeat);
      if (stiLightOpenRepeat == null) {
        break missingId;
      }

      missingId = "stiLightOpenSwitch";
      SettingItemView stiLightOpenSwitch = rootView.findViewById(R.id.sti_light_open_switch);
      if (stiLightOpenSwitch == null) {
        break missingId;
      }

      missingId = "stiLightOpenTime";
      SettingItemView stiLightOpenTime = rootView.findViewById(R.id.sti_light_open_time);
      if (stiLightOpenTime == null) {
        break missingId;
      }

      missingId = "tbSettingSystem";
      TitleBar tbSettingSystem = rootView.findViewById(R.id.tb_setting_system);
      if (tbSettingSystem == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view.
      return new ActivitySettingSystemBinding((ConstraintLayout) rootView, ievLightDuration,
          linearLayout, stiLightCloseRepeat, stiLightCloseSwitch, stiLightCloseTime,
          stiLightOpenRepeat, stiLightOpenSwitch, stiLightOpenTime, tbSettingSystem);
    }
    // Only reached through a break, so missingId is always set. An empty layout stops at
    // iev_light_duration, the first ID tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
