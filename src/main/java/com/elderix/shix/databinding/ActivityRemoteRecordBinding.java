/*
 * Binds the activity_remote_record layout, a ConstraintLayout root with a title bar, two text
 * views, two plain View fields and a ViewPager. inflate turns the layout into views and hands the
 * root to bind. bind finds the six children by ID and builds the binding through the private
 * constructor only if every one exists. Callers then use the public final fields and getRoot
 * instead of calling findViewById themselves. If a child is absent, bind throws
 * NullPointerException naming that field.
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

public final class ActivityRemoteRecordBinding implements ViewBinding {
  /**
   * Set once from bind's cast argument and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar tbRemoteRecord;

  @NonNull
  public final TextView txtRemoteRecordCloud;

  @NonNull
  public final TextView txtRemoteRecordSd;

  @NonNull
  public final View viewRemoteRecordBottomLine;

  @NonNull
  public final View viewRemoteRecordTitleLine;

  @NonNull
  public final ViewPager vpRemoteRecord;

  /**
   * Only bind calls this, so every field it receives has already passed a null check.
   */
  private ActivityRemoteRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar tbRemoteRecord, @NonNull TextView txtRemoteRecordCloud,
      @NonNull TextView txtRemoteRecordSd, @NonNull View viewRemoteRecordBottomLine,
      @NonNull View viewRemoteRecordTitleLine, @NonNull ViewPager vpRemoteRecord) {
    this.rootView = rootView;
    this.tbRemoteRecord = tbRemoteRecord;
    this.txtRemoteRecordCloud = txtRemoteRecordCloud;
    this.txtRemoteRecordSd = txtRemoteRecordSd;
    this.viewRemoteRecordBottomLine = viewRemoteRecordBottomLine;
    this.viewRemoteRecordTitleLine = viewRemoteRecordTitleLine;
    this.vpRemoteRecord = vpRemoteRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root then has no layout params taken from a
   * container.
   */
  @NonNull
  public static ActivityRemoteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, when given, only supplies layout params here, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_remote_record, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteRecordBinding bind(@NonNull View rootView) {
    // missingId is updated before each lookup, so a null result plus break leaves the block with
    // the name of the view that failed. The checks run in field order, and the first missing view
    // is the one reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.tb_remote_record;
      missingId = "tbRemoteRecord";
      TitleBar tbRemoteRecord = rootView.findViewById(id);
      if (tbRemoteRecord == null) {
        break missingId;
      }

      id = R.id.txt_remote_record_cloud;
      missingId = "txtRemoteRecordCloud";
      TextView txtRemoteRecordCloud = rootView.findViewById(id);
      if (txtRemoteRecordCloud == null) {
        break missingId;
      }

      id = R.id.txt_remote_record_sd;
      missingId = "txtRemoteRecordSd";
      TextView txtRemoteRecordSd = rootView.findViewById(id);
      if (txtRemoteRecordSd == null) {
        break missingId;
      }

      // Assigning to plain View accepts any view type. The typed lookups above would throw
      // ClassCastException if the found view had another class.
      id = R.id.view_remote_record_bottom_line;
      missingId = "viewRemoteRecordBottomLine";
      View viewRemoteRecordBottomLine = rootView.findViewById(id);
      if (viewRemoteRecordBottomLine == null) {
        break missingId;
      }

      id = R.id.view_remote_record_title_line;
      missingId = "viewRemoteRecordTitleLine";
      View viewRemoteRecordTitleLine = rootView.findViewById(id);
      if (viewRemoteRecordTitleLine == null) {
        break missingId;
      }

      id = R.id.vp_remote_record;
      missingId = "vpRemoteRecord";
      ViewPager vpRemoteRecord = rootView.findViewById(id);
      if (vpRemoteRecord == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws after all six lookups
      // have succeeded.
      return new ActivityRemoteRecordBinding((ConstraintLayout) rootView, tbRemoteRecord,
          txtRemoteRecordCloud, txtRemoteRecordSd, viewRemoteRecordBottomLine,
          viewRemoteRecordTitleLine, vpRemoteRecord);
    }
    // For example, a layout without the ViewPager ID gets past the five lookups before it and then
    // fails with "Missing required view with ID: vpRemoteRecord".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
