/*
 * Binds the dialog_alarm_level layout to a title text view, three entry text views named high,
 * center and low, and three plain views whose names end in Line. inflate creates the views and
 * passes the root to bind. bind resolves all seven ids in order and fails with the first missing
 * field's name. The lookups use the same id names as the bell2 level binding, so bind accepts any
 * root that contains these ids.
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

public final class DialogAlarmLevelBinding implements ViewBinding {
  /**
   * Private, and returned from getRoot; stored as ConstraintLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDialogAlarmCenter;

  @NonNull
  public final TextView txtDialogAlarmHigh;

  @NonNull
  public final TextView txtDialogAlarmLow;

  @NonNull
  public final TextView txtDialogAlarmTitle;

  @NonNull
  public final View viewTxtDialogAlarmCenterLine;

  @NonNull
  public final View viewTxtDialogAlarmHighLine;

  @NonNull
  public final View viewTxtDialogAlarmLowLine;

  /**
   * Callers cannot build this directly; only bind, after every lookup has succeeded, calls it.
   */
  private DialogAlarmLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDialogAlarmCenter, @NonNull TextView txtDialogAlarmHigh,
      @NonNull TextView txtDialogAlarmLow, @NonNull TextView txtDialogAlarmTitle,
      @NonNull View viewTxtDialogAlarmCenterLine, @NonNull View viewTxtDialogAlarmHighLine,
      @NonNull View viewTxtDialogAlarmLowLine) {
    this.rootView = rootView;
    this.txtDialogAlarmCenter = txtDialogAlarmCenter;
    this.txtDialogAlarmHigh = txtDialogAlarmHigh;
    this.txtDialogAlarmLow = txtDialogAlarmLow;
    this.txtDialogAlarmTitle = txtDialogAlarmTitle;
    this.viewTxtDialogAlarmCenterLine = viewTxtDialogAlarmCenterLine;
    this.viewTxtDialogAlarmHighLine = viewTxtDialogAlarmHighLine;
    this.viewTxtDialogAlarmLowLine = viewTxtDialogAlarmLowLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root is not added anywhere until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, only provides layout params
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_alarm_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmLevelBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // On a miss, the field name is stored and control breaks to the single throw. For example, a
    // layout lacking txt_dialog_alarm_high reports "txtDialogAlarmHigh" even if later views are
    // also absent.
    missingId: {
      id = R.id.txt_dialog_alarm_center;
      TextView txtDialogAlarmCenter = rootView.findViewById(id);
      if (txtDialogAlarmCenter == null) {
        missingId = "txtDialogAlarmCenter";
        break missingId;
      }

      id = R.id.txt_dialog_alarm_high;
      TextView txtDialogAlarmHigh = rootView.findViewById(id);
      if (txtDialogAlarmHigh == null) {
        missingId = "txtDialogAlarmHigh";
        break missingId;
      }

      id = R.id.txt_dialog_alarm_low;
      TextView txtDialogAlarmLow = rootView.findViewById(id);
      if (txtDialogAlarmLow == null) {
        missingId = "txtDialogAlarmLow";
        break missingId;
      }

      id = R.id.txt_dialog_alarm_title;
      TextView txtDialogAlarmTitle = rootView.findViewById(id);
      if (txtDialogAlarmTitle == null) {
        missingId = "txtDialogAlarmTitle";
        break missingId;
      }

      // The line views are looked up as plain View, so their concrete class in the layout does not
      // matter.
      id = R.id.view_txt_dialog_alarm_center_line;
      View viewTxtDialogAlarmCenterLine = rootView.findViewById(id);
      if (viewTxtDialogAlarmCenterLine == null) {
        missingId = "viewTxtDialogAlarmCenterLine";
        break missingId;
      }

      id = R.id.view_txt_dialog_alarm_high_line;
      View viewTxtDialogAlarmHighLine = rootView.findViewById(id);
      if (viewTxtDialogAlarmHighLine == null) {
        missingId = "viewTxtDialogAlarmHighLine";
        break missingId;
      }

      id = R.id.view_txt_dialog_alarm_low_line;
      View viewTxtDialogAlarmLowLine = rootView.findViewById(id);
      if (viewTxtDialogAlarmLowLine == null) {
        missingId = "viewTxtDialogAlarmLowLine";
        break missingId;
      }

      // All seven views were found; the root cast throws ClassCastException unless the layout's
      // top view is a ConstraintLayout.
      return new DialogAlarmLevelBinding((ConstraintLayout) rootView, txtDialogAlarmCenter,
          txtDialogAlarmHigh, txtDialogAlarmLow, txtDialogAlarmTitle, viewTxtDialogAlarmCenterLine,
          viewTxtDialogAlarmHighLine, viewTxtDialogAlarmLowLine);
    }
    // missingId holds the field name set before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
