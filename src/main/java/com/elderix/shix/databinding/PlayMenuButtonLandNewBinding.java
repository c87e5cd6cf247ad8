/*
 * Gives typed access to the play_menu_button_land_new layout: five image views and an inner
 * ConstraintLayout. The picture, say and video buttons and the menu root use the same R.id
 * constants as PlayMenuButtonLandBinding. btn_menu_off_land and img_mic_running_land are its own.
 * Inflation always ends in bind, which resolves each child once and throws instead of building a
 * binding with a gap.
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

public final class PlayMenuButtonLandNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDoorbellPicLand;

  @NonNull
  public final ImageView btnDoorbellSayLand;

  @NonNull
  public final ImageView btnDoorbellVideoLand;

  @NonNull
  public final ImageView btnMenuOffLand;

  @NonNull
  public final ConstraintLayout clPlayMenuRootLand;

  @NonNull
  public final ImageView imgMicRunningLand;

  private PlayMenuButtonLandNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDoorbellPicLand, @NonNull ImageView btnDoorbellSayLand,
      @NonNull ImageView btnDoorbellVideoLand, @NonNull ImageView btnMenuOffLand,
      @NonNull ConstraintLayout clPlayMenuRootLand, @NonNull ImageView imgMicRunningLand) {
    this.rootView = rootView;
    this.btnDoorbellPicLand = btnDoorbellPicLand;
    this.btnDoorbellSayLand = btnDoorbellSayLand;
    this.btnDoorbellVideoLand = btnDoorbellVideoLand;
    this.btnMenuOffLand = btnMenuOffLand;
    this.clPlayMenuRootLand = clPlayMenuRootLand;
    this.imgMicRunningLand = imgMicRunningLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMenuButtonLandNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMenuButtonLandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.play_menu_button_land_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMenuButtonLandNewBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block works as a single exit for failures: each lookup names itself in
    // missingId, and any null breaks to the throw.
    missingId: {
      missingId = "btnDoorbellPicLand";
      ImageView btnDoorbellPicLand = rootView.findViewById(R.id.btn_doorbell_pic_land);
      if (btnDoorbellPicLand == null) {
        break missingId;
      }

      missingId = "btnDoorbellSayLand";
      ImageView btnDoorbellSayLand = rootView.findViewById(R.id.btn_doorbell_say_land);
      if (btnDoorbellSayLand == null) {
        break missingId;
      }

      missingId = "btnDoorbellVideoLand";
      ImageView btnDoorbellVideoLand = rootView.findViewById(R.id.btn_doorbell_video_land);
      if (btnDoorbellVideoLand == null) {
        break missingId;
      }

      missingId = "btnMenuOffLand";
      ImageView btnMenuOffLand = rootView.findViewById(R.id.btn_menu_off_land);
      if (btnMenuOffLand == null) {
        break missingId;
      }

      missingId = "clPlayMenuRootLand";
      // findViewById matches the root too, so this lookup succeeds if the root carries
      // cl_play_menu_root_land.
      ConstraintLayout clPlayMenuRootLand = rootView.findViewById(R.id.cl_play_menu_root_land);
      if (clPlayMenuRootLand == null) {
        break missingId;
      }

      missingId = "imgMicRunningLand";
      ImageView imgMicRunningLand = rootView.findViewById(R.id.img_mic_running_land);
      if (imgMicRunningLand == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned views; the cast still requires the root
      // itself to be a ConstraintLayout.
      return new PlayMenuButtonLandNewBinding((ConstraintLayout) rootView, btnDoorbellPicLand,
          btnDoorbellSayLand, btnDoorbellVideoLand, btnMenuOffLand, clPlayMenuRootLand,
          imgMicRunningLand);
    }
    // A layout missing only img_mic_running_land fails here with the name imgMicRunningLand, after
    // the other five lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
