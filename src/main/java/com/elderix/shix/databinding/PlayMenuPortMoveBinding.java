/*
 * Binds the play_menu_port_move layout, exposing its ConstraintLayout root, five ImageViews and
 * one plain View as final fields. Both inflate methods create the layout unattached, optionally
 * add it to a parent, and pass the root to bind. bind searches for the six children in field order
 * and calls the private constructor only when all are present; otherwise it throws naming the
 * first missing child.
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
 * Only bind creates instances, and it does so only after all six lookups succeed.
 */
public final class PlayMenuPortMoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMoveAuto;

  @NonNull
  public final ImageView imgMoveDown;

  @NonNull
  public final ImageView imgMoveLeft;

  @NonNull
  public final ImageView imgMoveRight;

  @NonNull
  public final ImageView imgMoveUp;

  @NonNull
  public final View viewMoveAutoBg;

  /**
   * Copies the references bind found; nothing here validates them.
   */
  private PlayMenuPortMoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMoveAuto, @NonNull ImageView imgMoveDown, @NonNull ImageView imgMoveLeft,
      @NonNull ImageView imgMoveRight, @NonNull ImageView imgMoveUp, @NonNull View viewMoveAutoBg) {
    this.rootView = rootView;
    this.imgMoveAuto = imgMoveAuto;
    this.imgMoveDown = imgMoveDown;
    this.imgMoveLeft = imgMoveLeft;
    this.imgMoveRight = imgMoveRight;
    this.imgMoveUp = imgMoveUp;
    this.viewMoveAutoBg = viewMoveAutoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMenuPortMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing supplies layout params at inflation and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMenuPortMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the layout's root, the view bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.play_menu_port_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for anywhere under rootView, not just among its direct children, as
   * findViewById walks the whole subtree.
   */
  @NonNull
  public static PlayMenuPortMoveBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so the failure message can report it.
    String missingId;
    missingId: {
      missingId = "imgMoveAuto";
      ImageView imgMoveAuto = rootView.findViewById(R.id.img_move_auto);
      if (imgMoveAuto == null) {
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
        // A layout lacking only img_move_up passes the four earlier lookups and throws "Missing
        // required view with ID: imgMoveUp".
        break missingId;
      }

      missingId = "viewMoveAutoBg";
      View viewMoveAutoBg = rootView.findViewById(R.id.view_move_auto_bg);
      if (viewMoveAutoBg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // children were found.
      return new PlayMenuPortMoveBinding((ConstraintLayout) rootView, imgMoveAuto, imgMoveDown,
          imgMoveLeft, imgMoveRight, imgMoveUp, viewMoveAutoBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
