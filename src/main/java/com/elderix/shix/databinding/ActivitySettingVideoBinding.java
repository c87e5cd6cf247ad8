/*
 * Wraps the activity_setting_video layout, exposing its title bar, an extra ConstraintLayout, one
 * ItemEditView, an inner ConstraintLayout and nine SettingItemView rows as final fields. Seven of
 * those rows, together with the ItemEditView, use the same IDs and field names as
 * ActivitySettingSdBinding. The remaining two rows and clSdSettingMenu appear only here. Both
 * inflate overloads pass the inflated tree to bind. bind resolves all thirteen children in a fixed
 * order before calling the private constructor, so callers get either a complete binding or an
 * exception.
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
 * Each public view field is set once and stays non-null, because bind never reaches the
 * constructor with a missing view.
 */
public final class ActivitySettingVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held separately from the SD rows it shares the layout with, so callers can work with it as a
   * single view.
   */
  @NonNull
  public final ConstraintLayout clSdSettingMenu;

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
  public final SettingItemView stiVideoCloud;

  @NonNull
  public final SettingItemView stiVideoSd;

  @NonNull
  public final TitleBar tbSettingVideo;

  private ActivitySettingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSdSettingMenu, @NonNull ItemEditView ievSdRecordTime,
      @NonNull ConstraintLayout linearLayout, @NonNull SettingItemView stiRecordOverwrite,
      @NonNull SettingItemView stiRecordTimer, @NonNull SettingItemView stiSdFormat,
      @NonNull SettingItemView stiSdResidue, @NonNull SettingItemView stiSdTimeEnd,
      @NonNull SettingItemView stiSdTimeStart, @NonNull SettingItemView stiSdTotal,
      @NonNull SettingItemView stiVideoCloud, @NonNull SettingItemView stiVideoSd,
      @NonNull TitleBar tbSettingVideo) {
    this.rootView = rootView;
    this.clSdSettingMenu = clSdSettingMenu;
    this.ievSdRecordTime = ievSdRecordTime;
    this.linearLayout = linearLayout;
    this.stiRecordOverwrite = stiRecordOverwrite;
    this.stiRecordTimer = stiRecordTimer;
    this.stiSdFormat = stiSdFormat;
    this.stiSdResidue = stiSdResidue;
    this.stiSdTimeEnd = stiSdTimeEnd;
    this.stiSdTimeStart = stiSdTimeStart;
    this.stiSdTotal = stiSdTotal;
    this.stiVideoCloud = stiVideoCloud;
    this.stiVideoSd = stiVideoSd;
    this.tbSettingVideo = tbSettingVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false. Parent only provides layout params, and the manual attach below lets
    // bind receive the layout root, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_setting_video, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingVideoBinding bind(@NonNull View rootView) {
    String missingId;
    // The field name is stored before each lookup, so a break leaves missingId naming the first
    // view not found. Lookup order matters only for which name is reported. For example, if both
    // sti_video_cloud and sti_video_sd are absent, only "stiVideoCloud" is reported because it is
    // checked first.
    missingId: {
      missingId = "clSdSettingMenu";
      // Checked first, so any layout missing cl_sd_setting_menu fails here before the SD rows are
      // searched.
      ConstraintLayout clSdSettingMenu = rootView.findViewById(R.id.cl_sd_setting_menu);
      if (clSdSettingMenu == null) {
        break missingId;
      }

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

      // These two rows and the menu container above are the lookups ActivitySettingSdBinding does
      // not perform. Removing one from the layout breaks only this binding.
      missingId = "stiVideoCloud";
      SettingItemView stiVideoCloud = rootView.findViewById(R.id.sti_video_cloud);
      if (stiVideoCloud == null) {
        break missingId;
      }

      missingId = "stiVideoSd";
      SettingItemView stiVideoSd = rootView.findViewById(R.id.sti_video_sd);
      if (stiVideoSd == null) {
        break missingId;
      }

      missingId = "tbSettingVideo";
      TitleBar tbSettingVideo = rootView.findViewById(R.id.tb_setting_video);
      if (tbSettingVideo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivitySettingVideoBinding((ConstraintLayout) rootView, clSdSettingMenu,
          ievSdRecordTime, linearLayout, stiRecordOverwrite, stiRecordTimer, stiSdFormat,
          stiSdResidue, stiSdTimeEnd, stiSdTimeStart, stiSdTotal, stiVideoCloud, stiVideoSd,
          tbSettingVideo);
    }
    // Reachable only through a break, so missingId always names a real field. An empty layout
    // reports clSdSettingMenu.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
