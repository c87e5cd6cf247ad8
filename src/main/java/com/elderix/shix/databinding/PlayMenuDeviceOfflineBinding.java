/*
 * Wraps the play_menu_device_offline layout, exposing its ConstraintLayout root and two TextViews
 * as final fields. Both inflate methods end in bind, which finds the two views by ID in turn and
 * builds the binding only if both exist; otherwise it throws naming the absent one.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elderix.shix.R;

public final class PlayMenuDeviceOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtLoadErrorHint;

  @NonNull
  public final TextView txtLoadErrorRetry;

  private PlayMenuDeviceOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtLoadErrorHint, @NonNull TextView txtLoadErrorRetry) {
    this.rootView = rootView;
    this.txtLoadErrorHint = txtLoadErrorHint;
    this.txtLoadErrorRetry = txtLoadErrorRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMenuDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMenuDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's own root; when attachToParent is
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.play_menu_device_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMenuDeviceOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so the failure message can report it.
    String missingId;
    missingId: {
      missingId = "txtLoadErrorHint";
      TextView txtLoadErrorHint = rootView.findViewById(R.id.txt_load_error_hint);
      if (txtLoadErrorHint == null) {
        // With txt_load_error_hint absent, the retry lookup never runs and the message names
        // "txtLoadErrorHint".
        break missingId;
      }

      missingId = "txtLoadErrorRetry";
      TextView txtLoadErrorRetry = rootView.findViewById(R.id.txt_load_error_retry);
      if (txtLoadErrorRetry == null) {
        break missingId;
      }

      // Here the root is cast for the first time, so a root that is not a ConstraintLayout fails
      // with ClassCastException only after both children were found.
      return new PlayMenuDeviceOfflineBinding((ConstraintLayout) rootView, txtLoadErrorHint,
          txtLoadErrorRetry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
