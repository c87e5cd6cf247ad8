/*
 * Binds the activity_reset_bell2 layout, a ConstraintLayout root with two buttons, three image
 * views, a title bar and two text views. inflate creates the view tree and hands its root to bind.
 * bind finds the eight children by ID in a fixed order and constructs the binding only when each
 * one exists. Callers reach the views through the public final fields and the root through
 * getRoot. Any missing child makes bind throw NullPointerException naming that child's field, so a
 * partly bound object is never produced.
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

public final class ActivityResetBell2Binding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnResetHelp;

  @NonNull
  public final Button btnResetNext;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final ImageView imgResetState;

  @NonNull
  public final ImageView imgResetVoice;

  @NonNull
  public final TitleBar tbReset;

  @NonNull
  public final TextView txtResetAlready;

  @NonNull
  public final TextView txtResetDesc;

  /**
   * Private, so bind is the only way in; the eight views arrive already null-checked and are
   * stored unchanged.
   */
  private ActivityResetBell2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnResetHelp, @NonNull Button btnResetNext, @NonNull ImageView imgReset,
      @NonNull ImageView imgResetState, @NonNull ImageView imgResetVoice,
      @NonNull TitleBar tbReset, @NonNull TextView txtResetAlready,
      @NonNull TextView txtResetDesc) {
    this.rootView = rootView;
    this.btnResetHelp = btnResetHelp;
    this.btnResetNext = btnResetNext;
    this.imgReset = imgReset;
    this.imgResetState = imgResetState;
    this.imgResetVoice = imgResetVoice;
    this.tbReset = tbReset;
    this.txtResetAlready = txtResetAlready;
    this.txtResetDesc = txtResetDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false: no container layout params and no attachment.
   */
  @NonNull
  public static ActivityResetBell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, if present, is used only for layout params, and
    // attaching is done below on request.
    View root = inflater.inflate(R.layout.activity_reset_bell2, parent, false);
    // parent.addView runs directly, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block holds every lookup. Each step records missingId first, so a null result and
   * break carry the failing field's name to the throw below, and the final return is reached only
   * when all eight views exist.
   */
  @NonNull
  public static ActivityResetBell2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_reset_help;
      missingId = "btnResetHelp";
      Button btnResetHelp = rootView.findViewById(id);
      if (btnResetHelp == null) {
        break missingId;
      }

      // For example, if btnResetHelp is found but this view is absent, missingId already holds
      // btnResetNext when break runs, so the message reads "Missing required view with ID:
      // btnResetNext".
      id = R.id.btn_reset_next;
      missingId = "btnResetNext";
      Button btnResetNext = rootView.findViewById(id);
      if (btnResetNext == null) {
        break missingId;
      }

      id = R.id.img_reset;
      missingId = "imgReset";
      ImageView imgReset = rootView.findViewById(id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.img_reset_state;
      missingId = "imgResetState";
      ImageView imgResetState = rootView.findViewById(id);
      if (imgResetState == null) {
        break missingId;
      }

      id = R.id.img_reset_voice;
      missingId = "imgResetVoice";
      ImageView imgResetVoice = rootView.findViewById(id);
      if (imgResetVoice == null) {
        break missingId;
      }

      id = R.id.tb_reset;
      missingId = "tbReset";
      TitleBar tbReset = rootView.findViewById(id);
      if (tbReset == null) {
        break missingId;
      }

      id = R.id.txt_reset_already;
      missingId = "txtResetAlready";
      TextView txtResetAlready = rootView.findViewById(id);
      if (txtResetAlready == null) {
        break missingId;
      }

      id = R.id.txt_reset_desc;
      missingId = "txtResetDesc";
      TextView txtResetDesc = rootView.findViewById(id);
      if (txtResetDesc == null) {
        break missingId;
      }

      // Casts the root passed in to ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      return new ActivityResetBell2Binding((ConstraintLayout) rootView, btnResetHelp, btnResetNext,
          imgReset, imgResetState, imgResetVoice, tbReset, txtResetAlready, txtResetDesc);
    }
    // Only a break reaches here, and the message reports only the first missing view, even if
    // later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
