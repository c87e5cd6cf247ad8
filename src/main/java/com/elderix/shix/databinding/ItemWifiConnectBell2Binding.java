/*
 * Provides typed access to the three text views of the item_wifi_connect_bell2 layout under a
 * ConstraintLayout root. inflate creates the view tree and bind looks up the end title, title and
 * connected name views in that order. The binding is built only once all three are found. A
 * missing view stops bind with a NullPointerException that carries the field name, not the
 * resource id.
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

public final class ItemWifiConnectBell2Binding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtWifiConnectEndTitle;

  @NonNull
  public final TextView txtWifiConnectTitle;

  @NonNull
  public final TextView txtWifiConnectedName;

  private ItemWifiConnectBell2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtWifiConnectEndTitle, @NonNull TextView txtWifiConnectTitle,
      @NonNull TextView txtWifiConnectedName) {
    this.rootView = rootView;
    this.txtWifiConnectEndTitle = txtWifiConnectEndTitle;
    this.txtWifiConnectTitle = txtWifiConnectTitle;
    this.txtWifiConnectedName = txtWifiConnectedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiConnectBell2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiConnectBell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to resolve layout params; addView below attaches root when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_wifi_connect_bell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiConnectBell2Binding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, for the error message.
    String missingId;
    // Each lookup first records its field name in missingId, so breaking out reports exactly the
    // view that failed; for example, a layout without txt_wifi_connect_title gives "Missing
    // required view with ID: txtWifiConnectTitle".
    missingId: {
      missingId = "txtWifiConnectEndTitle";
      TextView txtWifiConnectEndTitle = (TextView) rootView.findViewById(R.id.txt_wifi_connect_end_title);
      if (txtWifiConnectEndTitle == null) {
        break missingId;
      }

      missingId = "txtWifiConnectTitle";
      TextView txtWifiConnectTitle = (TextView) rootView.findViewById(R.id.txt_wifi_connect_title);
      if (txtWifiConnectTitle == null) {
        break missingId;
      }

      missingId = "txtWifiConnectedName";
      TextView txtWifiConnectedName = (TextView) rootView.findViewById(R.id.txt_wifi_connected_name);
      if (txtWifiConnectedName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemWifiConnectBell2Binding((ConstraintLayout) rootView, txtWifiConnectEndTitle,
          txtWifiConnectTitle, txtWifiConnectedName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
