/*
 * Binds the title bar and one text view of the activity_wifi_help layout to fields; inflate hands
 * its freshly inflated root to bind, which throws if either view is absent.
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
import com.evtenor.lib.ui.TitleBar;

public final class ActivityWifiHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar tbWifiHelp;

  @NonNull
  public final TextView txtWifiHelp1;

  private ActivityWifiHelpBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar tbWifiHelp,
      @NonNull TextView txtWifiHelp1) {
    this.rootView = rootView;
    this.tbWifiHelp = tbWifiHelp;
    this.txtWifiHelp1 = txtWifiHelp1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned root is the layout's own; attaching is
    // done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wifi_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiHelpBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Only two lookups: if tb_wifi_help is missing the message ends in tbWifiHelp and
    // txt_wifi_help_1 is never searched.
    missingId: {
      id = R.id.tb_wifi_help;
      TitleBar tbWifiHelp = rootView.findViewById(id);
      if (tbWifiHelp == null) {
        missingId = "tbWifiHelp";
        break missingId;
      }

      id = R.id.txt_wifi_help_1;
      TextView txtWifiHelp1 = rootView.findViewById(id);
      if (txtWifiHelp1 == null) {
        missingId = "txtWifiHelp1";
        break missingId;
      }

      // Both views exist here; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityWifiHelpBinding((ConstraintLayout) rootView, tbWifiHelp, txtWifiHelp1);
    }
    // Reached only by break, so missingId is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
