/*
 * Gives typed access to the landscape layout play_menu_button_land: eight image views and an inner
 * ConstraintLayout. Callers either inflate the layout here or hand an existing root to bind, and
 * both routes resolve all nine children once by ID into final fields. bind checks them in a fixed
 * order and throws on the first absent one. No binding exists with a missing view, and the caller
 * gets one name per failure even if several views are absent.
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

public final class PlayMenuButtonLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDoorbellLightLand;

  @NonNull
  public final ImageView btnDoorbellMoreLand;

  @NonNull
  public final ImageView btnDoorbellMoveLand;

  @NonNull
  public final ImageView btnDoorbellOffLand;

  @NonNull
  public final ImageView btnDoorbellPicLand;

  @NonNull
  public final ImageView btnDoorbellSayLand;

  @NonNull
  public final ImageView btnDoorbellVideoLand;

  @NonNull
  public final ImageView btnScreenSwitchingLand;

  @NonNull
  public final ConstraintLayout clPlayMenuRootLand;

  /**
   * Private, so only code in this class can build one, and bind calls it only after every lookup
   * has passed.
   */
  private PlayMenuButtonLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDoorbellLightLand, @NonNull ImageView btnDoorbellMoreLand,
      @NonNull ImageView btnDoorbellMoveLand, @NonNull ImageView btnDoorbellOffLand,
      @NonNull ImageView btnDoorbellPicLand, @NonNull ImageView btnDoorbellSayLand,
      @NonNull ImageView btnDoorbellVideoLand, @NonNull ImageView btnScreenSwitchingLand,
      @NonNull ConstraintLayout clPlayMenuRootLand) {
    this.rootView = rootView;
    this.btnDoorbellLightLand = btnDoorbellLightLand;
    this.btnDoorbellMoreLand = btnDoorbellMoreLand;
    this.btnDoorbellMoveLand = btnDoorbellMoveLand;
    this.btnDoorbellOffLand = btnDoorbellOffLand;
    this.btnDoorbellPicLand = btnDoorbellPicLand;
    this.btnDoorbellSayLand = btnDoorbellSayLand;
    this.btnDoorbellVideoLand = btnDoorbellVideoLand;
    this.btnScreenSwitchingLand = btnScreenSwitchingLand;
    this.clPlayMenuRootLand = clPlayMenuRootLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMenuButtonLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the returned root is in no
    // view hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMenuButtonLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater; attachToParent true
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.play_menu_button_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMenuButtonLandBinding bind(@NonNull View rootView) {
    String missingId;
    // Every lookup sets missingId to its field name first, so breaking out of the labeled block
    // jumps straight to the throw with that name.
    missingId: {
      missingId = "btnDoorbellLightLand";
      ImageView btnDoorbellLightLand = rootView.findViewById(R.id.btn_doorbell_light_land);
      if (btnDoorbellLightLand == null) {
        break missingId;
      }

      missingId = "btnDoorbellMoreLand";
      ImageView btnDoorbellMoreLand = rootView.findViewById(R.id.btn_doorbell_more_land);
      if (btnDoorbellMoreLand == null) {
        break missingId;
      }

      missingId = "btnDoorbellMoveLand";
      ImageView btnDoorbellMoveLand = rootView.findViewById(R.id.btn_doorbell_move_land);
      if (btnDoorbellMoveLand == null) {
        break missingId;
      }

      missingId = "btnDoorbellOffLand";
      ImageView btnDoorbellOffLand = rootView.findViewById(R.id.btn_doorbell_off_land);
      if (btnDoorbellOffLand == null) {
        break missingId;
      }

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

      missingId = "btnScreenSwitchingLand";
      ImageView btnScreenSwitchingLand = rootView.findViewById(R.id.btn_screen_switching_land);
      if (btnScreenSwitchingLand == null) {
        break missingId;
      }

      missingId = "clPlayMenuRootLand";
      // findViewById also checks the root's own ID, so this succeeds whether
      // cl_play_menu_root_land is on the root or on a descendant.
      ConstraintLayout clPlayMenuRootLand = rootView.findViewById(R.id.cl_play_menu_root_land);
      if (clPlayMenuRootLand == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PlayMenuButtonLandBinding((ConstraintLayout) rootView, btnDoorbellLightLand,
          btnDoorbellMoreLand, btnDoorbellMoveLand, btnDoorbellOffLand, btnDoorbellPicLand,
          btnDoorbellSayLand, btnDoorbellVideoLand, btnScreenSwitchingLand, clPlayMenuRootLand);
    }
    // For example, a layout lacking btn_doorbell_move_land fails with "Missing required view with
    // ID: btnDoorbellMoveLand", and the six lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
