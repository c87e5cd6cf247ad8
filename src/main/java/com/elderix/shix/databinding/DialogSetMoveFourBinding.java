/*
 * Gives typed access to the dialog_set_move_four layout: six ImageViews and six TextViews under a
 * ConstraintLayout root. Callers obtain an instance from an inflate overload, which inflates the
 * layout and passes its root on to bind, or from bind directly on an existing tree. bind resolves
 * the twelve children by ID in a fixed order and either returns a fully populated binding or
 * throws, naming the first child it could not find. The fields are final and are set once in the
 * private constructor.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class DialogSetMoveFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDoorbellDown;

  @NonNull
  public final ImageView imgDoorbellLeft;

  @NonNull
  public final ImageView imgDoorbellRight;

  @NonNull
  public final ImageView imgDoorbellRotate;

  @NonNull
  public final ImageView imgDoorbellUp;

  @NonNull
  public final ImageView imgDoorbellUpDownRotate;

  @NonNull
  public final TextView txtLeftRightReset;

  @NonNull
  public final TextView txtMoveTitle;

  @NonNull
  public final TextView txtSpeed1x;

  @NonNull
  public final TextView txtSpeed2x;

  @NonNull
  public final TextView txtSpeed3x;

  @NonNull
  public final TextView txtUpDownReset;

  /**
   * Callable only from bind, which has already rejected null for each of these views.
   */
  private DialogSetMoveFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDoorbellDown, @NonNull ImageView imgDoorbellLeft,
      @NonNull ImageView imgDoorbellRight, @NonNull ImageView imgDoorbellRotate,
      @NonNull ImageView imgDoorbellUp, @NonNull ImageView imgDoorbellUpDownRotate,
      @NonNull TextView txtLeftRightReset, @NonNull TextView txtMoveTitle,
      @NonNull TextView txtSpeed1x, @NonNull TextView txtSpeed2x, @NonNull TextView txtSpeed3x,
      @NonNull TextView txtUpDownReset) {
    this.rootView = rootView;
    this.imgDoorbellDown = imgDoorbellDown;
    this.imgDoorbellLeft = imgDoorbellLeft;
    this.imgDoorbellRight = imgDoorbellRight;
    this.imgDoorbellRotate = imgDoorbellRotate;
    this.imgDoorbellUp = imgDoorbellUp;
    this.imgDoorbellUpDownRotate = imgDoorbellUpDownRotate;
    this.txtLeftRightReset = txtLeftRightReset;
    this.txtMoveTitle = txtMoveTitle;
    this.txtSpeed1x = txtSpeed1x;
    this.txtSpeed2x = txtSpeed2x;
    this.txtSpeed3x = txtSpeed3x;
    this.txtUpDownReset = txtUpDownReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created detached and without parent-derived layout params.
   */
  @NonNull
  public static DialogSetMoveFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetMoveFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when present, only supplies layout params during inflation because attachToRoot is
    // false; this keeps the inflated root, not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.dialog_set_move_four, parent, false);
    // parent.addView runs only on this branch, so a null parent with attachToParent true fails
    // here with a NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the field order below; if several views are missing, only the first is
   * reported.
   */
  @NonNull
  public static DialogSetMoveFourBinding bind(@NonNull View rootView) {
    String missingId;
    // Breaking this labeled block skips the constructor and falls through to the throw, with
    // missingId already set to the name of the view whose lookup just returned null, e.g.
    // txtSpeed2x when txt_speed_2x is absent.
    missingId: {
      missingId = "imgDoorbellDown";
      ImageView imgDoorbellDown = rootView.findViewById(R.id.img_doorbell_down);
      if (imgDoorbellDown == null) {
        break missingId;
      }

      missingId = "imgDoorbellLeft";
      ImageView imgDoorbellLeft = rootView.findViewById(R.id.img_doorbell_left);
      if (imgDoorbellLeft == null) {
        break missingId;
      }

      missingId = "imgDoorbellRight";
      ImageView imgDoorbellRight = rootView.findViewById(R.id.img_doorbell_right);
      if (imgDoorbellRight == null) {
        break missingId;
      }

      missingId = "imgDoorbellRotate";
      ImageView imgDoorbellRotate = rootView.findViewById(R.id.img_doorbell_rotate);
      if (imgDoorbellRotate == null) {
        break missingId;
      }

      missingId = "imgDoorbellUp";
      ImageView imgDoorbellUp = rootView.findViewById(R.id.img_doorbell_up);
      if (imgDoorbellUp == null) {
        break missingId;
      }

      missingId = "imgDoorbellUpDownRotate";
      ImageView imgDoorbellUpDownRotate = rootView.findViewById(R.id.img_doorbell_up_down_rotate);
      if (imgDoorbellUpDownRotate == null) {
        break missingId;
      }

      missingId = "txtLeftRightReset";
      TextView txtLeftRightReset = rootView.findViewById(R.id.txt_left_right_reset);
      if (txtLeftRightReset == null) {
        break missingId;
      }

      missingId = "txtMoveTitle";
      TextView txtMoveTitle = rootView.findViewById(R.id.txt_move_title);
      if (txtMoveTitle == null) {
        break missingId;
      }

      missingId = "txtSpeed1x";
      TextView txtSpeed1x = rootView.findViewById(R.id.txt_speed_1x);
      if (txtSpeed1x == null) {
        break missingId;
      }

      missingId = "txtSpeed2x";
      TextView txtSpeed2x = rootView.findViewById(R.id.txt_speed_2x);
      if (txtSpeed2x == null) {
        break missingId;
      }

      missingId = "txtSpeed3x";
      TextView txtSpeed3x = rootView.findViewById(R.id.txt_speed_3x);
      if (txtSpeed3x == null) {
        break missingId;
      }

      missingId = "txtUpDownReset";
      TextView txtUpDownReset = rootView.findViewById(R.id.txt_up_down_reset);
      if (txtUpDownReset == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast to ConstraintLayout fails with ClassCastException
      // if the root has any other type.
      return new DialogSetMoveFourBinding((ConstraintLayout) rootView, imgDoorbellDown,
          imgDoorbellLeft, imgDoorbellRight, imgDoorbellRotate, imgDoorbellUp,
          imgDoorbellUpDownRotate, txtLeftRightReset, txtMoveTitle, txtSpeed1x, txtSpeed2x,
          txtSpeed3x, txtUpDownReset);
    }
    // The message uses the field name, such as txtUpDownReset, rather than the resource name
    // txt_up_down_reset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
