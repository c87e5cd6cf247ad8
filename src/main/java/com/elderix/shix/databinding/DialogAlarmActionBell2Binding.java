/*
 * Maps the dialog_alarm_action_bell2 layout onto thirteen typed view fields: two buttons, three
 * image views, four text views and four plain views whose names end in Line. inflate creates the
 * tree and passes its root to bind. bind resolves every id in a fixed order and builds the binding
 * only once all thirteen views are found. Callers reach the views through the public final fields,
 * which never change after construction, and use getRoot as the content to show.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class DialogAlarmActionBell2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final ImageView imgAlarmLight;

  @NonNull
  public final ImageView imgAlarmRf433;

  @NonNull
  public final ImageView imgAlarmVideo;

  @NonNull
  public final TextView txtDialogAlarmLight;

  @NonNull
  public final TextView txtDialogAlarmRf433;

  @NonNull
  public final TextView txtDialogAlarmTitle;

  @NonNull
  public final TextView txtDialogAlarmVideo;

  @NonNull
  public final View viewDialogAlarmLightLine;

  @NonNull
  public final View viewDialogAlarmRf433Line;

  @NonNull
  public final View viewDialogAlarmVideoLine;

  @NonNull
  public final View viewDialogBtnCenterLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogAlarmActionBell2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull ImageView imgAlarmLight, @NonNull ImageView imgAlarmRf433,
      @NonNull ImageView imgAlarmVideo, @NonNull TextView txtDialogAlarmLight,
      @NonNull TextView txtDialogAlarmRf433, @NonNull TextView txtDialogAlarmTitle,
      @NonNull TextView txtDialogAlarmVideo, @NonNull View viewDialogAlarmLightLine,
      @NonNull View viewDialogAlarmRf433Line, @NonNull View viewDialogAlarmVideoLine,
      @NonNull View viewDialogBtnCenterLine) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.imgAlarmLight = imgAlarmLight;
    this.imgAlarmRf433 = imgAlarmRf433;
    this.imgAlarmVideo = imgAlarmVideo;
    this.txtDialogAlarmLight = txtDialogAlarmLight;
    this.txtDialogAlarmRf433 = txtDialogAlarmRf433;
    this.txtDialogAlarmTitle = txtDialogAlarmTitle;
    this.txtDialogAlarmVideo = txtDialogAlarmVideo;
    this.viewDialogAlarmLightLine = viewDialogAlarmLightLine;
    this.viewDialogAlarmRf433Line = viewDialogAlarmRf433Line;
    this.viewDialogAlarmVideoLine = viewDialogAlarmVideoLine;
    this.viewDialogBtnCenterLine = viewDialogBtnCenterLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmActionBell2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to place getRoot in
    // whatever container shows it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmActionBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only supplies layout params here,
    // and attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_alarm_action_bell2, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws, so that combination needs a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmActionBell2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The checks run in declaration order and stop at the first miss. For example, if both
    // img_alarm_light and txt_dialog_alarm_light are absent, the exception names only
    // imgAlarmLight.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        missingId = "btnDialogCancel";
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = rootView.findViewById(id);
      if (btnDialogConfirm == null) {
        missingId = "btnDialogConfirm";
        break missingId;
      }

      id = R.id.img_alarm_light;
      ImageView imgAlarmLight = rootView.findViewById(id);
      if (imgAlarmLight == null) {
        missingId = "imgAlarmLight";
        break missingId;
      }

      id = R.id.img_alarm_rf433;
      ImageView imgAlarmRf433 = rootView.findViewById(id);
      if (imgAlarmRf433 == null) {
        missingId = "imgAlarmRf433";
        break missingId;
      }

      id = R.id.img_alarm_video;
      ImageView imgAlarmVideo = rootView.findViewById(id);
      if (imgAlarmVideo == null) {
        missingId = "imgAlarmVideo";
        break missingId;
      }

      id = R.id.txt_dialog_alarm_light;
      TextView txtDialogAlarmLight = rootView.findViewById(id);
      if (txtDialogAlarmLight == null) {
        missingId = "txtDialogAlarmLight";
        break missingId;
      }

      id = R.id.txt_dialog_alarm_rf433;
      TextView txtDialogAlarmRf433 = rootView.findViewById(id);
      if (txtDialogAlarmRf433 == null) {
        missingId = "txtDialogAlarmRf433";
        break missingId;
      }

      id = R.id.txt_dialog_alarm_title;
      TextView txtDialogAlarmTitle = rootView.findViewById(id);
      if (txtDialogAlarmTitle == null) {
        missingId = "txtDialogAlarmTitle";
        break missingId;
      }

      id = R.id.txt_dialog_alarm_video;
      TextView txtDialogAlarmVideo = rootView.findViewById(id);
      if (txtDialogAlarmVideo == null) {
        missingId = "txtDialogAlarmVideo";
        break missingId;
      }

      // The four line views are stored as plain View, so any view class carrying these ids in the
      // layout satisfies the lookup.
      id = R.id.view_dialog_alarm_light_line;
      View viewDialogAlarmLightLine = rootView.findViewById(id);
      if (viewDialogAlarmLightLine == null) {
        missingId = "viewDialogAlarmLightLine";
        break missingId;
      }

      id = R.id.view_dialog_alarm_rf433_line;
      View viewDialogAlarmRf433Line = rootView.findViewById(id);
      if (viewDialogAlarmRf433Line == null) {
        missingId = "viewDialogAlarmRf433Line";
        break missingId;
      }

      id = R.id.view_dialog_alarm_video_line;
      View viewDialogAlarmVideoLine = rootView.findViewById(id);
      if (viewDialogAlarmVideoLine == null) {
        missingId = "viewDialogAlarmVideoLine";
        break missingId;
      }

      id = R.id.view_dialog_btn_center_line;
      View viewDialogBtnCenterLine = rootView.findViewById(id);
      if (viewDialogBtnCenterLine == null) {
        missingId = "viewDialogBtnCenterLine";
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast fails with ClassCastException if
      // the top-level view is not a ConstraintLayout.
      return new DialogAlarmActionBell2Binding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogConfirm, imgAlarmLight, imgAlarmRf433, imgAlarmVideo, txtDialogAlarmLight,
          txtDialogAlarmRf433, txtDialogAlarmTitle, txtDialogAlarmVideo, viewDialogAlarmLightLine,
          viewDialogAlarmRf433Line, viewDialogAlarmVideoLine, viewDialogBtnCenterLine);
    }
    // Only a break from the labeled block lands here, so missingId is always set; the message then
    // reads, for example, "Missing required view with ID: btnDialogCancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
