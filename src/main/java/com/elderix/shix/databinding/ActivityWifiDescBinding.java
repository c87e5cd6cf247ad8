/*
 * Binds the eight views of the activity_wifi_desc layout (two buttons, three images, a TitleBar
 * and two text views) to public final fields. inflate builds the hierarchy and defers to bind;
 * bind resolves each view by id under the given root and constructs the object only when all are
 * present, otherwise it throws naming the first absent one.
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

public final class ActivityWifiDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWifiDescHelp;

  @NonNull
  public final Button btnWifiDescNext;

  @NonNull
  public final ImageView imgWifiDesc;

  @NonNull
  public final ImageView imgWifiHint1;

  @NonNull
  public final ImageView imgWifiHint2;

  @NonNull
  public final TitleBar tbWifiDesc;

  @NonNull
  public final TextView txtWifiHin1;

  @NonNull
  public final TextView txtWifiHin2;

  /**
   * Private; instances come only from bind, after every argument has been checked against null.
   */
  private ActivityWifiDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWifiDescHelp, @NonNull Button btnWifiDescNext,
      @NonNull ImageView imgWifiDesc, @NonNull ImageView imgWifiHint1,
      @NonNull ImageView imgWifiHint2, @NonNull TitleBar tbWifiDesc, @NonNull TextView txtWifiHin1,
      @NonNull TextView txtWifiHin2) {
    this.rootView = rootView;
    this.btnWifiDescHelp = btnWifiDescHelp;
    this.btnWifiDescNext = btnWifiDescNext;
    this.imgWifiDesc = imgWifiDesc;
    this.imgWifiHint1 = imgWifiHint1;
    this.imgWifiHint2 = imgWifiHint2;
    this.tbWifiDesc = tbWifiDesc;
    this.txtWifiHin1 = txtWifiHin1;
    this.txtWifiHin2 = txtWifiHin2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the result is detached until the caller
    // adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the inflated root
    // itself; a non-null parent is used to create matching layout params for it.
    View root = inflater.inflate(R.layout.activity_wifi_desc, parent, false);
    // When true, parent is dereferenced directly, so a null parent with attachToParent true ends
    // in NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiDescBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in declaration order and stop at the first null. Example: a layout lacking both
    // img_wifi_hint1 and txt_wifi_hin2 passes the first three checks, breaks at the fourth, and
    // reports only imgWifiHint1.
    missingId: {
      id = R.id.btn_wifi_desc_help;
      Button btnWifiDescHelp = rootView.findViewById(id);
      if (btnWifiDescHelp == null) {
        missingId = "btnWifiDescHelp";
        break missingId;
      }

      id = R.id.btn_wifi_desc_next;
      Button btnWifiDescNext = rootView.findViewById(id);
      if (btnWifiDescNext == null) {
        missingId = "btnWifiDescNext";
        break missingId;
      }

      id = R.id.img_wifi_desc;
      ImageView imgWifiDesc = rootView.findViewById(id);
      if (imgWifiDesc == null) {
        missingId = "imgWifiDesc";
        break missingId;
      }

      id = R.id.img_wifi_hint1;
      ImageView imgWifiHint1 = rootView.findViewById(id);
      if (imgWifiHint1 == null) {
        missingId = "imgWifiHint1";
        break missingId;
      }

      id = R.id.img_wifi_hint2;
      ImageView imgWifiHint2 = rootView.findViewById(id);
      if (imgWifiHint2 == null) {
        missingId = "imgWifiHint2";
        break missingId;
      }

      id = R.id.tb_wifi_desc;
      TitleBar tbWifiDesc = rootView.findViewById(id);
      if (tbWifiDesc == null) {
        missingId = "tbWifiDesc";
        break missingId;
      }

      id = R.id.txt_wifi_hin1;
      TextView txtWifiHin1 = rootView.findViewById(id);
      if (txtWifiHin1 == null) {
        missingId = "txtWifiHin1";
        break missingId;
      }

      id = R.id.txt_wifi_hin2;
      TextView txtWifiHin2 = rootView.findViewById(id);
      if (txtWifiHin2 == null) {
        missingId = "txtWifiHin2";
        break missingId;
      }

      // All eight views were found; the root itself must be a ConstraintLayout for this cast to
      // succeed.
      return new ActivityWifiDescBinding((ConstraintLayout) rootView, btnWifiDescHelp,
          btnWifiDescNext, imgWifiDesc, imgWifiHint1, imgWifiHint2, tbWifiDesc, txtWifiHin1,
          txtWifiHin2);
    }
    // missingId is always assigned on this path because the block is left early only by break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
