/*
 * Binds the dialog_alarm_level_bell2 layout to seven typed fields: four text views (a title plus
 * high, center and low entries) and three plain views whose names end in Line. inflate builds the
 * tree and hands the root to bind. bind looks each id up in turn and either returns a complete
 * binding or throws naming the first view it could not find. The fields are final and set once, so
 * a binding stays tied to the root it was built from.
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

public final class DialogAlarmLevelBell2Binding implements ViewBinding {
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

  /**
   * The three line views are typed as plain View, so whichever view class the layout uses for them
   * is accepted.
   */
  @NonNull
  public final View viewTxtDialogAlarmCenterLine;

  @NonNull
  public final View viewTxtDialogAlarmHighLine;

  @NonNull
  public final View viewTxtDialogAlarmLowLine;

  /**
   * Private; bind is the only path to an instance, and it passes only non-null views.
   */
  private DialogAlarmLevelBell2Binding(@NonNull ConstraintLayout rootView,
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
  public static DialogAlarmLevelBell2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller decides where getRoot is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmLevelBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the optional attach below does it instead, and a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.dialog_alarm_level_bell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmLevelBell2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup records its field name and breaks out of the block to the throw. Lookups
    // stop at the first miss, so at most one missing view is reported per call.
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

      // The root must be a ConstraintLayout; another top-level class fails this cast with
      // ClassCastException.
      return new DialogAlarmLevelBell2Binding((ConstraintLayout) rootView, txtDialogAlarmCenter,
          txtDialogAlarmHigh, txtDialogAlarmLow, txtDialogAlarmTitle, viewTxtDialogAlarmCenterLine,
          viewTxtDialogAlarmHighLine, viewTxtDialogAlarmLowLine);
    }
    // Only reachable through a break, so missingId is set, e.g. "Missing required view with ID:
    // txtDialogAlarmLow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
