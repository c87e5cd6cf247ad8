/*
 * Binds the item_repeat layout, a ConstraintLayout holding a selection-state image and a text
 * view, into a holder whose fields never change. inflate creates the tree and delegates to bind,
 * which resolves the two IDs in order and throws, naming the first one not found.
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

public final class ItemRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelectState;

  @NonNull
  public final TextView txtItemText;

  private ItemRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelectState, @NonNull TextView txtItemText) {
    this.rootView = rootView;
    this.imgSelectState = imgSelectState;
    this.txtItemText = txtItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams from a container, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the layout root as the
    // value passed to bind. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepeatBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported.
    String missingId;
    // If img_select_state is missing, txt_item_text is never searched and the message names
    // imgSelectState.
    missingId: {
      missingId = "imgSelectState";
      ImageView imgSelectState = rootView.findViewById(R.id.img_select_state);
      if (imgSelectState == null) {
        break missingId;
      }

      missingId = "txtItemText";
      TextView txtItemText = rootView.findViewById(R.id.txt_item_text);
      if (txtItemText == null) {
        break missingId;
      }

      // bind's argument must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRepeatBinding((ConstraintLayout) rootView, imgSelectState, txtItemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
