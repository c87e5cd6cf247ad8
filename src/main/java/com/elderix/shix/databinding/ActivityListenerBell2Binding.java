/*
 * Binds the activity_listener_bell2 layout to seven typed fields under a ConstraintLayout root:
 * two Buttons, a nested ConstraintLayout, an ImageView and three TextViews. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves each id in field order and
 * constructs the instance only if all seven resolve. Otherwise the first failed lookup ends in a
 * NullPointerException naming that field.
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

/**
 * Holds only final view references, filled once by bind through the private constructor.
 */
public final class ActivityListenerBell2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnListenerAnswer;

  @NonNull
  public final Button btnListenerClose;

  /**
   * A second ConstraintLayout inside the root. findViewById searches the whole subtree, so bind
   * finds it at any depth.
   */
  @NonNull
  public final ConstraintLayout clListenerBtn;

  @NonNull
  public final ImageView imgListener;

  @NonNull
  public final TextView txtListenerDeviceName;

  @NonNull
  public final TextView txtListenerTime;

  @NonNull
  public final TextView txtListenerType;

  private ActivityListenerBell2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnListenerAnswer, @NonNull Button btnListenerClose,
      @NonNull ConstraintLayout clListenerBtn, @NonNull ImageView imgListener,
      @NonNull TextView txtListenerDeviceName, @NonNull TextView txtListenerTime,
      @NonNull TextView txtListenerType) {
    this.rootView = rootView;
    this.btnListenerAnswer = btnListenerAnswer;
    this.btnListenerClose = btnListenerClose;
    this.clListenerBtn = clListenerBtn;
    this.imgListener = imgListener;
    this.txtListenerDeviceName = txtListenerDeviceName;
    this.txtListenerTime = txtListenerTime;
    this.txtListenerType = txtListenerType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenerBell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. The root is added to parent afterwards when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static ActivityListenerBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_listener_bell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListenerBell2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found is reported by field name.
    String missingId;
    missingId: {
      // Updated before every lookup so a break carries the current field name. If
      // R.id.txt_listener_time is absent, the message names txtListenerTime after five successful
      // lookups.
      missingId = "btnListenerAnswer";
      Button btnListenerAnswer = (Button) rootView.findViewById(R.id.btn_listener_answer);
      if (btnListenerAnswer == null) {
        break missingId;
      }

      missingId = "btnListenerClose";
      Button btnListenerClose = (Button) rootView.findViewById(R.id.btn_listener_close);
      if (btnListenerClose == null) {
        break missingId;
      }

      missingId = "clListenerBtn";
      // This cast throws ClassCastException if the view with this id is not a ConstraintLayout;
      // only a null result counts as absent.
      ConstraintLayout clListenerBtn = (ConstraintLayout) rootView.findViewById(R.id.cl_listener_btn);
      if (clListenerBtn == null) {
        break missingId;
      }

      missingId = "imgListener";
      ImageView imgListener = (ImageView) rootView.findViewById(R.id.img_listener);
      if (imgListener == null) {
        break missingId;
      }

      missingId = "txtListenerDeviceName";
      TextView txtListenerDeviceName = (TextView) rootView.findViewById(R.id.txt_listener_device_name);
      if (txtListenerDeviceName == null) {
        break missingId;
      }

      missingId = "txtListenerTime";
      TextView txtListenerTime = (TextView) rootView.findViewById(R.id.txt_listener_time);
      if (txtListenerTime == null) {
        break missingId;
      }

      missingId = "txtListenerType";
      TextView txtListenerType = (TextView) rootView.findViewById(R.id.txt_listener_type);
      if (txtListenerType == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after every child lookup passes, and any other
      // root class throws ClassCastException here.
      return new ActivityListenerBell2Binding((ConstraintLayout) rootView, btnListenerAnswer,
          btnListenerClose, clListenerBtn, imgListener, txtListenerDeviceName, txtListenerTime,
          txtListenerType);
    }
    // Reached only by a break out of the labeled block, so missingId always holds the field whose
    // lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
