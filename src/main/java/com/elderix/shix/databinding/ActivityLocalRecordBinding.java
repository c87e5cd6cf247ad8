/*
 * Gives typed access to the six required child views of the activity_local_record layout: a title
 * bar, two text labels, two plain views and a ViewPager. Inflation passes the root to bind, which
 * checks each id in order. bind either builds the instance or throws a NullPointerException
 * carrying the field name of the first absent view.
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
import androidx.viewpager.widget.ViewPager;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

/**
 * Created only by bind through the private constructor, with every field final and non-null once
 * construction succeeds.
 */
public final class ActivityLocalRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar tbLocalRecord;

  @NonNull
  public final TextView txtLocalRecordPhoto;

  @NonNull
  public final TextView txtLocalRecordVideo;

  /**
   * Declared as plain View, so callers get only View methods on it unless they cast it themselves.
   */
  @NonNull
  public final View viewLocalRecordBottomLine;

  @NonNull
  public final View viewLocalRecordTitleLine;

  @NonNull
  public final ViewPager vpLocalRecord;

  private ActivityLocalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar tbLocalRecord, @NonNull TextView txtLocalRecordPhoto,
      @NonNull TextView txtLocalRecordVideo, @NonNull View viewLocalRecordBottomLine,
      @NonNull View viewLocalRecordTitleLine, @NonNull ViewPager vpLocalRecord) {
    this.rootView = rootView;
    this.tbLocalRecord = tbLocalRecord;
    this.txtLocalRecordPhoto = txtLocalRecordPhoto;
    this.txtLocalRecordVideo = txtLocalRecordVideo;
    this.viewLocalRecordBottomLine = viewLocalRecordBottomLine;
    this.viewLocalRecordTitleLine = viewLocalRecordTitleLine;
    this.vpLocalRecord = vpLocalRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached and unsized by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is always the layout's own root view;
    // attaching is done afterwards by addView when requested.
    View root = inflater.inflate(R.layout.activity_local_record, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalRecordBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found
    String missingId;
    // Example: if tb_local_record and both text views exist but view_local_record_bottom_line does
    // not, the break leaves missingId as viewLocalRecordBottomLine and the throw reports that
    // name.
    missingId: {
      missingId = "tbLocalRecord";
      TitleBar tbLocalRecord = rootView.findViewById(R.id.tb_local_record);
      if (tbLocalRecord == null) {
        break missingId;
      }

      missingId = "txtLocalRecordPhoto";
      TextView txtLocalRecordPhoto = rootView.findViewById(R.id.txt_local_record_photo);
      if (txtLocalRecordPhoto == null) {
        break missingId;
      }

      missingId = "txtLocalRecordVideo";
      TextView txtLocalRecordVideo = rootView.findViewById(R.id.txt_local_record_video);
      if (txtLocalRecordVideo == null) {
        break missingId;
      }

      missingId = "viewLocalRecordBottomLine";
      View viewLocalRecordBottomLine = rootView.findViewById(R.id.view_local_record_bottom_line);
      if (viewLocalRecordBottomLine == null) {
        break missingId;
      }

      missingId = "viewLocalRecordTitleLine";
      View viewLocalRecordTitleLine = rootView.findViewById(R.id.view_local_record_title_line);
      if (viewLocalRecordTitleLine == null) {
        break missingId;
      }

      missingId = "vpLocalRecord";
      ViewPager vpLocalRecord = rootView.findViewById(R.id.vp_local_record);
      if (vpLocalRecord == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all six lookups have passed.
      return new ActivityLocalRecordBinding((ConstraintLayout) rootView, tbLocalRecord,
          txtLocalRecordPhoto, txtLocalRecordVideo, viewLocalRecordBottomLine,
          viewLocalRecordTitleLine, vpLocalRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
