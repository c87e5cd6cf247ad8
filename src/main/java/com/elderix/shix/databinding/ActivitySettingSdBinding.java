/*
 * Wraps the activity_setting_sd layout so that callers reach its title bar, one ItemEditView, an
 * inner ConstraintLayout and seven SettingItemView rows through typed final fields instead of
 * repeated lookups. Both inflate overloads end in bind, which finds each required child by ID
 * once, in a fixed order, and passes them to the private constructor. No other path creates an
 * instance. The binding keeps no mutable state after that, and getRoot returns the inflated top
 * view for the caller to show or attach.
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
 * Because the constructor is private and bind only calls it after every lookup has succeeded, each
 * public view field is non-null for the whole life of a binding.
 */
public final class ActivitySettingSdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemEditView ievSdRecordTime;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SettingItemView stiRecordOverwrite;

  @NonNull
  public final SettingItemView stiRecordTimer;

  @NonNull
  public final SettingItemView stiSdFormat;

  @NonNull
  public final SettingItemView stiSdResidue;

  @NonNull
  public final SettingItemView stiSdTimeEnd;

  @NonNull
  public final SettingItemView stiSdTimeStart;

  @NonNull
  public final SettingItemView stiSdTotal;

  @NonNull
  public final TitleBar tbSettingSd;

  private ActivitySettingSdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemEditView ievSdRecordTime, @NonNull ConstraintLayout linearLayout,
      @NonNull SettingItemView stiRecordOverwrite, @NonNull SettingItemView stiRecordTimer,
      @NonNull SettingItemView stiSdFormat, @NonNull SettingItemView stiSdResidue,
      @NonNull SettingItemView stiSdTimeEnd, @NonNull SettingItemView stiSdTimeStart,
      @NonNull SettingItemView stiSdTotal, @NonNull TitleBar tbSettingSd) {
    this.rootView = rootView;
    this.ievSdRecordTime = ievSdRecordTime;
    this.linearLayout = linearLayout;
    this.stiRecordOverwrite = stiRecordOverwrite;
    this.stiRecordTimer = stiRecordTimer;
    this.stiSdFormat = stiSdFormat;
    this.stiSdResidue = stiSdResidue;
    this.stiSdTimeEnd = stiSdTimeEnd;
    this.stiSdTimeStart = stiSdTimeStart;
    this.stiSdTotal = stiSdTotal;
    this.tbSettingSd = tbSettingSd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params until someone attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Parent is used here only to build fitting layout
    // params. Attaching by hand below keeps the returned view the layout root, since
    // LayoutInflater returns the parent instead when it attaches itself.
    View root = inflater.inflate(R.layout.activity_setting_sd, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSdBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break out of this labeled block leaves it naming
    // the first view not found. For example, if sti_record_timer is absent, the message ends in
    // "stiRecordTimer" and the later IDs are never searched.
    missingId: {
      missingId = "ievSdRecordTime";
      ItemEditView ievSdRecordTime = rootView.findViewById(R.id.iev_sd_record_time);
      if (ievSdRecordTime == null) {
        break missingId;
      }

      missingId = "linearLayout";
      ConstraintLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      missingId = "stiRecordOverwrite";
      SettingItemView stiRecordOverwrite = rootView.findViewById(R.id.sti_record_overwrite);
      if (stiRecordOverwrite == null) {
        break missingId;
      }

      missingId = "stiRecordTimer";
      SettingItemView stiRecordTimer = rootView.findViewById(R.id.sti_record_timer);
      if (stiRecordTimer == null) {
        break missingId;
      }

      missingId = "stiSdFormat";
      SettingItemView stiSdFormat = rootView.findViewById(R.id.sti_sd_format);
      if (stiSdFormat == null) {
        break missingId;
      }

      missingId = "stiSdResidue";
      SettingItemView stiSdResidue = rootView.findViewById(R.id.sti_sd_residue);
      if (stiSdResidue == null) {
        break missingId;
      }

      missingId = "stiSdTimeEnd";
      SettingItemView stiSdTimeEnd = rootView.findViewById(R.id.sti_sd_time_end);
      if (stiSdTimeEnd == null) {
        break missingId;
      }

      missingId = "stiSdTimeStart";
      SettingItemView stiSdTimeStart = rootView.findViewById(R.id.sti_sd_time_start);
      if (stiSdTimeStart == null) {
        break missingId;
      }

      missingId = "stiSdTotal";
      SettingItemView stiSdTotal = rootView.findViewById(R.id.sti_sd_total);
      if (stiSdTotal == null) {
        break missingId;
      }

      missingId = "tbSettingSd";
      TitleBar tbSettingSd = rootView.findViewById(R.id.tb_setting_sd);
      if (tbSettingSd == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivitySettingSdBinding((ConstraintLayout) rootView, ievSdRecordTime,
          linearLayout, stiRecordOverwrite, stiRecordTimer, stiSdFormat, stiSdResidue, stiSdTimeEnd,
          stiSdTimeStart, stiSdTotal, tbSettingSd);
    }
    // Reached only through a break. An empty layout fails at the first lookup, iev_sd_record_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
