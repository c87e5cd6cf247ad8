/*
 * Holds typed references to the eight views of a ConstraintLayout-rooted layout: two buttons,
 * three images, a TitleBar and two text views. inflate always inflates detached, optionally adds
 * the root to the parent, then calls bind. bind looks up each view in field order and constructs
 * the binding only after all eight are found. A failed lookup skips the rest and throws, so a
 * partly built binding is never returned.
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
import com.evtenor.lib.ui.TitleBar;

public final class ActivityConfigBell2Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfigHelp;

  @NonNull
  public final Button btnConfigNext;

  @NonNull
  public final ImageView imgConfig;

  @NonNull
  public final ImageView imgConfigState;

  @NonNull
  public final ImageView imgConfigVoice;

  @NonNull
  public final TitleBar tbConfig;

  @NonNull
  public final TextView txtConfigAlready;

  @NonNull
  public final TextView txtConfigDesc;

  private ActivityConfigBell2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfigHelp, @NonNull Button btnConfigNext, @NonNull ImageView imgConfig,
      @NonNull ImageView imgConfigState, @NonNull ImageView imgConfigVoice,
      @NonNull TitleBar tbConfig, @NonNull TextView txtConfigAlready,
      @NonNull TextView txtConfigDesc) {
    this.rootView = rootView;
    this.btnConfigHelp = btnConfigHelp;
    this.btnConfigNext = btnConfigNext;
    this.imgConfig = imgConfig;
    this.imgConfigState = imgConfigState;
    this.imgConfigVoice = imgConfigVoice;
    this.tbConfig = tbConfig;
    this.txtConfigAlready = txtConfigAlready;
    this.txtConfigDesc = txtConfigDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigBell2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the caller must place getRoot
    // into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_config_bell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigBell2Binding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "btnConfigHelp";
      Button btnConfigHelp = rootView.findViewById(R.id.btn_config_help);
      if (btnConfigHelp == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. With btn_config_next absent, the block stops
      // at this second step and the message names btnConfigNext, leaving the later six views
      // unchecked.
      missingId = "btnConfigNext";
      Button btnConfigNext = rootView.findViewById(R.id.btn_config_next);
      if (btnConfigNext == null) {
        break missingId;
      }

      missingId = "imgConfig";
      ImageView imgConfig = rootView.findViewById(R.id.img_config);
      if (imgConfig == null) {
        break missingId;
      }

      missingId = "imgConfigState";
      ImageView imgConfigState = rootView.findViewById(R.id.img_config_state);
      if (imgConfigState == null) {
        break missingId;
      }

      missingId = "imgConfigVoice";
      ImageView imgConfigVoice = rootView.findViewById(R.id.img_config_voice);
      if (imgConfigVoice == null) {
        break missingId;
      }

      missingId = "tbConfig";
      // If the view with this id is not a TitleBar, the implicit cast from findViewById's generic
      // result throws a ClassCastException instead of the missing-view exception.
      TitleBar tbConfig = rootView.findViewById(R.id.tb_config);
      if (tbConfig == null) {
        break missingId;
      }

      missingId = "txtConfigAlready";
      TextView txtConfigAlready = rootView.findViewById(R.id.txt_config_already);
      if (txtConfigAlready == null) {
        break missingId;
      }

      missingId = "txtConfigDesc";
      TextView txtConfigDesc = rootView.findViewById(R.id.txt_config_desc);
      if (txtConfigDesc == null) {
        break missingId;
      }

      return new ActivityConfigBell2Binding((ConstraintLayout) rootView, btnConfigHelp,
          btnConfigNext, imgConfig, imgConfigState, imgConfigVoice, tbConfig, txtConfigAlready,
          txtConfigDesc);
    }
    // missingId is assigned before every lookup, so the message always carries a field name and
    // never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
