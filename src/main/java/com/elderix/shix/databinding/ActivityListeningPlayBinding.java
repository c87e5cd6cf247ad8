/*
 * Holds typed references to the views of the activity_listening_play layout, three of which are
 * wrapped in their own binding objects rather than kept as raw views. Inflation feeds the root to
 * bind, which walks the required ids in a fixed order. Each of the three menu containers becomes a
 * nested binding as soon as it is found, and the remaining twelve views are collected directly.
 * The first id that cannot be found ends the walk with a NullPointerException naming its field;
 * otherwise the private constructor receives all fifteen values.
 */
package com.elderix.shix.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Only bind can create an instance, since the constructor is private; views inside the three menu
 * containers are reached through the nested binding fields rather than through this class.
 */
public final class ActivityListeningPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding over the container found at cl_play_menu_offline, created in bind by
   * PlayMenuDeviceOfflineBinding.bind; the container view itself is not stored in a field.
   */
  @NonNull
  public final PlayMenuDeviceOfflineBinding clPlayMenuOffline;

  /**
   * Built the same way from the view at cl_play_menu_root_land, and the port menu field below
   * comes from cl_play_menu_root_port.
   */
  @NonNull
  public final PlayMenuButtonLandNewBinding clPlayMenuRootLand;

  @NonNull
  public final PlayMenuButtonPortNewBinding clPlayMenuRootPort;

  @NonNull
  public final GLSurfaceView glsPlayView;

  @NonNull
  public final ImageView imgPlayBatteryCharge;

  @NonNull
  public final ImageView imgPlayTakeVideoDotRed;

  @NonNull
  public final TextView imgPlayTakeVideoTime;

  @NonNull
  public final ImageView imgScreenSwitchingPort;

  @NonNull
  public final LinearLayout llPlayTakeVideoRoot;

  @NonNull
  public final PowerBatteryView pbvPlayBattery;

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
   * Assigns the nested bindings and views as given, without checking them, so the non-null
   * guarantee comes entirely from the lookups in bind.
   */
  private ActivityListeningPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayMenuDeviceOfflineBinding clPlayMenuOffline,
      @NonNull PlayMenuButtonLandNewBinding clPlayMenuRootLand,
      @NonNull PlayMenuButtonPortNewBinding clPlayMenuRootPort,
      @NonNull GLSurfaceView glsPlayView, @NonNull ImageView imgPlayBatteryCharge,
      @NonNull ImageView imgPlayTakeVideoDotRed, @NonNull TextView imgPlayTakeVideoTime,
      @NonNull ImageView imgScreenSwitchingPort, @NonNull LinearLayout llPlayTakeVideoRoot,
      @NonNull PowerBatteryView pbvPlayBattery, @NonNull ConstraintLayout play,
      @NonNull TextView txtPlayBattery, @NonNull TextView txtPlayDevice,
      @NonNull TextView txtPlayResolution, @NonNull AVLoadingIndicatorView viewVideoLoading) {
    this.rootView = rootView;
    this.clPlayMenuOffline = clPlayMenuOffline;
    this.clPlayMenuRootLand = clPlayMenuRootLand;
    this.clPlayMenuRootPort = clPlayMenuRootPort;
    this.glsPlayView = glsPlayView;
    this.imgPlayBatteryCharge = imgPlayBatteryCharge;
    this.imgPlayTakeVideoDotRed = imgPlayTakeVideoDotRed;
    this.imgPlayTakeVideoTime = imgPlayTakeVideoTime;
    this.imgScreenSwitchingPort = imgScreenSwitchingPort;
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

  @NonNull
  public static ActivityListeningPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container resolves the root's layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListeningPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the returned view is the
    // layout root itself rather than the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_listening_play, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it contains every required id and is
   * itself a ConstraintLayout.
   */
  @NonNull
  public static ActivityListeningPlayBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found
    String missingId;
    // Each step records its field name in missingId before searching, so breaking out of this
    // block leaves the name of the first absent view for the throw below.
    missingId: {
      missingId = "clPlayMenuOffline";
      // Fetched as a plain View because only the nested binding built from it is kept.
      View clPlayMenuOffline = rootView.findViewById(R.id.cl_play_menu_offline);
      if (clPlayMenuOffline == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so an exception it raises leaves this method
      // directly instead of reaching the missingId throw; if a later view is missing, the binding
      // built here is simply dropped.
      PlayMenuDeviceOfflineBinding binding_clPlayMenuOffline = PlayMenuDeviceOfflineBinding.bind(clPlayMenuOffline);

      missingId = "clPlayMenuRootLand";
      View clPlayMenuRootLand = rootView.findViewById(R.id.cl_play_menu_root_land);
      if (clPlayMenuRootLand == null) {
        break missingId;
      }
      PlayMenuButtonLandNewBinding binding_clPlayMenuRootLand = PlayMenuButtonLandNewBinding.bind(clPlayMenuRootLand);

      missingId = "clPlayMenuRootPort";
      View clPlayMenuRootPort = rootView.findViewById(R.id.cl_play_menu_root_port);
      if (clPlayMenuRootPort == null) {
        break missingId;
      }
      PlayMenuButtonPortNewBinding binding_clPlayMenuRootPort = PlayMenuButtonPortNewBinding.bind(clPlayMenuRootPort);

      // From here on the views are stored directly, with the same set-name, look-up, break-on-null
      // pattern.
      missingId = "glsPlayView";
      GLSurfaceView glsPlayView = rootView.findViewById(R.id.gls_play_view);
      if (glsPlayView == null) {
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

      missingId = "imgScreenSwitchingPort";
      ImageView imgScreenSwitchingPort = rootView.findViewById(R.id.img_screen_switching_port);
      if (imgScreenSwitchingPort == null) {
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

      // The cast to ConstraintLayout happens only after all fifteen values are in hand.
      return new ActivityListeningPlayBinding((ConstraintLayout) rootView,
          binding_clPlayMenuOffline, binding_clPlayMenuRootLand, binding_clPlayMenuRootPort,
          glsPlayView, imgPlayBatteryCharge, imgPlayTakeVideoDotRed, imgPlayTakeVideoTime,
          imgScreenSwitchingPort, llPlayTakeVideoRoot, pbvPlayBattery, play, txtPlayBattery,
          txtPlayDevice, txtPlayResolution, viewVideoLoading);
    }
    // For example, with all three menu containers present but gls_play_view absent, the message
    // reads Missing required view with ID: glsPlayView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
