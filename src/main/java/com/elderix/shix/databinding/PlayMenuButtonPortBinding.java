/*
 * Gives typed access to the portrait layout play_menu_button_port: seven image views and an inner
 * ConstraintLayout. Its buttons match PlayMenuButtonLandBinding's except for the screen switching
 * one, with IDs lacking the _land suffix, and its inner root uses cl_play_menu_root_port. Both
 * inflate overloads defer to bind. bind resolves every child once by ID and throws at the first
 * one not found, so a built binding holds all eight views.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class PlayMenuButtonPortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDoorbellLight;

  @NonNull
  public final ImageView btnDoorbellMore;

  @NonNull
  public final ImageView btnDoorbellMove;

  @NonNull
  public final ImageView btnDoorbellOff;

  @NonNull
  public final ImageView btnDoorbellPic;

  @NonNull
  public final ImageView btnDoorbellSay;

  @NonNull
  public final ImageView btnDoorbellVideo;

  @NonNull
  public final ConstraintLayout clPlayMenuRootPort;

  /**
   * Takes views already checked by bind; the constructor itself does no null checks.
   */
  private PlayMenuButtonPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDoorbellLight, @NonNull ImageView btnDoorbellMore,
      @NonNull ImageView btnDoorbellMove, @NonNull ImageView btnDoorbellOff,
      @NonNull ImageView btnDoorbellPic, @NonNull ImageView btnDoorbellSay,
      @NonNull ImageView btnDoorbellVideo, @NonNull ConstraintLayout clPlayMenuRootPort) {
    this.rootView = rootView;
    this.btnDoorbellLight = btnDoorbellLight;
    this.btnDoorbellMore = btnDoorbellMore;
    this.btnDoorbellMove = btnDoorbellMove;
    this.btnDoorbellOff = btnDoorbellOff;
    this.btnDoorbellPic = btnDoorbellPic;
    this.btnDoorbellSay = btnDoorbellSay;
    this.btnDoorbellVideo = btnDoorbellVideo;
    this.clPlayMenuRootPort = clPlayMenuRootPort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMenuButtonPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null parent gives the root no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMenuButtonPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only on request and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.play_menu_button_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMenuButtonPortBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup so a failed one can break out with its own name; the
    // first null ends the search.
    missingId: {
      missingId = "btnDoorbellLight";
      ImageView btnDoorbellLight = rootView.findViewById(R.id.btn_doorbell_light);
      if (btnDoorbellLight == null) {
        break missingId;
      }

      missingId = "btnDoorbellMore";
      ImageView btnDoorbellMore = rootView.findViewById(R.id.btn_doorbell_more);
      if (btnDoorbellMore == null) {
        break missingId;
      }

      missingId = "btnDoorbellMove";
      ImageView btnDoorbellMove = rootView.findViewById(R.id.btn_doorbell_move);
      if (btnDoorbellMove == null) {
        break missingId;
      }

      missingId = "btnDoorbellOff";
      ImageView btnDoorbellOff = rootView.findViewById(R.id.btn_doorbell_off);
      if (btnDoorbellOff == null) {
        break missingId;
      }

      missingId = "btnDoorbellPic";
      ImageView btnDoorbellPic = rootView.findViewById(R.id.btn_doorbell_pic);
      if (btnDoorbellPic == null) {
        break missingId;
      }

      missingId = "btnDoorbellSay";
      ImageView btnDoorbellSay = rootView.findViewById(R.id.btn_doorbell_say);
      if (btnDoorbellSay == null) {
        break missingId;
      }

      missingId = "btnDoorbellVideo";
      ImageView btnDoorbellVideo = rootView.findViewById(R.id.btn_doorbell_video);
      if (btnDoorbellVideo == null) {
        break missingId;
      }

      missingId = "clPlayMenuRootPort";
      // findViewById also compares the root's own ID, so this finds cl_play_menu_root_port whether
      // it is the root or a descendant.
      ConstraintLayout clPlayMenuRootPort = rootView.findViewById(R.id.cl_play_menu_root_port);
      if (clPlayMenuRootPort == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout, even after
      // all eight lookups succeed.
      return new PlayMenuButtonPortBinding((ConstraintLayout) rootView, btnDoorbellLight,
          btnDoorbellMore, btnDoorbellMove, btnDoorbellOff, btnDoorbellPic, btnDoorbellSay,
          btnDoorbellVideo, clPlayMenuRootPort);
    }
    // If both btn_doorbell_more and btn_doorbell_say are absent, only btnDoorbellMore is named,
    // since the search stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
