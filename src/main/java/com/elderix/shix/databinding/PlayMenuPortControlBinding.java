/*
 * Binds the play_menu_port_control layout, exposing its ConstraintLayout root and eight children
 * as final fields: five ImageViews used as buttons, a nested ConstraintLayout, a further ImageView
 * and a plain View. Either inflate method inflates the layout unattached, adds it to the parent on
 * request, and passes the root to bind. bind looks the eight children up one by one and builds the
 * binding through the private constructor only after all are found; a missing child stops it with
 * a NullPointerException that carries that child's field name.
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

/**
 * Holds no listeners or state beyond the view references; wiring clicks to these views is left to
 * the caller.
 */
public final class PlayMenuPortControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDoorbellLight;

  @NonNull
  public final ImageView btnDoorbellOff;

  @NonNull
  public final ImageView btnDoorbellPic;

  @NonNull
  public final ImageView btnDoorbellSay;

  @NonNull
  public final ImageView btnDoorbellVideo;

  @NonNull
  public final ConstraintLayout clControlParent;

  @NonNull
  public final ImageView imgMicRunning;

  @NonNull
  public final View viewMicBg;

  /**
   * Plain field assignment with no checks; the only caller is bind, which has already confirmed
   * that every argument is non-null.
   */
  private PlayMenuPortControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDoorbellLight, @NonNull ImageView btnDoorbellOff,
      @NonNull ImageView btnDoorbellPic, @NonNull ImageView btnDoorbellSay,
      @NonNull ImageView btnDoorbellVideo, @NonNull ConstraintLayout clControlParent,
      @NonNull ImageView imgMicRunning, @NonNull View viewMicBg) {
    this.rootView = rootView;
    this.btnDoorbellLight = btnDoorbellLight;
    this.btnDoorbellOff = btnDoorbellOff;
    this.btnDoorbellPic = btnDoorbellPic;
    this.btnDoorbellSay = btnDoorbellSay;
    this.btnDoorbellVideo = btnDoorbellVideo;
    this.clControlParent = clControlParent;
    this.imgMicRunning = imgMicRunning;
    this.viewMicBg = viewMicBg;
  }

  /**
   * Returns the root that bind cast, the view to place in the screen's hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMenuPortControlBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached anywhere, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMenuPortControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.play_menu_port_control, parent, false);
    // Calling this with attachToParent true and a null parent makes addView run on null and throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups fixes which name is reported: with both btn_doorbell_say and view_mic_bg
   * absent, only "btnDoorbellSay" appears in the message.
   */
  @NonNull
  public static PlayMenuPortControlBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so the failure message can report it.
    String missingId;
    missingId: {
      missingId = "btnDoorbellLight";
      ImageView btnDoorbellLight = rootView.findViewById(R.id.btn_doorbell_light);
      if (btnDoorbellLight == null) {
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
        // When this lookup fails, the four button lookups before it have passed and missingId
        // already reads "btnDoorbellVideo", so the exception names that field.
        break missingId;
      }

      missingId = "clControlParent";
      ConstraintLayout clControlParent = rootView.findViewById(R.id.cl_control_parent);
      if (clControlParent == null) {
        break missingId;
      }

      missingId = "imgMicRunning";
      ImageView imgMicRunning = rootView.findViewById(R.id.img_mic_running);
      if (imgMicRunning == null) {
        break missingId;
      }

      missingId = "viewMicBg";
      View viewMicBg = rootView.findViewById(R.id.view_mic_bg);
      if (viewMicBg == null) {
        break missingId;
      }

      // The cast is done only once all eight children exist, so the root type is checked last.
      return new PlayMenuPortControlBinding((ConstraintLayout) rootView, btnDoorbellLight,
          btnDoorbellOff, btnDoorbellPic, btnDoorbellSay, btnDoorbellVideo, clControlParent,
          imgMicRunning, viewMicBg);
    }
    // Only a break reaches this line; normal completion of the block returns before it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
