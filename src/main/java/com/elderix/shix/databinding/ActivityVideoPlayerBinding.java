/*
 * Gives typed access to the views of the video player layout. Both inflate overloads funnel into
 * bind, which looks up every required view under the root and either builds an instance with all
 * fields set or throws, so a returned object never holds a null view.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;
import com.ywl5320.wlmedia.surface.WlSurfaceView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPlayFull;

  @NonNull
  public final ImageView imgPlayState;

  @NonNull
  public final AppCompatSeekBar sbSeekBarProgress;

  @NonNull
  public final TitleBar tbVideoPlayer;

  @NonNull
  public final TextView txtVideoPlayTime;

  @NonNull
  public final TextView txtVideoPlayTimeTotal;

  @NonNull
  public final WlSurfaceView wlSurfaceView;

  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPlayFull, @NonNull ImageView imgPlayState,
      @NonNull AppCompatSeekBar sbSeekBarProgress, @NonNull TitleBar tbVideoPlayer,
      @NonNull TextView txtVideoPlayTime, @NonNull TextView txtVideoPlayTimeTotal,
      @NonNull WlSurfaceView wlSurfaceView) {
    this.rootView = rootView;
    this.imgPlayFull = imgPlayFull;
    this.imgPlayState = imgPlayState;
    this.sbSeekBarProgress = sbSeekBarProgress;
    this.tbVideoPlayer = tbVideoPlayer;
    this.txtVideoPlayTime = txtVideoPlayTime;
    this.txtVideoPlayTimeTotal = txtVideoPlayTimeTotal;
    this.wlSurfaceView = wlSurfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root passed to bind, the top of the hierarchy that every field belongs to.
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    // Attaching happens here instead, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup that returns null records its field name and breaks out, skipping the rest, so
    // only the first missing view in this order is reported. Example: if img_play_full is found
    // but img_play_state is not, the second check breaks and the message ends in imgPlayState.
    missingId: {
      id = R.id.img_play_full;
      ImageView imgPlayFull = rootView.findViewById(id);
      if (imgPlayFull == null) {
        missingId = "imgPlayFull";
        break missingId;
      }

      id = R.id.img_play_state;
      ImageView imgPlayState = rootView.findViewById(id);
      if (imgPlayState == null) {
        missingId = "imgPlayState";
        break missingId;
      }

      id = R.id.sb_seek_bar_progress;
      AppCompatSeekBar sbSeekBarProgress = rootView.findViewById(id);
      if (sbSeekBarProgress == null) {
        missingId = "sbSeekBarProgress";
        break missingId;
      }

      id = R.id.tb_video_player;
      TitleBar tbVideoPlayer = rootView.findViewById(id);
      if (tbVideoPlayer == null) {
        missingId = "tbVideoPlayer";
        break missingId;
      }

      id = R.id.txt_video_play_time;
      TextView txtVideoPlayTime = rootView.findViewById(id);
      if (txtVideoPlayTime == null) {
        missingId = "txtVideoPlayTime";
        break missingId;
      }

      id = R.id.txt_video_play_time_total;
      TextView txtVideoPlayTimeTotal = rootView.findViewById(id);
      if (txtVideoPlayTimeTotal == null) {
        missingId = "txtVideoPlayTimeTotal";
        break missingId;
      }

      id = R.id.wl_surface_view;
      WlSurfaceView wlSurfaceView = rootView.findViewById(id);
      if (wlSurfaceView == null) {
        missingId = "wlSurfaceView";
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // ConstraintLayout and otherwise throws ClassCastException rather than the missing-view
      // error.
      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, imgPlayFull,
          imgPlayState, sbSeekBarProgress, tbVideoPlayer, txtVideoPlayTime,
          txtVideoPlayTimeTotal, wlSurfaceView);
    }
    // Reachable only through a break, so missingId is always set; it holds the camelCase field
    // name, not the underscored resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
