/*
 * Binds the views of the activity_listening_play_bell2 layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload loads the layout and hands its root
 * to bind. bind looks up sixteen required views in a fixed order and builds the instance through
 * the private constructor. A missing view stops the lookup at once with a NullPointerException
 * naming its field, so a returned binding has every field set. The root must be a
 * ConstraintLayout, because bind casts it before construction.
 */
package com.elderix.shix.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.elderix.shix.widget.PowerBatteryView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances exist only through bind, since the constructor is private, and each field is final, so
 * the references are fixed for the life of the binding.
 */
public final class ActivityListeningPlayBell2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as the ConstraintLayout
   * type that the cast in bind enforces.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnScreenSwitchingPort;

  @NonNull
  public final GLSurfaceView glsPlayView;

  @NonNull
  public final ImageView imgMoveDown;

  @NonNull
  public final ImageView imgMoveLeft;

  @NonNull
  public final ImageView imgMoveRight;

  @NonNull
  public final ImageView imgMoveUp;

  @NonNull
  public final ImageView imgPlayBatteryCharge;

  @NonNull
  public final ImageView imgPlayTakeVideoDotRed;

  @NonNull
  public final TextView imgPlayTakeVideoTime;

  @NonNull
  public final LinearLayout llPlayTakeVideoRoot;

  @NonNull
  public final PowerBatteryView pbvPlayBattery;

  /**
   * Looked up by R.id.play like the other children and stored apart from rootView.
   */
  @NonNull
  public final ConstraintLayout play;

  @NonNull
  public final TextView txtPlayBattery;

  @NonNull
  public final TextView txtPlayDevice;

  @NonNull
  public final TextView txtPlayResolution;

  @NonNull
  public final AVLoadingIndicatorView viewVideoLoading;

  /**
   * Stores the views exactly as passed and does no lookups or null checks of its own, so it relies
   * on bind to supply only views that were found.
   */
  private ActivityListeningPlayBell2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnScreenSwitchingPort, @NonNull GLSurfaceView glsPlayView,
      @NonNull ImageView imgMoveDown, @NonNull ImageView imgMoveLeft,
      @NonNull ImageView imgMoveRight, @NonNull ImageView imgMoveUp,
      @NonNull ImageView imgPlayBatteryCharge, @NonNull ImageView imgPlayTakeVideoDotRed,
      @NonNull TextView imgPlayTakeVideoTime, @NonNull LinearLayout llPlayTakeVideoRoot,
      @NonNull PowerBatteryView pbvPlayBattery, @NonNull ConstraintLayout play,
      @NonNull TextView txtPlayBattery, @NonNull TextView txtPlayDevice,
      @NonNull TextView txtPlayResolution, @NonNull AVLoadingIndicatorView viewVideoLoading) {
    this.rootView = rootView;
    this.btnScreenSwitchingPort = btnScreenSwitchingPort;
    this.glsPlayView = glsPlayView;
    this.imgMoveDown = imgMoveDown;
    this.imgMoveLeft = imgMoveLeft;
    this.imgMoveRight = imgMoveRight;
    this.imgMoveUp = imgMoveUp;
    this.imgPlayBatteryCharge = imgPlayBatteryCharge;
    this.imgPlayTakeVideoDotRed = imgPlayTakeVideoDotRed;
    this.imgPlayTakeVideoTime = imgPlayTakeVideoTime;
    this.llPlayTakeVideoRoot = llPlayTakeVideoRoot;
    this.pbvPlayBattery = pbvPlayBattery;
    this.play = play;
    this.txtPlayBattery = txtPlayBattery;
    this.txtPlayDevice = txtPlayDevice;
    this.txtPlayResolution = txtPlayResolution;
    this.viewVideoLoading = viewVideoLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's XML layout params are not resolved against any
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityListeningPlayBell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListeningPlayBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params here and the addView
    // below does the attaching; this keeps root as the layout's own root, whereas an attaching
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_listening_play_bell2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout, not only one produced by inflate; rootView
   * must be a ConstraintLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityListeningPlayBell2Binding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found
    String missingId;
    // Labeled block: each lookup sets missingId first, so a break leaves the name of the view that
    // failed and falls through to the throw; reaching the return means all sixteen lookups
    // succeeded.
    missingId: {
      // Lookups run in field order, and only the first gap is reported: if
      // btn_screen_switching_port is found but gls_play_view is not, the break happens with
      // missingId equal to glsPlayView.
      missingId = "btnScreenSwitchingPort";
      Button btnScreenSwitchingPort = rootView.findViewById(R.id.btn_screen_switching_port);
      if (btnScreenSwitchingPort == null) {
        break missingId;
      }

      missingId = "glsPlayView";
      GLSurfaceView glsPlayView = rootView.findViewById(R.id.gls_play_view);
      if (glsPlayView == null) {
        break missingId;
      }

      missingId = "imgMoveDown";
      ImageView imgMoveDown = rootView.findViewById(R.id.img_move_down);
      if (imgMoveDown == null) {
        break missingId;
      }

      missingId = "imgMoveLeft";
      ImageView imgMoveLeft = rootView.findViewById(R.id.img_move_left);
      if (imgMoveLeft == null) {
        break missingId;
      }

      missingId = "imgMoveRight";
      ImageView imgMoveRight = rootView.findViewById(R.id.img_move_right);
      if (imgMoveRight == null) {
        break missingId;
      }

      missingId = "imgMoveUp";
      ImageView imgMoveUp = rootView.findViewById(R.id.img_move_up);
      if (imgMoveUp == null) {
        break missingId;
      }

      missingId = "imgPlayBatteryCharge";
      ImageView imgPlayBatteryCharge = rootView.findViewById(R.id.img_play_battery_charge);
      if (imgPlayBatteryCharge == null) {
        break missingId;
      }

      missingId = "imgPlayTakeVideoDotRed";
      ImageView imgPlayTakeVideoDotRed = rootView.findViewById(R.id.img_play_take_video_dot_red);
      if (imgPlayTakeVideoDotRed == null) {
        break missingId;
      }

      missingId = "imgPlayTakeVideoTime";
      TextView imgPlayTakeVideoTime = rootView.findViewById(R.id.img_play_take_video_time);
      if (imgPlayTakeVideoTime == null) {
        break missingId;
      }

      missingId = "llPlayTakeVideoRoot";
      LinearLayout llPlayTakeVideoRoot = rootView.findViewById(R.id.ll_play_take_video_root);
      if (llPlayTakeVideoRoot == null) {
        break missingId;
      }

      missingId = "pbvPlayBattery";
      PowerBatteryView pbvPlayBattery = rootView.findViewById(R.id.pbv_play_battery);
      if (pbvPlayBattery == null) {
        break missingId;
      }

      missingId = "play";
      ConstraintLayout play = rootView.findViewById(R.id.play);
      if (play == null) {
        break missingId;
      }

      missingId = "txtPlayBattery";
      TextView txtPlayBattery = rootView.findViewById(R.id.txt_play_battery);
      if (txtPlayBattery == null) {
        break missingId;
      }

      missingId = "txtPlayDevice";
      TextView txtPlayDevice = rootView.findViewById(R.id.txt_play_device);
      if (txtPlayDevice == null) {
        break missingId;
      }

      missingId = "txtPlayResolution";
      TextView txtPlayResolution = rootView.findViewById(R.id.txt_play_resolution);
      if (txtPlayResolution == null) {
        break missingId;
      }

      missingId = "viewVideoLoading";
      AVLoadingIndicatorView viewVideoLoading = rootView.findViewById(R.id.view_video_loading);
      if (viewVideoLoading == null) {
        break missingId;
      }

      // The root's type is checked only here, so a root of another type fails after every lookup
      // has already passed.
      return new ActivityListeningPlayBell2Binding((ConstraintLayout) rootView,
          btnScreenSwitchingPort, glsPlayView, imgMoveDown, imgMoveLeft, imgMoveRight, imgMoveUp,
          imgPlayBatteryCharge, imgPlayTakeVideoDotRed, imgPlayTakeVideoTime, llPlayTakeVideoRoot,
          pbvPlayBattery, play, txtPlayBattery, txtPlayDevice, txtPlayResolution, viewVideoLoading);
    }
    // The message carries the field name rather than the resource id name, for example Missing
    // required view with ID: imgMoveUp.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
