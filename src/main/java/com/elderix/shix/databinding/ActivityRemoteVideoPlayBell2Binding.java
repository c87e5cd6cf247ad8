/*
 * Binds the activity_remote_video_play_bell2 layout: a ConstraintLayout root with a button, a
 * GLSurfaceView, a nested ConstraintLayout, a BubbleSeekBar and a title bar. Both inflate
 * overloads pass the inflated root to bind, which looks up the five children by ID in a fixed
 * order. Only when all of them are found does bind build the binding through the private
 * constructor, so every public field is non-null. Otherwise it throws NullPointerException naming
 * the first absent field.
 */
package com.elderix.shix.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;
import com.xw.repo.BubbleSeekBar;

public final class ActivityRemoteVideoPlayBell2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnScreenSwitchingPort;

  @NonNull
  public final GLSurfaceView glsPlayView;

  /**
   * Looked up by its own ID. findViewById also matches the root itself, so this refers to the root
   * only if the root carries that ID.
   */
  @NonNull
  public final ConstraintLayout play;

  @NonNull
  public final BubbleSeekBar sbSeekBarProgress;

  @NonNull
  public final TitleBar tbVideoPlay;

  /**
   * Private; all instances come from bind and hold views it has already checked.
   */
  private ActivityRemoteVideoPlayBell2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnScreenSwitchingPort, @NonNull GLSurfaceView glsPlayView,
      @NonNull ConstraintLayout play, @NonNull BubbleSeekBar sbSeekBarProgress,
      @NonNull TitleBar tbVideoPlay) {
    this.rootView = rootView;
    this.btnScreenSwitchingPort = btnScreenSwitchingPort;
    this.glsPlayView = glsPlayView;
    this.play = play;
    this.sbSeekBarProgress = sbSeekBarProgress;
    this.tbVideoPlay = tbVideoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the returned root must be placed in a container by the caller.
   */
  @NonNull
  public static ActivityRemoteVideoPlayBell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteVideoPlayBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The optional parent only gives the root its layout params, and
    // the actual attach happens below.
    View root = inflater.inflate(R.layout.activity_remote_video_play_bell2, parent, false);
    // addView is called on parent directly, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets missingId before each lookup so that a null result breaks out with that name. The lookups
   * run in field order, and the first missing view ends the sequence.
   */
  @NonNull
  public static ActivityRemoteVideoPlayBell2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_screen_switching_port;
      missingId = "btnScreenSwitchingPort";
      Button btnScreenSwitchingPort = rootView.findViewById(id);
      if (btnScreenSwitchingPort == null) {
        break missingId;
      }

      id = R.id.gls_play_view;
      missingId = "glsPlayView";
      // If a view with this ID exists but is not a GLSurfaceView, the implicit cast on assignment
      // throws ClassCastException instead of taking the missing-view path.
      GLSurfaceView glsPlayView = rootView.findViewById(id);
      if (glsPlayView == null) {
        break missingId;
      }

      id = R.id.play;
      missingId = "play";
      ConstraintLayout play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.sb_seek_bar_progress;
      missingId = "sbSeekBarProgress";
      BubbleSeekBar sbSeekBarProgress = rootView.findViewById(id);
      if (sbSeekBarProgress == null) {
        break missingId;
      }

      id = R.id.tb_video_play;
      missingId = "tbVideoPlay";
      TitleBar tbVideoPlay = rootView.findViewById(id);
      if (tbVideoPlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws even after all five
      // lookups succeed.
      return new ActivityRemoteVideoPlayBell2Binding((ConstraintLayout) rootView,
          btnScreenSwitchingPort, glsPlayView, play, sbSeekBarProgress, tbVideoPlay);
    }
    // Reached only via break; for example, a layout without the seek bar produces "Missing
    // required view with ID: sbSeekBarProgress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
